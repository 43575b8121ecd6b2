/*
 * Gives typed access to the background music selection layout: three LinearLayouts, an
 * EmptyRecyclerView and a CommonTitleBar, each assigned once in the constructor. The inflate
 * overloads create R.layout.activity_select_background_music through inflateInternal, under an
 * optional parent or standalone, and the bind overloads wrap an already inflated view. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that accepts one.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;
import com.solneto.xbqcore.view.EmptyRecyclerView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivitySelectBackgroundMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseOnlineMusic;

  @NonNull
  public final LinearLayout groupLocalBgm;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView rvMusicList;

  @NonNull
  public final CommonTitleBar titlebar;

  /**
   * The subclass supplies these views in parameter order: chooseOnlineMusic comes from slot 3,
   * groupLocalBgm from 2, llEmptyView from 5, rvMusicList from 4 and titlebar from 1.
   */
  protected ActivitySelectBackgroundMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chooseOnlineMusic, LinearLayout groupLocalBgm,
      LinearLayout llEmptyView, EmptyRecyclerView rvMusicList, CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseOnlineMusic = chooseOnlineMusic;
    this.groupLocalBgm = groupLocalBgm;
    this.llEmptyView = llEmptyView;
    this.rvMusicList = rvMusicList;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivitySelectBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_background_music and returns the result typed as
    // ActivitySelectBackgroundMusicBinding.
    return ViewDataBinding.<ActivitySelectBackgroundMusicBinding>inflateInternal(inflater, R.layout.activity_select_background_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBackgroundMusicBinding>inflateInternal(inflater, R.layout.activity_select_background_music, null, false, component);
  }

  public static ActivitySelectBackgroundMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBackgroundMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_select_background_music.
    return (ActivitySelectBackgroundMusicBinding)bind(component, view, R.layout.activity_select_background_music);
  }
}

/*
 * Gives typed access to the music store screen layout: a SlidingTabLayout, a CommonTitleBar and a
 * ViewPager, each held in a final field set once in the constructor. The inflate overloads inflate
 * R.layout.activity_music_store through inflateInternal, either under an optional parent or
 * standalone, and the bind overloads wrap an existing view. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solneto.wordtovoice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityMusicStoreBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes these views in parameter order, which differs from slot order: the tab
   * comes from slot 2, the title bar from slot 1 and the ViewPager from slot 3.
   */
  protected ActivityMusicStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tab, CommonTitleBar titlebar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the layout is added to root,
    // otherwise root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicStoreBinding>inflateInternal(inflater, R.layout.activity_music_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicStoreBinding>inflateInternal(inflater, R.layout.activity_music_store, null, false, component);
  }

  public static ActivityMusicStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_music_store.
    return (ActivityMusicStoreBinding)bind(component, view, R.layout.activity_music_store);
  }
}

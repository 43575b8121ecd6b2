/*
 * Typed view holder for the activity_local_music layout, holding the music list and the title bar.
 * Its inflate overloads and bind factories forward to ViewDataBinding with this layout's id, the
 * overloads without a component filling in DataBindingUtil's default one.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.wordtovoice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final CommonTitleBar titlebar;

  /**
   * rvMusicList and titlebar must come from the inflated activity_local_music tree; the superclass
   * keeps _root as the binding's root view.
   */
  protected ActivityLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMusicList, CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusicList = rvMusicList;
    this.titlebar = titlebar;
  }

  /**
   * Pass attachToRoot true only when root should take the inflated tree as its child.
   */
  @NonNull
  public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalMusicBinding>inflateInternal(inflater, R.layout.activity_local_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalMusicBinding>inflateInternal(inflater, R.layout.activity_local_music, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from activity_local_music; the cast relies on
   * that layout id.
   */
  public static ActivityLocalMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalMusicBinding)bind(component, view, R.layout.activity_local_music);
  }
}

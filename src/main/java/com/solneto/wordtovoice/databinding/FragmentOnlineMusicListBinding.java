/*
 * Declares typed handles for the fragment_online_music_list layout: a RecyclerView and the
 * SmartRefreshLayout that wraps it. Instances come only from the static methods. inflate creates
 * the views through ViewDataBinding.inflateInternal with R.layout.fragment_online_music_list,
 * while bind wraps a view that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so all the work happens in the
 * two-, four- or five-argument forms.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solneto.wordtovoice.R;

public abstract class FragmentOnlineMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are supplied by the subclass; this constructor only stores them after the base
   * class is set up.
   */
  protected FragmentOnlineMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOnlineMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional root and attaches only when attachToRoot is true. The result is
    // cast to this type.
    return (FragmentOnlineMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached until the caller adds it.
    return (FragmentOnlineMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_music_list, null, false, component);
  }

  public static FragmentOnlineMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result.
    return (FragmentOnlineMusicListBinding)bind(component, view, R.layout.fragment_online_music_list);
  }
}

/*
 * Declares the typed view handles for the fragment_my_list layout, a RecyclerView and a
 * CommonTitleBar, plus static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_list. Both bind overloads call the
 * base bind with the same layout id, so the library chooses the concrete subclass from the layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final CommonTitleBar titlebar;

  /**
   * Only a subclass can call this; it passes in the views it has already found. _localFieldCount
   * tells the base class how many observable fields to watch.
   */
  protected FragmentMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvlist, CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvlist = rvlist;
    this.titlebar = titlebar;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true. The cast relies on the
    // library mapping this layout id to a subclass of this type.
    return (FragmentMyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root to a parent.
    return (FragmentMyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_list, null, false, component);
  }

  public static FragmentMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, using the view and the layout
    // id to pick the class.
    return (FragmentMyListBinding)bind(component, view, R.layout.fragment_my_list);
  }
}

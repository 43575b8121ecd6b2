/*
 * Exposes the rvlist RecyclerView of fragment_example_list as a final field. Static factories
 * either inflate that layout or attach to a view already built from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call inflateInternal or ViewDataBinding.bind with R.layout.fragment_example_list. A
 * subclass constructs the object with the RecyclerView already located.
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

public abstract class FragmentExampleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvlist;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields to track.
   * rvlist is stored exactly as received.
   */
  protected FragmentExampleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvlist = rvlist;
  }

  @NonNull
  public static FragmentExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this path ends in the same inflateInternal call as the others.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only lends layout
    // parameters.
    return (FragmentExampleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_example_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that the caller must add somewhere.
    return (FragmentExampleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_example_list, null, false, component);
  }

  public static FragmentExampleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExampleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_example_list, without creating new views.
    return (FragmentExampleListBinding)bind(component, view, R.layout.fragment_example_list);
  }
}

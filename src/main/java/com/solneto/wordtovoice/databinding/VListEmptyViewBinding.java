/*
 * Abstract binding for the v_list_empty_view layout that exposes its root LinearLayout. The static
 * inflate and bind overloads all lead to ViewDataBinding helpers with that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class VListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks.
   */
  protected VListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
  }

  @NonNull
  public static VListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates v_list_empty_view into root and returns the binding created for
    // that layout.
    return ViewDataBinding.<VListEmptyViewBinding>inflateInternal(inflater, R.layout.v_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static VListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<VListEmptyViewBinding>inflateInternal(inflater, R.layout.v_list_empty_view, null, false, component);
  }

  public static VListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the empty-view binding type.
    return (VListEmptyViewBinding)bind(component, view, R.layout.v_list_empty_view);
  }
}

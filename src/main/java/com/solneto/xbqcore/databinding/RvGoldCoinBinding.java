/*
 * Typed view holder for the gold-coin product row. It exposes the wrapper layout, the radio button
 * and two text views as final fields. Static inflate and bind methods turn a fresh inflation, or
 * an already inflated view, into the concrete binding. Each overload without a component argument
 * passes the default binding component to the overload that takes one, and that overload calls the
 * data binding runtime with the row layout id and casts the result.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.xbqcore.R;

public abstract class RvGoldCoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProductWrapper;

  @NonNull
  public final RadioButton rbProductItem;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Subclasses pass in views already found in the inflated tree. The local field count goes to the
   * base class, which uses it to size its field observers.
   */
  protected RvGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProductWrapper, RadioButton rbProductItem, TextView tvCurrentPrice,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProductWrapper = llProductWrapper;
    this.rbProductItem = rbProductItem;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static RvGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for the row layout, cast to this type.
    return (RvGoldCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_gold_coin, root, attachToRoot, component);
  }

  @NonNull
  public static RvGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a container
    // itself.
    return (RvGoldCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_gold_coin, null, false, component);
  }

  public static RvGoldCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvGoldCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from the row layout.
    return (RvGoldCoinBinding)bind(component, view, R.layout.rv_gold_coin);
  }
}

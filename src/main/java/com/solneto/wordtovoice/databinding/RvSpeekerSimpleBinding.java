/*
 * Holds typed handles for the five views of the rv_speeker_simple layout and offers static
 * factories that produce them. inflate builds a fresh tree from R.layout.rv_speeker_simple and
 * returns its binding, and bind wraps a tree that already exists. Both go through the base
 * ViewDataBinding, so the subclass constructor fills the final fields. It carries the same views
 * as RvSpeekerBinding except vMaskLayer.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;
import com.solneto.xbqcore.view.CircleImageView;

public abstract class RvSpeekerSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final CircleImageView ivSpeekerIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvSpeekerName;

  /**
   * Stores each view once. The subclass passes 0 for _localFieldCount because nothing observable
   * is watched.
   */
  protected RvSpeekerSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, CircleImageView ivSpeekerIcon, RelativeLayout rlItem, TextView tvScene,
      TextView tvSpeekerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivSpeekerIcon = ivSpeekerIcon;
    this.rlItem = rlItem;
    this.tvScene = tvScene;
    this.tvSpeekerName = tvSpeekerName;
  }

  @NonNull
  public static RvSpeekerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload, which
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvSpeekerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The layout resource id decides which binding class inflateInternal builds,
    // which is why the cast to this type holds.
    return (RvSpeekerSimpleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_speeker_simple, root, attachToRoot, component);
  }

  @NonNull
  public static RvSpeekerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvSpeekerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, but with no parent and attachToRoot false.
    return (RvSpeekerSimpleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_speeker_simple, null, false, component);
  }

  public static RvSpeekerSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSpeekerSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvSpeekerSimpleBinding)bind(component, view, R.layout.rv_speeker_simple);
  }
}

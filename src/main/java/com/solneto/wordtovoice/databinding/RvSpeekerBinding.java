/*
 * Declares typed handles for the views of the rv_speeker layout, plus the static entry points that
 * produce them. The inflate overloads build a new tree from R.layout.rv_speeker, while bind
 * attaches to a tree that was already inflated. The concrete subclass passes the views through the
 * protected constructor, so each field is set once and stays final.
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

public abstract class RvSpeekerBinding extends ViewDataBinding {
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

  @NonNull
  public final View vMaskLayer;

  /**
   * Each view argument is stored as given. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected RvSpeekerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, CircleImageView ivSpeekerIcon, RelativeLayout rlItem, TextView tvScene,
      TextView tvSpeekerName, View vMaskLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivSpeekerIcon = ivSpeekerIcon;
    this.rlItem = rlItem;
    this.tvScene = tvScene;
    this.tvSpeekerName = tvSpeekerName;
    this.vMaskLayer = vMaskLayer;
  }

  @NonNull
  public static RvSpeekerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default DataBindingComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvSpeekerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for
    // R.layout.rv_speeker. With attachToRoot true, the new tree is also added to root.
    return (RvSpeekerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_speeker, root, attachToRoot, component);
  }

  @NonNull
  public static RvSpeekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvSpeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated without parent layout params and is
    // not attached anywhere.
    return (RvSpeekerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_speeker, null, false, component);
  }

  public static RvSpeekerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSpeekerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from rv_speeker, using the layout id to select this
    // binding type.
    return (RvSpeekerBinding)bind(component, view, R.layout.rv_speeker);
  }
}

/*
 * Holds the title and time TextViews of the rv_my_voice layout and provides static factories to
 * inflate or attach a binding. Every inflate variant resolves to ViewDataBinding.inflateInternal
 * with R.layout.rv_my_voice. Variants without an explicit component use DataBindingUtil's default.
 * bind casts the binding found for the given view, so the view must come from this layout.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class RvMyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the order time, then title; the concrete subclass maps them from its slot
   * array in that order.
   */
  protected RvMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // params.
    return (RvMyVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_my_voice, root, attachToRoot, component);
  }

  @NonNull
  public static RvMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no layout params until it is attached.
    return (RvMyVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_my_voice, null, false, component);
  }

  public static RvMyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The tag check is done in the mapper; a view from another layout is rejected rather than
    // cast.
    return (RvMyVoiceBinding)bind(component, view, R.layout.rv_my_voice);
  }
}

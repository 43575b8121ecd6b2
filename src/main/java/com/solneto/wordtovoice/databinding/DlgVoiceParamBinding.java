/*
 * Exposes the tvVoiceParam TextView of dlg_voice_param as a final field. Static factories either
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * take DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.dlg_voice_param. The protected constructor
 * is reached only through a subclass that has already found the text view.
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

public abstract class DlgVoiceParamBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVoiceParam;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers. The
   * text view is stored unchanged.
   */
  protected DlgVoiceParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVoiceParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVoiceParam = tvVoiceParam;
  }

  @NonNull
  public static DlgVoiceParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; every inflate path reaches the inflateInternal call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgVoiceParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the new view is added to it only when attachToRoot
    // is true.
    return (DlgVoiceParamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_voice_param, root, attachToRoot, component);
  }

  @NonNull
  public static DlgVoiceParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgVoiceParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return (DlgVoiceParamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_voice_param, null, false, component);
  }

  public static DlgVoiceParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgVoiceParamBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one.
    return (DlgVoiceParamBinding)bind(component, view, R.layout.dlg_voice_param);
  }
}

/*
 * Exposes the three TextViews of the keyboard_top_tool layout. Callers create an instance through
 * inflate or wrap an existing view through bind, always with R.layout.keyboard_top_tool. The one-
 * and three-argument forms supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads that take an explicit component. The views are stored once in the constructor and are
 * final, so each handle stays tied to the view it was built with.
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

public abstract class KeyboardTopToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyboardToolPauseHalfSecond;

  @NonNull
  public final TextView keyboardToolPauseOneSecond;

  @NonNull
  public final TextView keyboardToolPlayVoice;

  /**
   * The three views arrive in alphabetical field order, which the subclass must match when it
   * casts its slots.
   */
  protected KeyboardTopToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyboardToolPauseHalfSecond, TextView keyboardToolPauseOneSecond,
      TextView keyboardToolPlayVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardToolPauseHalfSecond = keyboardToolPauseHalfSecond;
    this.keyboardToolPauseOneSecond = keyboardToolPauseOneSecond;
    this.keyboardToolPlayVoice = keyboardToolPlayVoice;
  }

  @NonNull
  public static KeyboardTopToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardTopToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true. The library returns the
    // subclass mapped to this layout, and the cast narrows it to this type.
    return (KeyboardTopToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.keyboard_top_tool, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardTopToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardTopToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached.
    return (KeyboardTopToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.keyboard_top_tool, null, false, component);
  }

  public static KeyboardTopToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardTopToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view with this layout id instead of inflating a new one.
    return (KeyboardTopToolBinding)bind(component, view, R.layout.keyboard_top_tool);
  }
}

/*
 * Exposes the duration and name TextViews of the rv_my_music layout and offers static factories to
 * inflate or attach a binding. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.rv_my_music. The overloads without a component argument pass DataBindingUtil's default
 * component. bind casts the result, so the view must have been inflated from this same layout.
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

public abstract class RvMyMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Field assignments follow the parameter order (duration, then name); subclasses must pass the
   * views in that order.
   */
  protected RvMyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMusicDuration, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicName = tvMusicName;
  }

  @NonNull
  public static RvMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for its
    // layout params.
    return (RvMyMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_my_music, root, attachToRoot, component);
  }

  @NonNull
  public static RvMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the row has no parent params until a container adds it.
    return (RvMyMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_my_music, null, false, component);
  }

  public static RvMyMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMyMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout tag must belong to rv_my_music, or the mapper throws instead of returning
    // a binding.
    return (RvMyMusicBinding)bind(component, view, R.layout.rv_my_music);
  }
}

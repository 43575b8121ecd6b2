/*
 * Exposes the two BubbleSeekBar views of the dlg_speech_rate layout as final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload does the real work, through inflateInternal
 * for inflation or ViewDataBinding.bind for an existing view. The constructor is only reachable
 * from a subclass, which supplies views it has already located.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;
import com.xw.repo.BubbleSeekBar;

public abstract class DlgSpeechRateBinding extends ViewDataBinding {
  @NonNull
  public final BubbleSeekBar seebarPitchRate;

  @NonNull
  public final BubbleSeekBar seekbarSpeechRate;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two seek bars
   * are stored exactly as passed.
   */
  protected DlgSpeechRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleSeekBar seebarPitchRate, BubbleSeekBar seekbarSpeechRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seebarPitchRate = seebarPitchRate;
    this.seekbarSpeechRate = seekbarSpeechRate;
  }

  @NonNull
  public static DlgSpeechRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgSpeechRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view; with
    // true, the view is also added to root.
    return (DlgSpeechRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_speech_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DlgSpeechRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgSpeechRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with no attach returns a detached root, which the caller must add to a
    // container itself.
    return (DlgSpeechRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_speech_rate, null, false, component);
  }

  public static DlgSpeechRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgSpeechRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dlg_speech_rate, so no new views are created.
    return (DlgSpeechRateBinding)bind(component, view, R.layout.dlg_speech_rate);
  }
}

/*
 * Gives typed access to the play voice screen layout: an ImageView, a SeekBar, a CommonTitleBar
 * and three TextViews, each stored once in a final field by the constructor. Callers obtain an
 * instance by inflating R.layout.activity_play_voice, through inflateInternal, with or without a
 * parent, or by wrapping an already inflated view with bind. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated versions that
 * take one.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityPlayVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekbarPlayProgress;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Parameters come in the order the subclass passes them, not slot order: ivPlay is slot 3,
   * seekbarPlayProgress slot 5, titlebar slot 1, tvContent slot 2, tvCurrentTime slot 4 and
   * tvTotalTime slot 6.
   */
  protected ActivityPlayVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, SeekBar seekbarPlayProgress, CommonTitleBar titlebar, TextView tvContent,
      TextView tvCurrentTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekbarPlayProgress = seekbarPlayProgress;
    this.titlebar = titlebar;
    this.tvContent = tvContent;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_play_voice and returns the binding typed as
    // ActivityPlayVoiceBinding.
    return ViewDataBinding.<ActivityPlayVoiceBinding>inflateInternal(inflater, R.layout.activity_play_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVoiceBinding>inflateInternal(inflater, R.layout.activity_play_voice, null, false, component);
  }

  public static ActivityPlayVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_play_voice.
    return (ActivityPlayVoiceBinding)bind(component, view, R.layout.activity_play_voice);
  }
}

/*
 * Exposes the nine views of the rv_voice_example layout as final fields and provides the static
 * ways to obtain them. Callers either inflate R.layout.rv_voice_example through one of the four
 * inflate overloads or call bind on a tree inflated elsewhere. In each case ViewDataBinding builds
 * the concrete subclass, which passes the views to the protected constructor. The fields are fixed
 * after construction, so a new tree needs a new binding.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class RvVoiceExampleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvBackgroundMusic;

  @NonNull
  public final TextView tvSpeeker;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical field order, and the subclass must pass its casts in that
   * same order. A mismatch would put a view in the wrong field or fail a cast.
   */
  protected RvVoiceExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, View divider, ImageView ivShare, ImageView ivUser, ImageView ivVoice,
      LinearLayout llShare, TextView tvBackgroundMusic, TextView tvSpeeker, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.divider = divider;
    this.ivShare = ivShare;
    this.ivUser = ivUser;
    this.ivVoice = ivVoice;
    this.llShare = llShare;
    this.tvBackgroundMusic = tvBackgroundMusic;
    this.tvSpeeker = tvSpeeker;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvVoiceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not handle the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvVoiceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvVoiceExampleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_voice_example, root, attachToRoot, component);
  }

  @NonNull
  public static RvVoiceExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned getRoot() view where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvVoiceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RvVoiceExampleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_voice_example, null, false, component);
  }

  public static RvVoiceExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvVoiceExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the base class picks this binding type for the given view tree.
    return (RvVoiceExampleBinding)bind(component, view, R.layout.rv_voice_example);
  }
}

/*
 * Gives typed access to the eleven views of the rv_voice_mine layout, plus factory methods that
 * create or attach that access. inflate builds the tree from R.layout.rv_voice_mine, optionally
 * into a parent, and bind works on a tree already built. Both return the binding the base class
 * creates for this layout, cast to this type. Compared with RvVoiceExampleBinding it adds ivBgm
 * and tvTime, and has llMore in place of llShare.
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

public abstract class RvVoiceMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBgm;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvBackgroundMusic;

  @NonNull
  public final TextView tvSpeeker;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eleven views in alphabetical field order and stores each in its final field;
   * _localFieldCount goes to the base class.
   */
  protected RvVoiceMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, View divider, ImageView ivBgm, ImageView ivShare, ImageView ivUser,
      ImageView ivVoice, LinearLayout llMore, TextView tvBackgroundMusic, TextView tvSpeeker,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.divider = divider;
    this.ivBgm = ivBgm;
    this.ivShare = ivShare;
    this.ivUser = ivUser;
    this.ivVoice = ivVoice;
    this.llMore = llMore;
    this.tvBackgroundMusic = tvBackgroundMusic;
    this.tvSpeeker = tvSpeeker;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvVoiceMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvVoiceMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal selects the binding by the layout id rv_voice_mine.
    return (RvVoiceMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_voice_mine, root, attachToRoot, component);
  }

  @NonNull
  public static RvVoiceMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvVoiceMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false, so the tree is returned unattached.
    return (RvVoiceMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_voice_mine, null, false, component);
  }

  public static RvVoiceMineBinding bind(@NonNull View view) {
    // Attaches to a view tree inflated elsewhere from rv_voice_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvVoiceMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvVoiceMineBinding)bind(component, view, R.layout.rv_voice_mine);
  }
}

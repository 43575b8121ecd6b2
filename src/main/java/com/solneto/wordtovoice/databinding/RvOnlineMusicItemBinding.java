package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class RvOnlineMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final LinearLayout itemMusic;

  @NonNull
  public final ImageView ivPlayButtonIcon;

  @NonNull
  public final ProgressBar progressbarDownload;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFreeForVip;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSize;

  @NonNull
  public final TextView tvUnlockStatus;

  @NonNull
  public final TextView tvUseThisMusic;

  /**
   * The views must be passed in exactly this parameter order; each one is stored in the field of
   * the same name.
   */
  protected RvOnlineMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDownload, LinearLayout itemMusic, ImageView ivPlayButtonIcon,
      ProgressBar progressbarDownload, TextView tvCopyRight, TextView tvDownload,
      TextView tvFreeForVip, TextView tvMood, TextView tvMusicDuration, TextView tvMusicName,
      TextView tvMusicSize, TextView tvUnlockStatus, TextView tvUseThisMusic) {
    // Runs first so that the base-class state exists before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDownload = flDownload;
    // itemMusic is a LinearLayout inside the row; its position inside the row comes from the
    // layout file.
    this.itemMusic = itemMusic;
    this.ivPlayButtonIcon = ivPlayButtonIcon;
    // The download progress bar and the flDownload frame are separate fields, so callers can
    // update each one independently.
    this.progressbarDownload = progressbarDownload;
    this.tvCopyRight = tvCopyRight;
    this.tvDownload = tvDownload;
    this.tvFreeForVip = tvFreeForVip;
    this.tvMood = tvMood;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicName = tvMusicName;
    this.tvMusicSize = tvMusicSize;
    this.tvUnlockStatus = tvUnlockStatus;
    this.tvUseThisMusic = tvUseThisMusic;
  }

  @NonNull
  public static RvOnlineMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvOnlineMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build the row's layout params, which is the
    // usual choice for list rows handed to a recycler.
    return (RvOnlineMusicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_online_music_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvOnlineMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvOnlineMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so parent-dependent layout params are not applied until the row
    // is attached.
    return (RvOnlineMusicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_online_music_item, null, false, component);
  }

  public static RvOnlineMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvOnlineMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; a view carrying another layout's tag is rejected by
    // the mapper.
    return (RvOnlineMusicItemBinding)bind(component, view, R.layout.rv_online_music_item);
  }
}

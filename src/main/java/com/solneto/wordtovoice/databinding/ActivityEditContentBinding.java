/*
 * Typed view holder for the activity_edit_content layout: twelve final view references covering
 * the text editor, the speaker row with its icon and name, the speech-rate row, the
 * background-music row with its name, the play control with its icon, the next-step button, the
 * title bar and the root container. The static inflate and bind factories work like the other
 * layout bindings, with the no-component overloads supplying DataBindingUtil's default component.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityEditContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final LinearLayout btnPlayVoice;

  /**
   * The layout's root view, unlike the other fields, which are its descendants.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPlayButtonIcon;

  @NonNull
  public final ImageView ivSpeakerIcon;

  @NonNull
  public final LinearLayout llBgmMusic;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final LinearLayout llSpeechRate;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSpeakerName;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so callers must match this
   * sequence exactly.
   */
  protected ActivityEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNextStep, LinearLayout btnPlayVoice, ConstraintLayout container,
      EditText etContent, ImageView ivPlayButtonIcon, ImageView ivSpeakerIcon,
      LinearLayout llBgmMusic, LinearLayout llSpeaker, LinearLayout llSpeechRate,
      CommonTitleBar titlebar, TextView tvMusicName, TextView tvSpeakerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.btnPlayVoice = btnPlayVoice;
    this.container = container;
    this.etContent = etContent;
    this.ivPlayButtonIcon = ivPlayButtonIcon;
    this.ivSpeakerIcon = ivSpeakerIcon;
    this.llBgmMusic = llBgmMusic;
    this.llSpeaker = llSpeaker;
    this.llSpeechRate = llSpeechRate;
    this.titlebar = titlebar;
    this.tvMusicName = tvMusicName;
    this.tvSpeakerName = tvSpeakerName;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; either way root can supply
   * layout parameters.
   */
  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditContentBinding>inflateInternal(inflater, R.layout.activity_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout parameters are not applied.
    return ViewDataBinding.<ActivityEditContentBinding>inflateInternal(inflater, R.layout.activity_edit_content, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from activity_edit_content.
   */
  public static ActivityEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditContentBinding)bind(component, view, R.layout.activity_edit_content);
  }
}

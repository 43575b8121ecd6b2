/*
 * Abstract typed binding for the activity_add_background_music layout. It holds one final
 * reference for each view that has an id or a binding expression, plus two bindable variables, a
 * MusicBean and a VoiceMixParam, whose setters a concrete subclass must supply. The static inflate
 * and bind overloads all reduce to ViewDataBinding.inflateInternal or bind with the same layout
 * id, so callers receive a subclass instance wired to the inflated tree. The getters then return
 * whatever the subclass last stored in mBgm and mMixParam.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.model.VoiceMixParam;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityAddBackgroundMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPlayVoice;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView etContent;

  /**
   * The group and item containers are plain LinearLayouts with no expressions; the binding keeps
   * them only so callers can reach them without a lookup by id.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LinearLayout group4;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout itemBgmContinueTime;

  @NonNull
  public final LinearLayout itemBgmVolume;

  @NonNull
  public final LinearLayout itemLowerBgmVolume;

  @NonNull
  public final LinearLayout itemPlayBgmAfterText;

  @NonNull
  public final LinearLayout itemPlayDelay;

  @NonNull
  public final LinearLayout itemRepeatCount;

  @NonNull
  public final LinearLayout itemRepeatInterval;

  @NonNull
  public final LinearLayout itemSelectBgm;

  @NonNull
  public final LinearLayout itemTextVolume;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * In ActivityAddBackgroundMusicBindingImpl only scPlayBgmAfterText has its checked state driven
   * by the mix parameters; scLowerBgmVolume is just held as a reference.
   */
  @NonNull
  public final SwitchCompat scLowerBgmVolume;

  @NonNull
  public final SwitchCompat scPlayBgmAfterText;

  /**
   * No binding expression sets the progress of either BubbleSeekBar, so their values have to be
   * read and written by the caller.
   */
  @NonNull
  public final BubbleSeekBar seebarBgmVolume;

  @NonNull
  public final BubbleSeekBar seekbarTextVolume;

  @NonNull
  public final CommonTitleBar titlebar;

  /**
   * Only the counter text views tvRepeatCount, tvRepeatInterval, tvPlayDelay and tvBgmContinueTime
   * receive values during a binding pass; the add and minus views beside them are plain
   * references.
   */
  @NonNull
  public final TextView tvAddBgmContinueTime;

  @NonNull
  public final TextView tvAddPlayDelay;

  @NonNull
  public final TextView tvAddRepeatCount;

  @NonNull
  public final TextView tvAddRepeatInterval;

  @NonNull
  public final TextView tvBgm;

  @NonNull
  public final TextView tvBgmContinueTime;

  @NonNull
  public final TextView tvMinusBgmContinueTime;

  @NonNull
  public final TextView tvMinusPlayDelay;

  @NonNull
  public final TextView tvMinusRepeatCount;

  @NonNull
  public final TextView tvMinusRepeatInterval;

  @NonNull
  public final TextView tvPlayDelay;

  @NonNull
  public final TextView tvRepeatCount;

  @NonNull
  public final TextView tvRepeatInterval;

  /**
   * Read back through getBgm; it is protected so the subclass setter can assign it directly.
   */
  @Bindable
  protected MusicBean mBgm;

  /**
   * Source for the counters and the switch; the subclass reads it once per binding pass to fill
   * those views.
   */
  @Bindable
  protected VoiceMixParam mMixParam;

  protected ActivityAddBackgroundMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPlayVoice, TextView btnSave, ConstraintLayout container,
      NestedScrollView etContent, LinearLayout group1, LinearLayout group2, LinearLayout group3,
      LinearLayout group4, LinearLayout item1, LinearLayout itemBgmContinueTime,
      LinearLayout itemBgmVolume, LinearLayout itemLowerBgmVolume,
      LinearLayout itemPlayBgmAfterText, LinearLayout itemPlayDelay, LinearLayout itemRepeatCount,
      LinearLayout itemRepeatInterval, LinearLayout itemSelectBgm, LinearLayout itemTextVolume,
      LinearLayout llBottom, SwitchCompat scLowerBgmVolume, SwitchCompat scPlayBgmAfterText,
      BubbleSeekBar seebarBgmVolume, BubbleSeekBar seekbarTextVolume, CommonTitleBar titlebar,
      TextView tvAddBgmContinueTime, TextView tvAddPlayDelay, TextView tvAddRepeatCount,
      TextView tvAddRepeatInterval, TextView tvBgm, TextView tvBgmContinueTime,
      TextView tvMinusBgmContinueTime, TextView tvMinusPlayDelay, TextView tvMinusRepeatCount,
      TextView tvMinusRepeatInterval, TextView tvPlayDelay, TextView tvRepeatCount,
      TextView tvRepeatInterval) {
    // The first three arguments go to ViewDataBinding unchanged;
    // ActivityAddBackgroundMusicBindingImpl passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayVoice = btnPlayVoice;
    this.btnSave = btnSave;
    this.container = container;
    this.etContent = etContent;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.item1 = item1;
    this.itemBgmContinueTime = itemBgmContinueTime;
    this.itemBgmVolume = itemBgmVolume;
    this.itemLowerBgmVolume = itemLowerBgmVolume;
    this.itemPlayBgmAfterText = itemPlayBgmAfterText;
    this.itemPlayDelay = itemPlayDelay;
    this.itemRepeatCount = itemRepeatCount;
    this.itemRepeatInterval = itemRepeatInterval;
    this.itemSelectBgm = itemSelectBgm;
    this.itemTextVolume = itemTextVolume;
    this.llBottom = llBottom;
    this.scLowerBgmVolume = scLowerBgmVolume;
    this.scPlayBgmAfterText = scPlayBgmAfterText;
    this.seebarBgmVolume = seebarBgmVolume;
    this.seekbarTextVolume = seekbarTextVolume;
    this.titlebar = titlebar;
    this.tvAddBgmContinueTime = tvAddBgmContinueTime;
    this.tvAddPlayDelay = tvAddPlayDelay;
    this.tvAddRepeatCount = tvAddRepeatCount;
    this.tvAddRepeatInterval = tvAddRepeatInterval;
    this.tvBgm = tvBgm;
    this.tvBgmContinueTime = tvBgmContinueTime;
    this.tvMinusBgmContinueTime = tvMinusBgmContinueTime;
    this.tvMinusPlayDelay = tvMinusPlayDelay;
    this.tvMinusRepeatCount = tvMinusRepeatCount;
    this.tvMinusRepeatInterval = tvMinusRepeatInterval;
    this.tvPlayDelay = tvPlayDelay;
    this.tvRepeatCount = tvRepeatCount;
    this.tvRepeatInterval = tvRepeatInterval;
  }

  /**
   * Returns the last stored value, which stays null until setMixParam is called; reading it never
   * triggers a rebind.
   */
  @Nullable
  public VoiceMixParam getMixParam() {
    return mMixParam;
  }

  /**
   * For the views to show a new value, the implementation has to mark the binding dirty;
   * ActivityAddBackgroundMusicBindingImpl sets bit 0x1, notifies property id 1 and requests a
   * rebind.
   */
  public abstract void setMixParam(@Nullable VoiceMixParam mixParam);

  @Nullable
  public MusicBean getBgm() {
    return mBgm;
  }

  /**
   * Implemented by the subclass; getBgm returns the value this setter last stored.
   */
  public abstract void setBgm(@Nullable MusicBean bgm);

  @NonNull
  public static ActivityAddBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil; with attachToRoot
    // true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller cannot pick which layout is inflated; the type of the result is fixed to
    // activity_add_background_music.
    return ViewDataBinding.<ActivityAddBackgroundMusicBinding>inflateInternal(inflater, R.layout.activity_add_background_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the tree detached, with no parent layout params
    // applied to its root.
    return ViewDataBinding.<ActivityAddBackgroundMusicBinding>inflateInternal(inflater, R.layout.activity_add_background_music, null, false, component);
  }

  public static ActivityAddBackgroundMusicBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as one passed to setContentView, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBackgroundMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is then
    // cast to this abstract type.
    return (ActivityAddBackgroundMusicBinding)bind(component, view, R.layout.activity_add_background_music);
  }
}

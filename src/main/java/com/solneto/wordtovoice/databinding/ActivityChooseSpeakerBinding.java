/*
 * Typed view holder for the activity_choose_speaker layout: it keeps final references to the
 * speaker list, the segment tab bar and the title bar, and offers static factories that either
 * inflate the layout or bind an already inflated view. Each public factory without a component
 * argument passes DataBindingUtil's default component to its deprecated overload, which does the
 * actual work.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.solneto.wordtovoice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityChooseSpeakerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSpeakers;

  @NonNull
  public final SegmentTabLayout stSpeakerGroup;

  @NonNull
  public final CommonTitleBar titlebar;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityChooseSpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSpeakers, SegmentTabLayout stSpeakerGroup, CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpeakers = rvSpeakers;
    this.stSpeakerGroup = stSpeakerGroup;
    this.titlebar = titlebar;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityChooseSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseSpeakerBinding>inflateInternal(inflater, R.layout.activity_choose_speaker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseSpeakerBinding>inflateInternal(inflater, R.layout.activity_choose_speaker, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from activity_choose_speaker; the cast relies on
   * that layout id.
   */
  public static ActivityChooseSpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseSpeakerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseSpeakerBinding)bind(component, view, R.layout.activity_choose_speaker);
  }
}

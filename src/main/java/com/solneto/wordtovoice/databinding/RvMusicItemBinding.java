/*
 * Exposes the play-icon ImageView and the music-name TextView of the rv_music_item layout, plus
 * static factories that create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.rv_music_item. The non-deprecated overloads pass
 * DataBindingUtil's default component. bind wraps a view that is already inflated, and the cast
 * holds only if that view came from this layout.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class RvMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayButtonIcon;

  @NonNull
  public final TextView tvMusicName;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks; the view
   * arguments arrive already cast from the mapped bindings array.
   */
  protected RvMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayButtonIcon, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayButtonIcon = ivPlayButtonIcon;
    this.tvMusicName = tvMusicName;
  }

  @NonNull
  public static RvMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as in LayoutInflater; with true,
    // the inflated view is added to root.
    return (RvMusicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_music_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return (RvMusicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_music_item, null, false, component);
  }

  public static RvMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base-class lookup for this layout id; the view's layout tag must match
    // rv_music_item or the mapper rejects it.
    return (RvMusicItemBinding)bind(component, view, R.layout.rv_music_item);
  }
}

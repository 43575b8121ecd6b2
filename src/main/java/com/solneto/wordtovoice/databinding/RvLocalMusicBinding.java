/*
 * Holds the typed views of one rv_local_music row: the row's LinearLayout, a play icon and three
 * TextViews for name, duration and size. inflate creates a row from R.layout.rv_local_music and
 * bind wraps an existing one. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated version that takes one. All five handles
 * are final and set once by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class RvLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemMusic;

  @NonNull
  public final ImageView ivPlayButtonIcon;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSize;

  /**
   * Parameters follow alphabetical field order, which the subclass has to match when it casts its
   * slots.
   */
  protected RvLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemMusic, ImageView ivPlayButtonIcon, TextView tvMusicDuration,
      TextView tvMusicName, TextView tvMusicSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMusic = itemMusic;
    this.ivPlayButtonIcon = ivPlayButtonIcon;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicName = tvMusicName;
    this.tvMusicSize = tvMusicSize;
  }

  @NonNull
  public static RvLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. The cast depends on the library mapping
    // rv_local_music to a subclass of this type.
    return (RvLocalMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_local_music, root, attachToRoot, component);
  }

  @NonNull
  public static RvLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached for the caller or list to add.
    return (RvLocalMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_local_music, null, false, component);
  }

  public static RvLocalMusicBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvLocalMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through this layout id.
    return (RvLocalMusicBinding)bind(component, view, R.layout.rv_local_music);
  }
}

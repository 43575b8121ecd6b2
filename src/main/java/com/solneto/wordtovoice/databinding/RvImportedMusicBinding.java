/*
 * Holds the typed views of one rv_imported_music row: the row's LinearLayout, a play icon and five
 * TextViews. The static inflate methods create a row from R.layout.rv_imported_music, and bind
 * wraps an existing row view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call into the base class.
 * The handles are final and set only by the constructor.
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

public abstract class RvImportedMusicBinding extends ViewDataBinding {
  /**
   * The row container itself; the subclass fills it from the root slot.
   */
  @NonNull
  public final LinearLayout itemMusic;

  @NonNull
  public final ImageView ivPlayButtonIcon;

  @NonNull
  public final TextView tvFreeForVip;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSize;

  @NonNull
  public final TextView tvUnlockStatus;

  /**
   * Parameters follow alphabetical field order. The subclass must cast its id slots in this order,
   * not in layout order.
   */
  protected RvImportedMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemMusic, ImageView ivPlayButtonIcon, TextView tvFreeForVip,
      TextView tvMusicDuration, TextView tvMusicName, TextView tvMusicSize,
      TextView tvUnlockStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMusic = itemMusic;
    this.ivPlayButtonIcon = ivPlayButtonIcon;
    this.tvFreeForVip = tvFreeForVip;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicName = tvMusicName;
    this.tvMusicSize = tvMusicSize;
    this.tvUnlockStatus = tvUnlockStatus;
  }

  @NonNull
  public static RvImportedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For adapters that inflate into a parent: pass false for attachToRoot and let the list attach
    // the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvImportedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root to resolve layout params and attaches only when attachToRoot is true. The cast
    // expects the library's class for this layout.
    return (RvImportedMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_imported_music, root, attachToRoot, component);
  }

  @NonNull
  public static RvImportedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvImportedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's layout params are not resolved against any container.
    return (RvImportedMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_imported_music, null, false, component);
  }

  public static RvImportedMusicBinding bind(@NonNull View view) {
    // Wraps an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvImportedMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by this layout id and casts it.
    return (RvImportedMusicBinding)bind(component, view, R.layout.rv_imported_music);
  }
}

/*
 * Exposes the single TextView of an rv_music_group header row. It can be created from
 * R.layout.rv_music_group through inflate, or obtained for an existing view through bind.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms, which do the work through the base class.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class RvMusicGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  /**
   * Only subclasses call this, passing the TextView they located.
   */
  protected RvMusicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static RvMusicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMusicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional root and attaches only when attachToRoot is true. The result is
    // cast to this type.
    return (RvMusicGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_music_group, root, attachToRoot, component);
  }

  @NonNull
  public static RvMusicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMusicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root stays detached.
    return (RvMusicGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rv_music_group, null, false, component);
  }

  public static RvMusicGroupBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMusicGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it.
    return (RvMusicGroupBinding)bind(component, view, R.layout.rv_music_group);
  }
}

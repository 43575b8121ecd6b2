/*
 * Exposes the btnConfirm Button and tvMessage TextView of dlg_unlock_music as final fields. Static
 * factories produce an instance either by inflating that layout or by binding a view already built
 * from it. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass R.layout.dlg_unlock_music to inflateInternal or to
 * ViewDataBinding.bind. The protected constructor receives views a subclass has already found.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class DlgUnlockMusicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * The views arrive already located. The parameter order, Button first and then TextView, is
   * fixed, and a subclass must match it.
   */
  protected DlgUnlockMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DlgUnlockMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reaches the inflateInternal call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgUnlockMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return (DlgUnlockMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_unlock_music, root, attachToRoot, component);
  }

  @NonNull
  public static DlgUnlockMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgUnlockMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a root the caller must place in a container.
    return (DlgUnlockMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_unlock_music, null, false, component);
  }

  public static DlgUnlockMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgUnlockMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views, so calling this creates no new views.
    return (DlgUnlockMusicBinding)bind(component, view, R.layout.dlg_unlock_music);
  }
}

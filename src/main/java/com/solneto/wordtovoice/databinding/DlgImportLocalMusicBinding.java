/*
 * Gives typed access to the dlg_import_local_music layout, whose only named view is an EditText
 * held in a final field. The inflate overloads create the layout through inflateInternal and cast
 * the result, either under an optional parent or standalone, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component argument fill in DataBindingUtil's
 * default component before forwarding.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class DlgImportLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final EditText tvMusicTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; tvMusicTitle is the
   * EditText it supplies.
   */
  protected DlgImportLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvMusicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMusicTitle = tvMusicTitle;
  }

  @NonNull
  public static DlgImportLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgImportLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit cast replaces the generic type argument used elsewhere, and it holds as long as
    // dlg_import_local_music inflates to this binding type.
    return (DlgImportLocalMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_import_local_music, root, attachToRoot, component);
  }

  @NonNull
  public static DlgImportLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgImportLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached from any parent.
    return (DlgImportLocalMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_import_local_music, null, false, component);
  }

  public static DlgImportLocalMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgImportLocalMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dlg_import_local_music.
    return (DlgImportLocalMusicBinding)bind(component, view, R.layout.dlg_import_local_music);
  }
}

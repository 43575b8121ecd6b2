/*
 * Exposes four LinearLayout views of dlg_voice_more_operation as final fields: llDelete, llEdit,
 * llRemark and llShare. Static factories build an instance either by inflating that layout or by
 * binding to a view already inflated from it. The overloads without a component argument take
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call inflateInternal or ViewDataBinding.bind with R.layout.dlg_voice_more_operation. The
 * protected constructor receives the four views from a subclass that has already located them.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class DlgVoiceMoreOperationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llShare;

  /**
   * All four parameters share the type LinearLayout, so the compiler cannot catch a swapped
   * argument. A subclass must pass them in the order delete, edit, remark, share, or each field
   * would point at the wrong view.
   */
  protected DlgVoiceMoreOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llEdit, LinearLayout llRemark, LinearLayout llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llRemark = llRemark;
    this.llShare = llShare;
  }

  @NonNull
  public static DlgVoiceMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; every inflate route ends at the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgVoiceMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when true, the inflated
    // view is added to it.
    return (DlgVoiceMoreOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_voice_more_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DlgVoiceMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgVoiceMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached, and the caller must add it to a container.
    return (DlgVoiceMoreOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_voice_more_operation, null, false, component);
  }

  public static DlgVoiceMoreOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgVoiceMoreOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to existing views rather than inflating new ones.
    return (DlgVoiceMoreOperationBinding)bind(component, view, R.layout.dlg_voice_more_operation);
  }
}

/*
 * Typed view holder for the activity_login layout, exposing the title bar, username and password
 * fields, and login and register texts as final fields. Static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal with R.layout.activity_login. When no component is given
 * they use DataBindingUtil's default; bind wraps an existing view tree instead.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.xbqcore.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters follow field names alphabetically, so etPassword comes before etUserName.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText etPassword, EditText etUserName, CommonTitleBar titlebar,
      TextView tvLogin, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.titlebar = titlebar;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  /**
   * attachToRoot decides whether the views join root or root only lends layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_login rather than creating new ones.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

/*
 * Exposes twelve views of fragment_me as final fields: seven FrameLayout rows, one LinearLayout
 * and four TextViews. Static factories either inflate that layout or bind to a view already
 * inflated from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_me. A subclass constructs the object with all twelve
 * views already located and passes them in the fixed constructor order.
 */
package com.solneto.wordtovoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flBuyGoldCoin;

  @NonNull
  public final FrameLayout flBuyVip;

  @NonNull
  public final FrameLayout flExitLogin;

  @NonNull
  public final FrameLayout flPrivacyPolicy;

  @NonNull
  public final FrameLayout flShareApp;

  @NonNull
  public final FrameLayout flUserAgreement;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView tvSoftVersion;

  @NonNull
  public final TextView tvUserFeatures;

  @NonNull
  public final TextView tvUserName;

  /**
   * The seven FrameLayouts share one type, as do the four TextViews, so a swapped argument still
   * compiles but wires a field to the wrong view. The subclass must keep the alphabetical order
   * used here, from flAbout through tvUserName.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAbout, FrameLayout flBuyGoldCoin, FrameLayout flBuyVip, FrameLayout flExitLogin,
      FrameLayout flPrivacyPolicy, FrameLayout flShareApp, FrameLayout flUserAgreement,
      LinearLayout llUserInfo, TextView tvGoldCoin, TextView tvSoftVersion, TextView tvUserFeatures,
      TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // views are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAbout = flAbout;
    this.flBuyGoldCoin = flBuyGoldCoin;
    this.flBuyVip = flBuyVip;
    this.flExitLogin = flExitLogin;
    this.flPrivacyPolicy = flPrivacyPolicy;
    this.flShareApp = flShareApp;
    this.flUserAgreement = flUserAgreement;
    this.llUserInfo = llUserInfo;
    this.tvGoldCoin = tvGoldCoin;
    this.tvSoftVersion = tvSoftVersion;
    this.tvUserFeatures = tvUserFeatures;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; every inflate path ends at one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach returns a detached root for the caller to place.
    return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_me, so no new views are created.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}

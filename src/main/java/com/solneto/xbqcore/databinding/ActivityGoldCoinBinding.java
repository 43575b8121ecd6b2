/*
 * Typed view holder for the activity_gold_coin layout that exposes each view with an id as a final
 * field. Its static factories either inflate the layout or attach to an already inflated view. The
 * inflate overloads without a component forward with DataBindingUtil's default component. Those
 * pass R.layout.activity_gold_coin to ViewDataBinding.inflateInternal, which builds the concrete
 * binding.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.xbqcore.R;

public abstract class ActivityGoldCoinBinding extends ViewDataBinding {
  /**
   * Root layout of the screen; every other field is a view inside it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final FrameLayout flAlipay;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final ImageView ivAlipayCheckbox;

  @NonNull
  public final ImageView ivWxPayCheckbox;

  @NonNull
  public final LinearLayout llBuyDesc;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView tvBuyDesc;

  @NonNull
  public final TextView tvbtnPay;

  /**
   * Views arrive in alphabetical order of field names and are fixed for the binding's life;
   * _localFieldCount is how many observable fields the binding tracks.
   */
  protected ActivityGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText etContactPhone, FrameLayout flAlipay, FrameLayout flWxPay,
      ImageView ivAlipayCheckbox, ImageView ivWxPayCheckbox, LinearLayout llBuyDesc,
      RecyclerView recyclerview, CommonTitleBar titlebar, TextView tvBuyDesc, TextView tvbtnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etContactPhone = etContactPhone;
    this.flAlipay = flAlipay;
    this.flWxPay = flWxPay;
    this.ivAlipayCheckbox = ivAlipayCheckbox;
    this.ivWxPayCheckbox = ivWxPayCheckbox;
    this.llBuyDesc = llBuyDesc;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    this.tvBuyDesc = tvBuyDesc;
    this.tvbtnPay = tvbtnPay;
  }

  /**
   * With attachToRoot true the new views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoldCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gold_coin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGoldCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gold_coin, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_gold_coin instead of inflating a new one.
   */
  public static ActivityGoldCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoldCoinBinding)bind(component, view, R.layout.activity_gold_coin);
  }
}

/*
 * Exposes the titlebar CommonTitleBar and the tvMakeVoice TextView of fragment_home as final
 * fields. Static factories either inflate that layout or bind to a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass R.layout.fragment_home to inflateInternal or to
 * ViewDataBinding.bind. The protected constructor takes views a subclass has already located.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView tvMakeVoice;

  /**
   * titlebar comes first and tvMakeVoice second; a subclass must pass them in this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titlebar, TextView tvMakeVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvMakeVoice = tvMakeVoice;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reaches the shared inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only takes layout parameters from root.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it comes back detached.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already on screen rather than inflating new ones.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

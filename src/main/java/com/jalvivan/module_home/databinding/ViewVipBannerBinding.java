/*
 * Provides data-binding entry points for the view_vip_banner layout, which exposes no child view
 * fields. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms pass the
 * view_vip_banner layout ID to ViewDataBinding's inflateInternal or bind and return the result as
 * this type.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class ViewVipBannerBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only through subclasses; all three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ViewVipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every inflate overload produces a view_vip_banner hierarchy.
    return ViewDataBinding.<ViewVipBannerBinding>inflateInternal(inflater, R.layout.view_vip_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with no parent and no attaching, so the root gets
    // no layout params from a parent.
    return ViewDataBinding.<ViewVipBannerBinding>inflateInternal(inflater, R.layout.view_vip_banner, null, false, component);
  }

  public static ViewVipBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVipBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind is keyed by the view_vip_banner layout ID, and its result is cast to
    // this type.
    return (ViewVipBannerBinding)bind(component, view, R.layout.view_vip_banner);
  }
}

/*
 * Provides data-binding entry points for the view_vip_pay layout, exposing two selection-box
 * ImageViews and two row LinearLayouts as non-null fields. These fields are set once through the
 * protected constructor. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms pass the
 * view_vip_pay layout ID to ViewDataBinding's inflateInternal or bind and return the result typed
 * as this class.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class ViewVipPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipaySelectionBox;

  @NonNull
  public final ImageView ivWechatSelectionBox;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  protected ViewVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipaySelectionBox, ImageView ivWechatSelectionBox, LinearLayout llAlipay,
      LinearLayout llWechat) {
    // The base class is constructed first, and the four view references are then fixed for the
    // binding's lifetime because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipaySelectionBox = ivAlipaySelectionBox;
    this.ivWechatSelectionBox = ivWechatSelectionBox;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
  }

  @NonNull
  public static ViewVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root go straight to inflateInternal, so attaching here is left to the base
    // class rather than done by hand.
    return ViewDataBinding.<ViewVipPayBinding>inflateInternal(inflater, R.layout.view_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root is returned detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewVipPayBinding>inflateInternal(inflater, R.layout.view_vip_pay, null, false, component);
  }

  public static ViewVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind is looked up by the view_vip_pay layout ID, and its result is cast to
    // this type.
    return (ViewVipPayBinding)bind(component, view, R.layout.view_vip_pay);
  }
}

/*
 * Declares typed fields for the activity_pwd layout, together with a bindable PwdSetActivity
 * variable. The layout expressions read this variable through mView. The class is abstract:
 * setView is implemented by a subclass, and ActivityPwdBindingImpl is the one shown. The inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * activity_pwd. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.PwdSetActivity;

public abstract class ActivityPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * This is the current view variable, written by the subclass's setView and returned by getView.
   * It stays null until a caller sets it.
   */
  @Bindable
  protected PwdSetActivity mView;

  protected ActivityPwdBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText etCode,
      EditText etPassword,
      EditText etPhone,
      ImageView ivBack,
      TextView tvSubmit,
      TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable PwdSetActivity view);

  @Nullable
  public PwdSetActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and delegates to the deprecated overload, so
    // every inflate path reaches inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdBinding>inflateInternal(inflater, R.layout.activity_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root is created detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityPwdBinding>inflateInternal(inflater, R.layout.activity_pwd, null, false, component);
  }

  public static ActivityPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id, and the cast narrows its result to this binding
    // type.
    return (ActivityPwdBinding)bind(component, view, R.layout.activity_pwd);
  }
}

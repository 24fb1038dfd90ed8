/*
 * Declares fourteen typed view fields for the activity_register layout and a bindable
 * RegisterActivity variable. The class is abstract, and a subclass supplies setView. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.activity_register. The
 * component-free overloads supply DataBindingUtil's default component. Both bind overloads end in
 * the base bind for the same layout and cast the result to this type.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.RegisterActivity;
import com.jalvivan.widgets.bamUI.BamImageView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrivacyPolicyState;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final BamImageView ivSubmit;

  @NonNull
  public final ImageView ivWechat;

  /**
   * This is a reference to the ScrollView bound under the name root. It is an ordinary field and
   * does not replace the getRoot accessor.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtherLoginType;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  /**
   * This holds the activity variable read by the layout's expressions. getView returns it, and it
   * stays null until the subclass's setView assigns it.
   */
  @Bindable
  protected RegisterActivity mView;

  /**
   * Each view argument is stored once in its final field. The base constructor receives the
   * binding component, the root view and the count of observed fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPhone, ImageView ivBack, ImageView ivPrivacyPolicyState, ImageView ivQq, BamImageView ivSubmit, ImageView ivWechat, ScrollView root, TextView tvLogin, TextView tvOtherLoginType, TextView tvPassword, TextView tvPhone, TextView tvPrivacyPolicy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivPrivacyPolicyState = ivPrivacyPolicyState;
    this.ivQq = ivQq;
    this.ivSubmit = ivSubmit;
    this.ivWechat = ivWechat;
    this.root = root;
    this.tvLogin = tvLogin;
    this.tvOtherLoginType = tvOtherLoginType;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable RegisterActivity view);

  @Nullable
  public RegisterActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here so this call and the deprecated four-argument overload
    // share one path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root with no parent layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed to activity_register, and the cast narrows its result to this
    // binding.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}

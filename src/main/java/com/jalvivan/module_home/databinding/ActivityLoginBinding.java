/*
 * Data-binding holder for layout activity_login. Each view with an id is a final field typed as
 * the layout declares it, including the custom HintLayout and BamTextView widgets, and mView holds
 * the LoginActivity that the layout's expressions call. Creation always goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and setView is left to the concrete
 * subclass.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.LoginActivity;
import com.jalvivan.widgets.HintLayout;
import com.jalvivan.widgets.bamUI.BamTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout edPasswordLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout etPhoneLayout;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrivacyPolicyState;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final BamTextView ivSubmit;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Field root is the ConstraintLayout found by the id root. getRoot() returns the top view passed
   * as _root, so don't assume the two are the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvOtherLoginType;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvResetPw;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewPassword and viewPhone are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewPhone;

  /**
   * Null until setView runs; getView returns whatever was last set, including null.
   */
  @Bindable
  protected LoginActivity mView;

  /**
   * Arguments are matched to fields by position, so this order must follow the subclass's call
   * exactly; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout edPasswordLayout, EditText etPassword, EditText etPhone, LinearLayout etPhoneLayout, HintLayout hint, ImageView ivBack, ImageView ivPrivacyPolicyState, ImageView ivQq, BamTextView ivSubmit, ImageView ivWechat, ConstraintLayout root, TextView tvOtherLoginType, TextView tvPassword, TextView tvPhone, TextView tvPrivacyPolicy, TextView tvRegister, TextView tvResetPw, TextView tvTitle, View viewPassword, View viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPasswordLayout = edPasswordLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.hint = hint;
    this.ivBack = ivBack;
    this.ivPrivacyPolicyState = ivPrivacyPolicyState;
    this.ivQq = ivQq;
    this.ivSubmit = ivSubmit;
    this.ivWechat = ivWechat;
    this.root = root;
    this.tvOtherLoginType = tvOtherLoginType;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvResetPw = tvResetPw;
    this.tvTitle = tvTitle;
    this.viewPassword = viewPassword;
    this.viewPhone = viewPhone;
  }

  /**
   * The concrete subclass supplies this; getView reads back the same mView.
   */
  public abstract void setView(@Nullable LoginActivity view);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which then must not be null.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places getRoot(), for example through
    // setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

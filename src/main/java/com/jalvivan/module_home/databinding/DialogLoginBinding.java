/*
 * Holds typed references to the views of the dialog_login layout and one bindable LoginDialog
 * variable, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_login, and the default
 * binding component is used when the caller passes none. The subclass fills the fields through the
 * constructor and implements setView, while getView simply returns whatever was last stored.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.utils.LoginDialog;
import com.jalvivan.widgets.bamUI.BamImageView;
import com.jalvivan.widgets.bamUI.BamTextView;

/**
 * Abstract so that the layout's implementation class decides how the stored LoginDialog becomes
 * click listeners, while callers work only with this type.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cosBottom;

  @NonNull
  public final MotionLayout cosRoot;

  @NonNull
  public final LinearLayout edPasswordLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordRegister;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout etPhoneLayout;

  @NonNull
  public final EditText etPhoneRegister;

  @NonNull
  public final FrameLayout flLoadingMask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BamTextView ivLoginSubmit;

  @NonNull
  public final ImageView ivPrivacyPolicyState;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final BamImageView ivRegisterSubmit;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingHint;

  @NonNull
  public final TextView tvOtherLoginType;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordRegister;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneRegister;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvResetPw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewPasswordRegister;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewPhoneRegister;

  @Bindable
  protected LoginDialog mView;

  /**
   * Receives each view already resolved from the inflated tree. Several parameters share a type
   * (EditText, TextView, View), so a swapped argument order in the subclass would still compile
   * but would put the wrong widget in a field.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cosBottom, MotionLayout cosRoot, LinearLayout edPasswordLayout,
      EditText etPassword, EditText etPasswordRegister, EditText etPhone,
      LinearLayout etPhoneLayout, EditText etPhoneRegister, FrameLayout flLoadingMask,
      ImageView ivClose, BamTextView ivLoginSubmit, ImageView ivPrivacyPolicyState, ImageView ivQq,
      BamImageView ivRegisterSubmit, ImageView ivWechat, ProgressBar pbLoading, TextView tvLoadingHint,
      TextView tvOtherLoginType, TextView tvPassword, TextView tvPasswordRegister, TextView tvPhone,
      TextView tvPhoneRegister, TextView tvPrivacyPolicy, TextView tvResetPw, TextView tvTitle,
      TextView tvTitleSub, View viewPassword, View viewPasswordRegister, View viewPhone,
      View viewPhoneRegister) {
    // _localFieldCount is the number of observable fields the base class tracks for this layout,
    // and it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cosBottom = cosBottom;
    this.cosRoot = cosRoot;
    this.edPasswordLayout = edPasswordLayout;
    this.etPassword = etPassword;
    this.etPasswordRegister = etPasswordRegister;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.etPhoneRegister = etPhoneRegister;
    this.flLoadingMask = flLoadingMask;
    this.ivClose = ivClose;
    this.ivLoginSubmit = ivLoginSubmit;
    this.ivPrivacyPolicyState = ivPrivacyPolicyState;
    this.ivQq = ivQq;
    this.ivRegisterSubmit = ivRegisterSubmit;
    this.ivWechat = ivWechat;
    this.pbLoading = pbLoading;
    this.tvLoadingHint = tvLoadingHint;
    this.tvOtherLoginType = tvOtherLoginType;
    this.tvPassword = tvPassword;
    this.tvPasswordRegister = tvPasswordRegister;
    this.tvPhone = tvPhone;
    this.tvPhoneRegister = tvPhoneRegister;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvResetPw = tvResetPw;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.viewPassword = viewPassword;
    this.viewPasswordRegister = viewPasswordRegister;
    this.viewPhone = viewPhone;
    this.viewPhoneRegister = viewPhoneRegister;
  }

  /**
   * DialogLoginBindingImpl accepts null here and then ignores clicks until a dialog is set.
   */
  public abstract void setView(@Nullable LoginDialog view);

  @Nullable
  public LoginDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload for callers that supply their own binding component. It returns the binding
    // created for the root of the inflated R.layout.dialog_login.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_login layout. The cast relies on the base bind
    // returning the binding registered for that layout id.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}

/*
 * Data binding base for the activity_bind_phone layout. It exposes the layout's views as final
 * fields and holds a BindPhoneActivity as the bindable view variable. Each static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_bind_phone, which
 * creates the concrete ActivityBindPhoneBindingImpl. That class supplies setView and wires the two
 * clicks to the activity.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.BindPhoneActivity;
import com.jalvivan.widgets.bamUI.BamImageView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BamImageView ivSubmit;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Null until setView is called; ActivityBindPhoneBindingImpl reads it at click time, so a click
   * before then does nothing.
   */
  @Bindable
  protected BindPhoneActivity mView;

  /**
   * Views arrive already looked up, in this exact positional order, from the implementation's
   * constructor; _localFieldCount is the number of observed fields, which is 0 for this layout.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivBack, BamImageView ivSubmit,
      ConstraintLayout root, TextView tvCode, TextView tvPhone, TextView tvTitle,
      TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.root = root;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Implementations store the activity, mark it dirty and request a rebind.
   */
  public abstract void setView(@Nullable BindPhoneActivity view);

  @Nullable
  public BindPhoneActivity getView() {
    return mView;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot follows the LayoutInflater rule of
   * adding the inflated view to root.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_bind_phone layout, since the lookup is keyed
   * by that layout id.
   */
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}

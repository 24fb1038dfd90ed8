/*
 * Provides typed access to the activity_setting layout through fifteen fields, and carries a
 * bindable SettingActivity variable. One field, toolbar, is itself a binding for an included
 * layout rather than a view. setView is abstract and left to a subclass. All inflate overloads end
 * in ViewDataBinding.inflateInternal for R.layout.activity_setting, and both bind overloads use
 * the base bind with the same layout id.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.SettingActivity;
import com.jalvivan.widgets.SettingBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cosLogin;

  /**
   * This SettingBar shares its type with setVersion.
   */
  @NonNull
  public final SettingBar gxhtj;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView ordinaryUsers;

  @NonNull
  public final SettingBar setVersion;

  @NonNull
  public final ToggleButton toggleButtonLingsheng;

  /**
   * Unlike the other fields, this is a nested binding for an included toolbar layout. Its views
   * are reached through that binding's own fields, not directly from here.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView vipOperate;

  @NonNull
  public final TextView vipText;

  /**
   * This holds the activity variable for the layout's expressions. It stays null until set through
   * the subclass's setView, and getView returns it unchanged.
   */
  @Bindable
  protected SettingActivity mView;

  /**
   * The base constructor receives the component, the root and the observed field count. After
   * that, each view or nested binding is stored in its final field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cosLogin, SettingBar gxhtj, ImageView ivArrow, ImageView ivAvatar, ImageView ivVipState, LinearLayout llContent, TextView ordinaryUsers, SettingBar setVersion, ToggleButton toggleButtonLingsheng, LayoutToolBarBinding toolbar, TextView tvInfo, TextView tvLoginOut, TextView tvUsername, TextView vipOperate, TextView vipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cosLogin = cosLogin;
    this.gxhtj = gxhtj;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivVipState = ivVipState;
    this.llContent = llContent;
    this.ordinaryUsers = ordinaryUsers;
    this.setVersion = setVersion;
    this.toggleButtonLingsheng = toggleButtonLingsheng;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvLoginOut = tvLoginOut;
    this.tvUsername = tvUsername;
    this.vipOperate = vipOperate;
    this.vipText = vipText;
  }

  public abstract void setView(@Nullable SettingActivity view);

  @Nullable
  public SettingActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads fill in DataBindingUtil's default component and defer to the deprecated
    // component-taking forms, so all inflation shares one route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and no attach, so it gets no parent layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed to the setting layout, and the cast returns it as this binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

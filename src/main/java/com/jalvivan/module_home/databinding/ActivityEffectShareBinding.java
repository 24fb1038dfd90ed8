/*
 * Declares the binding for the activity_effect_share layout: fourteen view fields, the included
 * toolbar's binding and one bindable EffectShareActivity variable. The static inflate and bind
 * methods build instances through ViewDataBinding using R.layout.activity_effect_share. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. setView is left to a subclass, while getView only reads the stored
 * field.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.deprecated.EffectShareActivity;
import com.jalvivan.widgets.HintLayout;
import com.jalvivan.widgets.RatioFrameLayout;

public abstract class ActivityEffectShareBinding extends ViewDataBinding {
  @NonNull
  public final RatioFrameLayout flAd;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSaveTag;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RatioFrameLayout rfCover;

  /**
   * This is the binding of the included toolbar layout, not a View, so the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleNext;

  @NonNull
  public final TextView tvTitleShare;

  /**
   * Set through setView or setVariable, and returned by getView, which gives null until a value is
   * set.
   */
  @Bindable
  protected EffectShareActivity mView;

  /**
   * Receives views that a subclass has already resolved; _localFieldCount tells the base class how
   * many observed local fields it must track.
   */
  protected ActivityEffectShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioFrameLayout flAd, HintLayout hint, ImageView ivCover, ImageView ivShareCircle,
      ImageView ivShareMore, ImageView ivShareQq, ImageView ivShareWechat, LinearLayout llContent,
      LinearLayout llSaveTag, LinearLayout llShare, RatioFrameLayout rfCover,
      LayoutToolBarBinding toolbar, TextView tvNext, TextView tvTitleNext, TextView tvTitleShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.hint = hint;
    this.ivCover = ivCover;
    this.ivShareCircle = ivShareCircle;
    this.ivShareMore = ivShareMore;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.llContent = llContent;
    this.llSaveTag = llSaveTag;
    this.llShare = llShare;
    this.rfCover = rfCover;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvTitleNext = tvTitleNext;
    this.tvTitleShare = tvTitleShare;
  }

  public abstract void setView(@Nullable EffectShareActivity view);

  @Nullable
  public EffectShareActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityEffectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEffectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_effect_share into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<ActivityEffectShareBinding>inflateInternal(inflater, R.layout.activity_effect_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEffectShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEffectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityEffectShareBinding>inflateInternal(inflater, R.layout.activity_effect_share, null, false, component);
  }

  public static ActivityEffectShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEffectShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view by this layout id; the cast assumes the view was inflated from
    // activity_effect_share.
    return (ActivityEffectShareBinding)bind(component, view, R.layout.activity_effect_share);
  }
}

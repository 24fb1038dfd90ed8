/*
 * Holds typed references to the views of dialog_vip, including two nested bindings for its
 * included layouts, plus one bindable VIPDialog variable. Every static inflate and bind overload
 * resolves to R.layout.dialog_vip, using the default binding component unless one is passed in.
 * The subclass fills the fields through the constructor and implements setView.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.utils.VIPDialog;
import com.jalvivan.widgets.bamUI.BamTextView;

/**
 * Abstract so the implementation class decides how the stored VIPDialog becomes click listeners.
 */
public abstract class DialogVipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCombo;

  @NonNull
  public final FrameLayout flComboLoad;

  @NonNull
  public final FrameLayout flLoadingMask;

  /**
   * A child binding rather than a view. DialogVipBindingImpl forwards invalidation, pending
   * checks, the lifecycle owner and each binding pass to it and to inPay.
   */
  @NonNull
  public final ViewVipBannerBinding inBanner;

  @NonNull
  public final ViewVipPayBinding inPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BamTextView ivSubmit;

  @NonNull
  public final RecyclerView listCombo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbCombo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The dialog the click listeners call. It is null until setView runs.
   */
  @Bindable
  protected VIPDialog mView;

  /**
   * Three FrameLayout and two ProgressBar parameters sit next to each other, so the subclass must
   * pass them in this exact order or the fields receive the wrong views.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCombo, FrameLayout flComboLoad, FrameLayout flLoadingMask,
      ViewVipBannerBinding inBanner, ViewVipPayBinding inPay, ImageView ivClose, BamTextView ivSubmit,
      RecyclerView listCombo, LinearLayout llContent, ProgressBar pbCombo, ProgressBar pbLoading,
      TextView tvExplanation, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCombo = flCombo;
    this.flComboLoad = flComboLoad;
    this.flLoadingMask = flLoadingMask;
    this.inBanner = inBanner;
    this.inPay = inPay;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.listCombo = listCombo;
    this.llContent = llContent;
    this.pbCombo = pbCombo;
    this.pbLoading = pbLoading;
    this.tvExplanation = tvExplanation;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The implementation accepts null and then skips clicks.
   */
  public abstract void setView(@Nullable VIPDialog view);

  @Nullable
  public VIPDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The overload for a caller-supplied binding component. The included layouts are bound along
    // with the parent.
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters until it is attached.
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
  }

  public static DialogVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_vip layout for the cast to hold.
    return (DialogVipBinding)bind(component, view, R.layout.dialog_vip);
  }
}

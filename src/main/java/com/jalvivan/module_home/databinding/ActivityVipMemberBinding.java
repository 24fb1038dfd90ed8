/*
 * Abstract binding for the `activity_vip_member` layout. It exposes final references to its views,
 * including two included bindings for the banner and pay sections, plus a bindable
 * `VIPMemberActivity`. The static `inflate` and `bind` methods pass `R.layout.activity_vip_member`
 * to `ViewDataBinding`, which returns the concrete subclass. That subclass fills these fields
 * through the protected constructor and implements `setView`.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.VIPMemberActivity;
import com.jalvivan.widgets.RatioFrameLayout;
import com.jalvivan.widgets.bamUI.BamTextView;
import com.youth.banner.Banner;

public abstract class ActivityVipMemberBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final FrameLayout flCombo;

  @NonNull
  public final FrameLayout flComboLoad;

  /**
   * This is the included banner layout's binding, not a `View`; the subclass forwards
   * invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewVipBannerBinding inBanner;

  /**
   * This is the included pay layout's binding; the subclass treats it the same way as `inBanner`.
   */
  @NonNull
  public final ViewVipPayBinding inPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BamTextView ivSubmit;

  @NonNull
  public final RecyclerView listCombo;

  @NonNull
  public final FrameLayout llBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbCombo;

  @NonNull
  public final RatioFrameLayout rflBanner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final View viewLine;

  /**
   * Set only through the subclass's `setView` and returned by `getView`; it stays null until
   * assigned.
   */
  @Bindable
  protected VIPMemberActivity mView;

  /**
   * Arguments must arrive in exactly this order, already cast by the subclass from its mapped view
   * array; `_localFieldCount` is its number of observable slots.
   */
  protected ActivityVipMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout cslRoot, FrameLayout flCombo, FrameLayout flComboLoad,
      ViewVipBannerBinding inBanner, ViewVipPayBinding inPay, ImageView ivBack,
      BamTextView ivSubmit, RecyclerView listCombo, FrameLayout llBack, LinearLayout llContent,
      ProgressBar pbCombo, RatioFrameLayout rflBanner, ScrollView scrollView,
      TextView tvExplanation, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cslRoot = cslRoot;
    this.flCombo = flCombo;
    this.flComboLoad = flComboLoad;
    this.inBanner = inBanner;
    this.inPay = inPay;
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.listCombo = listCombo;
    this.llBack = llBack;
    this.llContent = llContent;
    this.pbCombo = pbCombo;
    this.rflBanner = rflBanner;
    this.scrollView = scrollView;
    this.tvExplanation = tvExplanation;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the activity, mark it dirty, notify `BR.view` and request a rebind; null
   * is accepted.
   */
  public abstract void setView(@Nullable VIPMemberActivity view);

  @Nullable
  public VIPMemberActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `activity_vip_member` into the optional parent; with `attachToRoot` false the
    // parent only provides layout parameters.
    return ViewDataBinding.<ActivityVipMemberBinding>inflateInternal(inflater, R.layout.activity_vip_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityVipMemberBinding>inflateInternal(inflater, R.layout.activity_vip_member, null, false, component);
  }

  public static ActivityVipMemberBinding bind(@NonNull View view) {
    // Uses the default component; `view` must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from `activity_vip_member`.
    return (ActivityVipMemberBinding)bind(component, view, R.layout.activity_vip_member);
  }
}

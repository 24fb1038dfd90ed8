/*
 * Declares what a binding for the activity_select_photo layout exposes: eleven views plus one
 * SelectPhotoActivity variable. Every inflate and bind overload ends in a ViewDataBinding call
 * that uses this layout id, with the default binding component when the caller gives none. A
 * concrete subclass supplies setView and the work of binding.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity;

/**
 * Kept abstract so callers work with one type while a subclass holds the listeners and dirty
 * flags.
 */
public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MotionLayout cslAlbum;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listPhotoAlbum;

  @Bindable
  protected SelectPhotoActivity mView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivitySelectPhotoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout bannerAd, @NonNull MotionLayout cslAlbum,
      @NonNull FrameLayout flLoad, @NonNull ImageView ivBack, @NonNull ImageView ivRightIcon,
      @NonNull RecyclerView list, @NonNull RecyclerView listPhotoAlbum,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar pbLoad, @NonNull TextView tvTitle,
      @NonNull View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.cslAlbum = cslAlbum;
    this.flLoad = flLoad;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.list = list;
    this.listPhotoAlbum = listPhotoAlbum;
    this.llRoot = llRoot;
    this.pbLoad = pbLoad;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  /**
   * Implementations store the activity and schedule a rebind; passing null clears it.
   */
  public abstract void setView(@Nullable SelectPhotoActivity View);

  @Nullable
  public SelectPhotoActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySelectPhotoBinding>inflateInternal(inflater, R.layout.activity_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPhotoBinding>inflateInternal(inflater, R.layout.activity_select_photo, null, false, component);
  }

  /**
   * The view must be the root of an activity_select_photo layout, because the result is cast to
   * this type.
   */
  public static ActivitySelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectPhotoBinding)bind(component, view, R.layout.activity_select_photo);
  }
}

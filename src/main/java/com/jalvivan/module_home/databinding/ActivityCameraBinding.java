/*
 * Data binding base for the activity_camera layout. It exposes the layout's views as final
 * non-null fields and holds a CameraActivity as the bindable view variable. The implementation
 * class passes the views to the protected constructor in parameter order and supplies setView.
 * Callers get an instance only through the static inflate and bind methods, all of which use
 * R.layout.activity_camera with either the default or a given binding component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CameraActivity;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ad;

  /**
   * Preview and capture widget from the otaliastudios CameraView library.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout clGild;

  @NonNull
  public final FrameLayout flLoad;

  /**
   * Declared as a plain View, so only View methods such as visibility are available on it.
   */
  @NonNull
  public final View flLoadMask;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv34;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraStart;

  @NonNull
  public final ImageView ivFlashingLamp;

  @NonNull
  public final ImageView ivProportion;

  @NonNull
  public final ImageView ivResult;

  /**
   * Declared as a TextView, so text methods apply to it and ImageView methods do not.
   */
  @NonNull
  public final TextView ivSave;

  /**
   * line1 to line4 are plain Views with no type-specific methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llProportion;

  /**
   * This field and rlOpter are both declared as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llTopFunction;

  @NonNull
  public final RelativeLayout rlOpter;

  @NonNull
  public final ConstraintLayout roots;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGild;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoState;

  /**
   * Null until setView is called.
   */
  @Bindable
  protected CameraActivity mView;

  /**
   * Arguments are positional, so the implementation's constructor must pass the views in exactly
   * this order; swapping two of the same type still compiles but binds the wrong view.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, CameraView camera, ConstraintLayout clGild, FrameLayout flLoad,
      View flLoadMask, ImageView iv11, ImageView iv34, ImageView ivBack, ImageView ivCameraStart,
      ImageView ivFlashingLamp, ImageView ivProportion, ImageView ivResult, TextView ivSave,
      View line1, View line2, View line3, View line4, LinearLayout llProportion,
      RelativeLayout llTopFunction, RelativeLayout rlOpter, ConstraintLayout roots,
      TextView tvCancel, TextView tvGild, TextView tvMake, TextView tvPicture, TextView tvSwitch,
      TextView tvTimer, TextView tvVideo, TextView tvVideoState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.camera = camera;
    this.clGild = clGild;
    this.flLoad = flLoad;
    this.flLoadMask = flLoadMask;
    this.iv11 = iv11;
    this.iv34 = iv34;
    this.ivBack = ivBack;
    this.ivCameraStart = ivCameraStart;
    this.ivFlashingLamp = ivFlashingLamp;
    this.ivProportion = ivProportion;
    this.ivResult = ivResult;
    this.ivSave = ivSave;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llProportion = llProportion;
    this.llTopFunction = llTopFunction;
    this.rlOpter = rlOpter;
    this.roots = roots;
    this.tvCancel = tvCancel;
    this.tvGild = tvGild;
    this.tvMake = tvMake;
    this.tvPicture = tvPicture;
    this.tvSwitch = tvSwitch;
    this.tvTimer = tvTimer;
    this.tvVideo = tvVideo;
    this.tvVideoState = tvVideoState;
  }

  public abstract void setView(@Nullable CameraActivity view);

  @Nullable
  public CameraActivity getView() {
    return mView;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent and then delegate,
   * so all inflation goes through inflateInternal with the camera layout.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * The view must come from the activity_camera layout, since the lookup is keyed by that layout
   * id.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}

/*
 * Gives typed access to the activity_picture_edit layout, whose root is a FrameLayout holding
 * twelve referenced child views. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves every child by id before building the instance. If any child is absent,
 * nothing is built and a NullPointerException names that child. After construction the fields
 * point into the same view tree that getRoot returns, and they never change.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ActivityPictureEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flFoot;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final FrameLayout flLoadMask;

  @NonNull
  public final FrameLayout flSurfaceView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field refers to a live view of one inflated tree.
   */
  private ActivityPictureEditBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent,
      @NonNull FrameLayout flFoot,
      @NonNull FrameLayout flLoad,
      @NonNull FrameLayout flLoadMask,
      @NonNull FrameLayout flSurfaceView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivContrast,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivRepeat,
      @NonNull ImageView ivRevoke,
      @NonNull LinearLayout llRoot,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flFoot = flFoot;
    this.flLoad = flLoad;
    this.flLoadMask = flLoadMask;
    this.flSurfaceView = flSurfaceView;
    this.ivBack = ivBack;
    this.ivContrast = ivContrast;
    this.ivCover = ivCover;
    this.ivRepeat = ivRepeat;
    this.ivRevoke = ivRevoke;
    this.llRoot = llRoot;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent with attach set to false, so it gets parent's layout
    // params without being added. addView below attaches it only when asked, and a null parent
    // with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.activity_picture_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureEditBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      // The twelve lookups run in field order. When several views are missing, only the first one
      // reached is reported, for example fl_content ahead of tv_save.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_foot;
      FrameLayout flFoot = rootView.findViewById(id);
      if (flFoot == null) {
        break missingId;
      }

      id = R.id.fl_load;
      FrameLayout flLoad = rootView.findViewById(id);
      if (flLoad == null) {
        break missingId;
      }

      id = R.id.fl_load_mask;
      FrameLayout flLoadMask = rootView.findViewById(id);
      if (flLoadMask == null) {
        break missingId;
      }

      id = R.id.fl_surface_view;
      FrameLayout flSurfaceView = rootView.findViewById(id);
      if (flSurfaceView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contrast;
      ImageView ivContrast = rootView.findViewById(id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = rootView.findViewById(id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      ImageView ivRevoke = rootView.findViewById(id);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // llRoot is a LinearLayout found below the FrameLayout root. It is a child container, not
      // the object getRoot returns.
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout. A different root type
      // throws ClassCastException at this point, after every lookup has passed.
      return new ActivityPictureEditBinding((FrameLayout) rootView, flContent, flFoot, flLoad, flLoadMask, flSurfaceView, ivBack, ivContrast, ivCover, ivRepeat, ivRevoke, llRoot, tvSave);
    }
    // id is left at the failing lookup's value, so the message gives that view's full resource
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

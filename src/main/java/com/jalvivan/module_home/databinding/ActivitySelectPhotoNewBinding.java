/*
 * Gives typed access to the views of the activity_select_photo_new layout, whose FrameLayout root
 * holds a MotionLayout, two RecyclerViews, a loading frame with its progress bar, a title bar, a
 * mask view and two linear layouts. Callers either use an inflate overload, which inflates the
 * layout and passes the root to bind, or call bind on a root they inflated themselves. bind
 * resolves all nine child views by id and throws if any is absent, so an instance exists only when
 * every field holds a view.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.jalvivan.module_home.R;
import com.jalvivan.widgets.bamUI.BamLinearLayout;

/**
 * The root and every view field are final and set once in the private constructor, so the
 * references never change after bind returns.
 */
public final class ActivitySelectPhotoNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MotionLayout cslAlbum;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listPhotoAlbum;

  @NonNull
  public final LinearLayout llDev;

  @NonNull
  public final BamLinearLayout llShoot;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewMask;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivitySelectPhotoNewBinding(@NonNull FrameLayout rootView,
      @NonNull MotionLayout cslAlbum, @NonNull FrameLayout flLoad, @NonNull RecyclerView list,
      @NonNull RecyclerView listPhotoAlbum, @NonNull LinearLayout llDev,
      @NonNull BamLinearLayout llShoot, @NonNull ProgressBar pbLoad, @NonNull TitleBar titleBar,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.cslAlbum = cslAlbum;
    this.flLoad = flLoad;
    this.list = list;
    this.listPhotoAlbum = listPhotoAlbum;
    this.llDev = llDev;
    this.llShoot = llShoot;
    this.pbLoad = pbLoad;
    this.titleBar = titleBar;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_select_photo_new, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break leaves id holding the lookup that failed; reaching the return inside the block means
    // every lookup succeeded.
    missingId: {
      id = R.id.csl_album;
      MotionLayout cslAlbum = rootView.findViewById(id);
      if (cslAlbum == null) {
        break missingId;
      }

      id = R.id.fl_load;
      FrameLayout flLoad = rootView.findViewById(id);
      if (flLoad == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_photoAlbum;
      RecyclerView listPhotoAlbum = rootView.findViewById(id);
      if (listPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.ll_Dev;
      LinearLayout llDev = rootView.findViewById(id);
      if (llDev == null) {
        break missingId;
      }

      id = R.id.ll_shoot;
      BamLinearLayout llShoot = rootView.findViewById(id);
      if (llShoot == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectPhotoNewBinding((FrameLayout) rootView, cslAlbum, flLoad, list,
          listPhotoAlbum, llDev, llShoot, pbLoad, titleBar, viewMask);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

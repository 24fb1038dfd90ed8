/*
 * Binds the view_image_graffiti layout, a FrameLayout root with a GraffitiPaintView (customView)
 * and an ImageView (ivCover). inflate builds the tree and calls bind, which resolves both children
 * by id in order. bind throws a NullPointerException naming the first missing id, so a returned
 * binding has both fields set.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.widget.GraffitiPaintView;

public final class ViewImageGraffitiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GraffitiPaintView customView;

  @NonNull
  public final ImageView ivCover;

  private ViewImageGraffitiBinding(@NonNull FrameLayout rootView,
      @NonNull GraffitiPaintView customView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.customView = customView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_image_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageGraffitiBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      // customView is checked first, so when both ids are missing the error names custom_view.
      id = R.id.custom_view;
      GraffitiPaintView customView = rootView.findViewById(id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ViewImageGraffitiBinding((FrameLayout) rootView, customView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_photo_repair_result layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand its root to bind, or a caller
 * can pass an already inflated view straight to bind. bind looks up the five child views by id, in
 * a fixed order, and throws on the first one it cannot find. Once construction succeeds, no field
 * is null.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.jalvivan.module_home.R;
import com.jalvivan.widgets.HintLayout;
import com.jalvivan.widgets.bamUI.BamTextView;

public final class ActivityPhotoRepairResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamTextView btnNext;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRight;

  private ActivityPhotoRepairResultBinding(@NonNull LinearLayout rootView,
      @NonNull BamTextView btnNext,
      @NonNull HintLayout hint,
      @NonNull ImageView ivImg,
      @NonNull TitleBar titleBar,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.hint = hint;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoRepairResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoRepairResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false, so the root only takes its layout params from
    // parent. Attaching happens in the branch below and only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_photo_repair_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoRepairResultBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findViewById searches the root and its descendants. Each lookup stops the block at the
      // first null, so later views are never looked up.
      BamTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.hint;
      HintLayout hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all five lookups pass.
      return new ActivityPhotoRepairResultBinding((LinearLayout) rootView, btnNext, hint, ivImg, titleBar, tvRight);
    }
    // id still holds the last id tried, so the message names exactly the view that was missing, as
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

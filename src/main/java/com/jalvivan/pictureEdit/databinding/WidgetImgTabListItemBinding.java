/*
 * Binds one item of the image tab list: a FrameLayout, an ImageView, a SimpleDraweeView and a
 * TextView under a LinearLayout root. Callers either inflate the item layout through an inflate
 * overload or pass an existing item root to bind. Both paths end in the same four lookups and
 * produce either a complete binding or a NullPointerException naming the missing id.
 */
package com.jalvivan.pictureEdit.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvivan.pictureEdit.R;

public final class WidgetImgTabListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMark;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final TextView tvTitle;

  private WidgetImgTabListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMark,
      @NonNull ImageView ivVip, @NonNull SimpleDraweeView myImageView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMark = flMark;
    this.ivVip = ivVip;
    this.myImageView = myImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImgTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the root take layout parameters from that
   * parent without being added to it, leaving the attaching to whatever manages the parent.
   */
  @NonNull
  public static WidgetImgTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_img_tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImgTabListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_mark;
      FrameLayout flMark = rootView.findViewById(id);
      if (flMark == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // The assignment narrows to SimpleDraweeView, so a plain ImageView with this id would throw
      // ClassCastException here rather than reach the null check.
      id = R.id.my_image_view;
      SimpleDraweeView myImageView = rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetImgTabListItemBinding((LinearLayout) rootView, flMark, ivVip, myImageView,
          tvTitle);
    }
    // id holds the value from the lookup that failed; for example, a layout lacking iv_vip yields
    // a message ending in package:id/iv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

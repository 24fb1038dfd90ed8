/*
 * Gives typed access to the five views of the item_gallery layout: two frame containers, two
 * SimpleDraweeView images from Fresco and a title. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up each id in order and either builds the immutable holder or
 * throws naming the first missing view.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvivan.module_home.R;
import com.jalvivan.widgets.RatioFrameLayout;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  /**
   * Declared as the custom RatioFrameLayout, so the layout must use that class for fl_ratio or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RatioFrameLayout flRatio;

  /**
   * Both image fields are Fresco SimpleDraweeView instances, so images are set through that view's
   * API, not plain ImageView calls.
   */
  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final TextView tvTitle;

  private ItemGalleryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull RatioFrameLayout flRatio, @NonNull SimpleDraweeView ivIcon,
      @NonNull SimpleDraweeView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.flRatio = flRatio;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching is done separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id always holds the id being searched, so the first null result breaks out with the failing
    // id and skips the remaining lookups.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = (FrameLayout) rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.fl_ratio;
      RatioFrameLayout flRatio = (RatioFrameLayout) rootView.findViewById(id);
      if (flRatio == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      SimpleDraweeView ivImg = (SimpleDraweeView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null at this point; the root must also be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemGalleryBinding((FrameLayout) rootView, flIcon, flRatio, ivIcon, ivImg,
          tvTitle);
    }
    // Turns the failing integer id into its resource name so the message reads, for example,
    // id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

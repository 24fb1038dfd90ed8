/*
 * Gives typed access to the view_image_sticker layout. inflate expands the layout, adds it to a
 * parent only when asked, and passes the root to bind. bind finds the cover ImageView and the
 * StickerView by ID. A binding is built only when both lookups succeed; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;

public final class ViewImageStickerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivCover;

  public final StickerView sticker;

  private ViewImageStickerBinding(FrameLayout rootView, ImageView ivCover, StickerView sticker) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.sticker = sticker;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewImageStickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewImageStickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own top view rather
    // than the parent, and attaching is then done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_image_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewImageStickerBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that ID, so the message
    // after the block names it. For example, a found iv_cover but an absent sticker reports
    // R.id.sticker.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = (StickerView) rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      return new ViewImageStickerBinding((FrameLayout) rootView, ivCover, sticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

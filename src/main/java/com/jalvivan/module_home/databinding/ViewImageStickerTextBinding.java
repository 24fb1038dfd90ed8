/*
 * Gives typed access to the view_image_sticker_text layout. inflate expands the layout without
 * attaching, adds it to the parent only when asked, and hands the root to bind. bind looks up the
 * cover ImageView and then the StickerTextView by ID. If either is missing, bind throws a
 * NullPointerException naming the first absent ID, so a binding always holds both views.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import com.xinlan.imageeditlibrary.editimage.view.StickerTextView;

public final class ViewImageStickerTextBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivCover;

  public final StickerTextView sticker;

  private ViewImageStickerTextBinding(FrameLayout rootView, ImageView ivCover,
      StickerTextView sticker) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.sticker = sticker;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewImageStickerTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewImageStickerTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which is what bind needs;
    // a null parent also leaves the root's XML layout params unapplied.
    View root = inflater.inflate(R.layout.view_image_sticker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewImageStickerTextBinding bind(View rootView) {
    int id;
    // The labeled block lets each miss jump straight to the error path while id keeps the ID that
    // failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerTextView sticker = (StickerTextView) rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      return new ViewImageStickerTextBinding((FrameLayout) rootView, ivCover, sticker);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

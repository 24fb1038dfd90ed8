/*
 * Gives typed access to the single Fresco image view of the item_photo_select layout. The inflate
 * overloads inflate the layout and pass its root to bind, which returns the holder or throws if
 * iv_img is absent.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvivan.module_home.R;

public final class ItemPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImg;

  private ItemPhotoSelectBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the failure path can report it by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      SimpleDraweeView ivImg = (SimpleDraweeView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemPhotoSelectBinding((FrameLayout) rootView, ivImg);
    }
    // Only iv_img can be missing, so the message always ends in id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

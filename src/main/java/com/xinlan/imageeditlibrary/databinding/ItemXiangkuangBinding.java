/*
 * Exposes the item_xiangkuang layout, a RelativeLayout root containing an ImageView under iv_image
 * and a RadioButton under rb. inflate produces the tree and calls bind, which finds both views in
 * that order and wraps them with the root. A missing view stops construction with an exception
 * naming its id.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class ItemXiangkuangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioButton rb;

  private ItemXiangkuangBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RadioButton rb) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rb = rb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiangkuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiangkuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RelativeLayout root itself. Attaching is done below only when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_xiangkuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiangkuangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      return new ItemXiangkuangBinding((RelativeLayout) rootView, ivImage, rb);
    }
    // Reached only through a break; id still holds whichever of iv_image or rb was checked last,
    // which is the one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the imageitem layout, a single SquareImageView acting as both root and icon. inflate
 * builds it and calls bind, which rejects a null root and casts it, with no child lookup.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.picchooser.SquareImageView;

public final class ImageitemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView icon;

  private ImageitemBinding(@NonNull SquareImageView rootView, @NonNull SquareImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root without receiving it, so bind always
    // gets the SquareImageView. Adding happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.imageitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // icon and the root are one view; a root of another type throws ClassCastException.
    SquareImageView icon = (SquareImageView) rootView;

    return new ImageitemBinding((SquareImageView) rootView, icon);
  }
}

/*
 * Binds the view_image_filter layout: a FrameLayout root with one ImageGLSurfaceView, exposed as
 * imgSuf. Both inflate overloads go through bind, which finds the surface view by id. When it is
 * absent, bind throws a NullPointerException whose message carries the resource name.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import org.wysaid.view.ImageGLSurfaceView;

public final class ViewImageFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageGLSurfaceView imgSuf;

  private ViewImageFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageGLSurfaceView imgSuf) {
    this.rootView = rootView;
    this.imgSuf = imgSuf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; the manual
    // addView attaches only when asked, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_image_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageFilterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the surface view may sit at any
      // depth.
      id = R.id.img_suf;
      ImageGLSurfaceView imgSuf = rootView.findViewById(id);
      if (imgSuf == null) {
        break missingId;
      }

      return new ViewImageFilterBinding((FrameLayout) rootView, imgSuf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the simple_cutout_edit layout, which is rooted at a FrameLayout and has no child views
 * referenced. inflate passes the root to bind, and bind checks it and stores it for getRoot.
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

public final class SimpleCutoutEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SimpleCutoutEditBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleCutoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleCutoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and addView below adds it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_cutout_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleCutoutEditBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is bind's only validation, and it throws a
    // NullPointerException naming rootView. The cast below then requires the root to be a
    // FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SimpleCutoutEditBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the root LinearLayout of the view_edit_one_touch_thin layout, which exposes no child
 * views, so the binding holds only its root; both inflate overloads end in bind, which just checks
 * and casts the view.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ViewEditOneTouchThinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEditOneTouchThinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditOneTouchThinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditOneTouchThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it still gets layout params suited
    // to that parent; attaching is done by addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_edit_one_touch_thin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditOneTouchThinBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewEditOneTouchThinBinding((LinearLayout) rootView);
  }
}

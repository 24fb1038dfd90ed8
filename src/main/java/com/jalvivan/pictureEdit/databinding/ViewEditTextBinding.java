/*
 * Holds typed references to the EditOfInputView with ID input and the EditTitleBarView with ID
 * titleBar inside the view_edit_text layout, whose root must be a LinearLayout. Callers either
 * inflate the layout through this class or pass an already inflated root to bind. Both paths end
 * in bind, which resolves the two views and throws if either is missing.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.EditOfInputView;
import com.jalvivan.pictureEdit.EditTitleBarView;
import com.jalvivan.pictureEdit.R;

public final class ViewEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditOfInputView input;

  @NonNull
  public final EditTitleBarView titleBar;

  private ViewEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditOfInputView input,
      @NonNull EditTitleBarView titleBar) {
    this.rootView = rootView;
    this.input = input;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, and
    // attaching is left to the next step. Setting attachToParent to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTextBinding bind(@NonNull View rootView) {
    // id holds the first view ID that is not found.
    int id;
    missingId: {
      id = R.id.input;
      EditOfInputView input = (EditOfInputView) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // Reached only when input was found; if both views are absent, the exception names input
      // because lookups run in this order.
      id = R.id.titleBar;
      EditTitleBarView titleBar = (EditTitleBarView) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ViewEditTextBinding((LinearLayout) rootView, input, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

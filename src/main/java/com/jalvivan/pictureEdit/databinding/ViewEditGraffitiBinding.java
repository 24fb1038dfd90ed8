/*
 * Gives typed access to the view_edit_graffiti layout: its root LinearLayout, a GraffitiView and a
 * title bar. Either inflate overload creates the tree detached, optionally adds it to the parent,
 * and hands the root to bind. bind resolves graffiti before titleBar and throws a
 * NullPointerException naming the first missing id. A binding is therefore only returned with all
 * of its fields non-null.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.EditTitleBarView;
import com.jalvivan.pictureEdit.GraffitiView;
import com.jalvivan.pictureEdit.R;

public final class ViewEditGraffitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraffitiView graffiti;

  @NonNull
  public final EditTitleBarView titleBar;

  private ViewEditGraffitiBinding(@NonNull LinearLayout rootView, @NonNull GraffitiView graffiti,
      @NonNull EditTitleBarView titleBar) {
    this.rootView = rootView;
    this.graffiti = graffiti;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_graffiti, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers must supply a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditGraffitiBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.graffiti;
      GraffitiView graffiti = rootView.findViewById(id);
      if (graffiti == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EditTitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; each break in the labeled block jumps past this
      // return to the error path below.
      return new ViewEditGraffitiBinding((LinearLayout) rootView, graffiti, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

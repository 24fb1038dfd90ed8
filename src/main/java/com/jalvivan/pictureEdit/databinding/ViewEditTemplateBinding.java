/*
 * Wraps the view_edit_template layout, a LinearLayout holding a FrameLayout with ID fl_load and a
 * RecyclerView with ID recycler_template, in an object that exposes those views as typed fields.
 * Both inflate overloads build the view tree and pass it to bind. bind looks each child up once
 * and throws if any is absent, so callers get references they can use without further null checks.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.R;

public final class ViewEditTemplateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so its declared type matches what bind cast the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final RecyclerView recyclerTemplate;

  private ViewEditTemplateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLoad,
      @NonNull RecyclerView recyclerTemplate) {
    this.rootView = rootView;
    this.flLoad = flLoad;
    this.recyclerTemplate = recyclerTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout params are applied to the root, and the caller
    // must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTemplateBinding bind(@NonNull View rootView) {
    // id holds the first view ID that is not found.
    int id;
    missingId: {
      // If fl_load is missing, recycler_template is never looked up and the message names fl_load.
      id = R.id.fl_load;
      FrameLayout flLoad = (FrameLayout) rootView.findViewById(id);
      if (flLoad == null) {
        break missingId;
      }

      id = R.id.recycler_template;
      RecyclerView recyclerTemplate = (RecyclerView) rootView.findViewById(id);
      if (recyclerTemplate == null) {
        break missingId;
      }

      return new ViewEditTemplateBinding((LinearLayout) rootView, flLoad, recyclerTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

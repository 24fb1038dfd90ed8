/*
 * Binds the view_edit_fuzzy layout: a root LinearLayout holding two SliderView controls and a
 * title bar, exposed as final fields. Inflation always goes through bind, which checks
 * slideIntensity, then slideRadius, then titleBar. The first one that is absent stops the search,
 * and its resource name goes into the thrown NullPointerException. The two sliders share a type,
 * so only their ids tell them apart, and swapping those ids in the layout would silently swap the
 * fields.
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
import com.jalvivan.pictureEdit.R;
import com.jalvivan.pictureEdit.SliderView;

public final class ViewEditFuzzyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SliderView slideIntensity;

  @NonNull
  public final SliderView slideRadius;

  @NonNull
  public final EditTitleBarView titleBar;

  private ViewEditFuzzyBinding(@NonNull LinearLayout rootView,
      @NonNull SliderView slideIntensity, @NonNull SliderView slideRadius,
      @NonNull EditTitleBarView titleBar) {
    this.rootView = rootView;
    this.slideIntensity = slideIntensity;
    this.slideRadius = slideRadius;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditFuzzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditFuzzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_fuzzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditFuzzyBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // Example: if slideIntensity is present but slideRadius is missing, id ends as
      // R.id.slideRadius, titleBar is never searched, and the message names slideRadius.
      id = R.id.slideIntensity;
      SliderView slideIntensity = rootView.findViewById(id);
      if (slideIntensity == null) {
        break missingId;
      }

      id = R.id.slideRadius;
      SliderView slideRadius = rootView.findViewById(id);
      if (slideRadius == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EditTitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewEditFuzzyBinding((LinearLayout) rootView, slideIntensity, slideRadius,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

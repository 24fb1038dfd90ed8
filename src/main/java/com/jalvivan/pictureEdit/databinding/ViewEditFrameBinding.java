/*
 * Wraps the view_edit_frame layout so callers get its root LinearLayout and two required child
 * views as typed final fields. Both inflate overloads end in bind. bind looks the children up by
 * id in a fixed order, funList then titleBar. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The binding only holds references
 * and keeps no other state, so one instance per inflated tree is enough.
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
import com.jalvivan.pictureEdit.ImgTabListView;
import com.jalvivan.pictureEdit.R;

public final class ViewEditFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgTabListView funList;

  @NonNull
  public final EditTitleBarView titleBar;

  private ViewEditFrameBinding(@NonNull LinearLayout rootView, @NonNull ImgTabListView funList,
      @NonNull EditTitleBarView titleBar) {
    this.rootView = rootView;
    this.funList = funList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without attaching it. Attaching is done by hand below, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_edit_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditFrameBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.funList;
      ImgTabListView funList = rootView.findViewById(id);
      if (funList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EditTitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ViewEditFrameBinding((LinearLayout) rootView, funList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

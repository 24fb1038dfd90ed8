/*
 * Binds widget_color_list_item, a FrameLayout root with two ImageViews whose IDs are ivColor and
 * iv_select. These map to the fields ivColor and ivSelect, and both must be present for bind to
 * succeed.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.R;

public final class WidgetColorListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivSelect;

  private WidgetColorListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivColor,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetColorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_color_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetColorListItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that is not found.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the item layout. The cast assumes the view with this ID is an ImageView and
      // throws ClassCastException otherwise.
      id = R.id.ivColor;
      ImageView ivColor = (ImageView) rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      return new WidgetColorListItemBinding((FrameLayout) rootView, ivColor, ivSelect);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

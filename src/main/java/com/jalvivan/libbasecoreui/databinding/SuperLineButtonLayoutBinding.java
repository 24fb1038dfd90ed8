/*
 * Wraps an inflated super_line_button_layout, keeping typed references to two image views, two
 * text views and one plain View beneath the RelativeLayout root. inflate inflates without
 * attaching, adds the result to the parent on request and calls bind. bind finds each child by id
 * and throws if any is absent.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.libbasecoreui.R;

public final class SuperLineButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private SuperLineButtonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEnter,
      @NonNull ImageView ivIcon, @NonNull View splitLine, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivIcon = ivIcon;
    this.splitLine = splitLine;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLineButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLineButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below so the
    // returned root is the inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.super_line_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLineButtonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, on the first null result, the break leaves it
    // naming the missing view; a layout with ivEnter, ivIcon and splitLine but no tvTips fails on
    // tvTips, and tvTitle is never searched.
    missingId: {
      id = R.id.ivEnter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found, so a wrong root
      // type surfaces here as ClassCastException rather than as the missing-id exception.
      return new SuperLineButtonLayoutBinding((RelativeLayout) rootView, ivEnter, ivIcon, splitLine,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds widget_edit_nav, a LinearLayout with eight child views named in left and right pairs:
 * FrameLayouts, icon ImageViews, line ImageViews and TextViews. bind looks up each pair in turn
 * and then builds the binding in one constructor call. Any absent view aborts the whole binding
 * with a NullPointerException that names that view's resource.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.R;

public final class WidgetEditNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final ImageView ivRightLine;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Takes the root and the eight children in the same order that bind looks them up. Swapping two
   * arguments of the same type, such as icLeft and ivLeftLine, would still compile but would bind
   * those fields to the wrong views.
   */
  private WidgetEditNavBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeft,
      @NonNull FrameLayout flRight, @NonNull ImageView icLeft, @NonNull ImageView icRight,
      @NonNull ImageView ivLeftLine, @NonNull ImageView ivRightLine, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.icLeft = icLeft;
    this.icRight = icRight;
    this.ivLeftLine = ivLeftLine;
    this.ivRightLine = ivRightLine;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached first means bind always receives the layout root itself, whether or not
    // the result is then added to parent.
    View root = inflater.inflate(R.layout.widget_edit_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditNavBinding bind(@NonNull View rootView) {
    // id holds the first view ID that is not found.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only after a
    // failed lookup. The lookup order is fl_left, fl_right, ic_left, ic_right, iv_left_line,
    // iv_right_line, tv_left, tv_right; if both TextViews are missing, the message names tv_left.
    missingId: {
      id = R.id.fl_left;
      FrameLayout flLeft = (FrameLayout) rootView.findViewById(id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = (FrameLayout) rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.ic_left;
      ImageView icLeft = (ImageView) rootView.findViewById(id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.ic_right;
      ImageView icRight = (ImageView) rootView.findViewById(id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.iv_left_line;
      ImageView ivLeftLine = (ImageView) rootView.findViewById(id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_right_line;
      ImageView ivRightLine = (ImageView) rootView.findViewById(id);
      if (ivRightLine == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new WidgetEditNavBinding((LinearLayout) rootView, flLeft, flRight, icLeft, icRight,
          ivLeftLine, ivRightLine, tvLeft, tvRight);
    }
    // The resource name gives the package, type and entry, for instance one ending in id/tv_right,
    // so the failing ID can be traced to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

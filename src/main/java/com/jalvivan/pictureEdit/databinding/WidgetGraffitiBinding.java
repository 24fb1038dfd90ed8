/*
 * Holds the views of the graffiti panel layout, namely a ColorListView, two ImageViews, a
 * SliderView and a TextView, under a LinearLayout root. bind finds each one by id inside the given
 * tree and builds the binding only once all five are found; the inflate overloads inflate the
 * layout first and then delegate to bind.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.ColorListView;
import com.jalvivan.pictureEdit.R;
import com.jalvivan.pictureEdit.SliderView;

public final class WidgetGraffitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorListView colorEdit;

  @NonNull
  public final ImageView ivPencil;

  @NonNull
  public final ImageView ivRubber;

  @NonNull
  public final SliderView slide;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only through bind, so every reference passed in has already been checked for null.
   */
  private WidgetGraffitiBinding(@NonNull LinearLayout rootView, @NonNull ColorListView colorEdit,
      @NonNull ImageView ivPencil, @NonNull ImageView ivRubber, @NonNull SliderView slide,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.colorEdit = colorEdit;
    this.ivPencil = ivPencil;
    this.ivRubber = ivRubber;
    this.slide = slide;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is used to add
   * the inflated root as its last child.
   */
  @NonNull
  public static WidgetGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGraffitiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorEdit;
      ColorListView colorEdit = rootView.findViewById(id);
      if (colorEdit == null) {
        break missingId;
      }

      id = R.id.iv_pencil;
      ImageView ivPencil = rootView.findViewById(id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.iv_rubber;
      ImageView ivRubber = rootView.findViewById(id);
      if (ivRubber == null) {
        break missingId;
      }

      // R.id.slide is also looked up by other bindings; findViewById searches only inside
      // rootView, so this finds the slider of this layout and not one elsewhere in the window.
      id = R.id.slide;
      SliderView slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new WidgetGraffitiBinding((LinearLayout) rootView, colorEdit, ivPencil, ivRubber,
          slide, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as package:id/iv_rubber for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

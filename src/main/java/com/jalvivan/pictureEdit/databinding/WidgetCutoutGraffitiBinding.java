/*
 * Binds widget_cutout_graffiti, a LinearLayout holding four ImageViews (pencil, repeat, revoke,
 * rubber), a SliderView with ID slide and a TextView with ID tv_type. bind resolves the six
 * children in a fixed order and stops at the first absent one, so a partly built layout never
 * yields a binding object. The fields are final and are set once in the private constructor.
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

import com.jalvivan.pictureEdit.R;
import com.jalvivan.pictureEdit.SliderView;

public final class WidgetCutoutGraffitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPencil;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final ImageView ivRubber;

  @NonNull
  public final SliderView slide;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private WidgetCutoutGraffitiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPencil,
      @NonNull ImageView ivRepeat, @NonNull ImageView ivRevoke, @NonNull ImageView ivRubber,
      @NonNull SliderView slide, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPencil = ivPencil;
    this.ivRepeat = ivRepeat;
    this.ivRevoke = ivRevoke;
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
  public static WidgetCutoutGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCutoutGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_cutout_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCutoutGraffitiBinding bind(@NonNull View rootView) {
    // id holds the first view ID that is not found.
    int id;
    missingId: {
      // Lookups run in field order: pencil, repeat, revoke, rubber, slide, tv_type. For example,
      // if iv_revoke and tv_type are both absent, bind stops at iv_revoke and the message names
      // only that ID.
      id = R.id.iv_pencil;
      ImageView ivPencil = (ImageView) rootView.findViewById(id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = (ImageView) rootView.findViewById(id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      ImageView ivRevoke = (ImageView) rootView.findViewById(id);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.iv_rubber;
      ImageView ivRubber = (ImageView) rootView.findViewById(id);
      if (ivRubber == null) {
        break missingId;
      }

      id = R.id.slide;
      // The cast requires the view with ID slide to be a SliderView or a subclass of it; otherwise
      // a ClassCastException is thrown before the null check runs.
      SliderView slide = (SliderView) rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type, even when all six children are found.
      return new WidgetCutoutGraffitiBinding((LinearLayout) rootView, ivPencil, ivRepeat, ivRevoke,
          ivRubber, slide, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_edit_image_rotate layout, a LinearLayout root containing three ImageViews
 * under ids rotate_90, rotate_left_right and rotate_up_down and a SeekBar under rotate_bar.
 * inflate produces the tree and passes its root to bind. bind looks each view up once and wraps
 * them all in a binding; afterwards the fields are fixed references into that tree.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageRotateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rotate90;

  @NonNull
  public final SeekBar rotateBar;

  @NonNull
  public final ImageView rotateLeftRight;

  @NonNull
  public final ImageView rotateUpDown;

  private FragmentEditImageRotateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rotate90, @NonNull SeekBar rotateBar,
      @NonNull ImageView rotateLeftRight, @NonNull ImageView rotateUpDown) {
    this.rootView = rootView;
    this.rotate90 = rotate90;
    this.rotateBar = rotateBar;
    this.rotateLeftRight = rotateLeftRight;
    this.rotateUpDown = rotateUpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the LinearLayout itself. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_edit_image_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageRotateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before checking for null. On a break, id is therefore the first
    // view the layout lacks, taken in the order rotate_90, rotate_bar, rotate_left_right,
    // rotate_up_down.
    missingId: {
      id = R.id.rotate_90;
      ImageView rotate90 = rootView.findViewById(id);
      if (rotate90 == null) {
        break missingId;
      }

      id = R.id.rotate_bar;
      SeekBar rotateBar = rootView.findViewById(id);
      if (rotateBar == null) {
        break missingId;
      }

      id = R.id.rotate_left_right;
      ImageView rotateLeftRight = rootView.findViewById(id);
      if (rotateLeftRight == null) {
        break missingId;
      }

      id = R.id.rotate_up_down;
      ImageView rotateUpDown = rootView.findViewById(id);
      if (rotateUpDown == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentEditImageRotateBinding((LinearLayout) rootView, rotate90, rotateBar,
          rotateLeftRight, rotateUpDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the presets dialog layout to typed public fields. The layout is a ScrollView holding a
 * grid, a shades section, and a transparency section with a seek bar and two labels. inflate
 * creates the layout and passes its root to bind. bind resolves the seven required children in a
 * fixed order and stops at the first one that is absent, so a holder is only ever built with every
 * field non-null.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.android.colorpicker.NestedGridView;
import com.jalvivan.pictureEdit.R;

public final class CpvDialogPresetsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NestedGridView gridView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View shadesDivider;

  @NonNull
  public final LinearLayout shadesLayout;

  @NonNull
  public final LinearLayout transparencyLayout;

  @NonNull
  public final SeekBar transparencySeekbar;

  @NonNull
  public final TextView transparencyText;

  @NonNull
  public final TextView transparencyTitle;

  private CpvDialogPresetsBinding(@NonNull ScrollView rootView, @NonNull NestedGridView gridView,
      @NonNull View shadesDivider, @NonNull LinearLayout shadesLayout,
      @NonNull LinearLayout transparencyLayout, @NonNull SeekBar transparencySeekbar,
      @NonNull TextView transparencyText, @NonNull TextView transparencyTitle) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.shadesDivider = shadesDivider;
    this.shadesLayout = shadesLayout;
    this.transparencyLayout = transparencyLayout;
    this.transparencySeekbar = transparencySeekbar;
    this.transparencyText = transparencyText;
    this.transparencyTitle = transparencyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpvDialogPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpvDialogPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The root is added afterwards by
    // addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.cpv_dialog_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpvDialogPresetsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the exception after the labelled block reports the first
    // missing view. With seven lookups, a missing transparency_seekbar means gridView through
    // transparency_layout were found, and the message names transparency_seekbar.
    int id;
    missingId: {
      id = R.id.gridView;
      NestedGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.shades_divider;
      View shadesDivider = rootView.findViewById(id);
      if (shadesDivider == null) {
        break missingId;
      }

      id = R.id.shades_layout;
      LinearLayout shadesLayout = rootView.findViewById(id);
      if (shadesLayout == null) {
        break missingId;
      }

      id = R.id.transparency_layout;
      LinearLayout transparencyLayout = rootView.findViewById(id);
      if (transparencyLayout == null) {
        break missingId;
      }

      id = R.id.transparency_seekbar;
      SeekBar transparencySeekbar = rootView.findViewById(id);
      if (transparencySeekbar == null) {
        break missingId;
      }

      id = R.id.transparency_text;
      TextView transparencyText = rootView.findViewById(id);
      if (transparencyText == null) {
        break missingId;
      }

      id = R.id.transparency_title;
      TextView transparencyTitle = rootView.findViewById(id);
      if (transparencyTitle == null) {
        break missingId;
      }

      // rootView must itself be the ScrollView root. Passing a child of it fails this cast even if
      // all seven ids were found beneath it.
      return new CpvDialogPresetsBinding((ScrollView) rootView, gridView, shadesDivider,
          shadesLayout, transparencyLayout, transparencySeekbar, transparencyText,
          transparencyTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

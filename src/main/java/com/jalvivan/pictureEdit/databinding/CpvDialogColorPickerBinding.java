/*
 * Holds typed references to the five views of the color picker dialog layout, whose root is a
 * ScrollView. The inflate overloads create that layout and hand its root to bind. bind looks up
 * each required child by id and either builds the holder or throws, naming the first id that was
 * not found. Callers then reach the views through the public fields and getRoot.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.jalvivan.pictureEdit.R;

public final class CpvDialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView cpvArrowRight;

  @NonNull
  public final ColorPanelView cpvColorPanelNew;

  @NonNull
  public final ColorPanelView cpvColorPanelOld;

  @NonNull
  public final ColorPickerView cpvColorPickerView;

  @NonNull
  public final EditText cpvHex;

  /**
   * Private, so an instance is only built by bind, after every view has been found non-null.
   */
  private CpvDialogColorPickerBinding(@NonNull ScrollView rootView, @NonNull ImageView cpvArrowRight,
      @NonNull ColorPanelView cpvColorPanelNew, @NonNull ColorPanelView cpvColorPanelOld,
      @NonNull ColorPickerView cpvColorPickerView, @NonNull EditText cpvHex) {
    this.rootView = rootView;
    this.cpvArrowRight = cpvArrowRight;
    this.cpvColorPanelNew = cpvColorPanelNew;
    this.cpvColorPanelOld = cpvColorPanelOld;
    this.cpvColorPickerView = cpvColorPickerView;
    this.cpvHex = cpvHex;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpvDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpvDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. So parent
    // must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cpv_dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpvDialogColorPickerBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    // For example, if cpv_color_panel_old is absent, the first two lookups succeed and the message
    // reports that third id.
    int id;
    missingId: {
      id = R.id.cpv_arrow_right;
      ImageView cpvArrowRight = rootView.findViewById(id);
      if (cpvArrowRight == null) {
        break missingId;
      }

      id = R.id.cpv_color_panel_new;
      ColorPanelView cpvColorPanelNew = rootView.findViewById(id);
      if (cpvColorPanelNew == null) {
        break missingId;
      }

      id = R.id.cpv_color_panel_old;
      ColorPanelView cpvColorPanelOld = rootView.findViewById(id);
      if (cpvColorPanelOld == null) {
        break missingId;
      }

      id = R.id.cpv_color_picker_view;
      ColorPickerView cpvColorPickerView = rootView.findViewById(id);
      if (cpvColorPickerView == null) {
        break missingId;
      }

      id = R.id.cpv_hex;
      EditText cpvHex = rootView.findViewById(id);
      if (cpvHex == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new CpvDialogColorPickerBinding((ScrollView) rootView, cpvArrowRight,
          cpvColorPanelNew, cpvColorPanelOld, cpvColorPickerView, cpvHex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

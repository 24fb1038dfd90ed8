/*
 * Binds the text editing panel, giving direct references to a ColorListView, an EditText, two
 * ImageViews and a LinearLayout inside a LinearLayout root. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves all five views by id and returns a binding with
 * every field set, or throws a NullPointerException naming the first absent view.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.ColorListView;
import com.jalvivan.pictureEdit.R;

public final class WidgetTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorListView colorEdit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llInput;

  private WidgetTextEditBinding(@NonNull LinearLayout rootView,
      @NonNull ColorListView colorEdit, @NonNull EditText etInput, @NonNull ImageView ivClear,
      @NonNull ImageView ivSubmit, @NonNull LinearLayout llInput) {
    this.rootView = rootView;
    this.colorEdit = colorEdit;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivSubmit = ivSubmit;
    this.llInput = llInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching; the root
   * comes back detached and without parent layout parameters.
   */
  @NonNull
  public static WidgetTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // colorEdit is the same id used by the graffiti panel binding; the search is limited to
      // rootView's subtree, so each binding gets the view inside its own layout.
      id = R.id.colorEdit;
      ColorListView colorEdit = rootView.findViewById(id);
      if (colorEdit == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      return new WidgetTextEditBinding((LinearLayout) rootView, colorEdit, etInput, ivClear,
          ivSubmit, llInput);
    }
    // The resource name makes the message readable, for example package:id/et_input when the
    // EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

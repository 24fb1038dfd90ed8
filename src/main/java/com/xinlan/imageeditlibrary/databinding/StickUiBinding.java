/*
 * Wraps the stick_ui layout: a LinearLayout root with two RecyclerViews, one under id list and one
 * under rv_tag. inflate builds the tree and hands the root to bind. bind looks up both lists and
 * returns a binding exposing them, or throws if either id is absent from the tree.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class StickUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView rvTag;

  private StickUiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull RecyclerView rvTag) {
    this.rootView = rootView;
    this.list = list;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the LinearLayout. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.stick_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickUiBinding bind(@NonNull View rootView) {
    int id;
    // list is checked before rv_tag, so if both are missing the exception names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StickUiBinding((LinearLayout) rootView, list, rvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_result_easy layout, a FrameLayout root with a cover image and a state image, to
 * typed fields. inflate creates the layout and passes the root to bind. bind finds both children
 * by id, or throws a NullPointerException naming the first id it could not find.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ItemResultEasyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivCover;

  public final ImageView ivState;

  private ItemResultEasyBinding(FrameLayout rootView, ImageView ivCover, ImageView ivState) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivState = ivState;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemResultEasyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added to parent only on request, so parent
   * may be null only when attachToParent is false.
   */
  public static ItemResultEasyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cover first, then state. If both are absent, only iv_cover is reported because the
   * block is left at the first miss.
   */
  public static ItemResultEasyBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that the line after the block can turn the failing id
    // into a resource name.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      return new ItemResultEasyBinding((FrameLayout) rootView, ivCover, ivState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

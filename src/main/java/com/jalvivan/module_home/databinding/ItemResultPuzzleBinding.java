/*
 * Binds the item_result_puzzle layout, a FrameLayout root with a VIP image and a name text, to
 * typed fields. inflate creates the view and delegates to bind. bind resolves the children in
 * order and names the first missing id in the thrown exception.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ItemResultPuzzleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivVip;

  public final TextView tvName;

  private ItemResultPuzzleBinding(FrameLayout rootView, ImageView ivVip, TextView tvName) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvName = tvName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemResultPuzzleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached and then calling addView keeps the returned root equal to the item view
   * itself, which bind needs for its FrameLayout cast.
   */
  public static ItemResultPuzzleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run VIP image first, then name text. Only the first missing child is reported.
   */
  public static ItemResultPuzzleBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // This id is tvName, spelled differently from the snake_case ids used in the other item
      // layouts here, so the layout must declare it exactly this way.
      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemResultPuzzleBinding((FrameLayout) rootView, ivVip, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_result layout, a FrameLayout root holding a cover image, a state image, a VIP
 * image and a title text, to typed fields so callers need no repeated view lookups. A caller
 * either inflates the layout with inflate, which passes the new root on to bind, or hands an
 * existing root straight to bind. bind looks the four children up in a fixed order and fails at
 * the first one that is absent.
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

public final class ItemResultBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivCover;

  public final ImageView ivState;

  public final ImageView ivVip;

  public final TextView tvTitle;

  private ItemResultBinding(FrameLayout rootView, ImageView ivCover, ImageView ivState,
      ImageView ivVip, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view by hand, so the binding is built from
   * the item root and not from the parent; parent must be non-null whenever attachToParent is
   * true.
   */
  public static ItemResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout at the end, so a root of another type throws
   * ClassCastException even when all four children are found.
   */
  public static ItemResultBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id; for example,
    // a missing state image leaves id = R.id.iv_state, and its resource name goes into the
    // exception below.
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

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemResultBinding((FrameLayout) rootView, ivCover, ivState, ivVip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

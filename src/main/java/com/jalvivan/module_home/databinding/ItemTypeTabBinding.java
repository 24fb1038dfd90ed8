/*
 * Binds the item_type_tab layout to typed fields: a loading container, a ratio-keeping inner root,
 * a Fresco SimpleDraweeView image, a VIP image, a title and two plain marker views. inflate
 * creates the layout and passes the root to bind. bind resolves the seven children in declaration
 * order and, on the first null, throws a NullPointerException carrying that id's resource name.
 * The outer root is kept apart from flRoot, which is a nested RatioFrameLayout and not the view
 * returned by getRoot.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvivan.module_home.R;
import com.jalvivan.widgets.RatioFrameLayout;

public final class ItemTypeTabBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed only as FrameLayout, so callers can use it for showing or hiding, but its contents are
   * not bound here.
   */
  public final FrameLayout flLoad;

  public final RatioFrameLayout flRoot;

  public final SimpleDraweeView ivImg;

  public final ImageView ivVip;

  public final TextView tvTitle;

  /**
   * viewDot and viewSel are bound as plain View, so callers get only View methods such as
   * visibility and background on them.
   */
  public final View viewDot;

  public final View viewSel;

  private ItemTypeTabBinding(FrameLayout rootView, FrameLayout flLoad, RatioFrameLayout flRoot,
      SimpleDraweeView ivImg, ImageView ivVip, TextView tvTitle, View viewDot, View viewSel) {
    this.rootView = rootView;
    this.flLoad = flLoad;
    this.flRoot = flRoot;
    this.ivImg = ivImg;
    this.ivVip = ivVip;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
    this.viewSel = viewSel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemTypeTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added only when attachToParent is true, so a null parent
   * is allowed only in that false case.
   */
  public static ItemTypeTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in order; if several children are missing, the exception names only the
   * first, for example fl_load before fl_root.
   */
  public static ItemTypeTabBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_load;
      FrameLayout flLoad = (FrameLayout) rootView.findViewById(id);
      if (flLoad == null) {
        break missingId;
      }

      // The cast means the child with id fl_root must be a RatioFrameLayout, or bind throws
      // ClassCastException instead of the missing-id NullPointerException.
      id = R.id.fl_root;
      RatioFrameLayout flRoot = (RatioFrameLayout) rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_img;
      SimpleDraweeView ivImg = (SimpleDraweeView) rootView.findViewById(id);
      if (ivImg == null) {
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

      // The two marker views need no cast, so any View subclass under these ids is accepted.
      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_sel;
      View viewSel = rootView.findViewById(id);
      if (viewSel == null) {
        break missingId;
      }

      return new ItemTypeTabBinding((FrameLayout) rootView, flLoad, flRoot, ivImg, ivVip, tvTitle,
          viewDot, viewSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

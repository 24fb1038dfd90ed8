/*
 * Binds the item_result_easy_title layout, a FrameLayout root with a single title text, to a typed
 * field. inflate creates and optionally attaches the view before handing it to bind. bind does the
 * single lookup.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ItemResultEasyTitleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvTitle;

  private ItemResultEasyTitleBinding(FrameLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemResultEasyTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only as the layout-params source and, when attachToParent is true, as the
   * container to add to, so it must then be non-null.
   */
  public static ItemResultEasyTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_easy_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, the only failure is a missing tv_title, reported by resource name; a
   * root that is not a FrameLayout fails on the cast instead.
   */
  public static ItemResultEasyTitleBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemResultEasyTitleBinding((FrameLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

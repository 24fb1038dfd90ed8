/*
 * Wraps the item_tiezhi_fenlei layout: a LinearLayout root that also serves as layoutItem, plus a
 * TextView under id tv_name. inflate builds the tree and passes its root to bind, which resolves
 * the TextView and returns a binding holding both.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class ItemTiezhiFenleiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  private ItemTiezhiFenleiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiezhiFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiezhiFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root comes back rather than parent. addView then
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tiezhi_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiezhiFenleiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the tv_name lookup, so a root of the wrong type throws
      // ClassCastException even when the TextView is present.
      LinearLayout layoutItem = (LinearLayout) rootView;
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTiezhiFenleiBinding((LinearLayout) rootView, layoutItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

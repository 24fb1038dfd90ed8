/*
 * Binds widget_edit_tag_item, a FrameLayout root with a single TextView whose ID is tv_tag.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.R;

public final class WidgetEditTagItemBinding implements ViewBinding {
  /**
   * Because the root is a FrameLayout, getRoot returns that type, narrowing the View return type
   * of ViewBinding.getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTag;

  private WidgetEditTagItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params. Use the three-argument
    // overload with a parent to have the root's layout_width and layout_height applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_edit_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditTagItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that is not found.
    int id;
    missingId: {
      // This is the only lookup. If tv_tag is absent, the exception names it; if the view with
      // that ID is not a TextView, the cast throws ClassCastException instead.
      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new WidgetEditTagItemBinding((FrameLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

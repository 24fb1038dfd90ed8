/*
 * Binds the view_edit_increase_index3 layout, exposing its root LinearLayout and a single required
 * title bar. Inflation always detaches first, optionally attaches, then calls bind, which needs
 * only titleBar to be found. If the root itself is not a LinearLayout, the cast in bind throws
 * ClassCastException instead of the NullPointerException used for a missing child.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.EditTitleBarView;
import com.jalvivan.pictureEdit.R;

public final class ViewEditIncreaseIndex3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTitleBarView titleBar;

  private ViewEditIncreaseIndex3Binding(@NonNull LinearLayout rootView,
      @NonNull EditTitleBarView titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditIncreaseIndex3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditIncreaseIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_increase_index3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditIncreaseIndex3Binding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // With one required view the labeled block has a single exit: if titleBar is null, id is still
    // R.id.titleBar and the exception names it.
    missingId: {
      id = R.id.titleBar;
      EditTitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ViewEditIncreaseIndex3Binding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

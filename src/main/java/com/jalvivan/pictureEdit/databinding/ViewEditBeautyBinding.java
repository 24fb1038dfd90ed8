/*
 * Gives typed access to the two required children of the beauty edit panel layout, a function tab
 * view and a title bar, under a LinearLayout root. inflate builds the layout, and bind checks both
 * ids, throwing with the missing id's name if either lookup returns null.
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
import com.jalvivan.pictureEdit.FunctionTabView;
import com.jalvivan.pictureEdit.R;

public final class ViewEditBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FunctionTabView tab;

  @NonNull
  public final EditTitleBarView titleBar;

  private ViewEditBeautyBinding(@NonNull LinearLayout rootView, @NonNull FunctionTabView tab,
      @NonNull EditTitleBarView titleBar) {
    this.rootView = rootView;
    this.tab = tab;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edit_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditBeautyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so if tab is found but titleBar is not, the message
    // names titleBar.
    int id;
    missingId: {
      id = R.id.tab;
      FunctionTabView tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EditTitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this throws ClassCastException.
      return new ViewEditBeautyBinding((LinearLayout) rootView, tab, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

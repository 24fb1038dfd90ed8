/*
 * Binds the view_edit_home layout, whose root LinearLayout contains an EditNavView and a
 * FunctionTabView. The one-argument inflate delegates with no parent and no attaching. Every path
 * ends in bind, which checks navBar then tab by id and throws when either is absent. The fields
 * are final and public, so callers read the children directly instead of searching the tree again.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.EditNavView;
import com.jalvivan.pictureEdit.FunctionTabView;
import com.jalvivan.pictureEdit.R;

public final class ViewEditHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditNavView navBar;

  @NonNull
  public final FunctionTabView tab;

  private ViewEditHomeBinding(@NonNull LinearLayout rootView, @NonNull EditNavView navBar,
      @NonNull FunctionTabView tab) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the inflater from attaching, while the parent still supplies layout
    // params for the root; the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.view_edit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.navBar;
      EditNavView navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tab;
      FunctionTabView tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      return new ViewEditHomeBinding((LinearLayout) rootView, navBar, tab);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name. For
    // example, a missing tab leaves id as R.id.tab, so the message names tab and not navBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

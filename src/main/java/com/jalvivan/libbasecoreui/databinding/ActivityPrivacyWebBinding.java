/*
 * View binding for activity_privacy_web, whose ConstraintLayout root holds an action bar and a
 * ProgressWebview. Both inflate overloads inflate without attaching, add the root to the parent
 * when asked, and pass it to bind. bind checks the action bar first and then the web view, and
 * throws NullPointerException with the resource name of the first missing id. A wrong layout is
 * therefore reported where the binding is created.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.libbasecoreui.widget.ProgressWebview;

public final class ActivityPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ProgressWebview webView;

  private ActivityPrivacyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull ProgressWebview webView) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; when attachToParent
    // is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id holding the id that was not found, so no
    // binding is built.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebview webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityPrivacyWebBinding((ConstraintLayout) rootView, myActionBar, webView);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

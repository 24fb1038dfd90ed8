/*
 * View binding for activity_privacy_v2_web, whose LinearLayout root holds an action bar and a
 * WebView. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then hands the root to bind. bind looks up each required child by id and throws
 * NullPointerException naming the first id it cannot find, so a layout missing either view fails
 * here rather than at first use.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

public final class ActivityPrivacyV2WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyV2WebBinding(@NonNull LinearLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyV2WebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyV2WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false applies the parent's layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_privacy_v2_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyV2WebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the missing view's
    // id and skipping the constructor.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrivacyV2WebBinding((LinearLayout) rootView, myActionBar, webView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

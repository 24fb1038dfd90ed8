/*
 * Wraps the view_color_more_panel layout, a lone TextView serving as both root and colorPanelMore.
 * inflate builds the view and passes it to bind, which only checks it for null and casts it, doing
 * no id lookup.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class ViewColorMorePanelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView colorPanelMore;

  private ViewColorMorePanelBinding(@NonNull TextView rootView,
      @NonNull TextView colorPanelMore) {
    this.rootView = rootView;
    this.colorPanelMore = colorPanelMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself is returned. Adding it to parent happens only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_color_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorMorePanelBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is caught here and reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView colorPanelMore = (TextView) rootView;

    return new ViewColorMorePanelBinding((TextView) rootView, colorPanelMore);
  }
}

/*
 * Holds the single TextView of quit_edit_tips_item_layout, whose root is the text view itself, so
 * inflate and bind produce a holder where rootView and tvMenuName are the same object.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.libbasecoreui.R;

public final class QuitEditTipsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMenuName;

  private QuitEditTipsItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitEditTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitEditTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quit_edit_tips_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitEditTipsItemLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming the parameter, because the NonNull annotation
    // alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here: the cast throws ClassCastException if the root passed in is not a
    // TextView.
    TextView tvMenuName = (TextView) rootView;

    return new QuitEditTipsItemLayoutBinding((TextView) rootView, tvMenuName);
  }
}

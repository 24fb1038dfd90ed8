/*
 * Binds the function-tab layout: either inflate overload inflates it and passes the root to bind,
 * which looks up the content LinearLayout, the HorizontalScrollView and the SliderView and returns
 * them as final fields. A missing view stops bind with a NullPointerException naming that view's
 * id, so a returned binding always has all three references set.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.R;
import com.jalvivan.pictureEdit.SliderView;

public final class WidgetFunctionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final SliderView slide;

  private WidgetFunctionTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull HorizontalScrollView scrollView,
      @NonNull SliderView slide) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.slide = slide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFunctionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFunctionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself, which bind requires,
    // while the parent, if given, still supplies layout parameters; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.widget_function_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFunctionTabBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first null breaks out of the block with id still set to
    // that lookup, so later ids are never searched.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slide;
      SliderView slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      return new WidgetFunctionTabBinding((LinearLayout) rootView, llContent, scrollView, slide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

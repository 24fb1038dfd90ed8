/*
 * Exposes the SeekBar with ID seekbar and the TextView with ID tv_title from the
 * widget_edit_slide_view layout, a LinearLayout root, as public final fields once bind has
 * confirmed that both exist.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.R;

public final class WidgetEditSlideViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no range, listener or progress on the SeekBar; it only holds the reference
   * found in bind.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvTitle;

  private WidgetEditSlideViewBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned detached but still carries the parent's
    // layout params when parent is non-null. With true, it is added as the parent's last child.
    View root = inflater.inflate(R.layout.widget_edit_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditSlideViewBinding bind(@NonNull View rootView) {
    // id holds the first view ID that is not found.
    int id;
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views; the root cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new WidgetEditSlideViewBinding((LinearLayout) rootView, seekbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

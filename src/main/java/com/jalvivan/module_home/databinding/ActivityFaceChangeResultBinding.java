/*
 * Holds direct references to the views of activity_face_change_result, rooted at a LinearLayout.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, then
 * hands the tree to bind. bind finds each of the seven child views by id and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it builds the instance
 * through the private constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.jalvivan.module_home.R;
import com.jalvivan.pictureEdit.ImgTabListView;
import com.jalvivan.widgets.HintLayout;
import com.jalvivan.widgets.bamUI.BamLinearLayout;

public final class ActivityFaceChangeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamLinearLayout btnNext;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImgTabListView tabView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so only bind creates instances, with all seven views already found.
   */
  private ActivityFaceChangeResultBinding(@NonNull LinearLayout rootView,
      @NonNull BamLinearLayout btnNext, @NonNull HintLayout hint, @NonNull ImageView ivCover,
      @NonNull ImgTabListView tabView, @NonNull TitleBar titleBar, @NonNull TextView tvHint,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.hint = hint;
    this.ivCover = ivCover;
    this.tabView = tabView;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceChangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceChangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent supply layout params; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_face_change_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceChangeResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order shown, so if several views are missing, only the first missing id
    // in this sequence is reported.
    missingId: {
      id = R.id.btn_next;
      BamLinearLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.hint;
      HintLayout hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tabView;
      ImgTabListView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityFaceChangeResultBinding((LinearLayout) rootView, btnNext, hint, ivCover,
          tabView, titleBar, tvHint, tvNext);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

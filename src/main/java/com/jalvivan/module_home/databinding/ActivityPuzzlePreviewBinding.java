/*
 * Binds the activity_puzzle_preview layout, rooted at a LinearLayout, to eight typed view fields.
 * inflate creates the layout and passes its root to bind, or bind is called directly on an
 * existing view. bind checks each id in order and either builds the binding with every field
 * filled or throws for the first missing view. getRoot returns the same root that bind was given.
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
import com.jalvivan.widgets.HintLayout;
import com.jalvivan.widgets.bamUI.BamLinearLayout;

public final class ActivityPuzzlePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound under the id btn_next but typed as BamLinearLayout, so callers get a
   * container type rather than a text or button view.
   */
  @NonNull
  public final BamLinearLayout btnNext;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDest;

  @NonNull
  public final TextView tvResult;

  private ActivityPuzzlePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull BamLinearLayout btnNext,
      @NonNull HintLayout hint,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivVipTag,
      @NonNull LinearLayout llTab,
      @NonNull TitleBar titleBar,
      @NonNull TextView tvDest,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.hint = hint;
    this.ivCover = ivCover;
    this.ivVipTag = ivVipTag;
    this.llTab = llTab;
    this.titleBar = titleBar;
    this.tvDest = tvDest;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false whatever the caller passes, so layout params
    // come from parent. Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_puzzle_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzlePreviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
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

      // This id is spelled iv_vipTag, in mixed case unlike the others. The layout's id and this
      // reference must match exactly, or bind throws naming it.
      id = R.id.iv_vipTag;
      ImageView ivVipTag = rootView.findViewById(id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dest;
      TextView tvDest = rootView.findViewById(id);
      if (tvDest == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is checked only here, after all eight lookups. A
      // different root type fails with ClassCastException.
      return new ActivityPuzzlePreviewBinding((LinearLayout) rootView, btnNext, hint, ivCover, ivVipTag, llTab, titleBar, tvDest, tvResult);
    }
    // id still holds the lookup that returned null, and it is turned into the resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

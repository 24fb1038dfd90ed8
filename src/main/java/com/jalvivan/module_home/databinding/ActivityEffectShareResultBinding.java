/*
 * Holds direct references to the views of activity_effect_share_result, rooted at a LinearLayout.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * hands the tree to bind. bind looks up each child view by id, in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find. It then builds the instance through the
 * private constructor, so every field is non-null.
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
import com.jalvivan.widgets.RatioFrameLayout;

public final class ActivityEffectShareResultBinding implements ViewBinding {
  /**
   * Is the same object as llContent, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioFrameLayout flAd;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSaveTag;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RatioFrameLayout rfCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleNext;

  @NonNull
  public final TextView tvTitleShare;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityEffectShareResultBinding(@NonNull LinearLayout rootView,
      @NonNull RatioFrameLayout flAd, @NonNull HintLayout hint, @NonNull ImageView ivCover,
      @NonNull ImageView ivShareCircle, @NonNull ImageView ivShareMore, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareWechat, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSaveTag, @NonNull LinearLayout llShare,
      @NonNull RatioFrameLayout rfCover, @NonNull TitleBar titleBar, @NonNull TextView tvNext,
      @NonNull TextView tvTitleNext, @NonNull TextView tvTitleShare) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.hint = hint;
    this.ivCover = ivCover;
    this.ivShareCircle = ivShareCircle;
    this.ivShareMore = ivShareMore;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.llContent = llContent;
    this.llSaveTag = llSaveTag;
    this.llShare = llShare;
    this.rfCover = rfCover;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvTitleNext = tvTitleNext;
    this.tvTitleShare = tvTitleShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent supply layout params; a
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_effect_share_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectShareResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order shown, so when several views are missing, the id reported is the
    // first missing one in this sequence.
    missingId: {
      id = R.id.fl_ad;
      // findViewById searches rootView and its descendants, and returns null when no view has the
      // id.
      RatioFrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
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

      id = R.id.iv_share_circle;
      ImageView ivShareCircle = rootView.findViewById(id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = rootView.findViewById(id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = rootView.findViewById(id);
      if (ivShareWechat == null) {
        break missingId;
      }

      // The root itself serves as llContent without a lookup; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_save_tag;
      LinearLayout llSaveTag = rootView.findViewById(id);
      if (llSaveTag == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rf_cover;
      RatioFrameLayout rfCover = rootView.findViewById(id);
      if (rfCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title_next;
      TextView tvTitleNext = rootView.findViewById(id);
      if (tvTitleNext == null) {
        break missingId;
      }

      id = R.id.tv_title_share;
      TextView tvTitleShare = rootView.findViewById(id);
      if (tvTitleShare == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityEffectShareResultBinding((LinearLayout) rootView, flAd, hint, ivCover,
          ivShareCircle, ivShareMore, ivShareQq, ivShareWechat, llContent, llSaveTag, llShare,
          rfCover, titleBar, tvNext, tvTitleNext, tvTitleShare);
    }
    // Turns the id of the failed lookup into its full resource name in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed holder for layout activity_launcher, whose FrameLayout root carries an ad image, an ad
 * container and a countdown text. inflate goes through bind, which resolves the three children by
 * id and throws if any is missing, so each field is non-null once a binding exists.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView tvCountDown;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAd,
      @NonNull FrameLayout splashAdContainer,
      @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.splashAdContainer = splashAdContainer;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; add getRoot() yourself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent. With
    // attachToParent true, parent must be non-null and receives root afterwards.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Lookups run in the order iv_ad, splash_ad_container, tv_count_down. The first one that fails
    // leaves its id in id and breaks out to the throw.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = rootView.findViewById(id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here or the cast fails.
      return new ActivityLauncherBinding((FrameLayout) rootView, ivAd, splashAdContainer, tvCountDown);
    }
    // getResourceName turns the raw id into its package:id/name form, so the message ends in
    // id/tv_count_down when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

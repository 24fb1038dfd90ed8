/*
 * Wraps the dialog_vip_close layout in a typed holder so callers reach its twenty-four child views
 * as fields instead of calling findViewById themselves. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up every required id in a fixed order and either builds
 * the holder or throws naming the first id it could not find. The views are fixed when the holder
 * is built and are never reassigned, so one instance stays tied to one inflated view tree.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.widgets.bamUI.BamTextView;

/**
 * Immutable: every field is final and set only by the private constructor, which only bind calls.
 */
public final class DialogVipCloseBinding implements ViewBinding {
  /**
   * The inflated root, cast from the View given to bind; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivDotL1 through ivDotL5 hold five ImageViews and ivDotR1 through ivDotR4 hold four, so the
   * left and right sets differ in size; the same five-and-four split holds for tvL1..tvL5 and
   * tvR1..tvR4.
   */
  @NonNull
  public final ImageView ivDotL1;

  @NonNull
  public final ImageView ivDotL2;

  @NonNull
  public final ImageView ivDotL3;

  @NonNull
  public final ImageView ivDotL4;

  @NonNull
  public final ImageView ivDotL5;

  @NonNull
  public final ImageView ivDotR1;

  @NonNull
  public final ImageView ivDotR2;

  @NonNull
  public final ImageView ivDotR3;

  @NonNull
  public final ImageView ivDotR4;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Typed as the custom BamTextView, not ImageView, whatever its prefix suggests; callers get text
   * view methods on it.
   */
  @NonNull
  public final BamTextView ivSubmit;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvL1;

  @NonNull
  public final TextView tvL2;

  @NonNull
  public final TextView tvL3;

  @NonNull
  public final TextView tvL4;

  @NonNull
  public final TextView tvL5;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  @NonNull
  public final TextView tvR4;

  /**
   * Private, so a holder can only come from bind after every lookup has returned a non-null view.
   */
  private DialogVipCloseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDotL1, @NonNull ImageView ivDotL2, @NonNull ImageView ivDotL3,
      @NonNull ImageView ivDotL4, @NonNull ImageView ivDotL5, @NonNull ImageView ivDotR1,
      @NonNull ImageView ivDotR2, @NonNull ImageView ivDotR3, @NonNull ImageView ivDotR4,
      @NonNull ImageView ivHeader, @NonNull BamTextView ivSubmit, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvExit, @NonNull TextView tvL1,
      @NonNull TextView tvL2, @NonNull TextView tvL3, @NonNull TextView tvL4, @NonNull TextView tvL5,
      @NonNull TextView tvR1, @NonNull TextView tvR2, @NonNull TextView tvR3,
      @NonNull TextView tvR4) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDotL1 = ivDotL1;
    this.ivDotL2 = ivDotL2;
    this.ivDotL3 = ivDotL3;
    this.ivDotL4 = ivDotL4;
    this.ivDotL5 = ivDotL5;
    this.ivDotR1 = ivDotR1;
    this.ivDotR2 = ivDotR2;
    this.ivDotR3 = ivDotR3;
    this.ivDotR4 = ivDotR4;
    this.ivHeader = ivHeader;
    this.ivSubmit = ivSubmit;
    this.ivVipIcon = ivVipIcon;
    this.llContent = llContent;
    this.tvExit = tvExit;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
    this.tvL4 = tvL4;
    this.tvL5 = tvL5;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
    this.tvR4 = tvR4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters on the XML root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies LayoutParams during inflation;
    // attaching is done separately, and parent must be non-null whenever attachToParent is true or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vip_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCloseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id holding exactly the view
    // that failed; the checks run in declaration order and the first missing view stops the
    // search.
    missingId: {
      id = R.id.iv_close;
      // A view that exists under this id but has a different class throws ClassCastException here
      // instead of reaching the missing-id report.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dot_l1;
      ImageView ivDotL1 = (ImageView) rootView.findViewById(id);
      if (ivDotL1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_l2;
      ImageView ivDotL2 = (ImageView) rootView.findViewById(id);
      if (ivDotL2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_l3;
      ImageView ivDotL3 = (ImageView) rootView.findViewById(id);
      if (ivDotL3 == null) {
        break missingId;
      }

      id = R.id.iv_dot_l4;
      ImageView ivDotL4 = (ImageView) rootView.findViewById(id);
      if (ivDotL4 == null) {
        break missingId;
      }

      id = R.id.iv_dot_l5;
      ImageView ivDotL5 = (ImageView) rootView.findViewById(id);
      if (ivDotL5 == null) {
        break missingId;
      }

      id = R.id.iv_dot_r1;
      ImageView ivDotR1 = (ImageView) rootView.findViewById(id);
      if (ivDotR1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_r2;
      ImageView ivDotR2 = (ImageView) rootView.findViewById(id);
      if (ivDotR2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_r3;
      ImageView ivDotR3 = (ImageView) rootView.findViewById(id);
      if (ivDotR3 == null) {
        break missingId;
      }

      id = R.id.iv_dot_r4;
      ImageView ivDotR4 = (ImageView) rootView.findViewById(id);
      if (ivDotR4 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      // Cast to BamTextView, so the layout must declare iv_submit with that class or a subclass of
      // it.
      BamTextView ivSubmit = (BamTextView) rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = (ImageView) rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_l1;
      TextView tvL1 = (TextView) rootView.findViewById(id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      TextView tvL2 = (TextView) rootView.findViewById(id);
      if (tvL2 == null) {
        break missingId;
      }

      id = R.id.tv_l3;
      TextView tvL3 = (TextView) rootView.findViewById(id);
      if (tvL3 == null) {
        break missingId;
      }

      id = R.id.tv_l4;
      TextView tvL4 = (TextView) rootView.findViewById(id);
      if (tvL4 == null) {
        break missingId;
      }

      id = R.id.tv_l5;
      TextView tvL5 = (TextView) rootView.findViewById(id);
      if (tvL5 == null) {
        break missingId;
      }

      id = R.id.tv_r1;
      TextView tvR1 = (TextView) rootView.findViewById(id);
      if (tvR1 == null) {
        break missingId;
      }

      id = R.id.tv_r2;
      TextView tvR2 = (TextView) rootView.findViewById(id);
      if (tvR2 == null) {
        break missingId;
      }

      id = R.id.tv_r3;
      TextView tvR3 = (TextView) rootView.findViewById(id);
      if (tvR3 == null) {
        break missingId;
      }

      id = R.id.tv_r4;
      TextView tvR4 = (TextView) rootView.findViewById(id);
      if (tvR4 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root itself must be a FrameLayout
      // or this cast throws ClassCastException.
      return new DialogVipCloseBinding((FrameLayout) rootView, ivClose, ivDotL1, ivDotL2, ivDotL3,
          ivDotL4, ivDotL5, ivDotR1, ivDotR2, ivDotR3, ivDotR4, ivHeader, ivSubmit, ivVipIcon,
          llContent, tvExit, tvL1, tvL2, tvL3, tvL4, tvL5, tvR1, tvR2, tvR3, tvR4);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name, so a missing tv_r4, for example, yields a message ending in id/tv_r4.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated title-bar layout in an object holding a direct reference to each of its
 * sixteen named child views, plus the LinearLayout root. Callers get an instance from either
 * inflate overload, which inflates the layout and hands the result to bind, or by calling bind
 * directly on a view tree inflated elsewhere. bind looks every view up once, in a fixed order, and
 * fails with an exception naming the first id it cannot find, so a successful return means all
 * sixteen fields are non-null. The fields are final, so the references never change after
 * construction.
 */
package com.jalvivan.pictureEdit.databinding;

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

import com.jalvivan.pictureEdit.R;

public final class WidgetEditTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivTab1Line;

  @NonNull
  public final ImageView ivTab2Line;

  @NonNull
  public final ImageView ivTab3Line;

  @NonNull
  public final ImageView ivTab4Line;

  @NonNull
  public final LinearLayout llHumanFace;

  @NonNull
  public final FrameLayout llTab1;

  @NonNull
  public final FrameLayout llTab2;

  @NonNull
  public final FrameLayout llTab3;

  @NonNull
  public final FrameLayout llTab4;

  @NonNull
  public final TextView tvTab1Title;

  @NonNull
  public final TextView tvTab2Title;

  @NonNull
  public final TextView tvTab3Title;

  @NonNull
  public final TextView tvTab4Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that an instance can only come out of bind, which has already checked every
   * argument for null; the constructor itself does no checks and only stores the references.
   */
  private WidgetEditTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivTab1Line, @NonNull ImageView ivTab2Line,
      @NonNull ImageView ivTab3Line, @NonNull ImageView ivTab4Line,
      @NonNull LinearLayout llHumanFace, @NonNull FrameLayout llTab1, @NonNull FrameLayout llTab2,
      @NonNull FrameLayout llTab3, @NonNull FrameLayout llTab4, @NonNull TextView tvTab1Title,
      @NonNull TextView tvTab2Title, @NonNull TextView tvTab3Title, @NonNull TextView tvTab4Title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivTab1Line = ivTab1Line;
    this.ivTab2Line = ivTab2Line;
    this.ivTab3Line = ivTab3Line;
    this.ivTab4Line = ivTab4Line;
    this.llHumanFace = llHumanFace;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.tvTab1Title = tvTab1Title;
    this.tvTab2Title = tvTab2Title;
    this.tvTab3Title = tvTab3Title;
    this.tvTab4Title = tvTab4Title;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind was given, typed as LinearLayout so callers can use
   * its methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static WidgetEditTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static WidgetEditTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: the parent is still used to build the root's
    // layout parameters, and inflate then returns the root itself rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.widget_edit_title_bar, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned value pointing at the inflated root while
      // giving the same end result as letting the inflater attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast without a check when the binding is built; a
   * root of another type throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static WidgetEditTitleBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, falling through to
    // the throw below; reaching the end of the block without a break is the only way to produce a
    // binding.
    missingId: {
      id = R.id.iv_cancel;
      // findViewById searches rootView and all its descendants; the assignment casts the result,
      // so a view with this id but of another class throws ClassCastException here rather than
      // being treated as missing.
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_tab1_line;
      ImageView ivTab1Line = rootView.findViewById(id);
      if (ivTab1Line == null) {
        break missingId;
      }

      id = R.id.iv_tab2_line;
      ImageView ivTab2Line = rootView.findViewById(id);
      if (ivTab2Line == null) {
        break missingId;
      }

      id = R.id.iv_tab3_line;
      ImageView ivTab3Line = rootView.findViewById(id);
      if (ivTab3Line == null) {
        break missingId;
      }

      id = R.id.iv_tab4_line;
      ImageView ivTab4Line = rootView.findViewById(id);
      if (ivTab4Line == null) {
        break missingId;
      }

      id = R.id.ll_humanFace;
      LinearLayout llHumanFace = rootView.findViewById(id);
      if (llHumanFace == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      FrameLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      FrameLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      FrameLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      FrameLayout llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab1_title;
      TextView tvTab1Title = rootView.findViewById(id);
      if (tvTab1Title == null) {
        break missingId;
      }

      id = R.id.tv_tab2_title;
      TextView tvTab2Title = rootView.findViewById(id);
      if (tvTab2Title == null) {
        break missingId;
      }

      id = R.id.tv_tab3_title;
      TextView tvTab3Title = rootView.findViewById(id);
      if (tvTab3Title == null) {
        break missingId;
      }

      id = R.id.tv_tab4_title;
      TextView tvTab4Title = rootView.findViewById(id);
      if (tvTab4Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what backs the NonNull
      // annotations on the public fields.
      return new WidgetEditTitleBarBinding((LinearLayout) rootView, ivCancel, ivConfirm,
          ivTab1Line, ivTab2Line, ivTab3Line, ivTab4Line, llHumanFace, llTab1, llTab2, llTab3,
          llTab4, tvTab1Title, tvTab2Title, tvTab3Title, tvTab4Title, tvTitle);
    }
    // For example, if iv_cancel is found but iv_confirm is not, id still holds R.id.iv_confirm,
    // and the message ends with its full resource name in the form package:id/iv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

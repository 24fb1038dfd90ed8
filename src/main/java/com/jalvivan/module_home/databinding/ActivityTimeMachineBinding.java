/*
 * Gives typed access to the views of the activity_time_machine layout, whose ConstraintLayout root
 * holds a PhotoView cover, an operation panel, a loading frame with its mask, an EditTitleBarView,
 * and four image views named for man, old, woman and young, each paired with a Select counterpart.
 * The inflate overloads inflate the layout and pass the root to bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up all seventeen child views by id and
 * throws on the first one missing, so an instance exists only when every field holds a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalvivan.module_home.R;
import com.jalvivan.pictureEdit.EditTitleBarView;

/**
 * The root and every view field are final and assigned once, so the references stay fixed for the
 * life of the binding.
 */
public final class ActivityTimeMachineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final View flLoadMask;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final PhotoView ivCover;

  @NonNull
  public final ImageView ivToMan;

  @NonNull
  public final ImageView ivToManSelect;

  @NonNull
  public final ImageView ivToOld;

  @NonNull
  public final ImageView ivToOldSelect;

  @NonNull
  public final ImageView ivToWoman;

  @NonNull
  public final ImageView ivToWomanSelect;

  @NonNull
  public final ImageView ivToYoung;

  @NonNull
  public final ImageView ivToYoungSelect;

  @NonNull
  public final View line;

  @NonNull
  public final EditTitleBarView titleBar;

  @NonNull
  public final TextView tvToYoung;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private ActivityTimeMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOperation, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flLoad, @NonNull View flLoadMask, @NonNull ImageView ivContrast,
      @NonNull PhotoView ivCover, @NonNull ImageView ivToMan, @NonNull ImageView ivToManSelect,
      @NonNull ImageView ivToOld, @NonNull ImageView ivToOldSelect, @NonNull ImageView ivToWoman,
      @NonNull ImageView ivToWomanSelect, @NonNull ImageView ivToYoung,
      @NonNull ImageView ivToYoungSelect, @NonNull View line, @NonNull EditTitleBarView titleBar,
      @NonNull TextView tvToYoung) {
    this.rootView = rootView;
    this.clOperation = clOperation;
    this.flContent = flContent;
    this.flLoad = flLoad;
    this.flLoadMask = flLoadMask;
    this.ivContrast = ivContrast;
    this.ivCover = ivCover;
    this.ivToMan = ivToMan;
    this.ivToManSelect = ivToManSelect;
    this.ivToOld = ivToOld;
    this.ivToOldSelect = ivToOldSelect;
    this.ivToWoman = ivToWoman;
    this.ivToWomanSelect = ivToWomanSelect;
    this.ivToYoung = ivToYoung;
    this.ivToYoungSelect = ivToYoungSelect;
    this.line = line;
    this.titleBar = titleBar;
    this.tvToYoung = tvToYoung;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must attach getRoot() itself, for
    // example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building the root's layout params; attaching happens below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_time_machine, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeMachineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break leaves id set to the lookup that failed; reaching the return inside the block means
    // all seventeen lookups succeeded.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the first in this order,
      // cl_operation before fl_content and so on, is the one reported.
      id = R.id.cl_operation;
      ConstraintLayout clOperation = rootView.findViewById(id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_load;
      FrameLayout flLoad = rootView.findViewById(id);
      if (flLoad == null) {
        break missingId;
      }

      id = R.id.fl_load_mask;
      View flLoadMask = rootView.findViewById(id);
      if (flLoadMask == null) {
        break missingId;
      }

      id = R.id.iv_contrast;
      ImageView ivContrast = rootView.findViewById(id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      PhotoView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_to_man;
      ImageView ivToMan = rootView.findViewById(id);
      if (ivToMan == null) {
        break missingId;
      }

      id = R.id.iv_to_man_select;
      ImageView ivToManSelect = rootView.findViewById(id);
      if (ivToManSelect == null) {
        break missingId;
      }

      id = R.id.iv_to_old;
      ImageView ivToOld = rootView.findViewById(id);
      if (ivToOld == null) {
        break missingId;
      }

      id = R.id.iv_to_old_select;
      ImageView ivToOldSelect = rootView.findViewById(id);
      if (ivToOldSelect == null) {
        break missingId;
      }

      id = R.id.iv_to_woman;
      ImageView ivToWoman = rootView.findViewById(id);
      if (ivToWoman == null) {
        break missingId;
      }

      id = R.id.iv_to_woman_select;
      ImageView ivToWomanSelect = rootView.findViewById(id);
      if (ivToWomanSelect == null) {
        break missingId;
      }

      id = R.id.iv_to_young;
      ImageView ivToYoung = rootView.findViewById(id);
      if (ivToYoung == null) {
        break missingId;
      }

      id = R.id.iv_to_young_select;
      ImageView ivToYoungSelect = rootView.findViewById(id);
      if (ivToYoungSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EditTitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_to_young;
      TextView tvToYoung = rootView.findViewById(id);
      if (tvToYoung == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityTimeMachineBinding((ConstraintLayout) rootView, clOperation, flContent,
          flLoad, flLoadMask, ivContrast, ivCover, ivToMan, ivToManSelect, ivToOld, ivToOldSelect,
          ivToWoman, ivToWomanSelect, ivToYoung, ivToYoungSelect, line, titleBar, tvToYoung);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

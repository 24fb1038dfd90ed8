/*
 * Gives typed access to the views of the activity_quick_cutout_result layout, so an activity can
 * reach each one without doing its own lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up sixteen required view ids in a fixed order and builds an
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first id that was absent. The root and the found views are held in final fields, so an instance
 * never changes once built.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.itheima.library.PhotoView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.widget.cutout.CutoutAdjustView;
import com.jalvivan.module_home.widget.cutout.CutoutEditView;
import com.jalvivan.pictureEdit.CutoutGraffitiView;
import com.jalvivan.pictureEdit.EditTitleBarView;
import com.jalvivan.pictureEdit.FunctionTabView;
import com.jalvivan.pictureEdit.ImgTabListView;
import com.jalvivan.widgets.HintLayout;

/**
 * Only bind creates instances, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityQuickCutoutResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to FrameLayout, so the layout's top element
   * must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CutoutEditView customEditView;

  @NonNull
  public final CutoutAdjustView customView;

  @NonNull
  public final FrameLayout flCutout;

  @NonNull
  public final ImgTabListView funBg;

  @NonNull
  public final CutoutGraffitiView funCutoutGraffiti;

  @NonNull
  public final FunctionTabView funTab;

  @NonNull
  public final EditTitleBarView funTitleBar;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final PhotoView ivBg;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMoveDown;

  @NonNull
  public final LinearLayout llMoveUp;

  @NonNull
  public final LinearLayout llTurn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the views exactly as bind found them; bind has already rejected nulls, so no check is
   * repeated here.
   */
  private ActivityQuickCutoutResultBinding(@NonNull FrameLayout rootView,
      @NonNull CutoutEditView customEditView, @NonNull CutoutAdjustView customView,
      @NonNull FrameLayout flCutout, @NonNull ImgTabListView funBg,
      @NonNull CutoutGraffitiView funCutoutGraffiti, @NonNull FunctionTabView funTab,
      @NonNull EditTitleBarView funTitleBar, @NonNull HintLayout hint, @NonNull PhotoView ivBg,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout llMenu, @NonNull LinearLayout llMoveDown,
      @NonNull LinearLayout llMoveUp, @NonNull LinearLayout llTurn, @NonNull TitleBar titleBar,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.customEditView = customEditView;
    this.customView = customView;
    this.flCutout = flCutout;
    this.funBg = funBg;
    this.funCutoutGraffiti = funCutoutGraffiti;
    this.funTab = funTab;
    this.funTitleBar = funTitleBar;
    this.hint = hint;
    this.ivBg = ivBg;
    this.llFoot = llFoot;
    this.llMenu = llMenu;
    this.llMoveDown = llMoveDown;
    this.llMoveUp = llMoveUp;
    this.llTurn = llTurn;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  /**
   * Narrows the return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickCutoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickCutoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent serves only
    // to build the root's layout parameters and the add happens explicitly below; this way the
    // returned view is always the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_quick_cutout_result, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a caller that binds a view it inflated itself.
    return bind(root);
  }

  @NonNull
  public static ActivityQuickCutoutResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block past the return and leaves id holding
    // the id that failed, so the code after the block knows which view to report. For example, if
    // ll_menu is missing, the first ten lookups succeed, id holds R.id.ll_menu and the message
    // names that id.
    missingId: {
      id = R.id.customEditView;
      CutoutEditView customEditView = rootView.findViewById(id);
      if (customEditView == null) {
        break missingId;
      }

      id = R.id.customView;
      CutoutAdjustView customView = rootView.findViewById(id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.fl_cutout;
      FrameLayout flCutout = rootView.findViewById(id);
      if (flCutout == null) {
        break missingId;
      }

      id = R.id.funBg;
      ImgTabListView funBg = rootView.findViewById(id);
      if (funBg == null) {
        break missingId;
      }

      id = R.id.funCutoutGraffiti;
      CutoutGraffitiView funCutoutGraffiti = rootView.findViewById(id);
      if (funCutoutGraffiti == null) {
        break missingId;
      }

      id = R.id.funTab;
      FunctionTabView funTab = rootView.findViewById(id);
      if (funTab == null) {
        break missingId;
      }

      id = R.id.funTitleBar;
      EditTitleBarView funTitleBar = rootView.findViewById(id);
      if (funTitleBar == null) {
        break missingId;
      }

      id = R.id.hint;
      HintLayout hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      PhotoView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_moveDown;
      LinearLayout llMoveDown = rootView.findViewById(id);
      if (llMoveDown == null) {
        break missingId;
      }

      id = R.id.ll_moveUp;
      LinearLayout llMoveUp = rootView.findViewById(id);
      if (llMoveUp == null) {
        break missingId;
      }

      id = R.id.ll_turn;
      LinearLayout llTurn = rootView.findViewById(id);
      if (llTurn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityQuickCutoutResultBinding((FrameLayout) rootView, customEditView, customView,
          flCutout, funBg, funCutoutGraffiti, funTab, funTitleBar, hint, ivBg, llFoot, llMenu,
          llMoveDown, llMoveUp, llTurn, titleBar, tvSave);
    }
    // getResourceName turns the integer id into its package:type/entry name, giving a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later at the first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

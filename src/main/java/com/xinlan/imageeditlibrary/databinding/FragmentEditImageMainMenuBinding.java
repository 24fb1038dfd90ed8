/*
 * Gives direct access to the fragment_edit_image_main_menu layout, whose root is a
 * HorizontalScrollView holding seven TextViews with ids btn_beauty, btn_crop, btn_filter,
 * btn_paint, btn_rotate, btn_stickers and btn_text. inflate builds the tree and hands its root to
 * bind. bind resolves every TextView by id, then returns a binding whose public fields point at
 * them. A layout missing any of these ids fails at bind time rather than later, when a field is
 * used.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageMainMenuBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView btnBeauty;

  @NonNull
  public final TextView btnCrop;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnPaint;

  @NonNull
  public final TextView btnRotate;

  @NonNull
  public final TextView btnStickers;

  @NonNull
  public final TextView btnText;

  /**
   * Same object as the root view: the layout root doubles as the tools view, so no separate lookup
   * is made for it.
   */
  @NonNull
  public final HorizontalScrollView tools;

  private FragmentEditImageMainMenuBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView btnBeauty, @NonNull TextView btnCrop, @NonNull TextView btnFilter,
      @NonNull TextView btnPaint, @NonNull TextView btnRotate, @NonNull TextView btnStickers,
      @NonNull TextView btnText, @NonNull HorizontalScrollView tools) {
    this.rootView = rootView;
    this.btnBeauty = btnBeauty;
    this.btnCrop = btnCrop;
    this.btnFilter = btnFilter;
    this.btnPaint = btnPaint;
    this.btnRotate = btnRotate;
    this.btnStickers = btnStickers;
    this.btnText = btnText;
    this.tools = tools;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so inflate always returns the HorizontalScrollView
    // root that bind expects. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_edit_image_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each null breaks out of this block, so only the first missing
    // id in that order is reported, through id still holding its value.
    missingId: {
      id = R.id.btn_beauty;
      TextView btnBeauty = rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      TextView btnCrop = rootView.findViewById(id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      TextView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_paint;
      TextView btnPaint = rootView.findViewById(id);
      if (btnPaint == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      TextView btnRotate = rootView.findViewById(id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_stickers;
      TextView btnStickers = rootView.findViewById(id);
      if (btnStickers == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      HorizontalScrollView tools = (HorizontalScrollView) rootView;

      return new FragmentEditImageMainMenuBinding((HorizontalScrollView) rootView, btnBeauty,
          btnCrop, btnFilter, btnPaint, btnRotate, btnStickers, btnText, tools);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception
    // message is readable. Callers see a NullPointerException for a layout that lacks a required
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

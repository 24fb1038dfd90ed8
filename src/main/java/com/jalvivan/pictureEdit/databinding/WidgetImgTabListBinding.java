/*
 * Binds the image tab list layout, exposing a FrameLayout, two RecyclerViews and a SliderView
 * beneath a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves the four views once and either returns them together or throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.R;
import com.jalvivan.pictureEdit.SliderView;

public final class WidgetImgTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final SliderView slide;

  /**
   * Stores references that bind has already checked; nothing here validates them, and being
   * private keeps bind as the only caller.
   */
  private WidgetImgTabListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLoad,
      @NonNull RecyclerView list, @NonNull RecyclerView listTag, @NonNull SliderView slide) {
    this.rootView = rootView;
    this.flLoad = flLoad;
    this.list = list;
    this.listTag = listTag;
    this.slide = slide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImgTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImgTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_img_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order: fl_load, list, list_tag, slide. If list_tag is absent, fl_load and
   * list have been found, the exception names list_tag, and slide is never searched.
   */
  @NonNull
  public static WidgetImgTabListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_load;
      FrameLayout flLoad = rootView.findViewById(id);
      if (flLoad == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = rootView.findViewById(id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.slide;
      SliderView slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      // The root is cast without a type check, so bind must be given the root of this layout; a
      // view that is not a LinearLayout throws ClassCastException here.
      return new WidgetImgTabListBinding((LinearLayout) rootView, flLoad, list, listTag, slide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

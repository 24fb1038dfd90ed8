/*
 * Binds a tab item layout with three ImageViews, two TextViews, a LinearLayout and a
 * ConstraintLayout below a LinearLayout root. The inflate overloads inflate the layout and pass
 * the root to bind, which resolves all seven views by id in field order and builds the binding
 * only when each one is present. A missing view aborts with a NullPointerException carrying its
 * resource name, so callers never see a partly filled binding.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.pictureEdit.R;

public final class WidgetTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconV2;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout origin;

  @NonNull
  public final ConstraintLayout rec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleV2;

  private WidgetTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconV2, @NonNull ImageView ivRecommend, @NonNull LinearLayout origin,
      @NonNull ConstraintLayout rec, @NonNull TextView tvTitle, @NonNull TextView tvTitleV2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconV2 = ivIconV2;
    this.ivRecommend = ivRecommend;
    this.origin = origin;
    this.rec = rec;
    this.tvTitle = tvTitle;
    this.tvTitleV2 = tvTitleV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the view is added after inflation so that the
   * binding's root is the item, not the parent.
   */
  @NonNull
  public static WidgetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still identifies the view being searched
    // for.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_v2;
      ImageView ivIconV2 = rootView.findViewById(id);
      if (ivIconV2 == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.origin;
      LinearLayout origin = rootView.findViewById(id);
      if (origin == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so this id must belong to a ConstraintLayout or a subclass; a
      // view of any other type throws ClassCastException at this assignment.
      id = R.id.rec;
      ConstraintLayout rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_v2;
      TextView tvTitleV2 = rootView.findViewById(id);
      if (tvTitleV2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is cast to LinearLayout
      // here, after the searches.
      return new WidgetTabItemBinding((LinearLayout) rootView, ivIcon, ivIconV2, ivRecommend,
          origin, rec, tvTitle, tvTitleV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated kadian_bottom_item_layout tree and holds typed references to its child views,
 * so callers avoid repeated lookups. Both inflate overloads funnel into bind, which resolves every
 * child by id once and builds the immutable holder. getRoot hands back the outer LinearLayout for
 * adding to a parent or list row. A layout lacking any expected id makes bind throw rather than
 * return a partial holder.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.RoundImageView;

public final class KadianBottomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgContainer;

  /**
   * Refers to the same LinearLayout object as rootView, since bind assigns the root itself rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final RoundImageView ivPreviewImg;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final View vMaskBg;

  @NonNull
  public final View vTouchBg;

  private KadianBottomItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imgContainer, @NonNull LinearLayout itemContainer,
      @NonNull ImageView ivEditIcon, @NonNull RoundImageView ivPreviewImg,
      @NonNull TextView tvDuration, @NonNull TextView tvNumbers, @NonNull View vMaskBg,
      @NonNull View vTouchBg) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.itemContainer = itemContainer;
    this.ivEditIcon = ivEditIcon;
    this.ivPreviewImg = ivPreviewImg;
    this.tvDuration = tvDuration;
    this.tvNumbers = tvNumbers;
    this.vMaskBg = vMaskBg;
    this.vTouchBg = vTouchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KadianBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KadianBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToRoot false
    // keeps the return value the inflated root instead of the parent; attaching then happens
    // separately, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.kadian_bottom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KadianBottomItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in a fixed order and id always holds the one being sought, so the first
    // missing view breaks out with its id still set; for example, a tree without ivPreviewImg
    // stops there and the exception names that id.
    missingId: {
      id = R.id.imgContainer;
      RelativeLayout imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.ivEditIcon;
      ImageView ivEditIcon = rootView.findViewById(id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.ivPreviewImg;
      RoundImageView ivPreviewImg = rootView.findViewById(id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.vMaskBg;
      View vMaskBg = rootView.findViewById(id);
      if (vMaskBg == null) {
        break missingId;
      }

      id = R.id.vTouchBg;
      View vTouchBg = rootView.findViewById(id);
      if (vTouchBg == null) {
        break missingId;
      }

      return new KadianBottomItemLayoutBinding((LinearLayout) rootView, imgContainer,
          itemContainer, ivEditIcon, ivPreviewImg, tvDuration, tvNumbers, vMaskBg, vTouchBg);
    }
    // getResourceName turns the numeric id into package:id/name form, so the message reads like
    // Missing required view with ID: <package>:id/tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

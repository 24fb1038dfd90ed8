/*
 * Gives typed access to the view_vip_combo layout, a LinearLayout holding a ConstraintLayout, five
 * TextViews and a plain background View. inflate expands the layout without attaching, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up each child by ID in a
 * fixed order. An instance exists only when all seven are found, since the private constructor
 * leaves bind as the only way to create one.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ViewVipComboBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout cslCombo;

  public final TextView tvComboOriginalPrice;

  public final TextView tvComboPrice;

  public final TextView tvComboTag;

  public final TextView tvComboTitle;

  public final TextView tvComboUnit;

  public final View viewComboBg;

  private ViewVipComboBinding(LinearLayout rootView, ConstraintLayout cslCombo,
      TextView tvComboOriginalPrice, TextView tvComboPrice, TextView tvComboTag,
      TextView tvComboTitle, TextView tvComboUnit, View viewComboBg) {
    this.rootView = rootView;
    this.cslCombo = cslCombo;
    this.tvComboOriginalPrice = tvComboOriginalPrice;
    this.tvComboPrice = tvComboPrice;
    this.tvComboTag = tvComboTag;
    this.tvComboTitle = tvComboTitle;
    this.tvComboUnit = tvComboUnit;
    this.viewComboBg = viewComboBg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewVipComboBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the view stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ViewVipComboBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so that inflate returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_vip_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVipComboBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and each miss breaks out with id naming the view that failed, so
    // only the first missing view is reported. For example, if tv_combo_price and tv_combo_tag are
    // both absent, the message names tv_combo_price.
    missingId: {
      id = R.id.csl_combo;
      ConstraintLayout cslCombo = (ConstraintLayout) rootView.findViewById(id);
      if (cslCombo == null) {
        break missingId;
      }

      id = R.id.tv_combo_originalPrice;
      TextView tvComboOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvComboOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_combo_price;
      TextView tvComboPrice = (TextView) rootView.findViewById(id);
      if (tvComboPrice == null) {
        break missingId;
      }

      id = R.id.tv_combo_tag;
      TextView tvComboTag = (TextView) rootView.findViewById(id);
      if (tvComboTag == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = (TextView) rootView.findViewById(id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.tv_combo_unit;
      TextView tvComboUnit = (TextView) rootView.findViewById(id);
      if (tvComboUnit == null) {
        break missingId;
      }

      id = R.id.view_combo_bg;
      // There is no cast here, so any view type under this ID is accepted.
      View viewComboBg = rootView.findViewById(id);
      if (viewComboBg == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ViewVipComboBinding((LinearLayout) rootView, cslCombo, tvComboOriginalPrice,
          tvComboPrice, tvComboTag, tvComboTitle, tvComboUnit, viewComboBg);
    }
    // This is reached only by a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

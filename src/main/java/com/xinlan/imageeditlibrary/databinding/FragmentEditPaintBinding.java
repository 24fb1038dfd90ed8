/*
 * Exposes the fragment_edit_paint layout: a LinearLayout root holding the views bi, layout_huabi,
 * paint_color_list, seekbar, select_xiangpi, txt1, txt2 and xiangpi. The static inflate overloads
 * build the tree and call bind. bind finds all eight views by id in a fixed order and either
 * returns a binding holding every one of them or throws, naming the first absent id. The binding
 * keeps no other state, so each call yields references into the tree it was given.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bi;

  /**
   * A nested LinearLayout found by id, distinct from the root view returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutHuabi;

  @NonNull
  public final RecyclerView paintColorList;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView selectXiangpi;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final ImageView xiangpi;

  private FragmentEditPaintBinding(@NonNull LinearLayout rootView, @NonNull ImageView bi,
      @NonNull LinearLayout layoutHuabi, @NonNull RecyclerView paintColorList,
      @NonNull SeekBar seekbar, @NonNull TextView selectXiangpi, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull ImageView xiangpi) {
    this.rootView = rootView;
    this.bi = bi;
    this.layoutHuabi = layoutHuabi;
    this.paintColorList = paintColorList;
    this.seekbar = seekbar;
    this.selectXiangpi = selectXiangpi;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.xiangpi = xiangpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view as the layout root,
    // which bind needs for its LinearLayout cast. attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_edit_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPaintBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declaration order. A null at any step breaks to the throw with id set
    // to that step's id, so a layout missing both txt1 and xiangpi reports txt1.
    missingId: {
      id = R.id.bi;
      ImageView bi = rootView.findViewById(id);
      if (bi == null) {
        break missingId;
      }

      id = R.id.layout_huabi;
      LinearLayout layoutHuabi = rootView.findViewById(id);
      if (layoutHuabi == null) {
        break missingId;
      }

      id = R.id.paint_color_list;
      RecyclerView paintColorList = rootView.findViewById(id);
      if (paintColorList == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.select_xiangpi;
      TextView selectXiangpi = rootView.findViewById(id);
      if (selectXiangpi == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.xiangpi;
      ImageView xiangpi = rootView.findViewById(id);
      if (xiangpi == null) {
        break missingId;
      }

      return new FragmentEditPaintBinding((LinearLayout) rootView, bi, layoutHuabi,
          paintColorList, seekbar, selectXiangpi, txt1, txt2, xiangpi);
    }
    // getResourceName converts the integer id to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

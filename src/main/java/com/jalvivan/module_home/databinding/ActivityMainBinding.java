/*
 * Data-binding holder for layout activity_main. It exposes the banner, several FrameLayouts
 * (flAiFaceChange through flVideoEdit2), the edit and makeup images, two navigation rows, the
 * recyclerWorks list and a divider as final fields, plus mView for the MainActivity the layout's
 * expressions call. The inflation and binding overloads choose a binding component and delegate to
 * ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.MainActivity;
import com.youth.banner.Banner;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flAiFaceChange;

  @NonNull
  public final FrameLayout flCutout;

  @NonNull
  public final FrameLayout flFunComics;

  @NonNull
  public final FrameLayout flFunPainting;

  @NonNull
  public final FrameLayout flFunRepair;

  @NonNull
  public final FrameLayout flFunSketch;

  @NonNull
  public final FrameLayout flVideoEdit;

  @NonNull
  public final FrameLayout flVideoEdit2;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMakeups;

  /**
   * line is typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNavSetting;

  @NonNull
  public final LinearLayout llNavVip;

  @NonNull
  public final RecyclerView recyclerWorks;

  @NonNull
  public final TextView tvEdit;

  /**
   * Null until setView runs; getView returns the last value set, including null.
   */
  @Bindable
  protected MainActivity mView;

  /**
   * Each view arrives by position, so this parameter list and the subclass's argument list must
   * stay in the same order; _localFieldCount passes straight to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout flAiFaceChange, FrameLayout flCutout, FrameLayout flFunComics, FrameLayout flFunPainting, FrameLayout flFunRepair, FrameLayout flFunSketch, FrameLayout flVideoEdit, FrameLayout flVideoEdit2, ImageView ivEdit, ImageView ivMakeups, View line, LinearLayout llNavSetting, LinearLayout llNavVip, RecyclerView recyclerWorks, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flAiFaceChange = flAiFaceChange;
    this.flCutout = flCutout;
    this.flFunComics = flFunComics;
    this.flFunPainting = flFunPainting;
    this.flFunRepair = flFunRepair;
    this.flFunSketch = flFunSketch;
    this.flVideoEdit = flVideoEdit;
    this.flVideoEdit2 = flVideoEdit2;
    this.ivEdit = ivEdit;
    this.ivMakeups = ivMakeups;
    this.line = line;
    this.llNavSetting = llNavSetting;
    this.llNavVip = llNavVip;
    this.recyclerWorks = recyclerWorks;
    this.tvEdit = tvEdit;
  }

  /**
   * The concrete subclass supplies this; getView reads back the same mView.
   */
  public abstract void setView(@Nullable MainActivity view);

  @Nullable
  public MainActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; place getRoot() yourself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

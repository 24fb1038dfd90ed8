/*
 * Declares the data-binding holder for the template item layout: four view fields plus a bindable
 * CommonResBean that the concrete subclass pushes into those views. The static inflate and bind
 * entry points either use the default binding component or take one explicitly. All of them route
 * through ViewDataBinding, which creates the concrete instance for R.layout.item_templates.
 */
package com.jalvivan.pictureEdit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.pictureEdit.R;
import com.wellemex.libdatarepository.bean.CommonResBean;

public abstract class ItemTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final View frame;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout roots;

  /**
   * Written by the subclass's setData and read back by getData; it stays null until data is set.
   */
  @Bindable
  protected CommonResBean mData;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ItemTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frame, ImageView ivCover, ImageView ivVip, ConstraintLayout roots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.roots = roots;
  }

  public abstract void setData(@Nullable CommonResBean data);

  @Nullable
  public CommonResBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the holder for this layout and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTemplatesBinding>inflateInternal(inflater, R.layout.item_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplatesBinding>inflateInternal(inflater, R.layout.item_templates, null, false, component);
  }

  @NonNull
  public static ItemTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The result is cast, so the
    // view must come from item_templates.
    return (ItemTemplatesBinding)bind(component, view, R.layout.item_templates);
  }
}

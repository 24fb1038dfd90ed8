/*
 * Declares the data-binding contract for the item_works layout: a remove icon and a works image,
 * plus one bindable WorksBean variable. The concrete subclass made by ViewDataBinding implements
 * setData and decides how the bean drives the views. Static helpers inflate or bind the layout
 * through ViewDataBinding with the layout id item_works, using the default binding component
 * unless one is passed. Callers set a bean, and a later binding pass applies it.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.bean.WorksBean;

public abstract class ItemWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivWorks;

  /**
   * Backs getData; it changes only through the subclass's setData and stays null until a bean is
   * set.
   */
  @Bindable
  protected WorksBean mData;

  protected ItemWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, ImageView ivWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.ivWorks = ivWorks;
  }

  /**
   * Abstract so the concrete binding can register the bean for change events and flag itself dirty
   * when the item changes.
   */
  public abstract void setData(@Nullable WorksBean data);

  @Nullable
  public WorksBean getData() {
    return mData;
  }

  /**
   * Delegates using the default binding component; prefer this form over the deprecated overload
   * with a component.
   */
  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_works and returns its concrete binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemWorksBinding>inflateInternal(inflater, R.layout.item_works, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorksBinding>inflateInternal(inflater, R.layout.item_works, null, false, component);
  }

  /**
   * The view passed in must be an inflated item_works root, since binding is resolved by that
   * layout id.
   */
  public static ItemWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this layout's type.
    return (ItemWorksBinding)bind(component, view, R.layout.item_works);
  }
}

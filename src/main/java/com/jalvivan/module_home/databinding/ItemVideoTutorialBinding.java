/*
 * Declares the data-binding contract for the item_video_tutorial layout: five typed child views
 * plus one bindable CommonResBean variable. Concrete behaviour, such as what setData does, lives
 * in the subclass that ViewDataBinding creates for this layout. The static inflate and bind
 * helpers all pass the layout id to ViewDataBinding, using the default binding component when none
 * is given. Callers set the data item, and the library later pushes its fields into the views.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.CommonResBean;

public abstract class ItemVideoTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout roots;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Holds the current item for getData; it is written only through the subclass's setData, so it
   * stays null until a data item is set.
   */
  @Bindable
  protected CommonResBean mData;

  /**
   * The local field count passed to the superclass sets how many observable objects the binding
   * can track for change notices.
   */
  protected ItemVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ConstraintLayout roots, TextView tvTime, TextView tvTitle,
      TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.roots = roots;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  /**
   * Abstract so the concrete binding can register the bean for change events and mark itself dirty
   * before storing it.
   */
  public abstract void setData(@Nullable CommonResBean data);

  @Nullable
  public CommonResBean getData() {
    return mData;
  }

  /**
   * Uses the app-wide default binding component; the overload taking a component is deprecated, so
   * this three-argument form is the one to call.
   */
  @NonNull
  public static ItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemVideoTutorialBinding>inflateInternal(inflater, R.layout.item_video_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTutorialBinding>inflateInternal(inflater, R.layout.item_video_tutorial, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from item_video_tutorial, since the layout
   * id is checked against it.
   */
  public static ItemVideoTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTutorialBinding)bind(component, view, R.layout.item_video_tutorial);
  }
}

/*
 * Data-binding holder for layout activity_function_entrance. Views with ids become final fields,
 * the included toolbar layout is exposed as its own LayoutToolBarBinding, and mView keeps the
 * FunctionEntranceActivity that the layout's handlers call. The static inflate and bind overloads
 * resolve a binding component and hand off to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.deprecated.FunctionEntranceActivity;
import com.jalvivan.widgets.HintLayout;
import com.youth.banner.Banner;

public abstract class ActivityFunctionEntranceBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView tabList;

  /**
   * Nested binding of the included layout_tool_bar; reach its views through this object.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  /**
   * Null until setView runs; getView returns the last value set.
   */
  @Bindable
  protected FunctionEntranceActivity mView;

  protected ActivityFunctionEntranceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Banner banner,
      HintLayout hint,
      ImageView ivNext,
      RecyclerView tabList,
      LayoutToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hint = hint;
    this.ivNext = ivNext;
    this.tabList = tabList;
    this.toolbar = toolbar;
    // Registers toolbar as a child of this binding, so rebind requests from the toolbar are routed
    // through this container instead of being handled on their own.
    setContainedBinding(this.toolbar);
  }

  public abstract void setView(@Nullable FunctionEntranceActivity view);

  @Nullable
  public FunctionEntranceActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityFunctionEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil.getDefaultComponent() is used, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityFunctionEntranceBinding>inflateInternal(inflater, R.layout.activity_function_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunctionEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places getRoot(), for example through
    // setContentView.
    return ViewDataBinding.<ActivityFunctionEntranceBinding>inflateInternal(inflater, R.layout.activity_function_entrance, null, false, component);
  }

  public static ActivityFunctionEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_function_entrance layout.
    return (ActivityFunctionEntranceBinding)bind(component, view, R.layout.activity_function_entrance);
  }
}

/*
 * Declares the data-binding holder for layout activity_function_entrance_action. Views with ids
 * are exposed as final fields, and mView holds the FunctionEntranceActionActivity that the
 * layout's expressions call. Every static inflate and bind overload ends in a ViewDataBinding
 * helper, and the concrete subclass supplies setView and the binding logic.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.deprecated.FunctionEntranceActionActivity;
import com.jalvivan.widgets.HintLayout;

public abstract class ActivityFunctionEntranceActionBinding extends ViewDataBinding {
  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Click handling reads this at click time, so the activity can be set after inflation. It is
   * null until setView runs, and getView returns it as is.
   */
  @Bindable
  protected FunctionEntranceActionActivity mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ActivityFunctionEntranceActionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      HintLayout hint,
      ImageView ivBack,
      ImageView ivImg,
      RecyclerView tabList,
      TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tabList = tabList;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable FunctionEntranceActionActivity view);

  @Nullable
  public FunctionEntranceActionActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityFunctionEntranceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
    // take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionEntranceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. With
    // attachToRoot true, the view is added to root, which then must be non-null.
    return ViewDataBinding.<ActivityFunctionEntranceActionBinding>inflateInternal(inflater, R.layout.activity_function_entrance_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunctionEntranceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionEntranceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFunctionEntranceActionBinding>inflateInternal(inflater, R.layout.activity_function_entrance_action, null, false, component);
  }

  public static ActivityFunctionEntranceActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionEntranceActionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout id, so the cast only holds
    // when view is the root of activity_function_entrance_action.
    return (ActivityFunctionEntranceActionBinding)bind(component, view, R.layout.activity_function_entrance_action);
  }
}

/*
 * Declares the data-binding holder for layout_tool_bar, exposing the back icon, right-hand icon
 * and title views. Instances come only from the static inflate and bind methods, which delegate to
 * the data binding library with the layout id. The library creates the concrete subclass, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.R;

public abstract class LayoutToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that only the library-created subclass calls it; _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected LayoutToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding holders in this package, attachToRoot is handed straight to the
    // library rather than handled with a separate addView.
    return ViewDataBinding.<LayoutToolBarBinding>inflateInternal(inflater, R.layout.layout_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolBarBinding>inflateInternal(inflater, R.layout.layout_tool_bar, null, false, component);
  }

  public static LayoutToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_tool_bar; the layout id tells the library
    // which binding class to build.
    return (LayoutToolBarBinding)bind(component, view, R.layout.layout_tool_bar);
  }
}

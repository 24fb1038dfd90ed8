/*
 * Declares the data-binding holder for the item_camera layout, exposing its tvType text view and
 * one bindable CameraTypeBean variable. Concrete behaviour is left to a subclass that implements
 * setData; the static inflate and bind methods only route through ViewDataBinding, which picks
 * that subclass for R.layout.item_camera.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.bean.CameraTypeBean;

public abstract class ItemCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  /**
   * The bean currently shown; getData returns it unchanged and it may be null until setData is
   * called.
   */
  @Bindable
  protected CameraTypeBean mData;

  protected ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  /**
   * Abstract so the subclass can store the bean, mark it dirty and schedule a rebind in one step.
   */
  public abstract void setData(@Nullable CameraTypeBean data);

  @Nullable
  public CameraTypeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the component-taking overload below is deprecated, so
    // these are the entry points to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_camera and returns the holder matching that layout, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, null, false, component);
  }

  public static ItemCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from item_camera because the layout id is
    // checked against it.
    return (ItemCameraBinding)bind(component, view, R.layout.item_camera);
  }
}

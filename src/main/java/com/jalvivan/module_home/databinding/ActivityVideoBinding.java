/*
 * Binds the activity_video layout to five typed view fields and a bindable CommonResBean data
 * variable. The class is abstract, and a subclass supplies setData. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_video. The overloads without a component
 * use DataBindingUtil's default component. bind resolves the same layout through the base class
 * and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.view.VideoViewV2;
import com.wellemex.libdatarepository.bean.CommonResBean;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final TextView tvMoreVideo;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final VideoViewV2 video;

  /**
   * This is the data object read by the layout's expressions. getData returns it as last set, and
   * it is null until setData runs.
   */
  @Bindable
  protected CommonResBean mData;

  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, RecyclerView recyclerCourse, TextView tvMoreVideo, TextView tvVideoTitle, VideoViewV2 video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.recyclerCourse = recyclerCourse;
    this.tvMoreVideo = tvMoreVideo;
    this.tvVideoTitle = tvVideoTitle;
    this.video = video;
  }

  public abstract void setData(@Nullable CommonResBean data);

  @Nullable
  public CommonResBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so this call and the deprecated overload reach
    // inflateInternal the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach yield a detached root with no parent layout params.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_video id, and the cast narrows the result to this
    // binding.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}

/*
 * Abstract binding for the `activity_video_edit` layout. It holds final references to the layout's
 * views, an included toolbar binding, and a bindable `VideoEditActivity` variable. The static
 * `inflate` and `bind` factories all pass `R.layout.activity_video_edit` to `ViewDataBinding`,
 * which returns the concrete subclass. That subclass fills these fields from its mapped view array
 * and implements `setView`.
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

import com.drake.brv.PageRefreshLayout;
import com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding;
import com.jalvivan.libbasecoreui.ui.ImageViewReinforce;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.VideoEditActivity;

public abstract class ActivityVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewReinforce ivBg;

  @NonNull
  public final LayoutToolBarBinding layoutToolBar;

  @NonNull
  public final View line;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's `setView` and read by `getView`; it is null until a view is
   * set.
   */
  @Bindable
  protected VideoEditActivity mView;

  /**
   * `_localFieldCount` is how many observable slots the subclass registers; the view arguments
   * arrive already cast from the mapped array.
   */
  protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewReinforce ivBg, LayoutToolBarBinding layoutToolBar, View line, PageRefreshLayout page,
      RecyclerView recyclerVideo, TextView tvAdd, TextView tvHistory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.layoutToolBar = layoutToolBar;
    this.line = line;
    this.page = page;
    this.recyclerVideo = recyclerVideo;
    this.tvAdd = tvAdd;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the activity, mark the binding dirty and request a rebind; a null
   * argument is allowed.
   */
  public abstract void setView(@Nullable VideoEditActivity view);

  @Nullable
  public VideoEditActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout into the optional parent and returns its binding; with
    // `attachToRoot` false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoEditBinding>inflateInternal(inflater, R.layout.activity_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout attributes are not resolved against a container
    // and the view is left detached.
    return ViewDataBinding.<ActivityVideoEditBinding>inflateInternal(inflater, R.layout.activity_video_edit, null, false, component);
  }

  public static ActivityVideoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when `view` is the root of an `activity_video_edit` layout.
    return (ActivityVideoEditBinding)bind(component, view, R.layout.activity_video_edit);
  }
}

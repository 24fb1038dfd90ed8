/*
 * Abstract data-binding class for the activity_about_us layout. It exposes the icon, the app name,
 * version and company name text views, and the action bar as final fields. Every static inflate
 * and bind factory goes through ViewDataBinding with R.layout.activity_about_us, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor.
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
import com.jalvivan.libbasecoreui.widget.MyActionBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the remaining ones are stored as
   * the public view fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, TextView appVersion, ImageView icon, MyActionBar myActionBar,
      TextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appVersion = appVersion;
    this.icon = icon;
    this.myActionBar = myActionBar;
    this.tvCompanyName = tvCompanyName;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; if attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the binding's root view starts detached.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated; the view must come from activity_about_us, or the cast
    // of the result fails.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}

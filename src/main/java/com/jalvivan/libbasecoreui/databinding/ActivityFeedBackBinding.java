/*
 * Abstract data-binding class for activity_feed_back. It holds the feedback form's upload button,
 * two input fields, the action bar and four text views as final fields, plus a bindable
 * FeedBackActivity variable named view. setView is left to the implementation, which stores the
 * activity in mView and uses it to route clicks. The static factories inflate or bind the layout
 * through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqFz;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxFz;

  /**
   * The activity passed to setView; it stays null until setView runs, and getView simply returns
   * it.
   */
  @Bindable
  protected FeedBackActivity mView;

  /**
   * The three leading arguments go to ViewDataBinding; the eight views become the public fields in
   * the order they are given.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, EditText etContact, EditText etInputContent, MyActionBar myActionBar,
      TextView tvQq, TextView tvQqFz, TextView tvWx, TextView tvWxFz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.etContact = etContact;
    this.etInputContent = etInputContent;
    this.myActionBar = myActionBar;
    this.tvQq = tvQq;
    this.tvQqFz = tvQqFz;
    this.tvWx = tvWx;
    this.tvWxFz = tvWxFz;
  }

  /**
   * ActivityFeedBackBindingImpl stores the value in mView, marks the variable dirty, notifies
   * observers of BR.view and requests a rebind.
   */
  public abstract void setView(@Nullable FeedBackActivity view);

  @Nullable
  public FeedBackActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data-binding component; root may be null when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view starts detached.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_feed_back layout, or the cast of the
    // result fails.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}

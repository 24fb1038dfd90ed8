/*
 * Gives typed access to the views of dialog_fragment_close_account: the tvContent text view and a
 * bindable CloseAccountDialogFragment variable whose setter a subclass supplies. Every inflate
 * overload passes that layout id to ViewDataBinding.inflateInternal, and the overloads without a
 * component fill in DataBindingUtil's default component. bind wraps a view already inflated from
 * that layout instead of inflating a new one.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment;

public abstract class DialogFragmentCloseAccountBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id tvContent.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Read by getView; the subclass's setView writes it and schedules a rebind.
   */
  @Bindable
  protected CloseAccountDialogFragment mView;

  protected DialogFragmentCloseAccountBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvContent) {
    // _localFieldCount is the number of observable fields the subclass tracks; the close-account
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setView(@Nullable CloseAccountDialogFragment view);

  @Nullable
  public CloseAccountDialogFragment getView() {
    return mView;
  }

  @NonNull
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, the new view is inflated without being added to any
    // parent.
    return ViewDataBinding.<DialogFragmentCloseAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_close_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCloseAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_close_account, null, false, component);
  }

  public static DialogFragmentCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the mapper builds for this layout, and the mapper throws if the view's tag is
    // not the expected one.
    return (DialogFragmentCloseAccountBinding)bind(component, view, R.layout.dialog_fragment_close_account);
  }
}

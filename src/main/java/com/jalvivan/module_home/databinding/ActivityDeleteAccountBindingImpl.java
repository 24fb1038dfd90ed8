/*
 * Wires the delete-account layout to a DeleteAccountActivity through two click listeners: the
 * verification-code text requests a code and the button starts account deletion. The layout is
 * mapped into six slots, and the root, text view and button are untagged. invalidateAll sets flag
 * 0x2 so the first executeBindings attaches both listeners. A later setView only marks 0x1. Clicks
 * read mView when they happen, so a new or null activity takes effect without re-attaching.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.DeleteAccountActivity;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three input fields have ids but no expressions, so they take slots 3 to 5. Slots 0 to 2
   * hold the root, tvVerifyCode and the button.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.etInputPhone, 3);
    sViewsWithIds.put(R.id.etVerifyCode, 4);
    sViewsWithIds.put(R.id.etInputPwd, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final Button mboundView2;

  @Nullable
  private final android.view.View.OnClickListener mCallback14;

  @Nullable
  private final android.view.View.OnClickListener mCallback15;

  private long mDirtyFlags = -1L;

  public ActivityDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 is one more than the highest mapped slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects phone, password, code field, then text view. So password comes from slot
    // 5 and the code field from slot 4, matching sViewsWithIds.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (EditText) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.tvVerifyCode.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
    mCallback15 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x2, the only bit executeBindings acts on.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((DeleteAccountActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks only 0x1 and notifies observers of BR.view. The rebind it schedules updates no view,
   * since executeBindings ignores that bit.
   */
  @Override
  public void setView(@Nullable DeleteAccountActivity View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeleteAccountActivity mView = this.mView;
    // tvVerifyCode gets mCallback14 (id 1) and the button mboundView2 gets mCallback15 (id 2).
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView2.setOnClickListener(mCallback15);
      this.tvVerifyCode.setOnClickListener(mCallback14);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // view != null
    boolean viewJavaLangObjectNull = false;
    DeleteAccountActivity view = mView;



    // An id other than 1 or 2 is ignored, and so is any click while no activity is set.
    switch(sourceId) {
      case 1: {
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


          view.getVerCode();
        }
        break;
      }
      case 2: {
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


          view.onDeleteAccount();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}

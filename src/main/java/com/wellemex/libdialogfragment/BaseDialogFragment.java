/*
 * Base DialogFragment whose window by default spans the screen width, sits at the bottom and has a
 * 0.2 dim. onCreate picks the animation style from setDisplayAnimation and, when isUseBlur is
 * true, builds and configures a BlurDialogEngine. onCreateView applies the status bar, cancel
 * rules and key forwarding, inflates the layout once and calls initView, initData and initEvent.
 * onStart sizes and places the window. Subclasses change each step by overriding small hook
 * methods, and both show overloads and dismiss go through fragment transactions that tolerate
 * state loss.
 */
package com.wellemex.libdialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.wellemex.libdialogfragment.listener.DialogFragmentKeyListener;

import java.lang.ref.WeakReference;

public abstract class BaseDialogFragment<D extends ViewDataBinding> extends DialogFragment {

    private static final String TAG = "base_bottom_dialog";

    /**
     * Used both as the default window dim and as the darkening value passed to ImmersionBar for
     * the status bar font.
     */
    private static final float DEFAULT_DIM = 0.2f;

    private DialogFragmentKeyListener mDialogFragmentKeyListener;
    /**
     * Set only when isUseDataBinding is true, otherwise it stays null.
     */
    protected D mBinding;
    /**
     * Kept across view recreation so the layout is inflated and initialized only once per fragment
     * instance.
     */
    protected View mRootView;
    protected boolean isInit;
    /**
     * Filled in onAttach and read by getFragmentActivity, which falls back to getActivity when the
     * reference is empty or cleared.
     */
    protected WeakReference<FragmentActivity> mActivity;
    private DialogInterface.OnDismissListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for the animation theme to take
        // effect.
        if (this.isUseNormalDialogStyle()) {
            setStyle(STYLE_NORMAL, getStyle());
        }
        mUseBlur = isUseBlur();
        // The blur engine is created only on this path, so every later engine call checks mUseBlur
        // first.
        if (mUseBlur) {
            // Any toolbar set through setToolbar before onCreate is applied now, and a later one
            // is passed on directly by setToolbar.
            mBlurEngine = new BlurDialogEngine(getLifecycleActivity());
            if (mToolbar != null) {
                mBlurEngine.setToolbar(mToolbar);
            }

            int radius = getBlurRadius();
            // Rejects the default hooks if a subclass overrides them badly: a radius of 0 or less,
            // or a down-scale factor of 1.0 or less, throws IllegalArgumentException and stops
            // creation.
            if (radius <= 0) {
                throw new IllegalArgumentException("Blur radius must be strictly positive. Found : " + radius);
            }
            mBlurEngine.setBlurRadius(radius);

            float factor = getDownScaleFactor();
            if (factor <= 1) {
                throw new IllegalArgumentException("Down scale must be strictly greater than 1.0. Found : " + factor);
            }
            mBlurEngine.setDownScaleFactor(factor);

            mBlurEngine.setUseRenderScript(isRenderScriptEnable());
            mBlurEngine.debug(isDebugEnable());
            mBlurEngine.setBlurActionBar(isActionBarBlurred());
            // mDimmingEffect is assigned only here, so onStart clears the background dim only when
            // blur is on and isDimmingEnable returns true.
            mDimmingEffect = isDimmingEnable();
        }
    }

    /*
     * 设置显示的动画样式
     * */
    public int getStyle() {
        // Maps the animation type to a dialog theme; TYPE_NONE or any unlisted value falls through
        // to the theme without animation.
        switch (setDisplayAnimation()) {
            case TYPE_BOTTOM:
                return R.style.BaseDialogBottomFragmentStyle;
            case TYPE_LEFT:
                return R.style.BaseDialogLeftFragmentStyle;
            case TYPE_RIGHT:
                return R.style.BaseDialogRightFragmentStyle;
            case TYPE_TOP:
                return R.style.BaseDialogUpFragmentStyle;
            case TYPE_FADE:
                return R.style.BaseDialogFadeFragmentStyle;
            default:
                return R.style.BaseDialogFragmentStyle; // 无动画
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    // 状态栏颜色设置 可重载
    public void onInitStatusStyle() {
        // The matching ImmersionBar.destroy runs in onDestroy.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(getStateBarColor())  // 底部导航栏颜色
                .statusBarDarkFont(true, DEFAULT_DIM) //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(true)//解决键盘遮挡输入框 只需要加这个属性，不用填值,如不生效需要在布局输入框位置加上android:windowSoftInputMode="stateHidden|adjustResize"属性
                .init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, including when mRootView is reused.
        if (isNeedLoadStatusBar()) {
            onInitStatusStyle();
        }
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        setCancelable(getCancelable());
        // A reused root view may still belong to the previous container, and Android throws
        // IllegalStateException when a view that has a parent is added again, so it is detached
        // first.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(getLayoutRes(), container, false);
            // initView is called only together with data binding; with binding off, a subclass
            // gets initData and initEvent but no initView.
            if (isUseDataBinding()) {
                mBinding = DataBindingUtil.bind(mRootView);
                initView(getContext(), mRootView);
            }
            initData(getContext());
            initEvent(getContext());
        }
        isInit = true;
        onMyCreateView(inflater, container, savedInstanceState);
        // The listener field is read when each key arrives, so a key listener set after the view
        // is created still receives events. Returning false leaves the key to the dialog's default
        // handling, such as back-to-cancel.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (mDialogFragmentKeyListener != null)
                    return mDialogFragmentKeyListener.onKey(dialogInterface, keyCode, keyEvent);
                return false;
            }
        });
        return mRootView;
    }

    protected int getStateBarColor() {
        return R.color.navigationColor;
    }

    public void setDialogFragmentKeyListener(DialogFragmentKeyListener dialogInterface) {
        mDialogFragmentKeyListener = dialogInterface;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }


    public abstract int getLayoutRes();

    public boolean isUseBlur() {
        return false;
    }

    public void onMyCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //自定义view
    }

    protected boolean isUseDataBinding() {
        return true;
    }

    protected boolean isTransparentStateBar() {
        return false;
    }

    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    /*     * 判断是否使用默认样式      */
    protected boolean isUseNormalDialogStyle() {
        return true;
    }

    protected abstract void initView(Context context, View rootView);

    protected abstract void initData(Context context);

    protected abstract void initEvent(Context context);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = new WeakReference<>((FragmentActivity) context);
    }

    /**
     * 设置显示动画
     */
    public int setDisplayAnimation() {
        return TYPE_BOTTOM;//标准模式
    }

    //Style

    protected static final int TYPE_NONE = 0;
    /**
     * Values returned by setDisplayAnimation and mapped to a theme by getStyle.
     */
    protected static final int TYPE_TOP = 1;
    protected static final int TYPE_BOTTOM = 2;
    protected static final int TYPE_LEFT = 3;

    protected static final int TYPE_RIGHT = 4;

    protected static final int TYPE_FADE = 5;


    // 在Activity层里面设置此Fragment是否可点击其它区域取消
    public boolean getCancelOutside() {
        return true;
    }

    // 设置是否可取消
    public boolean getCancelable() {
        return true;
    }

    // 高度, px 值 高度和是否全屏显示需要二选一
    public int getHeight() {
        // A positive pixel value takes priority over isHeightMatchParent, as onStart shows.
        return -1;
    }

    // 是否高度充满全屏
    public boolean isHeightMatchParent() {
        return false;
    }

    // 设置dialog的对齐方式
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    //设置阻光度
    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    /**
     * The main properties that need to be changed as such the blur effect is optimal are shown below.
     */

    private boolean mUseBlur = false;
    /**
     * Null unless isUseBlur returned true in onCreate.
     */
    private BlurDialogEngine mBlurEngine;
    private Toolbar mToolbar;
    /**
     * Stays false when blur is off, whatever isDimmingEnable returns.
     */
    private boolean mDimmingEffect;

    /**
     * @return Radius value for the blur effect. Default value is 2
     */
    protected int getBlurRadius() {
        return 2;
    }

    /**
     * @return Returns whether or not the background should be clear. Default is false (Blurry background)
     */
    protected boolean isDimmingEnable() {
        return false;
    }

    /**
     * @return Down scale factor of the process Bitmap. Default value is 4.
     * (Bitmap size will be divided by this value. So width and height are 4 times smaller).
     */
    protected float getDownScaleFactor() {
        return 4.0f;
    }

    /**
     * @return Is RenderScript enable/disable. Default is enable
     */
    protected boolean isRenderScriptEnable() {
        return true;
    }

    /**
     * @return Activate debug mode (display some info like Bitmap final size.
     */
    protected boolean isDebugEnable() {
        return false;
    }

    /**
     * @return Returns whether the blur is performed on the action bar
     */
    protected boolean isActionBarBlurred() {
        return false;
    }

    /**
     * 设置dialog tag ，在需要使用show(manager, tag)方法时，必须传人相同的tag，否则无法自动关闭
     */
    public String getFragmentTag() {
        // Matches the tag used by show(FragmentManager), so code that looks the dialog up by
        // getFragmentTag finds one shown that way.
        return TAG;
    }

    /**
     * Show dialog and set tag as {@link #TAG}
     */
    public void show(FragmentManager manager) {
        // commitAllowingStateLoss lets the dialog be shown even after the host has saved its
        // state, where a plain commit would throw.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, TAG);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Show dialog  and specify dialog tag
     */

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        //改变阻光度
        Window window = getDialog().getWindow();
        // Width is always full screen. Height is the positive getHeight value in pixels if there
        // is one, for example 600 gives 600 px whatever isHeightMatchParent returns; otherwise it
        // is MATCH_PARENT or WRAP_CONTENT.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            lp.height = getHeight();
        } else {
            if (isHeightMatchParent())
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            else
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Removes the dark layer behind the dialog so only the blurred background shows.
        if (mDimmingEffect) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.gravity = getGravity();
        window.setAttributes(lp);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mUseBlur) {
            // The retain-instance flag is passed through to the blur engine.
            mBlurEngine.onResume(getRetainInstance());
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The blur engine is notified before the external listener, and the external listener is
        // called whether or not blur is on.
        super.onDismiss(dialog);
        if (mUseBlur) {
            mBlurEngine.onDismiss();
        }
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mUseBlur) {
            mBlurEngine.onDetach();
        }
    }

    @Override
    public void onDestroyView() {
        // getDialog can be null here, for example when no dialog was created, hence the check
        // before clearing the dismiss message.
        if (getDialog() != null)
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    /**
     * Stores the toolbar for onCreate and, if the engine already exists, passes it on at once.
     */
    public void setToolbar(Toolbar toolBar) {
        this.mToolbar = toolBar;
        if (mBlurEngine != null) {
            mBlurEngine.setToolbar(toolBar);
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void dismiss() {
        // Routes every dismiss through the state-loss-tolerant variant, matching how show commits.
        dismissAllowingStateLoss();
    }

    public FragmentActivity getFragmentActivity() {
        // Prefers the activity captured in onAttach and uses getActivity when the weak reference
        // has been cleared or was never set.
        FragmentActivity activity = mActivity != null ? mActivity.get() : null;
        if (activity == null) {
            return getLifecycleActivity();
        }
        return activity;
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in onInitStatusStyle.
        ImmersionBar.destroy(this);
    }
}

/*
 * Base activity that builds its view binding, applies a shared status and navigation bar style,
 * and runs the subclass setup hooks in a fixed order during onCreate. Subclasses opt into EventBus
 * through hasEvent, into status bar padding on a title bar with id title_bar through
 * hasTopPadding, and into back key handling through onBack. Key events are offered first to
 * resumed CommonFragment instances. Destroying any subclass also clears the disk cache named OSS.
 */
package com.jalvivan.module_home.common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.model.CommonModel
import com.jalvivan.module_home.utils.ViewBindingUtil1
import com.wellemex.libcore.mvvm.ActivityLiftCycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * DESCRIPTION：所有Activity的基类，包括通用方法等
 */
abstract class CommonActivity<VB : ViewBinding> : AppCompatActivity(), ActivityLiftCycle,
    CommonModel.CommonView, OnTitleBarListener {
    open val binding: VB by lazy {
        // A non-null bindingLayout result wins; otherwise ViewBindingUtil1.create builds the
        // binding from this class and a layout inflater. Because it is lazy, it is first created
        // by setContentView in onCreate.
        bindingLayout() ?: ViewBindingUtil1.create(javaClass, LayoutInflater.from(this))
    }

    protected open fun bindingLayout(): VB? {
        return null;
    }

    /**
     * 获取当前页面布局文件id,因为将继承Activity或fragment当中
     * 为了方便起见，直接返回布局文件id
     *
     * @return view layout xml file id
     */
    public override fun getLayoutId(): Int {
        // Returns 0 because the layout comes from binding, not from a resource id.
        return 0;
    }

    /**
     * 当前界面继承activity，所以直接返回this即可
     *
     * @return
     */
    public override fun getFragmentActivity(): CommonActivity<VB> {
        return this
    }

    /**
     * fragment和activity当中统一使用lifecycleOwer跟界面的生命周期做绑定
     *
     * @return LifecycleOwner
     */
    public override fun getLifecycleOwner(): CommonActivity<VB> {
        return this
    }

    /**
     * 数据初始化回调
     */
    public override fun initData() {}

    /**
     * 数据事件的监听或者绑定回调
     */
    public override fun initEvent() {}


    open val mModel: CommonModel by lazy { CommonModel(this) }


    protected open fun initStateBar() {
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .autoStatusBarDarkModeEnable(true)
            .transparentStatusBar()
            .init() //所有子类都将继承这些相同的属性
    }

    protected open fun hasEvent() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The bar style is applied before super.onCreate. initView, initData and initEvent run
        // only after setContentView, so subclasses can already use binding views.
        initStateBar()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()
        initEvent()


        // hasEvent must return the same value here and in onDestroy, because both registering and
        // unregistering depend on it. onCommonEvent is delivered only when it is true.
        if (hasEvent()) {
            EventBus.getDefault().register(this)
        }
        // The lookup runs after setContentView, so only a title bar inside the bound layout is
        // found. Without one, no title listener or padding is applied.
        val titleBar: TitleBar? = findViewById(R.id.title_bar)
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this)
            if (hasTopPadding()) {
                titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            }
        }
        // Taps that reach the content root itself hide the soft keyboard.
        getContentView()?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }

    }

    open fun getContentView(): ViewGroup? {
        val contentFrameLayout =
            findViewById<View>(android.R.id.content) as ViewGroup?
        return contentFrameLayout
    }

    protected open fun hasTopPadding(): Boolean {
        return false
    }

    /**
     * Bound to the main looper, so runnables passed to either post overload run on the UI thread.
     */
    open val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onTitleClick(p0: View?) {
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Each resumed CommonFragment may consume the event in list order. The first true result
        // stops dispatch; if none consumes it, the activity handles it normally.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (!(fragment is CommonFragment<*>)) {
                continue
            }
            if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (fragment.dispatchKeyEvent(event)) return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    open fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    protected open fun post(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }


    override fun onLeftClick(p0: View?) {
        finish()
    }

    override fun onRightClick(p0: View?) {
    }



    open fun onBack(): Boolean {
        return false
    }

    override fun onRequestError(error: String) {
        AppUtil.showLoadError(this, error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonEvent(eventBusEntity: EventEntity) {
        // Only UPDATE_USER_INFO is acted on, by forwarding to onUserInfoCharge; other codes are
        // ignored.
        when (eventBusEntity.code) {
            EventBusConstants.UPDATE_USER_INFO -> {
                onUserInfoCharge()
            }
        }
    }

    open fun onUserInfoCharge() {
    }


    /**
     * 页面事件回调
     *
     * @param event
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed when onBack returns true. The default returns false, so normal
        // back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onBack()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (hasEvent()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        // Runs after super.onDestroy each time any subclass is destroyed, including recreation
        // after a configuration change.
        CacheDiskUtils.getInstance("OSS").clear()
    }

}

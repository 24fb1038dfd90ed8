/*
 * Base fragment that inflates the view binding for its subclass and runs view setup in onResume
 * once per created view. On that first resume it also hooks the layout's title bar to its empty
 * click callbacks and can register with EventBus. The isLoad flag is set in onResume and cleared
 * in onDestroyView, so setup runs again on the next view. Key events come in through
 * dispatchKeyEvent, which a caller must invoke, and pass through resumed CommonFragment children
 * before reaching this fragment's onKeyDown or onKeyUp.
 */
package com.jalvivan.module_home.common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.model.CommonModel
import com.jalvivan.module_home.utils.ViewBindingUtil1
import org.greenrobot.eventbus.EventBus

abstract class CommonFragment<VB: ViewBinding> : Fragment() , CommonModel.CommonView ,OnTitleBarListener{
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected  lateinit var binding:VB
    protected  val handler : Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onRequestError(error: String) {
        AppUtil.showLoadError(this, error);
    }

    override fun getFragmentActivity(): FragmentActivity {
        // Before the fragment is attached, activity is null and this cast throws.
        return  activity as FragmentActivity
    }

    override fun getLifecycleOwner(): CommonFragment<VB> {
        return this
    }

    protected val mModel: CommonModel by lazy { CommonModel(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding class is derived from this subclass's runtime class.
        binding = ViewBindingUtil1.create(javaClass,inflater)
        return binding.root
    }

    /**
     * Returning true registers on first resume and unregisters in onDestroy.
     */
    protected  open fun hasEvent(): Boolean {
        return false
    }
    override fun onTitleClick(view: View?) {
    }

    override fun onRightClick(view: View?) {
    }

    override fun onLeftClick(view: View?) {
    }
    private  var isLoad = false

    override fun onResume() {
        super.onResume()
        // views, title bar and event bus are set up on the first resume of each view
        if(!isLoad) {
            isLoad =true
            initView()
            val title: TitleBar? = binding.root.findViewById(R.id.title_bar)
            title?.setOnTitleBarListener(this@CommonFragment)
            // The check matters because EventBus throws on a second register, and the registration
            // outlives a destroyed view.
            if (hasEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        }
    }



    abstract fun initView()

    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }
    open fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return  false
    }
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // resumed child fragments get the key event first
        for (fragment in childFragmentManager.fragments) {
            // The first child that returns true stops the loop, so neither later children nor this
            // fragment see the event.
            if (fragment is CommonFragment<*> && fragment.lifecycle.currentState === Lifecycle.State.RESUMED && fragment.dispatchKeyEvent(
                    event
                )
            ) {
                return true
            }
        }

        return when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                onKeyDown(event.keyCode, event)
            }
            KeyEvent.ACTION_UP -> {
                onKeyUp(event.keyCode, event)
            }
            else -> {
                 // Actions other than down and up are reported as not handled.
                 false;
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the next onResume runs initView against the new binding.
        isLoad = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (hasEvent()) {
            // Unregistering only here keeps the subscription through view recreation.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy()
    }
}

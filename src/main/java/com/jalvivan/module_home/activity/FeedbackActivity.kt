/*
 * Collects feedback text and a contact number. Submitting requires both fields, shows a wait
 * dialog and passes both strings to the model. Success shows a tip and closes the screen shortly
 * after; an error only dismisses the wait dialog. `start` launches the screen from any Context.
 */
package com.jalvivan.module_home.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityFeedbackBinding
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * description: 意见反馈页面
 */
class FeedbackActivity : CommonActivity<ActivityFeedbackBinding>() {



    override fun initStateBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.gray_f8)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }


    override fun initView() {
        binding.btnSubmit._setOnClickListener {
            // Only empty fields are rejected; whitespace-only input is not trimmed and passes.
            if (binding.etContext.text.isEmpty() || binding.etPhone.text.isEmpty()){
                ToastUtils.showLong("请输入要反馈的内容及联系方式!")
            }else{
                WaitDialog.show("")
                mModel.requestSubmitFeedback(binding.etContext.text.toString(),binding.etPhone.text.toString())
            }




        }
    }

    override fun onFeedbackSuccess() {
        TipDialog.show(this, "反馈成功", WaitDialog.TYPE.SUCCESS)
        // The 600 ms delay keeps the success tip visible before the activity closes.
        handler!!.postDelayed({ finish() }, 600)
    }

    /**
     * Only the wait dialog is closed here; the form stays filled so the user can resubmit.
     */
    override fun onRequestError(msg: String) {
        WaitDialog.dismiss()
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

}

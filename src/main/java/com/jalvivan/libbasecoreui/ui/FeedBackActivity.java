/*
 * Feedback form screen whose layout gets this activity as its view variable, so its bindings can
 * reach the submit and copy handlers. Submitting validates the text, builds a parameter map and
 * hands it to the view model type named by the annotation; returnFeedback, the FeedBackView
 * callback, confirms with a toast and closes the screen.
 */
package com.jalvivan.libbasecoreui.ui;

import android.text.TextUtils;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.ActivityFeedBackBinding;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.viewmodel.FeedBackModel;
import com.jalvivan.libbasecoreui.viewmodel.FeedBackView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(FeedBackModel.class)
public class FeedBackActivity extends BaseMVVMActivity<FeedBackModel, ActivityFeedBackBinding> implements FeedBackView {

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The layout reaches onSubmit and the copy handlers through this variable, so it is set
        // before the user can interact.
        mBinding.setView(this);

        // Stored values replace the field text only when non-empty, so the layout's own text stays
        // otherwise.
        if (!TextUtils.isEmpty(MmkvUtils.get("kf_wx", ""))) {
            mBinding.tvWx.setText(MmkvUtils.get("kf_wx", ""));
        }

        if (!TextUtils.isEmpty(MmkvUtils.get("kf_qq", ""))) {
            mBinding.tvQq.setText(MmkvUtils.get("kf_qq", ""));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * 提交
     */
    public void onSubmit() {
        String content = mBinding.etInputContent.getText().toString().trim();
        // Trimming first means input of only spaces is rejected here with a toast, and no request
        // is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // The contact field is optional and is sent even when it is empty.
        String phone = mBinding.etContact.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("appId", CommonUtils.getAppId(this));
        map.put("contact", phone);
        map.put("content", content);
        mViewModel.getFeedback(map);
    }

    /**
     * 复制qq
     */
    public void onCopyQQ() {
        // Copies whatever the field shows, which is the layout's default text when nothing was
        // stored.
        ClipboardUtils.copyText(mBinding.tvQq.getText().toString().trim());
        ToastUtils.showShort("复制成功!");
    }

    /**
     * 复制微信
     */
    public void onCopyWx() {
        ClipboardUtils.copyText(mBinding.tvWx.getText().toString().trim());
        ToastUtils.showShort("复制成功!");
    }

    @Override
    public void returnFeedback() {
        ToastUtils.showShort("提交成功");
        finish();
    }


}

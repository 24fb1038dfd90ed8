/*
 * Shows a centered dialog fragment that lists in Chinese what closing an account entails and asks
 * for confirmation. initView fills the text and registers the fragment as the binding's view
 * variable, through which the layout can reach onCancel and onQd. onQd runs the optional callback
 * before dismissing, while onCancel only dismisses.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentCloseAccountBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

public class CloseAccountDialogFragment extends BaseDialogFragment<DialogFragmentCloseAccountBinding> {

    /**
     * Five numbered consequences joined with newlines, shown as-is in tvContent.
     */
    String content = "您如果注销该账号后：\n" +
            "1，您将不再享有本产品相关服务及专属会员权益。\n" +
            "2，您将再也无法进行登录，忘记密码操作。\n" +
            "3，您账户的个人资料及历史信息将无法找回。\n" +
            "4，您账户中如果存在优惠卷未使用，注销后将不能再使用。\n" +
            "5，除法律法规要求必须保存的信息以外，您的用户信息我们将予以删除。您账户下所有行为信息记录，您将无法找回。";

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_close_account;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    protected void initView(Context context, View mRootView) {
        mBinding.tvContent.setText(content);
        mBinding.setView(this);
    }

    @Override
    public void initEvent(Context context) {

    }

    public void onCancel() {
        dismiss();
    }

    public void onQd() {
        if (callBack != null) {
            callBack.callBack();
        }
        dismiss();
    }

    /**
     * Null until setOnCallBack is called; onQd checks it, so confirming without a callback still
     * closes the dialog.
     */
    onCallBack callBack;

    public void setOnCallBack(onCallBack callBack) {
        this.callBack = callBack;
    }

    public interface onCallBack {
        void callBack();
    }


    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}

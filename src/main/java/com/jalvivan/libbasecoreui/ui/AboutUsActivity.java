/*
 * Shows an about screen: after the base setup it styles the status and navigation bars, then fills
 * the company name, the version name from the package manager, the app icon and the app name into
 * the bound layout. The icon and name are set only when available, so otherwise the layout's own
 * values stay.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.databinding.ActivityAboutUsBinding;
import com.wellemex.libcore.base.BaseCommonActivity;

public class AboutUsActivity extends BaseCommonActivity<ActivityAboutUsBinding> {

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.stateColor)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mBinding.tvCompanyName.setText(AppConfigInfo.APP_COMPANY);
        // getPackageInfo is the only call here that can throw NameNotFoundException; if it does,
        // the icon and app name steps below are skipped and only the stack trace is printed.
        try {
            PackageInfo appInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            mBinding.appVersion.setText(appInfo.versionName);

            Drawable icon = AppUtils.getAppIcon();
            if (icon != null) {
                mBinding.icon.setImageDrawable(icon);
            }

            String appName = AppUtils.getAppName();

            if (!TextUtils.isEmpty(appName)) {
                mBinding.appName.setText(appName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

}

/*
 * Opens one of four fixed web pages chosen by a ProtocolType: start stores the enum's name in the
 * intent, and onCreate matches it against each type's name to pick the URL and the action bar
 * title. The user agreement, purchase notes and privacy pages get appname and company query
 * parameters from PrivacyConstantsUtils, while the FAQ page gets none. Back presses walk the page
 * history before leaving, and onDestroy releases the web view.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.libbasecoreui.widget.ProgressWebview;

public class PrivacyWebActivity extends BaseActivity {

    private static final String faqUrl = "http://policy.example/purchase/Problem.html";

    // 网上请求的隐私协议
    private static final String privacyUrl = "http://policy.example/purchase/PrivacyAgreement.html?";  // 隐私政策
    private static final String userProtocolUrl = "http://policy.example/purchase/UserProtocol.html?";  // 用户协议
    private static final String vipUrl = "http://policy.example/purchase/PurchaseNotes.html?"; // 购买须知

    private static final String TYPE = "type";
    private ProgressWebview webView;
    private String currentType = "";
    private MyActionBar myActionBar;

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(TYPE, type.name());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);

        webView = findViewById(R.id.webView);
        myActionBar = findViewById(R.id.myActionBar);
        // Null if the activity was started without start's extra; then no branch below matches,
        // the URL stays empty and the title is left unchanged.
        currentType = getIntent().getStringExtra(TYPE);
        String url = "";
        if (PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL.name().equals(currentType)) {
            // For example, appName "A" and companyName "B" give the base URL followed by
            // "appname=A&company=B", since the base already ends with "?".
            url = userProtocolUrl + String.format("appname=%s&company=%s", PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName);
            myActionBar.setTitle("用户协议");
            // Only the user agreement and privacy branches store 5 under KEY_FREE_TIME_YS.
            MmkvUtils.save("KEY_FREE_TIME_YS", 5);
        } else if (PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL.name().equals(currentType)) {
            url = vipUrl + String.format("appname=%s&company=%s", PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName);
            myActionBar.setTitle("购买须知");
        } else if (PrivacyConstantsUtils.ProtocolType.PRIVACY.name().equals(currentType)) {
            url = privacyUrl + String.format("appname=%s&company=%s", PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName);
            myActionBar.setTitle("隐私政策");
            MmkvUtils.save("KEY_FREE_TIME_YS", 5);
        } else if (PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL.name().equals(currentType)) {
            myActionBar.setTitle("常见问题");
            url = faqUrl;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Going back inside the page's own history first keeps the activity open until no earlier
        // page remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and the field is cleared afterwards.
        webView.destroy();
        webView = null;
    }
}

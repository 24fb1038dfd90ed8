/*
 * Displays an HTML string under a title: start puts both into the intent, and onCreate reads them
 * back with the same keys, sets the action bar title and renders the HTML in a web view with
 * JavaScript on.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivan.libbasecoreui.databinding.ActivityPrivacyV2WebBinding;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;

public class PrivacyV2WebActivity extends BaseActivity {

    public static void start(Context context, String title, String html) {
        Intent intent = new Intent(context, PrivacyV2WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyV2WebBinding binding = ActivityPrivacyV2WebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        String html = getIntent().getStringExtra("html");
        binding.myActionBar.setTitle(title);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, relative links in the HTML have no site to resolve against.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

}

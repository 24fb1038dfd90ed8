/*
 * Sets up a WebView with a horizontal ProgressBar added as its child, fed from WebChromeClient
 * progress values of 0 to 100. A plain WebViewClient is installed so that links load in this view
 * instead of another app.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** A WebView that opens links in itself, with a thin progress bar along its top while a page loads. */
public class ProgressWebview extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebview(Context context) {
        this(context, null);
    }

    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Converts 3dp to pixels. Example: density 3 gives 9 px.
        int height = Math.round(3 * getResources().getDisplayMetrics().density);
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows for any lower value, so it comes back when the
                // next page starts loading.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }
}

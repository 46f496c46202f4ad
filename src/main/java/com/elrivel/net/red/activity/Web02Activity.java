/*
 * Loads a WebNavAction's url into a WebView with JavaScript and DOM storage enabled, and shows the
 * action's title in the header. Back, from the header button or the system, first steps back
 * through the page history and leaves the screen only when there is none. The WebView is destroyed
 * with the activity.
 */
package com.elrivel.net.red.activity;

import a.answer.show.R;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.model.WebNavAction;

/**
 * 网页：打开 "key_bean" 中 WebNavAction 的 url
 */
public class Web02Activity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web02);
        WebNavAction action = (WebNavAction) getIntent().getSerializableExtra(Constants.KEY_BEAN);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.btn_web_back).setOnClickListener(v -> onBackPressed());
        // Without an action, the page stays blank and the title is not set.
        if (action != null) {
            ((TextView) findViewById(R.id.tv_web_title)).setText(action.title);
            webView.loadUrl(action.url);
        }
    }

    @Override
    public void onBackPressed() {
        // The header button calls onBackPressed too, so both kinds of back follow this rule.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}

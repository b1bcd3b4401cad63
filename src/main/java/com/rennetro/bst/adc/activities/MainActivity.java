package com.rennetro.bst.adc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Start screen: assets/index.html lists the topics. A relative link such as "url_database" becomes
 * "file:///android_asset/url_database", the URL that CodeActivity's switch expects.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent code = new Intent(MainActivity.this, CodeActivity.class);
                code.putExtra("KEY_URL", url);
                startActivity(code);
                return true;
            }
        });
        webView.loadUrl("file:///android_asset/index.html");
    }
}

/*
 * Shows the data URI of the launching intent in a TextView and loads an inline HTML page with a
 * single web link into a WebView.
 */
package com.rennetro.bst.adc.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.rennetro.bst.adc.R;

public class DeepLinkActivity extends AppCompatActivity {

    private WebView webView;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);
        webView = findViewById(R.id.wv);
        tv = findViewById(R.id.tv);

        Uri result = getIntent().getData();
        // When the activity is started without data, String.valueOf(null) shows the text "null".
        tv.setText(String.valueOf(result));

        String html = "<html><body><p>Click below link to view deep linking. You can see app in the action list.</p></br><a href=\"http://www.click.com\">Click here</a></body></html>";
        webView.loadData(html, "text/html", "UTF-8");
    }
}

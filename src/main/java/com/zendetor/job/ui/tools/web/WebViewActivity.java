/*
 * Screen showing one web page in a full-screen WebView. skipTo packs the url, title and flag into
 * the intent. onCreate reads back the title for the window title and loads the url.
 */
package com.zendetor.job.ui.tools.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    public static void skipTo(Context context, String url, String title, boolean flag) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("flag", flag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Both extras come from skipTo. If the activity is started without them, the title and url
        // are null.
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

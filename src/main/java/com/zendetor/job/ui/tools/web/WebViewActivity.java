package com.zendetor.job.ui.tools.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendetor.job.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {

    public static void skipTo(Context context, String url, String title, boolean flag) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("flag", flag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleWeb.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.titleWeb.ivLeft.setOnClickListener(v -> finish());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

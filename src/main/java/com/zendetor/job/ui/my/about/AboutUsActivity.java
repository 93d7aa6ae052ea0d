/*
 * Shows the about screen: the title, the app's own icon loaded with Glide into the logo view, and
 * the installed version name. The back arrow closes the screen, and two text links open the user
 * agreement and the privacy policy in WebViewActivity.
 */
package com.zendetor.job.ui.my.about;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAboutUsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleAboutUs.tvTitle.setText("关于");
        // AppUtils.getAppIcon returns this app's icon drawable, so the logo always matches the
        // installed package.
        Glide.with(this)
                .load(AppUtils.getAppIcon())
                .into(binding.ivAboutUsLogo);
        binding.tvAboutUsVer.setText("当前版本 "+ AppUtils.getAppVersionName());
    }

    /**
     * Nothing is fetched here; all content comes from local package info set in initData.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleAboutUs.ivLeft.setOnClickListener(v -> finish());
        binding.tvAboutUsTerms.setOnClickListener(v -> {
            WebViewActivity.skipTo(this, "https://app.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
        });
        binding.tvAboutUsPrivacy.setOnClickListener(v -> {
            WebViewActivity.skipTo(this, "https://app.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
        });
    }

    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }
}

package com.zendetor.job.ui.company.resumes.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendetor.job.databinding.TitleBarBinding;

/** A screen of the larger program: only its title and back arrow are here. */
public class CompanyResumeDetailActivity extends AppCompatActivity {

    public static void skipTo(Activity activity, String id, int type, boolean flag, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CompanyResumeDetailActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("flag", flag), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarBinding binding = TitleBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("简历详情");
        binding.ivLeft.setOnClickListener(v -> finish());
    }
}

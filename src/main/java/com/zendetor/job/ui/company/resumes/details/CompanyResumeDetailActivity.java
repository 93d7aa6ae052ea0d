package com.zendetor.job.ui.company.resumes.details;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the larger program, of which only its start is here. */
public class CompanyResumeDetailActivity extends AppCompatActivity {

    public static void skipTo(Activity activity, String id, int type, boolean flag, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CompanyResumeDetailActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("flag", flag), requestCode);
    }
}

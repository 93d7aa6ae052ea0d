/*
 * Start screen that shows MyFragment full-screen.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendetor.job.ui.my.MyFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commit();
        }
    }
}

/*
 * Start page listing four text rows. The first three open the resume list screen with a type, and
 * the last opens the about screen.
 */
package com.zendetor.job.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;

public class MyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView page = new ListView(getContext());
        page.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                new String[] {"查看的简历", "收藏的简历", "关注我的简历", "关于"}));
        // Rows 1 to 3 open the list of that type.
        page.setOnItemClickListener((parent, view, position, id) -> {
            // Position p opens type p + 1. AppTest expects positions 0 to 2 to give types 1 to 3,
            // and position 3 to reach AboutUsActivity.
            if (position < CompanyViewResumeActivity.TYPE_FOLLOW) {
                CompanyViewResumeActivity.skipTo(this, position + 1);
            } else {
                skipIntent(AboutUsActivity.class, new Bundle());
            }
        });
        return page;
    }
}

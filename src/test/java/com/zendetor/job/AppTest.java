/*
 * Robolectric tests of the start page and the about screen. They check which activity and type
 * each start row opens, then the about version text and the title of its privacy page.
 */
package com.zendetor.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startRowsOpenTheListsAndAbout() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity puts MyFragment's ListView into the content frame, so the first child is
        // the list.
        ListView page = (ListView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        String opened = "";
        for (int i = 0; i < 4; i++) {
            page.performItemClick(null, i, 0);
            Intent next = shadowOf(a).getNextStartedActivity();
            // Records the simple class name and type for each click. About carries no type, so
            // getIntExtra's default of 0 appears, as in "AboutUsActivity0 ".
            opened += next.getComponent().getClassName().replaceAll(".*\\.", "") + next.getIntExtra("type", 0) + " ";
        }
        assertEquals("CompanyViewResumeActivity1 CompanyViewResumeActivity2 CompanyViewResumeActivity3 AboutUsActivity0 ", opened);
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsPages() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前版本 1.0.0", ((TextView) about.findViewById(R.id.tv_about_us_ver)).getText().toString());
        about.findViewById(R.id.tv_about_us_privacy).performClick();
        // The privacy click's intent is replayed into a real WebViewActivity, so that the title
        // extra it carries is shown as the title.
        Activity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", web.getTitle());
    }
}

package com.zendetor.job;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Activity a;

    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    View row(int position) {
        return ((RecyclerView) a.findViewById(R.id.rl)).getChildAt(position);
    }

    /** Opens a list against the stand-in API serving the data file. */
    BinderAdapter list(int type, String data) throws Exception {
        System.setProperty("api.url", "http://127.0.0.1:" + ApiServer.start(data).getAddress().getPort() + "/");
        a = Robolectric.buildActivity(CompanyViewResumeActivity.class, new Intent().putExtra("type", type)).setup().get();
        BinderAdapter adapter = (BinderAdapter) ((RecyclerView) a.findViewById(R.id.rl)).getAdapter();
        waitFor(() -> adapter.getData().size() > 0 || adapter.hasEmptyView());
        return adapter;
    }

    /** Clicks a row and checks the resume that it opens for result. */
    IntentForResult open(int position, String id, int type) {
        row(position).performClick();
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(id + type + 1, r.intent.getStringExtra("id") + r.intent.getIntExtra("type", 0) + r.requestCode);
        return r;
    }

    @Test
    public void startOpensTheListsAndAbout() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView page = (ListView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < 3; i++) {
            page.performItemClick(null, i, 0);
            assertEquals(i + 1, shadowOf(a).getNextStartedActivity().getIntExtra("type", 0));
        }
        page.performItemClick(null, 3, 0);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewedListPagesOpensAResumeAndReloads() throws Exception {
        BinderAdapter adapter = list(1, "stubs/api.txt");
        assertEquals("查看的简历", text(R.id.tv_title));
        assertEquals("赵  已查看", ((TextView) row(0)).getText().toString());
        // The end of a full page loads the next, which is short and ends paging.
        ((RecyclerView) a.findViewById(R.id.rl)).scrollToPosition(20);
        waitFor(() -> adapter.getData().size() == 21);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        ((RecyclerView) a.findViewById(R.id.rl)).scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        shadowOf(a).receiveResult(open(0, "1", 3).intent, Activity.RESULT_OK, null);
        waitFor(() -> adapter.getData().size() == 20);
        a.findViewById(R.id.iv_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void starredAndFollowingListsOpenTheirResumes() throws Exception {
        assertEquals(LoadMoreStatus.End, list(2, "stubs/api.txt").getLoadMoreModule().getLoadMoreStatus());
        assertEquals("收藏的简历吕", text(R.id.tv_title) + ((TextView) row(0)).getText());
        open(1, "12", 3);
        list(3, "stubs/api.txt");
        assertEquals("关注我的简历", text(R.id.tv_title));
        open(0, "7", 1);
    }

    @Test
    public void emptyFirstPageShowsTheEmptyView() throws Exception {
        assertEquals("暂无数据", ((TextView) list(1, "/dev/null").getEmptyLayout().getChildAt(0)).getText().toString());
    }

    @Test
    public void refreshReloadsAndShowsAFailure() throws Exception {
        BinderAdapter adapter = list(2, "stubs/api.txt");
        SwipeRefreshLayout srl = a.findViewById(R.id.srl);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        for (String url : new String[] {System.getProperty("api.url"), "http://127.0.0.1:1/"}) {
            System.setProperty("api.url", url);
            srl.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
            waitFor(() -> !srl.isRefreshing());
            assertEquals(2, adapter.getData().size());
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
    }

    @Test
    public void aboutShowsIconAndVersionAndOpensItsPages() throws Exception {
        Activity about = a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于当前版本 1.0.0", text(R.id.tv_title) + text(R.id.tv_about_us_ver));
        waitFor(() -> ((ImageView) about.findViewById(R.id.iv_about_us_logo)).getDrawable() != null);
        for (String page : new String[] {"用户协议agreement", "隐私政策privacypolicy"}) {
            about.findViewById(page.startsWith("用") ? R.id.tv_about_us_terms : R.id.tv_about_us_privacy).performClick();
            a = Robolectric.buildActivity(WebViewActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
            String url = shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertEquals(page, text(R.id.tv_title) + url.replaceAll(".*account/|\\?.*", ""));
            a.findViewById(R.id.iv_left).performClick();
            assertTrue(a.isFinishing());
        }
        about.findViewById(R.id.iv_left).performClick();
        assertTrue(about.isFinishing());
    }
}

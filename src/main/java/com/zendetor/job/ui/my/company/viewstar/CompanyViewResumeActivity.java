/*
 * Shows a paged list of resumes in one of three modes, chosen by an int extra: viewed, starred, or
 * following. initData reads the mode, builds the adapter, observes the matching LiveData, then
 * requests the first page. loadData sends the request for mPageIndex and mPageSize, and each
 * response comes back through setListData, which replaces or appends items and updates the
 * load-more state. Pull-to-refresh resets to page 1 and load-more advances the page. An OK result
 * from the detail screen also refreshes the list.
 */
package com.zendetor.job.ui.my.company.viewstar;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.databinding.ActivityCompanyViewStarResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

public class CompanyViewResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyViewStarResumeBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Extras key for the mode; its value picks the title, the observed LiveData, the request sent
     * and the detail type on click.
     */
    public static final String TYPE = "type";
    public static final int TYPE_VIEW = 1;
    public static final int TYPE_STAR = 2;
    public static final int TYPE_FOLLOW = 3;
    private int mType;
    /**
     * One-based page number: onRefresh sets it to 1, onLoadMore increments it, and setListData
     * overwrites it with the page index the response reports.
     */
    private int mPageIndex = 1;
    /**
     * Sent with each request and also used as a threshold: a page with fewer items ends load-more.
     */
    private int mPageSize = 20;
    /**
     * Request code for the detail screen; only a RESULT_OK reply carrying it triggers a refresh.
     */
    public static final int REQUEST_RESUME_DETAIL = 1;
    private BinderAdapter mBinderAdapter;

    /**
     * Puts the mode into the extras; initData runs its setup only when extras are present.
     */
    public static void skipTo(BaseFragment fragment, int type) {
        Bundle b = new Bundle();
        b.putInt(TYPE, type);
        fragment.skipIntent(CompanyViewResumeActivity.class, b);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        final Bundle b = getIntent().getExtras();
        if (b != null) {
            mType = b.getInt(TYPE);
            // mSwipeRefreshLayout is not declared in this class; it is assigned here so
            // setListener can attach the refresh listener.
            mSwipeRefreshLayout = binding.srl;
            mBinderAdapter = new BinderAdapter();
            mBinderAdapter.addItemBinder(ViewStarResumeBean.Items.class, new CompanyViewStarResumeBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);
            // Only one observer is registered, for the chosen mode. An unmatched type keeps the
            // layout's default title, registers no observer, and loadData sends no request.
            switch (mType) {
                case TYPE_VIEW:
                    binding.titleStarResume.tvTitle.setText("查看的简历");
                    mViewModel.getViewResumeLiveData().observe(this, viewStarResumeBeanResource ->
                            viewStarResumeBeanResource.handler(new OnCallback<ViewStarResumeBean>() {
                                @Override
                                public void onSuccess(ViewStarResumeBean data) {
                                    setListData(data, true);
                                }
                            })
                    );
                    break;
                case TYPE_STAR:
                    binding.titleStarResume.tvTitle.setText("收藏的简历");
                    mViewModel.getStarResumeLiveData().observe(this, viewStarResumeBeanResource ->
                            viewStarResumeBeanResource.handler(new OnCallback<ViewStarResumeBean>() {
                                @Override
                                public void onSuccess(ViewStarResumeBean data) {
                                    setListData(data, false);
                                }
                            })
                    );
                    break;
                case TYPE_FOLLOW:
                    binding.titleStarResume.tvTitle.setText("关注我的简历");
                    mViewModel.getFollowResumeLiveData().observe(this, viewStarResumeBeanResource ->
                            viewStarResumeBeanResource.handler(new OnCallback<ViewStarResumeBean>() {
                                @Override
                                public void onSuccess(ViewStarResumeBean data) {
                                    setListData(data, false);
                                }
                            })
                    );
                    break;
            }
            // First request, for page 1.
            loadData();
        }
    }

    /**
     * Flags every item as viewed (true) or not for the binder, then fills the list. Example: page
     * 1 with 0 items clears the list, shows the empty view and ends load-more (0 < 20). Page 2
     * with 20 items is appended and load-more stays active.
     */
    final void setListData(ViewStarResumeBean data, boolean view) {
        for (ViewStarResumeBean.Items item : data.getItems()) {
            item.setView(view);
        }
        // The response's own page index decides between replace and append, so a page-1 response
        // always replaces the list.
        mPageIndex = data.getPageIndex();
        if (mPageIndex == 1) {
            mBinderAdapter.setList(data.getItems());
            if (data.getItems().size() == 0) {
                mBinderAdapter.setEmptyView(R.layout.empty);
            }
        } else {

            mBinderAdapter.addData(data.getItems());
        }
        // A short page means no further pages; exactly 20 items keeps load-more enabled for the
        // next request.
        if (data.getItems().size() < mPageSize) {
            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void loadData() {
        switch (mType) {
            case TYPE_VIEW:
                mViewModel.getViewResume(mPageIndex, mPageSize);
                break;
            case TYPE_STAR:
                mViewModel.getStarResume(mPageIndex, mPageSize);
                break;
            case TYPE_FOLLOW:
                mViewModel.getFollowResume(mPageIndex, mPageSize);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 so the list reflects changes made on the detail screen.
        if (requestCode == REQUEST_RESUME_DETAIL && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void setListener() {
        binding.titleStarResume.ivLeft.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            final ViewStarResumeBean.Items item = (ViewStarResumeBean.Items) adapter.getItem(position);
            // Uses resume_id when it is positive; otherwise it uses the nested resume's id, for
            // example when resume_id is 0.
            final int id = item.getResume_id() > 0 ? item.getResume_id() : item.getResume().getId();
            // Viewed and starred lists open the detail with type 3, and the follow list with type
            // 1.
            int type = (mType == TYPE_VIEW || mType == TYPE_STAR) ? 3 : 1;
            CompanyResumeDetailActivity.skipTo(this, String.valueOf(id), type, true, REQUEST_RESUME_DETAIL);
        });
    }

    @Override
    protected ActivityCompanyViewStarResumeBinding getViewBinding() {
        return ActivityCompanyViewStarResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Reset before loadData so the request asks for page 1 and the result replaces the list.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; setListData later sets it from the page index in the
        // response.
        mPageIndex++;
        loadData();
    }
}

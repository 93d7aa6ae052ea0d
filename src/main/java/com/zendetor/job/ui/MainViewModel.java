/*
 * Loads the paged view, star and follow resume lists over HTTP, each into its own LiveData. Every
 * request runs on a new thread, parses the JSON with Gson and posts a Resource that observers can
 * pass to Resource.handler.
 */
package com.zendetor.job.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ViewStarResumeBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

public class MainViewModel extends ViewModel {
    private final MutableLiveData<Resource<ViewStarResumeBean>> mView = new MutableLiveData<>(),
            mStar = new MutableLiveData<>(), mFollow = new MutableLiveData<>();

    public LiveData<Resource<ViewStarResumeBean>> getViewResumeLiveData() { return mView; }
    public LiveData<Resource<ViewStarResumeBean>> getStarResumeLiveData() { return mStar; }
    public LiveData<Resource<ViewStarResumeBean>> getFollowResumeLiveData() { return mFollow; }
    public void getViewResume(int pageIndex, int pageSize) { get("view", pageIndex, pageSize, mView); }
    public void getStarResume(int pageIndex, int pageSize) { get("star", pageIndex, pageSize, mStar); }
    public void getFollowResume(int pageIndex, int pageSize) { get("follow", pageIndex, pageSize, mFollow); }

    private void get(String list, int pageIndex, int pageSize, MutableLiveData<Resource<ViewStarResumeBean>> data) {
        new Thread(() -> {
            // The base comes from the api.url system property, with a built-in default. For
            // example, getStarResume(1, 20) requests
            // <base>company/resume/star?pageIndex=1&pageSize=20.
            try (Reader reader = new InputStreamReader(new URL(System.getProperty("api.url", "https://app.example/")
                    + "company/resume/" + list + "?pageIndex=" + pageIndex + "&pageSize=" + pageSize).openStream(), "UTF-8")) {
                // postValue is needed because this runs off the main thread. A null message marks
                // success.
                data.postValue(new Resource<>(new Gson().fromJson(reader, ViewStarResumeBean.class), null));
            } catch (Exception e) {
                // Any failure, network or parse, is reported as the exception's text with null
                // data.
                data.postValue(new Resource<>(null, e.toString()));
            }
        }).start();
    }
}

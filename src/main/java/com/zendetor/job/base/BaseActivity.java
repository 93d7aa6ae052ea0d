/*
 * Base for screens built from a view binding, with their view model found through the first
 * generic type argument. onCreate sets the content, creates the model, then calls initData and
 * then setListener. OnCallback shows a failure as a toast and ends any swipe refresh.
 */
package com.zendetor.job.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VM extends ViewModel, VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected VM mViewModel;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = getViewBinding()).getRoot());
        // VM is read from the direct superclass's type arguments, so a subclass must extend
        // BaseActivity itself with concrete types, or the cast fails.
        mViewModel = new ViewModelProvider(this).get((Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        initData(savedInstanceState);
        setListener();
    }

    public Context getContext() { return this; }

    protected abstract void initData(Bundle savedInstanceState);
    protected abstract void loadData();
    protected abstract void setListener();
    protected abstract VB getViewBinding();

    public abstract class OnCallback<T> {
        public abstract void onSuccess(T data);

        public void onFailure(String message) { Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show(); }

        public void onComplete() { if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false); }
    }
}

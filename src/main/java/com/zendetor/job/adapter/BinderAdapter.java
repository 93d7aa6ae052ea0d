/*
 * Binder-based list adapter that adds the library's load-more module.
 */
package com.zendetor.job.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class BinderAdapter extends BaseBinderAdapter implements LoadMoreModule {
}

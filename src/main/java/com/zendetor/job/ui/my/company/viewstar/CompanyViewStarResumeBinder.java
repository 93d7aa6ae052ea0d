/*
 * Draws each item as a one-line row showing the resume name, plus a viewed marker when its view
 * flag is set.
 */
package com.zendetor.job.ui.my.company.viewstar;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.bean.ViewStarResumeBean.Items;

public class CompanyViewStarResumeBinder extends QuickItemBinder<Items> {
    @Override
    public int getLayoutId() { return android.R.layout.simple_list_item_1; }

    @Override
    public void convert(BaseViewHolder holder, Items item) {
        // A resume missing from the JSON leaves getResume null, and this line then throws.
        holder.setText(android.R.id.text1, item.getResume().getName() + (item.isView() ? "  已查看" : ""));
    }
}

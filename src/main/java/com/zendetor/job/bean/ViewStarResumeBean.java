/*
 * Page of resume list entries. Gson fills it by field name, so renaming a field breaks parsing.
 */
package com.zendetor.job.bean;

import java.util.List;

public class ViewStarResumeBean {
    private int pageIndex;
    private List<Items> items;

    public int getPageIndex() { return pageIndex; }
    public List<Items> getItems() { return items; }

    public static class Items {
        private int resume_id;
        private Resume resume;
        private boolean view;

        public int getResume_id() { return resume_id; }
        public Resume getResume() { return resume; }
        public boolean isView() { return view; }
        /**
         * Lets the view flag change locally. The list binder reads it to append a viewed marker to
         * the name.
         */
        public void setView(boolean view) { this.view = view; }
    }

    public static class Resume {
        private int id;
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}

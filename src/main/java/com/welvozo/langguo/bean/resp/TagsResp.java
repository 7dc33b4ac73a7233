/*
 * Holds the tag picker reply: data gives the classify and tag lists plus teacher_classify and
 * teacher_tag as single strings, and each list item keeps an isSelect flag beside its id and title
 * or name.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

/** isSelect is UI state, not server data. */
public class TagsResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ClassifyBean> classify;
        public List<TagBean> tag;
        public String teacher_classify;
        public String teacher_tag;

        public List<ClassifyBean> getClassify() { return classify; }
        public List<TagBean> getTag() { return tag; }
        public String getTeacher_classify() { return teacher_classify; }
        public String getTeacher_tag() { return teacher_tag; }

        public static class ClassifyBean {

            public String id;
            public String title;
            /**
             * isSelect has no getter and starts false on every new item, so a selection must be
             * written to the field directly and is gone once the list is replaced by new objects.
             */
            public boolean isSelect;

            public String getId() { return id; }
            public String getTitle() { return title; }
        }

        public static class TagBean {

            public String id;
            public String name;
            public boolean isSelect;

            public String getId() { return id; }
            public String getName() { return name; }
        }
    }
}

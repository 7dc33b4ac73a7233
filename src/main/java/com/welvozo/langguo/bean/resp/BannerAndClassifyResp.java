/*
 * Maps only the classify part of the reply, where each category has an id and a title string.
 * Other fields in data are not mapped by this class.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class BannerAndClassifyResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ClassifyBean> classify;

        public List<ClassifyBean> getClassify() { return classify; }

        public static class ClassifyBean {

            public String id;
            public String title;

            public String getId() { return id; }
            public String getTitle() { return title; }
        }
    }
}

/*
 * Models the detail of one course under data: cover, title, classification, price, repeat-purchase
 * flag, description texts and a list of preview image URLs. Unlike CourseDetailResp, imgs is a
 * List<String> rather than a single string, and no teacher or review data is nested. Accessors
 * store and return values unchanged.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class MyClassInfoResp extends BaseResp {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String cover;//课程封面
        public String title;//课程名称
        public String classify;//课程分类
        /**
         * classify and classify_id are separate fields, and nothing here keeps the name in step
         * with the id.
         */
        public String classify_id;
        public String teacher_id;
        public String course_time;
        /**
         * The price is text such as "99.00"; parse it with BigDecimal rather than double if exact
         * sums matter.
         */
        public String default_price;//购买价格
        /**
         * is_repeat is a string flag, so read it with a string comparison rather than as a
         * boolean.
         */
        public String is_repeat;//是否能重复购买
        public String intro;//课程介绍
        /**
         * target and crowd are free text with no length or format rules in this class.
         */
        public String target;
        public String crowd;
        public String id;
        /**
         * Null until assigned, not an empty list; getImgs returns this same list, so edits through
         * it change the bean.
         */
        public List<String> imgs;//课程预览

        public String getClassify() {
            return classify;
        }

        public String getClassify_id() {
            return classify_id;
        }

        public String getCourse_time() {
            return course_time;
        }

        public String getCover() {
            return cover;
        }

        public String getCrowd() {
            return crowd;
        }

        public String getDefault_price() {
            return default_price;
        }

        public String getId() {
            return id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getIntro() {
            return intro;
        }

        public String getIs_repeat() {
            return is_repeat;
        }

        public String getTarget() {
            return target;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getTitle() {
            return title;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public void setClassify_id(String classify_id) {
            this.classify_id = classify_id;
        }

        public void setCourse_time(String course_time) {
            this.course_time = course_time;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCrowd(String crowd) {
            this.crowd = crowd;
        }

        public void setDefault_price(String default_price) {
            this.default_price = default_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIs_repeat(String is_repeat) {
            this.is_repeat = is_repeat;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

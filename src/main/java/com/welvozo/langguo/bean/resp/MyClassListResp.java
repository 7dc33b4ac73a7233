/*
 * Models a course list: data holds a write_intro_id string and a list of course rows, each with
 * title, member text, duration, price, sale and audit flags, id and cover.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class MyClassListResp extends BaseResp {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * write_intro_id sits beside the list, not inside any row, so it belongs to the whole
         * response.
         */
        public String write_intro_id;

        /**
         * Null until assigned; check before iterating or reading its size.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getWrite_intro_id() {
            return write_intro_id;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setWrite_intro_id(String write_intro_id) {
            this.write_intro_id = write_intro_id;
        }

        public static class ListBean {

            public String title;//课程名称
            public String course_member;//课程成员
            /**
             * course_time is the only int field in this file, so an unset value reads as 0, not
             * null, and cannot be told apart from a real zero.
             */
            public int course_time;//课程时长
            public String default_price;//默认价格
            /**
             * is_sale and audit_status are string flags; compare them with equals, putting the
             * constant first so a null field does not throw.
             */
            public String is_sale;
            public String audit_status;//审核状态
            public String id;//课程id

            public String cover;

            public String getAudit_status() {
                return audit_status;
            }

            public String getCourse_member() {
                return course_member;
            }

            public int getCourse_time() {
                return course_time;
            }

            public String getCover() {
                return cover;
            }

            public String getDefault_price() {
                return default_price;
            }

            public String getId() {
                return id;
            }

            public String getIs_sale() {
                return is_sale;
            }

            public String getTitle() {
                return title;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public void setCourse_member(String course_member) {
                this.course_member = course_member;
            }

            /**
             * Takes a primitive int, so a caller cannot pass null to clear the duration.
             */
            public void setCourse_time(int course_time) {
                this.course_time = course_time;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDefault_price(String default_price) {
                this.default_price = default_price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_sale(String is_sale) {
                this.is_sale = is_sale;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

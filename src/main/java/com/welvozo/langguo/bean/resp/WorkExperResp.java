/*
 * Holds one work-experience record under data: company, duty, position, and start and end times,
 * all as Strings with plain getters and setters.
 */
package com.welvozo.langguo.bean.resp;

public class WorkExperResp extends BaseResp{

    /**
     * Public and null until setData runs or the field is written directly.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String work_company;
        public String work_duty;
        /**
         * Both times are plain Strings; no format or start-before-end check is made here.
         */
        public String work_end_time;
        public String work_position;
        public String work_start_time;

        public String getWork_company() {
            return work_company;
        }

        public String getWork_duty() {
            return work_duty;
        }

        public String getWork_end_time() {
            return work_end_time;
        }

        public String getWork_position() {
            return work_position;
        }

        public String getWork_start_time() {
            return work_start_time;
        }

        public void setWork_company(String work_company) {
            this.work_company = work_company;
        }

        public void setWork_duty(String work_duty) {
            this.work_duty = work_duty;
        }

        public void setWork_end_time(String work_end_time) {
            this.work_end_time = work_end_time;
        }

        public void setWork_position(String work_position) {
            this.work_position = work_position;
        }

        public void setWork_start_time(String work_start_time) {
            this.work_start_time = work_start_time;
        }
    }
}

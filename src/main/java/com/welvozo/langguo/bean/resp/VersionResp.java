/*
 * Carries version-update data in one nested DataBean: build and version names, a version id,
 * update text, a url and a force-update field. Every field is a String with plain getters and
 * setters and no checks.
 */
package com.welvozo.langguo.bean.resp;

public class VersionResp extends BaseResp{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String build_name;
        /**
         * The force-update flag is text rather than a boolean, so callers must compare its string
         * value, and it is null when unset.
         */
        public String is_force_update;
        public String update_text;
        public String url;
        /**
         * version_id is held as text; comparing two ids as strings puts "10" before "9", so
         * numeric ordering needs parsing first.
         */
        public String version_id;
        public String version_name;

        public String getBuild_name() {
            return build_name;
        }

        public String getIs_force_update() {
            return is_force_update;
        }

        public String getUpdate_text() {
            return update_text;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion_id() {
            return version_id;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
        }

        public void setIs_force_update(String is_force_update) {
            this.is_force_update = is_force_update;
        }

        public void setUpdate_text(String update_text) {
            this.update_text = update_text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion_id(String version_id) {
            this.version_id = version_id;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}

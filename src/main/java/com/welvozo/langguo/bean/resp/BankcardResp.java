/*
 * Wraps one bank-card record under data, alongside whatever the BaseResp parent holds; every field
 * is a String with a getter and setter that store or return the value unchanged.
 */
package com.welvozo.langguo.bean.resp;

public class BankcardResp extends BaseResp{

    /**
     * Null until assigned, so callers must check getData() before reading any card field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Public fields and accessors reach the same values, so a change made through either is seen
     * by the other.
     */
    public static class DataBean {

        public String account_number;//账号
        public String open_account_bank;//银行名称
        public String open_account_name;//账号名字
        public String open_account_paper;
        public String open_account_phone;
        /**
         * audit_status is kept as text, so comparisons against it must use string equality rather
         * than numbers.
         */
        public String audit_status;//审核状态

        public String getAccount_number() {
            return account_number;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getOpen_account_bank() {
            return open_account_bank;
        }

        public String getOpen_account_name() {
            return open_account_name;
        }

        public String getOpen_account_paper() {
            return open_account_paper;
        }

        public String getOpen_account_phone() {
            return open_account_phone;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public void setOpen_account_bank(String open_account_bank) {
            this.open_account_bank = open_account_bank;
        }

        public void setOpen_account_name(String open_account_name) {
            this.open_account_name = open_account_name;
        }

        public void setOpen_account_paper(String open_account_paper) {
            this.open_account_paper = open_account_paper;
        }

        public void setOpen_account_phone(String open_account_phone) {
            this.open_account_phone = open_account_phone;
        }
    }
}

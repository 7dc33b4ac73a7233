/*
 * Carries an event as a type string plus two optional string values; only the type is set by the
 * constructor, and both values stay null until their setters are called.
 */
package com.welvozo.langguo.bean.other;

public class EventBean {
    public String type;
    public String valueStr;
    public String valueStr2;

    public EventBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getValueStr() {
        return valueStr;
    }

    public String getValueStr2() {
        return valueStr2;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public void setValueStr2(String valueStr2) {
        this.valueStr2 = valueStr2;
    }
}

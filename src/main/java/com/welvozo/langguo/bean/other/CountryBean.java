/*
 * Holds one country's cn field, filled from the JSON entry of that name.
 */
package com.welvozo.langguo.bean.other;

/** One entry of assets/country.json. */
public class CountryBean {

    public String cn;

    public String getCn() { return cn; }
    public void setCn(String cn) { this.cn = cn; }
}

/*
 * Pairs a menu label with a drawable resource id, both given to the constructor.
 */
package com.welvozo.langguo.bean.other;

import androidx.annotation.DrawableRes;

public class MenuBean {
    public String name;
    public int res;

    public MenuBean(String name, @DrawableRes int res) {
        this.name = name;
        this.res = res;
    }
}

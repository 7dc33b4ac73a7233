// Stand-in for Umeng share's platform keys: keeps the WeChat app id for ShareAction.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinAppId;

    /**
     * appSecret is dropped here, unlike Umeng, which keeps it too.
     */
    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }
}

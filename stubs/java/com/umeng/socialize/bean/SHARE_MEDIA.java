// Stand-in for Umeng share's platforms: the two WeChat targets this app shares to.
package com.umeng.socialize.bean;

/**
 * Only the two WeChat targets, unlike Umeng's enum of many platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}

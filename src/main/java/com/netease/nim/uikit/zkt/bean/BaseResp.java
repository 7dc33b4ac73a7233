package com.netease.nim.uikit.zkt.bean;

/**
 * The chat hook's name for the server's envelope.
 */
public class BaseResp extends com.welvozo.langguo.bean.resp.BaseResp {
}

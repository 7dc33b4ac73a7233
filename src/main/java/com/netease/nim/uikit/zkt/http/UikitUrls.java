package com.netease.nim.uikit.zkt.http;

public class UikitUrls {
    public static final String HOST_BASE = "http://backend.example/";
}

/*
 * Base URL read once, when the class loads, from a system property, with a fixed fallback when the
 * property is unset.
 */
package com.netease.nim.uikit.zkt.http;

public class UikitUrls {
    public static final String HOST_BASE = System.getProperty("langguo.server", "http://backend.example/");
}

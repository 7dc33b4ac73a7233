// Stand-in for the NetEase IM SDK's internal call data (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.io.Serializable;
import java.util.Map;

public class c_2 implements AVChatData, Serializable {
    public c_2() {
    }

    public c_2(long id, String account, AVChatType type) {
    }

    public c_2(long id, String account, AVChatType type, long time) {
    }

    @Override
    public String getExtra() {
        return null;
    }

    public void a(boolean b) {
    }

    public void a(AVChatType type) {
    }

    public void a(long l) {
    }

    public void a(String s) {
    }

    public void a(Map map) {
    }

    public void a(int n) {
    }

    public void b(boolean b) {
    }

    public void b(long l) {
    }

    public void b(String s) {
    }

    public void c(long l) {
    }

    public void c(String s) {
    }

    public void e(long l) {
    }
}

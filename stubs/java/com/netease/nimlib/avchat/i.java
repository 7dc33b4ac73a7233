// Stand-in for the NetEase IM SDK's internal call record (obfuscated name kept for app/fragment/c_2, d_2).
package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.List;

public class i {
    /** Record by id; no records are kept here. */
    public static i b(String id) {
        return null;
    }

    public long b() {
        return 0;
    }

    public long c() {
        return 0;
    }

    public boolean e() {
        return false;
    }

    public int getDuration() {
        return 0;
    }

    public AVChatRecordState getState() {
        return null;
    }

    public void a(AVChatType type) {
    }

    public void a(List<String> accounts) {
    }

    public void a(AVChatRecordState state) {
    }

    public void a(String extra) {
    }

    public void a(int duration) {
    }

    public void b(long id) {
    }

    public void c(long time) {
    }

    public void d(long time) {
    }
}

// Stand-in for the NetEase IM SDK's internal call record (obfuscated name kept for app/fragment/c_2, d_2): keeps what the handlers read back.
package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.List;

/**
 * As the handlers use it: b(long) sets the chat id that b() gives, d(long) the answer time that c()
 * gives (0 while unanswered). Type, accounts, extra and call time are read by nothing here.
 */
public class i {
    private long chatId;
    private long answerTime;
    private int duration;
    private AVChatRecordState state;

    /** The stored record of this chat id, or null. */
    public static i b(String id) {
        return e_2.records.get(id);
    }

    public long b() {
        return chatId;
    }

    public long c() {
        return answerTime;
    }

    public boolean e() {
        return false;
    }

    public int getDuration() {
        return duration;
    }

    public AVChatRecordState getState() {
        return state;
    }

    public void a(AVChatType type) {
    }

    public void a(List<String> accounts) {
    }

    public void a(AVChatRecordState state) {
        this.state = state;
    }

    public void a(String extra) {
    }

    public void a(int duration) {
        this.duration = duration;
    }

    public void b(long id) {
        chatId = id;
    }

    public void c(long time) {
    }

    public void d(long time) {
        answerTime = time;
    }
}

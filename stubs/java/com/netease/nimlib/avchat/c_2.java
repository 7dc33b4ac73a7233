// Stand-in for the NetEase IM SDK's internal call data (obfuscated name kept for app/fragment/d_2): keeps the call's id, peer, type, time and extra.
package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.io.Serializable;
import java.util.Map;

/** Setters as d_2 uses them: b(long) the chat id, a(long) the time, a(String) the peer, b(String) the extra. */
public class c_2 implements AVChatData, Serializable {
    private long chatId;
    private String account;
    private AVChatType chatType;
    private long timeTag;
    private String extra;

    public c_2() {
    }

    public c_2(long id, String account, AVChatType type) {
        this.chatId = id;
        this.account = account;
        this.chatType = type;
    }

    public c_2(long id, String account, AVChatType type, long time) {
        this(id, account, type);
        this.timeTag = time;
    }

    @Override
    public long getChatId() {
        return chatId;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public AVChatType getChatType() {
        return chatType;
    }

    @Override
    public long getTimeTag() {
        return timeTag;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public void a(boolean b) {
    }

    public void a(AVChatType type) {
        chatType = type;
    }

    public void a(long time) {
        timeTag = time;
    }

    public void a(String account) {
        this.account = account;
    }

    public void a(Map map) {
    }

    public void a(int n) {
    }

    public void b(boolean b) {
    }

    public void b(long id) {
        chatId = id;
    }

    public void b(String extra) {
        this.extra = extra;
    }

    public void c(long l) {
    }

    public void c(String s) {
    }

    public void e(long l) {
    }
}

/*
 * Routes incoming call notifications by the packet's q() code to the matching handling. Invite
 * codes build call data of type c_2 and a record of type i, then pass the data to a(...) and store
 * the record through e_2.a. Ack, hang-up and control codes wrap the packet fields in an event and
 * publish it on a channel named from the AVChatObserver simple name plus a suffix. Where a stored
 * record is found by d_2.a, its state and times are then updated. The shared locals serializable,
 * aVChatData and aVChatExtraInfo are reused by several cases, and serializable stays null unless a
 * case fills it.
 */
package app.fragment;

import com.netease.nimlib.avchat.AVChatObserver;
import com.netease.nimlib.avchat.a.b.a.h;
import com.netease.nimlib.avchat.a.c.a.k;
import com.netease.nimlib.avchat.a.c.a.n;
import com.netease.nimlib.avchat.f_2;
import com.netease.nimlib.avchat.g_2;
import com.netease.nimlib.avchat.i;
import com.netease.nimlib.d.b.i_2;
import com.netease.nimlib.d.e_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class d_2 extends i_2 {
    @Override
    public final void a(com.netease.nimlib.d.d.a_2 nimPacket) {
        Serializable serializable = null;
        com.netease.nimlib.avchat.c_2 aVChatData;
        f_2 aVChatExtraInfo;
        // Any code not listed reaches the default branch and is dropped without any effect.
        switch (nimPacket.q()) {
            case 1:
                n aVChatInviteNotify = (n) nimPacket;
                h aVChatInviteInfo = (h) b(aVChatInviteNotify);
                // The record starts as Missed with the current time, and later ack or hang-up
                // packets for the same call update it.
                i aVChatRecord = new i();
                aVChatRecord.a(AVChatType.typeOfValue(aVChatInviteInfo.e()));
                List<String> accounts = new ArrayList<>();
                // The local account from c_2.k() goes first, followed by the invite's own
                // accounts, which is the reverse of the order used for online invites.
                accounts.add(com.netease.nimlib.c_2.k());
                accounts.addAll(aVChatInviteInfo.d());
                aVChatRecord.a(accounts);
                aVChatRecord.b(System.currentTimeMillis());
                aVChatRecord.a(AVChatRecordState.Missed);
                AVChatNotifyOption option = aVChatInviteInfo.f();
                if (option != null) {
                    aVChatRecord.a(option.extendMessage);
                }
                // Call data is built only when n() is true and h() is false. When h() is true, a
                // new d_2 request made from b() is sent instead and serializable stays null.
                if (aVChatInviteNotify.n()) {
                    if (aVChatInviteInfo.h()) {
                        e_2.a().a(new com.netease.nimlib.avchat.a.b.a.d_2(aVChatInviteNotify.b()));
                    } else {
                        aVChatData = new com.netease.nimlib.avchat.c_2();
                        serializable = aVChatData;
                        aVChatData.b(aVChatInviteNotify.a());
                        aVChatData.c(aVChatInviteNotify.d());
                        aVChatData.a(aVChatInviteNotify.b());
                        aVChatData.c(aVChatInviteNotify.g());
                        aVChatData.a(aVChatInviteNotify.c());
                        aVChatData.a(aVChatInviteNotify.e());
                        aVChatData.b(aVChatInviteNotify.f());
                        // Flags (false, false) mark this path, while online invites use (true,
                        // false) and invite acks use (false, true).
                        aVChatData.a(false);
                        aVChatData.b(false);
                        aVChatRecord.b(aVChatInviteNotify.a());
                        aVChatRecord.c(aVChatInviteNotify.b());
                    }
                }
                // This runs on every path of this case, with null when n() is false or h() is
                // true, and the record below is stored with false either way.
                a(aVChatInviteNotify, serializable);
                com.netease.nimlib.avchat.e_2.a(aVChatRecord, false);
                return;
            case 2:
                com.netease.nimlib.avchat.a.c.a.b_2 aVChatOnlineInviteNotify = (com.netease.nimlib.avchat.a.c.a.b_2) nimPacket;
                com.netease.nimlib.avchat.c_2 onlineData = new com.netease.nimlib.avchat.c_2();
                onlineData.b(aVChatOnlineInviteNotify.e());
                onlineData.a(AVChatType.typeOfValue(aVChatOnlineInviteNotify.c()));
                onlineData.a(aVChatOnlineInviteNotify.d());
                onlineData.a(aVChatOnlineInviteNotify.b());
                onlineData.c(aVChatOnlineInviteNotify.f());
                onlineData.c(aVChatOnlineInviteNotify.a());
                onlineData.a(aVChatOnlineInviteNotify.g());
                onlineData.b(aVChatOnlineInviteNotify.h());
                onlineData.a(aVChatOnlineInviteNotify.i());
                onlineData.a(true);
                onlineData.b(false);
                // The call data goes to g_2.a_2.a and is logged only when o() is false, but the
                // record below is stored in both cases.
                if (!aVChatOnlineInviteNotify.o()) {
                    g_2.a_2.a.a(onlineData);
                    com.netease.nimlib.k.b.b.a_2.c("AVChatResponseHandler", "receive an online incoming call");
                }
                i onlineRecord = new i();
                onlineRecord.a(AVChatRecordState.Missed);
                onlineRecord.a(AVChatType.typeOfValue(aVChatOnlineInviteNotify.c()));
                onlineRecord.c(aVChatOnlineInviteNotify.d());
                onlineRecord.b(aVChatOnlineInviteNotify.e());
                List<String> onlineAccounts = new ArrayList<>();
                // Here the caller from b() comes before the local account.
                onlineAccounts.add(aVChatOnlineInviteNotify.b());
                onlineAccounts.add(com.netease.nimlib.c_2.k());
                onlineRecord.a(onlineAccounts);
                onlineRecord.a(onlineData.getExtra());
                com.netease.nimlib.avchat.e_2.a(onlineRecord, false);
                return;
            case 3:
                com.netease.nimlib.avchat.a.c.a.i aVChatCancelNotify = (com.netease.nimlib.avchat.a.c.a.i) nimPacket;
                // Extra info is built only when n() is true, otherwise null is passed on.
                if (aVChatCancelNotify.n()) {
                    aVChatExtraInfo = new f_2(aVChatCancelNotify.a());
                } else {
                    aVChatExtraInfo = null;
                }
                a(aVChatCancelNotify, aVChatExtraInfo);
                return;
            case 4:
            // These four codes share one handling, and each packet is cast to the same notify type
            // with no extra data attached.
            case 6:
            case 8:
            case 10:
                a((com.netease.nimlib.avchat.a.c.a.d_2) nimPacket, null);
                return;
            case 5:
                com.netease.nimlib.avchat.a.c.a.c_2 aVChatCalleeAckNotify = (com.netease.nimlib.avchat.a.c.a.c_2) nimPacket;
                // The event type is chosen by d(): true gives CALLEE_ACK_AGREE and false gives
                // CALLEE_ACK_REJECT.
                AVChatCalleeAckEvent aVChatCalleeAckEvent = new AVChatCalleeAckEvent(aVChatCalleeAckNotify.d() ? AVChatEventType.CALLEE_ACK_AGREE : AVChatEventType.CALLEE_ACK_REJECT, new com.netease.nimlib.avchat.c_2(aVChatCalleeAckNotify.c(), aVChatCalleeAckNotify.a(), AVChatType.typeOfValue(aVChatCalleeAckNotify.b())));
                com.netease.nimlib.j.a_2.a(AVChatObserver.class.getSimpleName() + "/observeCalleeAckNotification", aVChatCalleeAckEvent);
                // The event is published even if no stored record matches c(), and in that case
                // only the record update is skipped.
                i calleeAckRecord = com.netease.nimlib.avchat.d_2.a(aVChatCalleeAckNotify.c());
                if (calleeAckRecord != null) {
                    if (aVChatCalleeAckNotify.d()) {
                        calleeAckRecord.a(AVChatRecordState.Success);
                        // An agreed call becomes Success and gets the current time through d(...),
                        // while a refusal gets no time.
                        calleeAckRecord.d(System.currentTimeMillis());
                    } else {
                        calleeAckRecord.a(AVChatRecordState.Rejected);
                    }
                    // The flag passed to e_2.a is true only for Rejected.
                    com.netease.nimlib.avchat.e_2.a(calleeAckRecord, calleeAckRecord.getState() == AVChatRecordState.Rejected);
                    return;
                }
                return;
            case 7:
                com.netease.nimlib.avchat.a.c.a.g_2 aVChatHangUpNotify = (com.netease.nimlib.avchat.a.c.a.g_2) nimPacket;
                AVChatCommonEvent aVChatCommonEvent = new AVChatCommonEvent(AVChatEventType.PEER_HANG_UP, new com.netease.nimlib.avchat.c_2(aVChatHangUpNotify.b(), aVChatHangUpNotify.a(), AVChatType.UNKNOWN, aVChatHangUpNotify.c()));
                com.netease.nimlib.j.a_2.a(AVChatObserver.class.getSimpleName() + "/observeHangUpNotification", aVChatCommonEvent);
                i hangUpRecord = com.netease.nimlib.avchat.d_2.a(aVChatHangUpNotify.b());
                if (hangUpRecord != null) {
                    // Only a record whose duration is still 0 is updated and stored, so a repeated
                    // hang-up for the same call is not saved again.
                    if (hangUpRecord.getDuration() == 0) {
                        // The duration is derived only when e() is false and c() is positive, in
                        // whole seconds cut down by integer division. For example, c() = 1000 and
                        // a notify time of 61500 gives (61500 - 1000) / 1000 = 60.
                        if (!hangUpRecord.e() && hangUpRecord.c() > 0) {
                            hangUpRecord.a((int) ((aVChatHangUpNotify.c() - hangUpRecord.c()) / 1000));
                        }
                        com.netease.nimlib.avchat.e_2.a(hangUpRecord, false);
                        com.netease.nimlib.avchat.e_2.a(hangUpRecord);
                    }
                    // e_2.b is called for every state except Missed, whether or not the duration
                    // branch ran.
                    if (hangUpRecord.getState() != AVChatRecordState.Missed) {
                        com.netease.nimlib.avchat.e_2.b(hangUpRecord);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                com.netease.nimlib.avchat.a.c.a.e_2 aVChatControlNotify = (com.netease.nimlib.avchat.a.c.a.e_2) nimPacket;
                // Control events carry b() as their payload and use AVChatType.UNKNOWN, because
                // the packet gives no call type.
                AVChatControlEvent aVChatControlEvent = new AVChatControlEvent(AVChatEventType.CONTROL_NOTIFICATION, new com.netease.nimlib.avchat.c_2(aVChatControlNotify.c(), aVChatControlNotify.a(), AVChatType.UNKNOWN), aVChatControlNotify.b());
                com.netease.nimlib.j.a_2.a(AVChatObserver.class.getSimpleName() + "/observeControlNotification", aVChatControlEvent);
                return;
            case 12:
                k aVChatOnlineAckNotify = (k) nimPacket;
                // This works like the callee ack case, but the event type is chosen by d() and e()
                // is attached as an extra field.
                AVChatOnlineAckEvent aVChatOnlineAckEvent = new AVChatOnlineAckEvent(aVChatOnlineAckNotify.d() ? AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE : AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_REJECT, new com.netease.nimlib.avchat.c_2(aVChatOnlineAckNotify.b(), null, AVChatType.typeOfValue(aVChatOnlineAckNotify.c()), aVChatOnlineAckNotify.a()), aVChatOnlineAckNotify.e());
                com.netease.nimlib.j.a_2.a(AVChatObserver.class.getSimpleName() + "/observeOnlineAckNotification", aVChatOnlineAckEvent);
                i onlineAckRecord = com.netease.nimlib.avchat.d_2.a(aVChatOnlineAckNotify.b());
                if (onlineAckRecord != null) {
                    if (aVChatOnlineAckNotify.d()) {
                        // As with callee acks, an agreement stamps the current time and a refusal
                        // leaves the time unset.
                        onlineAckRecord.a(AVChatRecordState.Success);
                        onlineAckRecord.d(System.currentTimeMillis());
                    } else {
                        onlineAckRecord.a(AVChatRecordState.Rejected);
                    }
                    com.netease.nimlib.avchat.e_2.a(onlineAckRecord, onlineAckRecord.getState() == AVChatRecordState.Rejected);
                    return;
                }
                return;
            case 13:
                com.netease.nimlib.avchat.a.c.a.f_2 aVChatMultiNotify = (com.netease.nimlib.avchat.a.c.a.f_2) nimPacket;
                com.netease.nimlib.avchat.b_2 aVChatSessionInfo = new com.netease.nimlib.avchat.b_2();
                // Only a() from the packet is copied into the session info that goes to a(...).
                aVChatSessionInfo.a(aVChatMultiNotify.a());
                a(aVChatMultiNotify, aVChatSessionInfo);
                return;
            case 14:
                com.netease.nimlib.avchat.a.c.a.h aVChatInviteAckNotify = (com.netease.nimlib.avchat.a.c.a.h) nimPacket;
                com.netease.nimlib.avchat.a.b.a.e_2 aVChatAckInfo = (com.netease.nimlib.avchat.a.b.a.e_2) b(aVChatInviteAckNotify);
                // Call data is built only when n() is true and the ack info's e() is false,
                // otherwise null is passed on.
                if (aVChatInviteAckNotify.n() && !aVChatAckInfo.e()) {
                    aVChatData = new com.netease.nimlib.avchat.c_2();
                    serializable = aVChatData;
                    aVChatData.b(aVChatInviteAckNotify.a());
                    // The value used is the one mapped to the local account in the map from c(),
                    // and the whole map is also stored two lines below.
                    aVChatData.c(aVChatInviteAckNotify.c().get(com.netease.nimlib.c_2.k()).longValue());
                    aVChatData.a(aVChatInviteAckNotify.b());
                    aVChatData.c(aVChatInviteAckNotify.d());
                    aVChatData.a(aVChatInviteAckNotify.c());
                    aVChatData.b(aVChatInviteAckNotify.e());
                    aVChatData.c(aVChatInviteAckNotify.d());
                    aVChatData.e(aVChatInviteAckNotify.f());
                    aVChatData.a(false);
                    // The second flag is true here, unlike both invite paths.
                    aVChatData.b(true);
                }
                a(aVChatInviteAckNotify, serializable);
                return;
            case 15:
                // The account-to-uid map is published unchanged.
                Map accountUidMap = ((com.netease.nimlib.avchat.a.c.a.a_2) nimPacket).a();
                com.netease.nimlib.j.a_2.a(AVChatObserver.class.getSimpleName() + "/observeUserAccountUidMappingNotification", accountUidMap);
                return;
            default:
                return;
        }
    }
}

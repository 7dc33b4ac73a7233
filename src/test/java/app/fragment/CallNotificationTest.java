/*
 * Drives call notifications through the IM SDK with no network: each test builds packet objects,
 * stamps their command and serial, hands them over through receive, then checks the records read
 * back with d_2.a and the notifications caught by one shared observer. setUp must run before any
 * packet so all four observations are registered. Replies to requests the test itself issued reuse
 * that request's serial, while unsolicited packets use serial 0.
 */
package app.fragment;

import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.netease.nimlib.avchat.AVChatObserver;
import com.netease.nimlib.avchat.a.c.a.e_2;
import com.netease.nimlib.avchat.a.c.a.g_2;
import com.netease.nimlib.avchat.a.c.a.m;
import com.netease.nimlib.avchat.a.c.a.n;
import com.netease.nimlib.avchat.d_2;
import com.netease.nimlib.avchat.i;
import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.d.f.b_2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Plays the IM server's part: hands call packets to the SDK's handler table, as the IM connection would. */
@RunWith(ScreenTestRunner.class)
public class CallNotificationTest {
    /**
     * Collects every notification the four observations deliver in arrival order, so event(0) is
     * the first one a test triggers; each test instance gets a fresh list.
     */
    private final List<Object> events = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private final Observer observer = events::add;

    @Before
    public void setUp() {
        observe(true);
    }

    @After
    public void tearDown() {
        // Unregisters with the same observer instance that setUp registered, so later tests'
        // notifications are not also added to this instance's list.
        observe(false);
    }

    @SuppressWarnings("unchecked")
    private void observe(boolean register) {
        AVChatObserver calls = NIMClient.getService(AVChatObserver.class);
        calls.observeCalleeAckNotification(observer, register);
        calls.observeHangUpNotification(observer, register);
        calls.observeControlNotification(observer, register);
        calls.observeUserAccountUidMappingNotification(observer, register);
    }

    private static <P extends a_2> P receive(P packet, int command, int serial) {
        packet.command = command;
        packet.serial = serial;
        b_2.d.a(packet);
        return packet;
    }

    /** Places an audio call to student_1 and answers its invite as the server would: the call's record. */
    private static i call(long chatId) {
        // The invite's overrides give a single callee, student_1, a default notify option and a
        // false flag; only the callee and the chat id are checked afterwards.
        com.netease.nimlib.avchat.a.b.a.h invite = new com.netease.nimlib.avchat.a.b.a.h() {
            public int e() {
                return 1;
            }

            public Collection<String> d() {
                return Collections.singletonList("student_1");
            }

            public AVChatNotifyOption f() {
                return new AVChatNotifyOption();
            }

            public boolean h() {
                return false;
            }
        };
        // invite.serial is read only after this call, and the reply below reuses it.
        com.netease.nimlib.d.e_2.a().a(invite);
        // The reply carries the given chat id, 1000, student_1 and otherwise empty values; the
        // assertion after it expects the invite's result to be AVChatData with that chat id.
        receive(new n() {
            public long a() {
                return chatId;
            }

            public long b() {
                return 1000;
            }

            public String c() {
                return "student_1";
            }

            public long d() {
                return 0;
            }

            public Map e() {
                return Collections.emptyMap();
            }

            public String f() {
                return "";
            }

            public String g() {
                return "";
            }
        }, 1, invite.serial);
        assertEquals(chatId, ((AVChatData) invite.result).getChatId());
        return d_2.a(chatId);
    }

    private static a_2 calleeAck(long chatId, boolean agree) {
        return new com.netease.nimlib.avchat.a.c.a.c_2() {
            public String a() {
                return "student_1";
            }

            public int b() {
                return 1;
            }

            public long c() {
                return chatId;
            }

            public boolean d() {
                return agree;
            }
        };
    }

    /**
     * Joins type, chat id, account and chat type into one string so a whole event compares in one
     * assertion; a non-AVChatCommonEvent entry throws ClassCastException.
     */
    private String event(int index) {
        AVChatCommonEvent event = (AVChatCommonEvent) events.get(index);
        AVChatData data = event.getData();
        return event.getEventType() + " " + data.getChatId() + " " + data.getAccount() + " " + data.getChatType();
    }

    @Test
    public void agreedCallIsAnsweredAndItsHangUpSetsTheDuration() {
        i record = call(101);
        // A placed call is already recorded, and before any ack it reads Missed.
        assertEquals(AVChatRecordState.Missed, record.getState());
        // Every callee ack here goes in with command 5 and serial 0; after an agree the record
        // reads Success.
        receive(calleeAck(101, true), 5, 0);
        assertEquals(AVChatRecordState.Success, d_2.a(101).getState());
        long answered = record.c();
        receive(new g_2() {
            public String a() {
                return "student_1";
            }

            public long b() {
                return 101;
            }

            public long c() {
                return answered + 65_000;
            }
        }, 7, 0);
        // The hang-up's c() is record.c() plus 65,000 and the expected duration is 65, so the test
        // ties duration to that gap divided by 1,000.
        assertEquals(65, d_2.a(101).getDuration());
        assertEquals("CALLEE_ACK_AGREE 101 student_1 AUDIO", event(0));
        // The hang-up reports UNKNOWN as the chat type, while the ack for the same call reports
        // AUDIO.
        assertEquals("PEER_HANG_UP 101 student_1 UNKNOWN", event(1));
    }

    @Test
    public void rejectedCallIsStoredRejectedAndAnAckForNoCallStoresNothing() {
        call(102);
        receive(calleeAck(102, false), 5, 0);
        assertEquals(AVChatRecordState.Rejected, d_2.a(102).getState());
        assertEquals("CALLEE_ACK_REJECT 102 student_1 AUDIO", event(0));
        // An ack for chat 999, which no call placed, leaves d_2.a(999) null yet still reaches the
        // observer, so the notification goes out whether or not a record exists.
        receive(calleeAck(999, true), 5, 0);
        assertNull(d_2.a(999));
        assertEquals("CALLEE_ACK_AGREE 999 student_1 AUDIO", event(1));
    }

    @Test
    public void controlAndUidMapReachTheirObservers() {
        receive(new e_2() {
            public String a() {
                return "student_1";
            }

            public byte b() {
                return 3;
            }

            public long c() {
                return 103;
            }
        }, 9, 0);
        Map<String, Long> uids = Collections.singletonMap("student_1", 42L);
        receive(new com.netease.nimlib.avchat.a.c.a.a_2() {
            public Map a() {
                return uids;
            }
        }, 15, 0);
        assertEquals("CONTROL_NOTIFICATION 103 student_1 UNKNOWN", event(0));
        // Control byte 3 comes back as the control command, and with no call placed for 103 the
        // chat type reads UNKNOWN.
        assertEquals(3, ((AVChatControlEvent) events.get(0)).getControlCommand());
        // The uid map notification is the map itself, equal to the one sent, so event() must not
        // be used on index 1.
        assertEquals(uids, events.get(1));
    }

    /**
     * Each item answers c(10) with the chat id string and e(12) with the ack id; any other key
     * gives null or 0.
     */
    private static com.netease.nimlib.push.packet.b.c_2 item(String chatId, long ackId) {
        return new com.netease.nimlib.push.packet.b.c_2() {
            public String c(int key) {
                return key == 10 ? chatId : null;
            }

            public long e(int key) {
                return key == 12 ? ackId : 0;
            }
        };
    }

    /**
     * Counts the packets already in sent(), hands the packet over with command 11, and returns the
     * first packet added since, or null when none was.
     */
    private static com.netease.nimlib.d.c.d.a_2 missedRecords(boolean success, com.netease.nimlib.push.packet.b.c_2... items) {
        m packet = new m() {
            public List<com.netease.nimlib.push.packet.b.c_2> a() {
                return Arrays.asList(items);
            }
        };
        packet.success = success;
        int before = com.netease.nimlib.d.e_2.a().sent().size();
        receive(packet, 11, 0);
        List<com.netease.nimlib.d.c.d.a_2> sent = com.netease.nimlib.d.e_2.a().sent();
        return sent.size() == before ? null : sent.get(before);
    }

    @Test
    public void missedAndAnsweredRecordsAreAckedByIdUnknownOnesNot() {
        call(104);
        call(105);
        receive(calleeAck(105, true), 5, 0);
        // 104 was placed and left unanswered, 105 placed and agreed, 999 never placed; the single
        // reply is expected to list 1104 and 1105 in item order and skip 1999.
        com.netease.nimlib.d.c.d.a_2 ack = missedRecords(true, item("104", 1104), item("999", 1999), item("105", 1105));
        assertEquals(9, ack.service);
        assertEquals(11, ack.command);
        assertEquals(Arrays.asList(1104L, 1105L), ack.ids);
        // No reply is expected when every item is unknown, or when success is false even for a
        // known call.
        assertNull(missedRecords(true, item("999", 1999)));
        assertNull(missedRecords(false, item("104", 1104)));
    }

    @Test
    public void inviteAnswerAfterWeChatLoginFindsOwnAccountInTheUidMap() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx_code_alice";
        // The WeChat login runs first: an auth response with a code is delivered to
        // WXEntryActivity and the test idles until that screen finishes, so the login is done
        // before the call arrives.
        TestServer.get();
        WXEntryActivity wx = Screens.deliver(resp);
        idleUntil(wx::isFinishing);
        com.netease.nimlib.avchat.a.b.a.e_2 accept = new com.netease.nimlib.avchat.a.b.a.e_2() {
            public boolean e() {
                return false;
            }
        };
        com.netease.nimlib.d.e_2.a().a(accept);
        receive(new com.netease.nimlib.avchat.a.c.a.h() {
            public long a() {
                return 106;
            }

            public String b() {
                return "student_1";
            }

            // The uid map holds only teacher_1, not the caller, so per the test name the signed-in
            // account has to be found in it.
            public Map<String, Long> c() {
                return Collections.singletonMap("teacher_1", 7L);
            }

            public String d() {
                return "";
            }

            public String e() {
                return "lesson";
            }

            public long f() {
                return 0;
            }
        }, 14, accept.serial);
        AVChatData data = (AVChatData) accept.result;
        assertEquals(106, data.getChatId());
        assertEquals("student_1", data.getAccount());
        assertEquals("lesson", data.getExtra());
    }
}

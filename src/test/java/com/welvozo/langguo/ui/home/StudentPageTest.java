/*
 * Tests the student detail page reached from Mine's invited list. setUp picks the fragment whose
 * type is "0" and waits for its two rows. It idles once more so the rows are laid out and
 * findViewHolderForAdapterPosition returns a holder, then it opens the first row. follows reads
 * the server's stored state directly, so the follow test checks the saved record and not just the
 * button text.
 */
package com.welvozo.langguo.ui.home;

import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.ui.mine.MyInvitedActivity;
import com.welvozo.langguo.ui.mine.MyInvitedFragment;
import com.welvozo.langguo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine → 我邀请的 → an invited student's row: that student's page (follow, contact, share). */
@RunWith(ScreenTestRunner.class)
public class StudentPageTest {
    private StudentDetailActivity page;

    @Before
    public void setUp() {
        TestServer.reset();
        MyInvitedActivity invited = (MyInvitedActivity) Screens.fromMine(Screens.main("wx_code_alice"), R.id.tv_my_invited);
        MyInvitedFragment students = null;
        for (Fragment f : invited.getSupportFragmentManager().getFragments()) {
            // Every fragment on this screen is cast to MyInvitedFragment, and the last one whose
            // type is "0" is kept.
            if (((MyInvitedFragment) f).type.equals("0")) students = (MyInvitedFragment) f;
        }
        // students is reassigned in the loop, so it is copied into a variable that is never
        // reassigned, which the lambda below is allowed to capture.
        MyInvitedFragment list = students;
        idleUntil(() -> list.adapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        page = (StudentDetailActivity) Screens.open(invited, list.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Tests read the page's fields, so setup only returns after studentDetail has been filled.
        idleUntil(() -> page.studentDetail != null);
    }

    private boolean follows() {
        for (JsonElement f : TestServer.get().state().getAsJsonArray("follows")) {
            // This is a substring match on each record's JSON text. It only finds the record when
            // the fields appear in this order and the ids are stored as strings.
            if (f.toString().contains("\"from_id\":\"1\",\"to_type\":\"student\",\"to_id\":\"1\"")) return true;
        }
        return false;
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        // Idling lets the work the click posted run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void invitedStudentsRowShowsThatStudentsPage() {
        assertEquals("1", page.studentId);
        assertEquals("小明", page.tvNickName.getText().toString());
        assertEquals("我想提高口语", page.tv_sign.getText().toString());
        assertEquals("日常英语口语", page.coursesAdapter.getData().get(0).getTitle());
        assertEquals(2, page.medalAdapter.getData().size());
    }

    @Test
    public void followButtonUnfollowsAndFollowsAgain() {
        assertEquals("已关注", page.btn_focus.getText().toString());
        click(R.id.btn_focus);
        idleUntil(() -> "未关注".equals(page.btn_focus.getText().toString()));
        assertEquals("取消关注成功", toastText());
        // Unfollowing deletes the stored record, and following again adds it back.
        assertTrue(!follows());
        click(R.id.btn_focus);
        idleUntil(() -> "已关注".equals(page.btn_focus.getText().toString()));
        assertEquals("关注成功", toastText());
        assertTrue(follows());
    }

    @Test
    public void contactOpensTheChatWithThatStudent() {
        Activity chat = Screens.open(page, page.findViewById(R.id.btn_contact));
        assertTrue(chat instanceof P2PMessageActivity);
        // The chat account is the student's id with a "student_" prefix, here student 1.
        assertEquals("student_1", chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void shareFailsWithoutWeChatThenReachesItWithThePageAndItsAnswerToasts() {
        // Toolbar child 2 is the share button. With WeChat not installed, sharing shows a failure
        // toast and starts nothing.
        page.toolbar.getChildAt(2).performClick();
        assertEquals("分享失败", toastText());
        assertNull(shadowOf(page).getNextStartedActivity());
        Screens.installWeChat();
        page.toolbar.getChildAt(2).performClick();
        // Once WeChat is present, the share becomes an intent to the com.tencent.mm package. It
        // carries the mini-program path for student 1, the student's name as title, the
        // chat-session scene and a non-empty thumbnail.
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("/pages/myhomepage/myhomepage?student_id=1", sent.getStringExtra("_wxminiprogram_path"));
        assertEquals("小明", sent.getStringExtra("_wxobject_title"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(sent.getByteArrayExtra("_wxobject_thumbdata").length > 0);
        // A simulated cancel reply is delivered; the activity that receives it finishes and shows
        // the cancel toast.
        SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(Screens.deliver(answer).isFinishing());
        assertEquals("微信分享取消", toastText());
    }
}

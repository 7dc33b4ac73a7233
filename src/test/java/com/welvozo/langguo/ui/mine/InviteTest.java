/*
 * Exercises the invite screens reached from the Mine tab: the student and teacher invite cards are
 * saved to the gallery and shared to WeChat, and the invited lists load into two fragments. Every
 * test starts from a reset server and a main screen logged in as wx_code_alice. tap clicks a
 * button, drains the main looper so the click's work runs, then takes the next activity the screen
 * started. That is how a WeChat share is seen without WeChat itself.
 */
package com.welvozo.langguo.ui.mine;

import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.welvozo.langguo.MainActivity;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.ui.home.TeacherDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

/** Mine → invite students, invite teachers (card, save, share) and the invited lists. */
@RunWith(ScreenTestRunner.class)
public class InviteTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // QMUI draws every card on one static Canvas, made in the first test of the JVM; Robolectric's
        // legacy graphics forget its native part after that test, so it gets a fresh one.
        Canvas cardCanvas = ReflectionHelpers.getStaticField(QMUIDrawableHelper.class, "sCanvas");
        ReflectionHelpers.setField(cardCanvas, "mNativeCanvasWrapper", ReflectionHelpers.getField(new Canvas(), "mNativeCanvasWrapper"));
        TestServer.reset();
        main = Screens.main("wx_code_alice");
    }

    /** Taps a button of the card screen and returns what it handed to WeChat, if anything. */
    private Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also consumes the intent, so each tap returns only what it
        // started itself. It returns null when nothing was started, as for the save buttons.
        return shadowOf(screen).getNextStartedActivity();
    }

    private void assertSavedToGallery(Activity screen) {
        // Only the first insert is inspected: it must target the external images collection, and
        // no delete may follow it.
        ShadowContentResolver gallery = shadowOf(screen.getContentResolver());
        assertEquals("保存到相册成功", toastText());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        assertTrue(gallery.getDeleteStatements().isEmpty());
    }

    private void assertSharedPicture(Intent sent, int scene) {
        // The share goes out as an intent to the WeChat package, with its extras carrying the
        // scene and the encoded image; a non-empty byte array shows the card was rendered.
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(scene, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(sent.getByteArrayExtra("_wximageobject_imageData").length > 0);
    }

    @Test
    public void studentInviteCardIsSavedAndSharedToFriendsAndTimeline() {
        InviteStudentActivity invite = (InviteStudentActivity) Screens.fromMine(main, R.id.tv_invite_student);
        idleUntil(() -> "Alice".equals(invite.tvName.getText().toString()));
        tap(invite, R.id.iv_save);
        assertSavedToGallery(invite);
        // WeChat is installed only after the gallery save has been checked, so the save runs
        // without it.
        Screens.installWeChat();
        assertSharedPicture(tap(invite, R.id.tv_shareWeixin), SendMessageToWX.Req.WXSceneSession);
        assertSharedPicture(tap(invite, R.id.tv_shareCircle), SendMessageToWX.Req.WXSceneTimeline);
        // The server must end with three share records; the count is polled because they are
        // recorded asynchronously.
        idleUntil(() -> TestServer.get().state().getAsJsonArray("shares").size() == 3);
        SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
        // A refused answer delivered back to the app must show the 微信分享拒绝 toast.
        answer.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Screens.deliver(answer);
        assertEquals("微信分享拒绝", toastText());
    }

    @Test
    public void teacherInviteCardIsSavedAndSharedToTimeline() {
        InviteTeacherActivity invite = (InviteTeacherActivity) Screens.fromMine(main, R.id.tv_invite_teacher);
        // startsWith is used because only the start of the invite text is fixed by this test.
        idleUntil(() -> invite.tv_text.getText().toString().startsWith("Alice invites you"));
        tap(invite, R.id.tv_save_pic);
        assertSavedToGallery(invite);
        Screens.installWeChat();
        assertSharedPicture(tap(invite, R.id.tv_weixin_circle), SendMessageToWX.Req.WXSceneTimeline);
    }

    @Test
    public void invitedListsShowStudentsAndTeachersAndATeachersRowOpensTheirPage() {
        MyInvitedActivity invited = (MyInvitedActivity) Screens.fromMine(main, R.id.tv_my_invited);
        // Fragment 0 is taken as the students list and fragment 1 as the teachers list; the
        // nickname checks below confirm that order.
        MyInvitedFragment students = (MyInvitedFragment) invited.getSupportFragmentManager().getFragments().get(0);
        MyInvitedFragment teachers = (MyInvitedFragment) invited.getSupportFragmentManager().getFragments().get(1);
        idleUntil(() -> students.adapter.getData().size() == 2 && teachers.adapter.getData().size() == 1);
        assertEquals("小明", students.adapter.getData().get(0).getNickname());
        assertEquals("李雷", students.adapter.getData().get(1).getNickname());
        // Switching to the teachers page and idling lays out its list, so its first row has a view
        // holder to click.
        invited.view_pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Activity page = Screens.open(invited, teachers.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(page instanceof TeacherDetailActivity);
        // The teacher row passes that teacher's id as the teacher_id extra.
        assertEquals("3", page.getIntent().getStringExtra("teacher_id"));
    }
}

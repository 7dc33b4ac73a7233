/*
 * Drives the after-class screens on seeded data: the two-tab call-log list opened from Home, with
 * each row's feedback dialog and delete menu, and the feedback screen for a single call. Every
 * test first resets the server, because the feedback and delete steps change call logs and with
 * them the pending count. Pages are found as fragments tagged "f0" and "f1" and waited on until
 * their first 20 rows arrive; scrolling to the last row loads the next page. Results are checked
 * both on screen and in the server's call_logs.
 */
package com.welvozo.langguo.ui.home;

import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home → 课后 for a teacher with 22 unanswered and 2 answered calls; and the feedback screen after a call. */
@RunWith(ScreenTestRunner.class)
public class AfterClassTest {
    private AfterClassActivity screen;

    @Before
    public void setUp() {
        // The reset must come before the screen opens, because the tab title shows the pending
        // count read from the server.
        TestServer.reset();
        screen = (AfterClassActivity) Screens.fromHome(Screens.main("wx_code_dave"), 1);
    }

    private AfterClassFragment page(int i) {
        // Finds the page by the tag "f" plus its index and waits until 20 rows have loaded, so
        // every page here starts with exactly 20 rows even when more exist.
        AfterClassFragment page = (AfterClassFragment) screen.getSupportFragmentManager().findFragmentByTag("f" + i);
        idleUntil(() -> page.adapter.getData().size() == 20);
        return page;
    }

    private void loadMore(AfterClassFragment page, int size) {
        // Scrolling to the last row asks for the next page; waiting for the exact total, 20 + 2 =
        // 22 pending or 24 in all, shows the second page was appended.
        page.recyclerView.scrollToPosition(page.adapter.getItemCount() - 1);
        idleUntil(() -> page.adapter.getData().size() == size);
    }

    private String pendingTitle() {
        // The first tab's text carries the live pending count, for example 待处理(22) with 22
        // unanswered calls.
        return ((TextView) screen.tab.getChildAt(0)).getText().toString();
    }

    /**
     * Linear scan of the server's call_logs by id; null means the log is gone, which the delete
     * check relies on.
     */
    private JsonElement log(String id) {
        for (JsonElement l : TestServer.get().state().getAsJsonArray("call_logs")) {
            if (l.getAsJsonObject().get("id").getAsString().equals(id)) return l;
        }
        return null;
    }

    @Test
    public void pendingPageListsUnansweredCallsAndAllPageEveryCall() {
        AfterClassFragment pending = page(0);
        assertEquals("待处理(22)", pendingTitle());
        loadMore(pending, 22);
        assertTrue(pending.adapter.getData().stream().allMatch(l -> l.getTeacher_feedback().isEmpty()));
        screen.tab.getChildAt(1).performClick();
        // Idling lets the tab switch create the second page before page(1) looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        AfterClassFragment all = page(1);
        assertEquals("Well done.", all.adapter.getData().get(0).getTeacher_feedback());
        loadMore(all, 24);
    }

    @Test
    public void feedbackAndDeleteLowerThePendingCount() {
        AfterClassFragment pending = page(0);
        String first = pending.adapter.getData().get(0).getId();
        pending.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_comments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog comment = ShadowDialog.getLatestDialog();
        // Confirming an empty comment leaves the dialog open; the comment is sent only once text
        // has been entered.
        comment.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(comment.isShowing());
        ((EditText) comment.findViewById(R.id.et_comments)).setText("Keep going.");
        comment.findViewById(R.id.tv_confirm).performClick();
        // The title dropping from 22 to 21 marks the end of the feedback round trip, so the toast
        // and server checks that follow see its result.
        idleUntil(() -> "待处理(21)".equals(pendingTitle()));
        assertEquals("提交成功", toastText());
        assertEquals("Keep going.", log(first).getAsJsonObject().get("teacher_feedback").getAsString());
        // The answered call leaves the pending list, so the first row changes once the list has
        // refreshed.
        idleUntil(() -> !pending.adapter.getData().get(0).getId().equals(first));

        String second = pending.adapter.getData().get(0).getId();
        pending.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's more button opens a popup window, taken from the application shadow, and its
        // delete entry is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.delete_text_view).performClick();
        idleUntil(() -> "待处理(20)".equals(pendingTitle()));
        assertEquals("删除成功", toastText());
        // 19 rows stay loaded while 20 calls are still pending, so the deleted row is removed
        // without another row being fetched.
        assertEquals(19, pending.adapter.getData().size());
        assertEquals(null, log(second));
    }

    @Test
    public void feedbackAfterACallRefusesEmptyTextAndSendsIt() {
        // Logs in directly, since this screen is started on its own rather than reached from Home.
        TestServer.login("wx_code_dave");
        ClassFeedbackActivity feedback = (ClassFeedbackActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                ClassFeedbackActivity.class).putExtra("call_log_id", "5"));
        idleUntil(() -> "Lucy".equals(feedback.tvName.getText().toString()));
        assertEquals("¥10.00", feedback.tvPrice.getText().toString());
        // An empty feedback is refused with a toast at once, without idling, and the screen stays
        // open.
        feedback.findViewById(R.id.btn_commit).performClick();
        assertEquals("反馈不能为空", toastText());
        assertFalse(feedback.isFinishing());
        feedback.etEvaluate.setText("Nice trial.");
        feedback.findViewById(R.id.btn_commit).performClick();
        idleUntil(feedback::isFinishing);
        assertEquals("提交成功", toastText());
        assertEquals("Nice trial.", log("5").getAsJsonObject().get("teacher_feedback").getAsString());
    }
}

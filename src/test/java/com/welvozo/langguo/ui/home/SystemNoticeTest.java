/*
 * Drives the system-notice list against the fake server. It waits for three notices to load, taps
 * the unread one at position 2 and then the one at position 1, and checks that each tap opens the
 * matching detail screen. It also checks that the server's stored notice takes the is_read value
 * "2". readState reads that value straight from TestServer's state, so the test checks what the
 * server stored rather than what the list shows.
 */
package com.welvozo.langguo.ui.home;

import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.ui.message.SystemNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** System notices from the manifest entry: a tap marks a notice read and opens the page it names. */
@RunWith(ScreenTestRunner.class)
public class SystemNoticeTest {

    /**
     * Searches the server's notices array for the id. It returns null when no notice has that id,
     * and idleUntil treats that as not yet matching.
     */
    private String readState(String id) {
        for (JsonElement n : TestServer.get().state().getAsJsonArray("notices")) {
            if (n.getAsJsonObject().get("id").getAsString().equals(id)) return n.getAsJsonObject().get("is_read").getAsString();
        }
        return null;
    }

    @Test
    public void tapMarksTheNoticeReadAndOpensTheStudentsOrTeachersPage() {
        TestServer.reset();
        TestServer.login("wx_code_alice");
        SystemNoticeActivity notices = (SystemNoticeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                SystemNoticeActivity.class));
        idleUntil(() -> notices.noticeAdapter.getData().size() == 3);
        // Scrolling first makes the RecyclerView bind a holder for position 2;
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        notices.recyclerView.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        View unread = notices.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, unread.findViewById(R.id.viewRed).getVisibility());
        StudentDetailActivity student = (StudentDetailActivity) Screens.open(notices, unread);
        assertEquals("1", student.studentId);
        // The server's record changes asynchronously after the detail screen opens, so the test
        // polls instead of asserting at once.
        idleUntil(() -> "2".equals(readState("1")));
        // The row is looked up again on every poll because rebinding can replace the view holder.
        idleUntil(() -> notices.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.viewRed).getVisibility() == View.GONE);
        TeacherDetailActivity teacher = (TeacherDetailActivity) Screens.open(notices, notices.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("2", teacher.getIntent().getStringExtra("teacher_id"));
        idleUntil(() -> "2".equals(readState("2")));
    }
}

/*
 * Checks the my-students list, opened with Screens.fromHome entry 3. setUp resets the server,
 * opens the screen as Alice and waits until the three students arrive in the seeded order, and
 * every test starts from there. names renders the usernames as one list string, so a wait can
 * compare the whole order at once. row finds a row by student name rather than position, and
 * filter opens the top-right popup and taps one of its options.
 */
package com.welvozo.langguo.ui.home;

import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.bean.resp.MyStudentResp;
import com.welvozo.langguo.ui.mine.SetTryPriceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.Collectors;

/** Home → 我的学生: Alice's three students, 小红 exclusive. */
@RunWith(ScreenTestRunner.class)
public class MyStudentsTest {
    private MyStudentActivity screen;

    @Before
    public void setUp() {
        TestServer.reset();
        screen = (MyStudentActivity) Screens.fromHome(Screens.main("wx_code_alice"), 3);
        // An exact string compare, so both the set of students and their order must match.
        idleUntil(() -> names().equals("[李雷, 小红, 小明]"));
    }

    private String names() {
        return screen.studentAdapter.getData().stream().map(MyStudentResp.DataBean.ListBean::getUsername)
                .collect(Collectors.toList()).toString();
    }

    private View row(String name, int id) {
        for (int i = 0; i < screen.studentAdapter.getData().size(); i++) {
            if (screen.studentAdapter.getData().get(i).getUsername().equals(name)) {
                return Screens.row(screen.recyclerView, i).findViewById(id);
            }
        }
        // The test fails with the missing name if no row has it.
        throw new AssertionError(name);
    }

    private void filter(int option) {
        screen.findViewById(R.id.iv_right).performClick();
        // Idling lets the popup show, so that getLatestPopupWindow returns it before an option is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
    }

    @Test
    public void listsExclusiveAndOtherStudentsAndFiltersExclusive() {
        // The exclusive student's price is drawn in #FF6565, while the others keep the plain price
        // text shown next.
        assertEquals(Color.parseColor("#FF6565"), ((TextView) row("小红", R.id.tvPrice)).getCurrentTextColor());
        assertEquals("¥ 2.00", ((TextView) row("小明", R.id.tvPrice)).getText().toString());
        // option2 keeps only exclusive students, and option1 brings back the full list.
        filter(R.id.option2_text_view);
        idleUntil(() -> names().equals("[小红]"));
        filter(R.id.option1_text_view);
        idleUntil(() -> names().equals("[李雷, 小红, 小明]"));
    }

    @Test
    public void searchListsTheMatchingNames() {
        // "小" matches two names as a substring; a name with no match gives the empty list "[]".
        screen.et_search.setText("小");
        idleUntil(() -> names().equals("[小红, 小明]"));
        screen.et_search.setText("Nobody");
        idleUntil(() -> names().equals("[]"));
    }

    @Test
    public void rowActionsOpenThePageTheRecordsAndThePrice() {
        // The avatar opens the detail page, tv_detail opens the records, and tv_price opens the
        // trial-price screen. Each one carries that student's id.
        Activity page = Screens.open(screen, row("小明", R.id.ivHead));
        assertEquals("1", ((StudentDetailActivity) page).studentId);
        Activity records = Screens.open(screen, row("小明", R.id.tv_detail));
        assertEquals("1", ((StudentRecordActivity) records).studentId);
        Activity price = Screens.open(screen, row("小红", R.id.tv_price));
        assertTrue(price instanceof SetTryPriceActivity);
        assertEquals("2", price.getIntent().getStringExtra("student_id"));
    }

    @Test
    public void studentRecordsListTheCallsWithThatStudent() {
        StudentRecordActivity records = (StudentRecordActivity) Screens.open(screen, row("小明", R.id.tv_detail));
        idleUntil(() -> records.adapter.getData().size() == 2);
        View unanswered = records.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Trial lesson.", ((TextView) unanswered.findViewById(R.id.tv_content)).getText().toString());
        // Row 0 has no teacher comment yet, so its comment button shows; row 1 already shows its
        // comment text.
        assertTrue(unanswered.findViewById(R.id.btn_comments).isShown());
        View answered = records.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(Screens.shows(answered, "Good pronunciation, keep practising."));
    }
}

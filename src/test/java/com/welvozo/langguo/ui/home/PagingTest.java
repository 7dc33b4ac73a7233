/*
 * Exercises the shared paging rule on MyClassActivity, built directly without going through Home.
 * scrollToEnd scrolls to the last item and idles the main looper so the load-more callback runs. A
 * full page of 20 means more may follow, so reaching the end asks for page 2. A page shorter than
 * 20 ends load-more.
 */
package com.welvozo.langguo.ui.home;

import static com.welvozo.langguo.Screens.shows;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.media.UserSession;
import app.network.RetrofitManager;

import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The paging rule the list screens share, through the course list: 20 a page. */
@RunWith(ScreenTestRunner.class)
public class PagingTest {

    private MyClassActivity openCourses() {
        MyClassActivity screen = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        idleUntil(() -> screen.classInfo != null);
        return screen;
    }

    private void scrollToEnd(MyClassActivity screen) {
        screen.recyclerView.scrollToPosition(screen.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyResultShowsTheEmptyView() {
        TestServer.login("wx_code_no_courses");
        MyClassActivity screen = openCourses();
        assertTrue(screen.adapter.getData().isEmpty());
        // The single child is the adapter's empty view.
        assertEquals(1, screen.recyclerView.getChildCount());
        assertTrue(shows(screen.recyclerView, "暂无数据"));
    }

    @Test
    public void fullPageAsksForTheNextAndAShortPageEndsLoadMore() {
        TestServer.login("wx_code_many_courses");
        // 21 courses are created before opening the screen: page 1 holds 20, and page 2 holds 1.
        for (int i = 1; i <= 21; i++) {
            RetrofitManager.getService().postNewClass(UserSession.getUserId(), UserSession.getUserToken(), "课程" + i,
                    "1", "1", "30", "1000", "简介", "", "").blockingGet();
        }
        MyClassActivity screen = openCourses();
        assertEquals(20, screen.adapter.getData().size());
        scrollToEnd(screen);
        idleUntil(() -> screen.adapter.getData().size() == 21);
        assertEquals(2, screen.pageIndex);
        // The second scroll leaves pageIndex at 2, because the one-item page ended load-more.
        screen.adapter.notifyDataSetChanged();
        scrollToEnd(screen);
        assertEquals(2, screen.pageIndex);
    }
}

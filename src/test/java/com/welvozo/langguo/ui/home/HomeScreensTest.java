/*
 * Drives the Home tab's secondary screens end to end under Robolectric against the TestServer
 * backend. Each test opens Home as a logged-in user through Screens and taps a view to open the
 * next activity. It then uses idleUntil to wait for the asynchronous load to reach an adapter
 * before asserting on the rendered rows. The helpers build on each other: pages collects a tabbed
 * screen's fragments, follows opens the follow list and waits for its pages, and bobsPage goes one
 * step further into the first followed teacher's detail page. Most tests call TestServer.reset
 * first so the seeded data they count on is in place.
 */
package com.welvozo.langguo.ui.home;

import static com.welvozo.langguo.Screens.row;
import static com.welvozo.langguo.Screens.shows;
import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.media.UserSession;
import app.network.RetrofitManager;

import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.ui.ImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The Home tab's other screens: FAQ, web viewer and app links, search, rankings, follows, teacher page, teachers by tag. */
@RunWith(ScreenTestRunner.class)
public class HomeScreensTest {

    /** The pages of this type that a tabbed screen has added, in the order it added them. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> List<F> pages(FragmentActivity screen, Class<F> type) {
        // Only fragments the manager currently holds are returned, so a page that is not attached
        // yet is missing; callers that need every page poll with idleUntil until the size matches.
        List<F> pages = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The unchecked cast cannot fail, because the isInstance check above already
                // admitted only instances of type.
                pages.add((F) f);
            }
        }
        return pages;
    }

    /**
     * Lets a test hand a URL straight to a page's WebViewClient.shouldOverrideUrlLoading, as if
     * the user had tapped a link. It claims a main-frame GET with a gesture and no redirect, and
     * it has no headers.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    /** What a pull does (its drag animation does not run under Robolectric): shows the spinner and tells the listener. */
    private static void pull(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // SwipeRefreshLayout has no getter for its listener, so the private field is read
        // reflectively; getDeclaredField throws NoSuchFieldException if the field is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on before the listener runs, so the caller can assert it is on and
        // then wait for the screen's reload to turn it off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /**
     * Opens the follow/fans screen from the given entry view, then waits until there are two pages
     * and neither is still refreshing, which means both lists have finished loading.
     */
    private static FocusAndFansActivity follows(HomeFragment home, View entry) {
        FocusAndFansActivity follows = (FocusAndFansActivity) Screens.open(home.getActivity(), entry);
        // The list is gathered once, and the wait below polls the refresh state of these same
        // fragment objects.
        List<FocusAndFansFragment> pages = pages(follows, FocusAndFansFragment.class);
        idleUntil(() -> pages.size() == 2 && pages.stream().noneMatch(p -> p.refresh.isRefreshing()));
        return follows;
    }

    /**
     * Row index 5 of the Home list opens the follow list. Page 0 holds the followed teachers, and
     * its first row opens that teacher's detail page. The method returns only after teacherHome
     * has been filled in by the load.
     */
    private static TeacherDetailActivity bobsPage(HomeFragment home) {
        FocusAndFansFragment teachers = pages(follows(home, row(home.recyclerView, 5)), FocusAndFansFragment.class).get(0);
        TeacherDetailActivity page = (TeacherDetailActivity) Screens.open(teachers.getActivity(), row(teachers.recyclerView, 0));
        idleUntil(() -> page.teacherHome != null);
        return page;
    }

    @Test
    public void faqListsTheQuestionsAndOpensAnAnswer() {
        HomeFragment home = Screens.home("wx_code_alice");
        FAQActivity faq = (FAQActivity) Screens.open(home.getActivity(), home.getView().findViewById(R.id.btn_faq));
        // Two questions come back from the server; the first is checked by its text, and the
        // second is opened.
        idleUntil(() -> faq.adapter.getData().size() == 2);
        assertTrue(shows(faq.recyclerView, "如何开始接单？"));
        row(faq.recyclerView, 1).performClick();
        // The row click only records a started intent, so Screens.start launches it to get the
        // answer screen.
        BaseWebActivity answer = (BaseWebActivity) Screens.start(Screens.nextStarted(faq));
        assertEquals("收入什么时候到账？", answer.titleView.getText().toString());
        // Given as text, not as a data: URL, so its Chinese and any % or # stay as they are.
        assertEquals("<p>课程结束后收入进入钱包，可随时提现。</p>", shadowOf(answer.webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void webViewerLoadsTheBookingPageAndBackCloses() {
        HomeFragment home = Screens.home("wx_code_alice");
        // Home row 0 opens the booking page in the shared web screen.
        BaseWebActivity web = (BaseWebActivity) Screens.open(home.getActivity(), row(home.recyclerView, 0));
        assertEquals("预约", web.titleView.getText().toString());
        // The session token goes only over https, and an https page loads no plain-http parts.
        assertEquals("https://web.example/course_web/page/1.html?user_id=1&user_token=" + UserSession.getUserToken(),
                shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.webView.getSettings().getMixedContentMode());
        // The back arrow finishes the web screen rather than stepping back through page history.
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void appLinkInAPageOpensTheStudentPageAndWebLinksStay() {
        HomeFragment home = Screens.home("wx_code_alice");
        BaseWebActivity web = (BaseWebActivity) Screens.open(home.getActivity(), row(home.recyclerView, 2));
        // An https link returns false, so the WebView loads it itself and the screen stays open.
        assertFalse(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, link("https://web.example/next")));
        assertFalse(web.isFinishing());
        // A langguo: link is taken over (true), and the web screen finishes. The intent it starts
        // goes to an intermediate activity. Once started, that activity forwards to
        // StudentDetailActivity, with id 2 and name 小红 taken from the query, and then finishes
        // itself.
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView,
                link("langguo://open?page=student_detail&id=2&name=小红")));
        assertTrue(web.isFinishing());
        Activity schema = Screens.start(shadowOf(web).getNextStartedActivity());
        Intent student = shadowOf(schema).getNextStartedActivity();
        assertEquals(StudentDetailActivity.class.getName(), student.getComponent().getClassName());
        assertEquals("2", student.getStringExtra("STUDENT_ID"));
        assertEquals("小红", student.getStringExtra("title"));
        assertTrue(schema.isFinishing());

        // A second web screen is opened because the first one has already finished.
        BaseWebActivity other = (BaseWebActivity) Screens.open(home.getActivity(), row(home.recyclerView, 2));
        // A langguo: link with no page parameter makes the intermediate activity start nothing,
        // but it still finishes.
        shadowOf(other.webView).getWebViewClient().shouldOverrideUrlLoading(other.webView, link("langguo://open"));
        Activity noPage = Screens.start(shadowOf(other).getNextStartedActivity());
        assertNull(shadowOf(noPage).getNextStartedActivity());
        assertTrue(noPage.isFinishing());
    }

    @Test
    public void searchFindsStudentsCoursesAndTeachersAndBlankShowsTheRanks() {
        TestServer.reset();
        HomeFragment home = Screens.home("wx_code_alice");
        SearchActivity search = (SearchActivity) Screens.open(home.getActivity(), home.getView().findViewById(R.id.tv_search));
        // Typing alone starts a search, with no submit; each wait below is keyed to results that
        // only that query produces.
        search.etSearch.setText("Tom");
        idleUntil(() -> search.studentAdapter.getData().size() == 1);
        assertTrue(shows(row(search.rvStudent, 0), "0.8小时"));
        search.etSearch.setText("英语");
        // Waiting for both conditions makes sure the "英语" results have replaced the student hit
        // left over from "Tom".
        idleUntil(() -> search.courseAdapter.getData().size() == 2 && search.studentAdapter.getData().isEmpty());
        assertTrue(shows(row(search.rvCourse, 0), "日常英语口语"));
        assertTrue(shows(row(search.rvCourse, 0), "¥ 30.00"));
        search.etSearch.setText("Bob");
        idleUntil(() -> search.teacherAdapter.getData().size() == 1);
        assertTrue(shows(row(search.rvTeacher, 0), "0.8小时"));
        row(search.rvTeacher, 0).performClick();
        assertEquals("2", Screens.nextStarted(search).getStringExtra("teacher_id"));
        // Whitespace-only text counts as blank: the rank panel shows and the result list hides.
        search.etSearch.setText("  ");
        assertTrue(search.llRank.isShown());
        assertFalse(search.nsv_list.isShown());
    }

    @Test
    public void rankingsOrderTeachersByCallTimeAndCoursesByBuyersOrHours() {
        TestServer.reset();
        HomeFragment home = Screens.home("wx_code_alice");
        TeacherRankActivity teachers = (TeacherRankActivity) Screens.open(home.getActivity(), row(home.recyclerView, 6));
        // Selecting the third tab makes its fragment get created. The wait then needs all three
        // fragments to exist and the third adapter to hold its two teachers.
        teachers.tab.getTabAt(2).select();
        idleUntil(() -> pages(teachers, TeacherRankFragment.class).size() == 3
                && pages(teachers, TeacherRankFragment.class).get(2).adapter.getData().size() == 2);
        RecyclerView all = pages(teachers, TeacherRankFragment.class).get(2).recyclerView;
        // Alice at 100min comes before Bob at 45min, so this tab sorts by call time, longest
        // first.
        assertTrue(shows(row(all, 0), "Alice") && shows(row(all, 0), "100min"));
        assertTrue(shows(row(all, 1), "Bob") && shows(row(all, 1), "45min"));

        SearchActivity search = (SearchActivity) Screens.open(home.getActivity(), home.getView().findViewById(R.id.tv_search));
        // The course ranking is reached from the search screen's courseRank button, not from Home.
        CourseRankActivity courses = (CourseRankActivity) Screens.open(search, search.findViewById(R.id.courseRank));
        idleUntil(() -> pages(courses, CourseRankFragment.class).stream().allMatch(p -> p.adapter.getData().size() == 3));
        RecyclerView byBuyers = pages(courses, CourseRankFragment.class).get(0).recyclerView;
        RecyclerView byHours = pages(courses, CourseRankFragment.class).get(1).recyclerView;
        // Tab 0 ranks courses by number of buyers, and tab 1 ranks them by hours sold. The same
        // three courses therefore lead in a different order on each tab.
        assertTrue(shows(row(byBuyers, 0), "日常英语口语") && shows(row(byBuyers, 0), "2人购买"));
        assertTrue(shows(row(byHours, 0), "雅思口语冲刺") && shows(row(byHours, 0), "已售1小时"));
        assertTrue(shows(row(byHours, 1), "¥80.00   45min"));
    }

    @Test
    public void followsAndFansListTeachersAndStudentsWithTheirLearnLength() {
        TestServer.reset();
        HomeFragment home = Screens.home("wx_code_alice");
        // Following: page 0 lists teachers with their level, and page 1 lists students with their
        // learn length.
        List<FocusAndFansFragment> followed = pages(follows(home, row(home.recyclerView, 5)), FocusAndFansFragment.class);
        assertTrue(shows(row(followed.get(0).recyclerView, 0), "Bob") && shows(row(followed.get(0).recyclerView, 0), "LV5"));
        assertTrue(shows(row(followed.get(1).recyclerView, 0), "小明") && shows(row(followed.get(1).recyclerView, 0), "40min"));

        // The ll_fans entry opens the same screen, filled with fans: 1 teacher and 2 students.
        List<FocusAndFansFragment> fans = pages(follows(home, home.getView().findViewById(R.id.ll_fans)), FocusAndFansFragment.class);
        assertEquals(1, fans.get(0).adapter.getData().size());
        assertEquals(2, fans.get(1).adapter.getData().size());
        assertTrue(shows(row(fans.get(1).recyclerView, 0), "小红") && shows(row(fans.get(1).recyclerView, 0), "60min"));
        row(fans.get(1).recyclerView, 0).performClick();
        Intent student = shadowOf(fans.get(1).getActivity()).getNextStartedActivity();
        assertEquals(StudentDetailActivity.class.getName(), student.getComponent().getClassName());
        assertEquals("2", student.getStringExtra("STUDENT_ID"));
    }

    @Test
    public void teacherPagePlaysTheVoiceOnEachTapFollowsAndShowsTheAlbum() {
        TestServer.reset();
        // The test logs in as the teacher to store a voice intro through the API, then switches to
        // Alice's Home to view it.
        TestServer.login("wx_code_bob");
        String voice = TestServer.get().baseUrl() + "files/voice.mp3";
        // blockingGet makes sure the server already holds the voice before the page requests it.
        RetrofitManager.getService().updateInfoVoice(UserSession.getUserId(), UserSession.getUserToken(), voice, "12").blockingGet();
        // This registers the voice URL with ShadowMediaPlayer: a 100 ms duration and no
        // preparation delay, so playback prepares and completes under the test looper.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(100, 0));
        TeacherDetailActivity page = bobsPage(Screens.home("wx_code_alice"));
        assertEquals("Bob", page.tvNickName.getText().toString());
        assertEquals("3.00", page.tvMiniteCount.getText().toString());
        assertTrue(page.ll_audio.isShown());
        // The duration "12" sent with the update is shown followed by a double-quote mark.
        assertEquals("12\"", page.tv_audio_duration.getText().toString());
        // The animation starts on each tap and is replaced once playback ends. The second tap
        // checks that the player starts again after it has completed.
        for (int tap = 1; tap <= 2; tap++) {
            page.ll_audio.performClick();
            assertTrue(page.recorder_anim.getBackground() instanceof AnimationDrawable);
            idleUntil(() -> !(page.recorder_anim.getBackground() instanceof AnimationDrawable));
        }

        // The seeded data already has Alice following this teacher, so the first tap unfollows.
        assertEquals("已关注", page.btnFocus.getText().toString());
        page.btnFocus.performClick();
        idleUntil(() -> "未关注".equals(page.btnFocus.getText().toString()));
        assertEquals("取消关注成功", toastText());

        AlbumMoreActivity album = (AlbumMoreActivity) Screens.open(page, page.btn_albumMore);
        // The first album item opens the image viewer with that one picture.
        ImageActivity viewer = (ImageActivity) Screens.open(album, row(album.recyclerView, 0));
        RecyclerView pictures = viewer.findViewById(R.id.recyclerView);
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    @Test
    public void teachersByTagListTheTagsTeachersAndPullToRefreshEnds() throws Exception {
        TestServer.reset();
        TeacherDetailActivity page = bobsPage(Screens.home("wx_code_alice"));
        // The first tag row on the teacher page opens the list of teachers under that tag.
        TeacherListActivity list = (TeacherListActivity) Screens.open(page, row(page.rv_tags, 0));
        idleUntil(() -> list.adapter.getData().size() == 2);
        assertTrue(shows(list.toolbar, "商务"));
        assertTrue(shows(row(list.recyclerView, 0), "Alice"));
        pull(list.refresh);
        assertTrue(list.refresh.isRefreshing());
        idleUntil(() -> !list.refresh.isRefreshing());
        // The count is still 2 after the pull, so a refresh replaces the list instead of appending
        // to it.
        assertEquals(2, list.adapter.getData().size());
    }
}

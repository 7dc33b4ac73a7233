/*
 * Drives the course screens from end to end: the teacher's course list from Home, a course page
 * and its popup menu, and the add/edit form with its category dialog, cover and picture pickers,
 * and field checks. Helpers create data straight through the network service (addCourse) and read
 * it back from server state (myCourses), so each test checks both the screen and what reached the
 * server. Tests with their own login code start with no courses on that account, while the shared
 * seeded code has approved-teacher data. One test holds the server lock to tap screens before any
 * answer lands. Prices go to the server in fen and show in yuan.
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

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;


import app.common.media.PriceUtils;
import app.fragment.FragmentSwitcher;
import app.common.media.UserSession;
import app.network.RetrofitManager;

import com.google.gson.JsonObject;
import com.welvozo.langguo.MainActivity;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.ui.adapter.PickFileAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** My courses, the course page and its menu, creating and editing a course: from the Home tab's 课程 cell. */
@RunWith(ScreenTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseScreensTest {

    /**
     * Creates a course for the logged-in user directly on the server, always priced "3000" fen
     * (¥30.00 on screen), with the given length in minutes and a comma-separated picture list;
     * callers must log in first.
     */
    private static void addCourse(String title, String minutes, String imgs) {
        RetrofitManager.getService().postNewClass(UserSession.getUserId(), UserSession.getUserToken(), title, "1", "1",
                minutes, "3000", "简介", TestServer.get().baseUrl() + "files/cover.png", imgs).blockingGet();
    }

    /**
     * Keeps the server's own order while filtering courses by a teacher_id equal to the stored
     * user id; tests read index 0 as the earliest course kept and the last entry as the newest.
     */
    private static List<JsonObject> myCourses() {
        List<JsonObject> mine = new ArrayList<>();
        TestServer.get().state().getAsJsonArray("courses").forEach(c -> {
            if (c.getAsJsonObject().get("teacher_id").getAsString().equals(UserSession.getUserId())) {
                mine.add(c.getAsJsonObject());
            }
        });
        return mine;
    }

    private static MyClassActivity openCourses(String wxCode) {
        HomeFragment home = Screens.home(wxCode);
        // Home row 4 is the courses entry; a non-null classInfo means the list's answer has
        // arrived.
        MyClassActivity courses = (MyClassActivity) Screens.open(home.getActivity(), row(home.recyclerView, 4));
        idleUntil(() -> courses.classInfo != null);
        return courses;
    }

    private static MyClassDetailActivity openPage(MyClassActivity courses, int position) {
        MyClassDetailActivity page = (MyClassDetailActivity) Screens.open(courses, row(courses.recyclerView, position));
        idleUntil(() -> page.courseData != null);
        return page;
    }

    /**
     * Each call opens the page's more menu again and returns one entry of the newest popup window.
     */
    private static View menu(MyClassDetailActivity page, int id) {
        page.ivMore.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }

    /**
     * Each round idles so the holder added by the previous pick is bound, then taps the icon in
     * the last cell of the picture list and picks one file.
     */
    private static void addPictures(AddClassActivity form, int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ((PickFileAdapter.IconHolder) form.rvPics.findViewHolderForAdapterPosition(form.picAdapter.getItemCount() - 1))
                    .getIcon().performClick();
            Screens.pick(form, 1);
        }
    }

    /**
     * Depth-first search for a TextView with exactly this text. It climbs to the nearest clickable
     * view, the TextView itself included, clicks it, and returns whether a click was made.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void chooseCategory(AddClassActivity form, String title) {
        // The dialog is opened only after classifyTitles has loaded, and the choice is then
        // clicked by its visible title in the newest dialog.
        idleUntil(() -> form.classifyTitles != null);
        form.tvCategory.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title);
    }

    /**
     * Reads the toast right after the tap, without idling, so it reports a refusal raised
     * synchronously by the form's checks.
     */
    private static String commitRefusal(AddClassActivity form) {
        form.findViewById(R.id.btn_commit).performClick();
        return toastText();
    }

    @Test
    public void myCoursesListTheTeachersCoursesAndRefuseAddBeforeApproval() {
        // With its own login code the account has no courses besides the two added here.
        TestServer.login("wx_code_course_list");
        addCourse("口语入门", "30", "");
        addCourse("口语进阶", "45", "");
        MyClassActivity courses = openCourses("wx_code_course_list");
        assertEquals(2, courses.adapter.getData().size());
        // Newest first: the second course added is row 0, showing 45min and the fixed 3000 fen as
        // ¥ 30.00.
        assertTrue(shows(row(courses.recyclerView, 0), "口语进阶"));
        assertTrue(shows(row(courses.recyclerView, 0), "45min"));
        assertTrue(shows(row(courses.recyclerView, 0), "¥ 30.00"));
        // The first course added, now row 1, shows its under-review state.
        assertTrue(shows(row(courses.recyclerView, 1), "审核中"));
        // Adding is refused with a toast and no screen opens; the toast says only approved
        // teachers may create courses.
        courses.findViewById(R.id.iv_add).performClick();
        assertEquals("通过审核的老师才可以创建课程哦", toastText());
        assertNull(shadowOf(courses).getNextStartedActivity());
    }

    @Test
    public void approvedTeacherCreatesACourseWithCoverAndSixPictures() {
        // The seed is restored so the account's courses are known and the new course ends up last
        // among them.
        TestServer.reset();
        MyClassActivity courses = openCourses("wx_code_alice");
        AddClassActivity form = (AddClassActivity) Screens.open(courses, courses.findViewById(R.id.iv_add));
        chooseCategory(form, "考试与商务");
        // The cover is picked first, then six pictures through the add icon; six is the minimum
        // the form accepts, as the refusal test below shows.
        form.rlCover.performClick();
        Screens.pick(form, 1);
        addPictures(form, 6);
        form.etTitle.setText("旅行英语");
        // The length is entered in hours and the price in yuan: 1.5 h is saved as course_time 90
        // and 12.5 yuan as 1250 fen.
        form.etTime.setText("1.5");
        form.etPrice.setText("12.5");
        form.etIntro.setText("机场、酒店、问路。");
        // With this switch on, is_repeat is saved as "2".
        form.switchReplyBuy.setChecked(true);
        form.findViewById(R.id.btn_commit).performClick();
        idleUntil(form::isFinishing);
        assertEquals("新建成功", toastText());
        JsonObject made = myCourses().get(myCourses().size() - 1);
        assertEquals("旅行英语", made.get("title").getAsString());
        assertEquals("90", made.get("course_time").getAsString());
        assertEquals("1250", made.get("default_price").getAsString());
        assertEquals("2", made.get("is_repeat").getAsString());
        // Category id 2 belongs to the title picked in the dialog.
        assertEquals("2", made.get("classify_id").getAsString());
        assertEquals(6, made.get("imgs").getAsString().split(",").length);
    }

    @Test
    public void editShowsTheLengthOpensTheIntroHelpAndSavesOnceAfterARefusal() {
        String pic = TestServer.get().baseUrl() + "files/cover.png";
        TestServer.login("wx_code_course_editor");
        // 90 minutes and five pictures; the form shows the length back in hours, 90 / 60 = 1.5.
        addCourse("口语课", "90", String.join(",", pic, pic, pic, pic, pic));
        MyClassDetailActivity page = openPage(openCourses("wx_code_course_editor"), 0);
        AddClassActivity form = (AddClassActivity) Screens.open(page, menu(page, R.id.edit_text_view));
        // picFiles reaching 5 shows that the existing pictures have loaded into the form.
        idleUntil(() -> form.picFiles.size() == 5);
        assertEquals("1.5", form.etTime.getText().toString());

        form.tvAskIntro.performClick();
        Intent help = Screens.nextStarted(form);
        assertEquals(BaseWebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("如何写课程简介", help.getStringExtra("EXTRA_TITLE"));
        assertTrue(help.getStringExtra("EXTRA_RICH_TEXT").contains("课程目标"));

        // A sixth picture meets the picture count, but the price "." converts to an empty fen
        // string and the save fails, so the server keeps the old title and 3000.
        addPictures(form, 1);
        form.etTitle.setText("口语课（新）");
        form.etPrice.setText(".");
        form.findViewById(R.id.btn_commit).performClick();
        idleUntil(() -> !form.tipDialog.isShowing());
        assertEquals("口语课", myCourses().get(0).get("title").getAsString());
        assertEquals("3000", myCourses().get(0).get("default_price").getAsString());

        // With a valid price the same form saves once: 15 yuan is 1500 fen, the length stays 90,
        // and there are now six pictures.
        form.etPrice.setText("15");
        form.findViewById(R.id.btn_commit).performClick();
        idleUntil(form::isFinishing);
        assertEquals("编辑成功", toastText());
        JsonObject saved = myCourses().get(0);
        assertEquals("口语课（新）", saved.get("title").getAsString());
        assertEquals("90", saved.get("course_time").getAsString());
        assertEquals("1500", saved.get("default_price").getAsString());
        assertEquals(6, saved.get("imgs").getAsString().split(",").length);
    }

    @Test
    public void coursePageShowsTheCourseAndItsMenuTopsSharesPausesAndDeletes() {
        TestServer.login("wx_code_course_menu");
        addCourse("口语入门", "30", "");
        addCourse("口语进阶", "45", "");
        // Position 1 is the first course added, since the list shows newer courses first.
        MyClassDetailActivity page = openPage(openCourses("wx_code_course_menu"), 1);
        assertTrue(shows(page.getWindow().getDecorView(), "口语入门"));
        assertTrue(shows(page.getWindow().getDecorView(), "课程时长：30分钟"));
        assertTrue(shows(page.getWindow().getDecorView(), "¥30.00"));

        menu(page, R.id.top_text_view).performClick();
        // Topping sets top to "1", and it moves this course to list position 0, which the
        // reopening below relies on.
        idleUntil(() -> "置顶成功".equals(toastText()));
        assertEquals("1", myCourses().get(0).get("top").getAsString());
        menu(page, R.id.share_text_view).performClick();
        // Share shows its failure toast here without leaving the page.
        assertEquals("分享失败", toastText());
        View sale = menu(page, R.id.onsale_text_view);
        // While the course is on sale the entry offers to pause it; pausing saves is_sale "2" and
        // closes the page.
        assertTrue(shows(sale, "暂停售卖"));
        sale.performClick();
        idleUntil(page::isFinishing);
        assertEquals("2", myCourses().get(0).get("is_sale").getAsString());

        MyClassDetailActivity again = openPage(openCourses("wx_code_course_menu"), 0);
        assertEquals("口语入门", again.tvName.getText().toString());
        menu(again, R.id.delete_text_view).performClick();
        idleUntil(again::isFinishing);
        assertEquals("删除成功", toastText());
        // Deleting removes the course from the server, leaving only the second one.
        assertEquals(1, myCourses().size());
        assertEquals("口语进阶", myCourses().get(0).get("title").getAsString());
    }

    @Test
    public void tapsBeforeTheServerHasAnsweredCrashNothing() {
        TestServer.login("wx_code_alice");
        FragmentSwitcher.instance = null;
        MainActivity main;
        // While the server is held, its answers can't arrive.
        synchronized (TestServer.get()) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = (HomeFragment) main.homeFragment;
            // While the lock is held the home info is still missing: the state toggle must not
            // throw, and the courses row opens the list with IS_ALLOW_CREATE false.
            Screens.click(main, R.id.tv_change_state);
            Intent courses = Screens.startedBy(main, row(home.recyclerView, 4));
            assertFalse(courses.getBooleanExtra("IS_ALLOW_CREATE", true));
        }
        HomeFragment home = (HomeFragment) main.homeFragment;
        // Releasing the lock lets the home info arrive before the next step.
        idleUntil(() -> home.info != null);
        MyClassActivity courses;
        synchronized (TestServer.get()) {
            courses = (MyClassActivity) Screens.open(main, row(home.recyclerView, 4));
            // With the home info loaded, add starts the add form even while the course list's own
            // answer is held back.
            Intent create = Screens.startedBy(courses, courses.findViewById(R.id.iv_add));
            assertEquals(AddClassActivity.class.getName(), create.getComponent().getClassName());
        }
        idleUntil(() -> courses.classInfo != null);
        synchronized (TestServer.get()) {
            MyClassDetailActivity page = (MyClassDetailActivity) Screens.open(courses, row(courses.recyclerView, 0));
            // Before courseData arrives, students, teacher head and comment count start nothing,
            // and share from the menu must not throw.
            for (int id : new int[] {R.id.btn_student_more, R.id.iv_teacher_head, R.id.tv_comment_count}) {
                assertNull(Screens.startedBy(page, page.findViewById(id)));
            }
            menu(page, R.id.share_text_view).performClick();
        }
    }

    @Test
    public void courseFormRefusesEachMissingFieldInTurn() {
        MyClassActivity courses = openCourses("wx_code_alice");
        AddClassActivity form = (AddClassActivity) Screens.open(courses, courses.findViewById(R.id.iv_add));
        // The refusals come in a fixed order: title, category, length, price, intro, cover, then
        // picture count; each fix uncovers the next one.
        assertEquals("标题不能为空", commitRefusal(form));
        form.etTitle.setText("旅行英语");
        assertEquals("课程大类不能为空", commitRefusal(form));
        chooseCategory(form, "日常口语");
        assertEquals("默认套餐时间不能为空", commitRefusal(form));
        form.etTime.setText("1");
        assertEquals("默认套餐价格不能为空", commitRefusal(form));
        // A price with three decimals is rejected by the field itself, which ends up empty, while
        // two decimals are kept.
        form.etPrice.setText("12.345");
        assertEquals("", form.etPrice.getText().toString());
        form.etPrice.setText("12.34");
        assertEquals("简介不能为空", commitRefusal(form));
        form.etIntro.setText("简介");
        assertEquals("封面不能为空", commitRefusal(form));
        form.rlCover.performClick();
        Screens.pick(form, 1);
        addPictures(form, 5);
        // The cover plus five pictures is one short of six, and the refusal leaves the loading
        // dialog hidden.
        assertEquals("课程图片不能少于6张", commitRefusal(form));
        assertFalse(form.tipDialog.isShowing());
    }

    @Test
    public void pricesGoToTheServerInFenAndShowInYuan() {
        // changeY2F turns yuan into fen: 12.5 → 1250, spaces around " 12.345 " are dropped and it
        // gives 1235, and a lone "." gives "". changeF2Y formats fen as yuan with two decimals:
        // 1250 → 12.50, 5 → 0.05, and "" → 0.00.
        assertEquals("1250", PriceUtils.changeY2F("12.5"));
        assertEquals("1235", PriceUtils.changeY2F(" 12.345 "));
        assertEquals("", PriceUtils.changeY2F("."));
        assertEquals("12.50", PriceUtils.changeF2Y(null, "1250"));
        assertEquals("0.05", PriceUtils.changeF2Y(null, "5"));
        assertEquals("0.00", PriceUtils.changeF2Y(null, ""));
    }
}

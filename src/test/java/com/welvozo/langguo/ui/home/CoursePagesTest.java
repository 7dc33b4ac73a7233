/*
 * Covers the evaluation lists and a course's student list for one seeded teacher account. Each
 * test resets the server and opens the main screen as that account. The course helper goes Home →
 * course list (three rows in the seed) → one course, waiting for courseData and checking its
 * title. Evaluations are reached three ways: from Home's review tile, from a course's comment
 * count, and from MyEvaluateActivity started directly with a teacher id extra. Students are
 * reached from a course's more button.
 */
package com.welvozo.langguo.ui.home;

import static com.welvozo.langguo.Screens.row;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.welvozo.langguo.MainActivity;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Evaluations (Home's tile, a course's, MyEvaluateActivity) and the students of a course. */
@RunWith(ScreenTestRunner.class)
public class CoursePagesTest {
    private MainActivity home;

    @Before
    public void setUp() {
        TestServer.reset();
        home = Screens.main("wx_code_alice");
    }

    /** Home → 课程 → a course: 2 雅思口语冲刺 (id 2), 3 日常英语口语 (id 1). */
    private MyClassDetailActivity course(int row, String title) {
        // Home entry 4 opens the course list, which the seed fills with three courses.
        MyClassActivity courses = (MyClassActivity) Screens.fromHome(home, 4);
        idleUntil(() -> courses.adapter.getData().size() == 3);
        // The row argument counts from 1 while Screens.row takes a 0-based position, so row 2
        // becomes position 1.
        MyClassDetailActivity course = (MyClassDetailActivity) Screens.open(courses, row(courses.recyclerView, row - 1));
        // courseData is filled in only when the course page's answer arrives; reading it earlier
        // would hit null.
        idleUntil(() -> course.courseData != null);
        assertEquals(title, course.courseData.getCourse().getTitle());
        return course;
    }

    @Test
    public void ownEvaluationsListEveryRowWithRepliesAndNoStars() {
        EvaluateListActivity list = (EvaluateListActivity) Screens.open(home, home.findViewById(R.id.ll_review));
        idleUntil(() -> list.adapter.getData().size() == 2);
        // The header counts this teacher's evaluations, two in the seed.
        assertEquals("普通课得分(2次点评)", list.courseScoreText.getText().toString());
        // Position 2 holds the answered evaluation, showing the teacher's reply with the stars
        // hidden; position 1 has no reply, so its reply layout is gone.
        View answered = row(list.recyclerView, 2);
        assertEquals("Alice：", ((TextView) answered.findViewById(R.id.nameEText)).getText().toString());
        assertEquals(View.GONE, answered.findViewById(R.id.star_layout).getVisibility());
        assertEquals(View.GONE, row(list.recyclerView, 1).findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void courseEvaluationsShowTheStudentsStars() {
        MyClassDetailActivity course = course(2, "雅思口语冲刺");
        EvaluateListActivity list = (EvaluateListActivity) Screens.open(course, course.findViewById(R.id.tv_comment_count));
        idleUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("普通课得分(1次点评)", list.courseScoreText.getText().toString());
        // In a course's list the stars are shown, with four child views in star_layout for this
        // evaluation.
        assertEquals(4, ((LinearLayout) row(list.recyclerView, 1).findViewById(R.id.star_layout)).getChildCount());
    }

    @Test
    public void myEvaluationsFromTheManifestEntryListTheTeachersEvaluations() {
        // Started directly with the ID extra "1" instead of through another screen, as an entry
        // declared in the manifest can be.
        MyEvaluateActivity list = (MyEvaluateActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                MyEvaluateActivity.class).putExtra("ID", "1"));
        idleUntil(() -> list.adapter.getData().size() == 2);
        assertEquals("普通课得分(2次点评)", list.scoreText.getText().toString());
        // The average is shown with one decimal, 4.7 for the seeded evaluations.
        assertEquals("平均分4.7", list.attitudeAverageText.getText().toString());
        assertTrue(Screens.shows(row(list.recyclerView, 2), "Good pronunciation, keep practising."));
    }

    @Test
    public void courseStudentsListOpensAStudentsPage() {
        MyClassDetailActivity course = course(3, "日常英语口语");
        StudentListActivity students = (StudentListActivity) Screens.open(course, course.findViewById(R.id.btn_student_more));
        idleUntil(() -> students.adapter.getData().size() == 2);
        assertEquals("小明", students.adapter.getData().get(0).getUsername());
        // The duration is shown in minutes with a "min" suffix.
        assertEquals("40min", ((TextView) row(students.recyclerView, 0).findViewById(R.id.tv_duration)).getText().toString());
        StudentDetailActivity page = (StudentDetailActivity) Screens.open(students, row(students.recyclerView, 1));
        // The second row opens the student page for student id 2, read from its studentId field.
        assertEquals("2", page.studentId);
    }
}

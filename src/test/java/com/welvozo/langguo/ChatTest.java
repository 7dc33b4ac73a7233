package com.welvozo.langguo;

import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.welvozo.langguo.ui.SchemaActivity;
import com.welvozo.langguo.ui.home.MyStudentActivity;
import com.welvozo.langguo.ui.home.StudentDetailActivity;
import com.welvozo.langguo.ui.home.TeacherDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(ScreenTestRunner.class)
public class ChatTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = Screens.main("wx_code_alice");
    }

    /** Types each text and sends it: each shows in the chat and reaches the server for this peer. */
    private void sendAndSee(Activity chat, String peer, String... texts) {
        View root = chat.getWindow().getDecorView();
        for (String text : texts) {
            EditText field = Screens.find(root, EditText.class);
            field.setText(text);
            Screens.find(root, Button.class).performClick();
            // A cleared field after the click shows the text was taken; the field is looked up
            // again for every text.
            assertEquals("", field.getText().toString());
            assertTrue(Screens.shows(root, text));
        }
        // A single wait after the loop accepts the sends arriving in any order; containsAll
        // ignores extra or repeated messages.
        idleUntil(() -> sentTo(peer).containsAll(Arrays.asList(texts)));
    }

    private static List<String> sentTo(String peer) {
        List<String> sent = new ArrayList<>();
        JsonObject state = TestServer.get().state();
        // The state may have no messages key before the first send, so an empty array stands in
        // and the peer gets an empty list.
        for (JsonElement m : state.has("messages") ? state.getAsJsonArray("messages") : new JsonArray()) {
            if (peer.equals(m.getAsJsonObject().get("neteasy_name").getAsString())) {
                sent.add(m.getAsJsonObject().get("content").getAsString());
            }
        }
        return sent;
    }

    @Test
    public void textsSentFromAStudentPageShowInTheChat() {
        MyStudentActivity students = (MyStudentActivity) Screens.fromHome(main, 3);
        idleUntil(() -> !students.studentAdapter.getData().isEmpty());
        StudentDetailActivity student = (StudentDetailActivity) Screens.open(students,
                Screens.row(students.recyclerView, 0).findViewById(R.id.ivHead));
        idleUntil(() -> student.studentDetail != null);
        Activity chat = Screens.open(student, student.findViewById(R.id.btn_contact));
        String peer = student.studentDetail.getNeteasy_name();
        // The chat's account extra must be the student's neteasy_name, the same key sentTo filters
        // the server's messages on.
        assertEquals(peer, chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        sendAndSee(chat, peer, "Hello " + peer, "See you at six");
    }

    @Test
    public void textSentFromATeacherPageShowsInTheChat() {
        TeacherDetailActivity teacher = (TeacherDetailActivity) Screens.fromMine(main, R.id.ivHead);
        idleUntil(() -> teacher.teacherHome != null);
        Activity chat = Screens.open(teacher, teacher.findViewById(R.id.btn_contact));
        sendAndSee(chat, teacher.teacherHome.getNeteasy_name(), "Note to self");
    }

    @Test
    public void unknownStudentsPageOpensNoChat() {
        Activity link = Screens.start(new Intent(Intent.ACTION_VIEW, Uri.parse("langguo://open?page=student_detail&name=Ghost&id=999"))
                .setClass(main, SchemaActivity.class));
        StudentDetailActivity student = (StudentDetailActivity) Screens.start(shadowOf(link).getNextStartedActivity());
        // Waits for the loading dialog to close, taken here as the lookup for id 999 having
        // finished.
        idleUntil(() -> !student.tipDialog.isShowing());
        student.findViewById(R.id.btn_contact).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no detail loaded, the contact click must start no screen at all.
        assertNull(student.studentDetail);
        assertNull(shadowOf(student).getNextStartedActivity());
    }
}

/*
 * Checks the price screens: the normal and trial prices, a student's exclusive price, and the
 * input rules of the price field. The screens show yuan with two decimals while the server stores
 * whole fen. Every save is therefore checked on both sides; for example, 3.5 typed becomes 350
 * stored and ¥3.50/分钟 shown. save types a value, presses the screen's button and waits for the
 * screen to finish with the 设置成功 toast.
 */
package com.welvozo.langguo.ui.mine;

import static com.welvozo.langguo.Screens.back;
import static com.welvozo.langguo.Screens.open;
import static com.welvozo.langguo.Screens.row;
import static com.welvozo.langguo.Screens.text;
import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static com.welvozo.langguo.TestServer.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.common.media.PriceUtils;

import com.google.gson.JsonObject;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.ui.home.MyStudentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Prices (Mine → 价格设置, and a student's exclusive price from Mine → 我的学生), in yuan on screen and fen on the server. */
@RunWith(ScreenTestRunner.class)
public class PriceTest {
    private MineFragment mine;

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.login("wx_code_alice");
        mine = Screens.mineTab();
    }

    private static void save(Activity screen, int price, String yuan, int button) {
        ((EditText) screen.findViewById(price)).setText(yuan);
        screen.findViewById(button).performClick();
        idleUntil(screen::isFinishing);
        assertEquals("设置成功", toastText());
    }

    @Test
    public void normalAndTrialPricesAreSetAndShownOnReturn() {
        PriceSettingActivity prices;
        // Holding the server's lock keeps the price request unanswered, so a row can be tapped
        // while mineData is still null.
        synchronized (TestServer.get()) {
            prices = (PriceSettingActivity) open(mine.getActivity(), mine.getView().findViewById(R.id.go_price));
            // Held, the server has not answered yet: a price row opens nothing.
            assertNull(Screens.startedBy(prices, prices.findViewById(R.id.cl_normPrice)));
        }
        idleUntil(() -> prices.mineData != null);
        assertEquals("¥2.00/分钟", prices.tvNormPrice.getText().toString());
        assertEquals("¥5.00/分钟", prices.tvTryPrice.getText().toString());

        SetNormPriceActivity normal = (SetNormPriceActivity) open(prices, prices.findViewById(R.id.cl_normPrice));
        assertEquals("2.00", normal.et_price.getText().toString());
        // The normal-price screen loads three price ranges, and the second range's maximum shows
        // as 5.00.
        idleUntil(() -> normal.adapter.getData().size() == 3);
        TextView max = normal.rv_range.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_max);
        assertEquals("5.00", max.getText().toString());
        // 3.5 typed here must be stored as 350 fen, and 6.25 on the trial screen as 625.
        save(normal, R.id.et_price, "3.5", R.id.btn_ok);
        Activity trial = open(prices, prices.findViewById(R.id.cl_tryPrice));
        assertEquals("5.00", text(trial, R.id.et_price));
        save(trial, R.id.et_price, "6.25", R.id.btn_commit);

        assertEquals("350", state("teachers", 0).get("normal_price").getAsString());
        assertEquals("625", state("teachers", 0).get("audition_price").getAsString());
        // Returning reloads the prices. The wait is on the trial label, and then the normal label
        // is checked as well.
        back(prices);
        idleUntil(() -> "¥6.25/分钟".equals(prices.tvTryPrice.getText().toString()));
        assertEquals("¥3.50/分钟", prices.tvNormPrice.getText().toString());
    }

    @Test
    public void aStudentsExclusivePriceIsSetFromTheStudentList() {
        MyStudentActivity students = (MyStudentActivity) open(mine.getActivity(), mine.getView().findViewById(R.id.go_my_student));
        idleUntil(() -> !students.studentAdapter.getData().isEmpty());
        // Finds 小明's row by name rather than by a fixed position; if the name is missing the loop
        // runs past the end and throws.
        int row = 0;
        while (!"小明".equals(students.studentAdapter.getData().get(row).getUsername())) {
            row++;
        }
        Activity exclusive = open(students, row(students.recyclerView, row).findViewById(R.id.tv_price));
        // The trial-price screen is reused for the exclusive price and is told apart by its
        // toolbar title.
        assertTrue(Screens.shows(((SetTryPriceActivity) exclusive).toolbar, "设置专属价格"));
        assertEquals("2.00", text(exclusive, R.id.et_price));
        save(exclusive, R.id.et_price, "1.8", R.id.btn_commit);
        // The exclusive price goes to the student's teacher_students record with is_exclusive "1",
        // and the teacher's normal price stays 200 fen.
        JsonObject ming = state("teacher_students", 0);
        assertEquals("180", ming.get("price").getAsString());
        assertEquals("1", ming.get("is_exclusive").getAsString());
        assertEquals("200", state("teachers", 0).get("normal_price").getAsString());
    }

    @Test
    public void priceInputKeepsTwoDecimalsAndYuanAndFenConvert() {
        // Started directly with PRICE "500" in fen, so nothing has to load from the server first.
        Activity trial = Screens.start(new Intent(mine.getActivity(), SetTryPriceActivity.class).putExtra("PRICE", "500"));
        EditText price = trial.findViewById(R.id.et_price);
        price.setText("");
        // Characters are appended one at a time so the input rules see each one. The a and the
        // second dot are dropped, and the 5 is refused once two decimals exist, which leaves
        // 12.34.
        for (char c : "12a.3.45".toCharArray()) {
            price.getText().append(String.valueOf(c));
        }
        assertEquals("12.34", price.getText().toString());
        // 0.07 yuan must be stored as 7 fen.
        price.setText("0.07");
        trial.findViewById(R.id.btn_commit).performClick();
        idleUntil(trial::isFinishing);
        assertEquals("7", state("teachers", 0).get("audition_price").getAsString());

        // changeF2Y turns fen into yuan with two decimals and gives 0.00 for an empty string;
        // changeY2F goes the other way, so 12.5 becomes 1250.
        assertEquals("1250.50", PriceUtils.changeF2Y(trial, "125050"));
        assertEquals("0.07", PriceUtils.changeF2Y(trial, "7"));
        assertEquals("0.00", PriceUtils.changeF2Y(trial, ""));
        assertEquals("1005", PriceUtils.changeY2F("10.05"));
        assertEquals("1250", PriceUtils.changeY2F("12.5"));
    }
}

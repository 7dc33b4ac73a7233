package com.welvozo.langguo;

import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.common.media.UserSession;
import app.fragment.FragmentSwitcher;

import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.ui.home.HomeFragment;
import com.welvozo.langguo.ui.mine.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(ScreenTestRunner.class)
public class MainScreenTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() {
        TestServer.login("wx_code_alice");
        FragmentSwitcher.instance = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.homeFragment;
        // Tests read home.info and the views it fills, so setUp must not return before the
        // server's home info has arrived.
        idleUntil(() -> home.info != null);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String open(View clickable) {
        return Screens.open(main, clickable).getClass().getSimpleName();
    }

    @Test
    public void homeTabShowsTheServersHomeInfo() {
        View view = home.getView();
        assertEquals("Alice", text(view, R.id.tv_nickName));
        assertEquals("LV3", text(view, R.id.tv_level));
        assertEquals(home.info.getFans_num(), text(view, R.id.tv_fans_count));
        assertEquals("开始接单", text(view, R.id.tv_change_state));
    }

    @Test
    public void startTakingCallsAsksConfigFirstThenStops() {
        // With the config flag false, the first click shows the config dialog. Checking its box
        // and confirming stores the flag and moves onlineStatus to "2". The second click moves it
        // back to "1", and the label changes along with it.
        UserSession.setIsStartConfig(false);
        home.getView().findViewById(R.id.tv_change_state).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.btn_ok).performClick();
        idleUntil(() -> "2".equals(home.onlineStatus));
        assertTrue(UserSession.getIsStartConfig());
        assertEquals("停止接单", text(home.getView(), R.id.tv_change_state));
        home.getView().findViewById(R.id.tv_change_state).performClick();
        idleUntil(() -> "1".equals(home.onlineStatus));
        assertEquals("开始接单", text(home.getView(), R.id.tv_change_state));
    }

    @Test
    public void homeMenuCellsAndLinksOpenTheirScreens() {
        List<String> opened = new ArrayList<>();
        // Menu cells are clicked in adapter order, then the header links in the order of the id
        // array. The expected string follows both orders, so adding a cell or reordering ids
        // changes it.
        for (int i = 0; i < home.menuAdapter.getItemCount(); i++) {
            opened.add(open(home.recyclerView.findViewHolderForAdapterPosition(i).itemView));
        }
        for (int id : new int[]{R.id.tv_search, R.id.btn_faq, R.id.iv_head, R.id.ll_review, R.id.ll_fans, R.id.iv_apply}) {
            opened.add(open(home.getView().findViewById(id)));
        }
        assertEquals("[BaseWebActivity, AfterClassActivity, BaseWebActivity, MyStudentActivity, MyClassActivity, "
                + "FocusAndFansActivity, TeacherRankActivity, SearchActivity, FAQActivity, AlbumActivity, "
                + "EvaluateListActivity, FocusAndFansActivity, BaseWebActivity]", opened.toString());
    }

    @Test
    public void mineTabShowsTheSummaryAndItsRowsOpenTheirScreens() {
        main.findViewById(R.id.tab_mine).performClick();
        MineFragment mine = (MineFragment) main.mineFragment;
        idleUntil(() -> mine.mineData != null);
        assertEquals("Alice", mine.tv_nickName.getText().toString());
        // Both amounts come from the server's summary for this login, formatted with a currency
        // sign and two decimals.
        assertEquals("¥1250.00", mine.tv_wallet.getText().toString());
        assertEquals("¥2.00/分钟", mine.tv_price.getText().toString());
        List<String> opened = new ArrayList<>();
        for (int id : new int[]{R.id.iv_setting, R.id.go_price, R.id.rl_myInfo, R.id.tv_faq, R.id.tv_invite_student, R.id.tv_invite_teacher,
                R.id.tv_my_invited, R.id.go_wallet, R.id.go_my_student, R.id.go_course_record, R.id.ivHead}) {
            opened.add(open(mine.getView().findViewById(id)));
        }
        assertEquals("[SettingActivity, PriceSettingActivity, MyInfoActivity, FAQActivity, InviteStudentActivity, "
                + "InviteTeacherActivity, MyInvitedActivity, WalletActivity, MyStudentActivity, AfterClassActivity, "
                + "TeacherDetailActivity]", opened.toString());
    }

    @Test
    public void protocolRowOpensTheServersText() {
        main.findViewById(R.id.tab_mine).performClick();
        MineFragment mine = (MineFragment) main.mineFragment;
        idleUntil(() -> mine.mineData != null);
        mine.getView().findViewById(R.id.tv_my_protocol).performClick();
        List<Intent> started = new ArrayList<>();
        // The protocol text comes from the server, so the start is awaited. The lambda returns
        // true once an intent is seen, because add always returns true, and that ends the wait
        // with the intent kept.
        idleUntil(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && started.add(next);
        });
        assertEquals(BaseWebActivity.class.getName(), started.get(0).getComponent().getClassName());
        // The web screen must get non-empty rich text from the server as an extra.
        assertFalse(started.get(0).getStringExtra("EXTRA_RICH_TEXT").isEmpty());
    }

    @Test
    public void switchingTabsHidesAndKeepsEachFragment() {
        main.findViewById(R.id.tab_mine).performClick();
        // Idling lets the fragment transaction commit before isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isHidden());
        main.findViewById(R.id.tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isHidden());
        assertTrue(main.mineFragment.isHidden());
        // The fragment found under its class-name tag is the same instance, so switching back
        // reused it instead of making a new one.
        assertSame(home, main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()));
        assertEquals("Alice", text(home.getView(), R.id.tv_nickName));
        // A new switcher (the process-wide one gone) has no current fragment, and still shows an added one.
        FragmentSwitcher.instance = null;
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.mineFragment.isHidden());
    }
}

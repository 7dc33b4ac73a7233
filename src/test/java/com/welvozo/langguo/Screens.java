package com.welvozo.langguo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.fragment.FragmentSwitcher;

import com.welvozo.langguo.ui.mine.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test helpers that use the screens as a user would: follow a click to the screen it starts, read what shows. */
public final class Screens {
    private Screens() {
    }

    /**
     * Clicks and starts the screen the click opens from {@code from}, as Android would; a screen that
     * fails to start fails the test. Idling after the click also lets ButterKnife take the next click.
     */
    public static Activity open(Activity from, View clickable) {
        clickable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the screen an intent names (created, started, resumed). */
    public static Activity start(Intent intent) {
        try {
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen on its Mine tab, once the tab shows the server's summary for the stored session. */
    public static MineFragment mineTab() {
        FragmentSwitcher.instance = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        MineFragment mine = (MineFragment) main.mineFragment;
        TestServer.idleUntil(() -> mine.mineData != null);
        return mine;
    }

    /** Back on a screen, as when the one it opened finishes: it is paused and resumed again. */
    public static void back(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (blankj's ToastUtils shows its own view). */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null : firstText(ShadowToast.getLatestToast().getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Whether a shown TextView under {@code view} holds exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

package com.welvozo.langguo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fragment.FragmentSwitcher;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.welvozo.langguo.ui.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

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

    /** Waits (bounded) until {@code from} starts a screen, e.g. once the server has answered, and returns its intent. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        TestServer.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in with a WeChat code and opens the main screen on its Home tab, once the home info shows. */
    public static HomeFragment home(String wxCode) {
        TestServer.login(wxCode);
        FragmentSwitcher.instance = null;
        HomeFragment home = (HomeFragment) Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        TestServer.idleUntil(() -> home.info != null);
        return home;
    }

    /**
     * Plays the image picker's part (the device has no gallery here): answers the picker that
     * {@code screen} started with {@code count} new PNG files, as the picker hands them back.
     */
    public static void pick(Activity screen, int count) {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<BaseMedia> picked = new ArrayList<>();
        try {
            for (int i = 0; i < count; i++) {
                File png = File.createTempFile("picked", ".png", screen.getCacheDir());
                Files.write(png.toPath(), TestServer.get().file("cover.png"));
                picked.add(new ImageMedia(png.getPath()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked));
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

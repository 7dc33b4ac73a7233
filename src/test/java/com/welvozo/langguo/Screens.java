/*
 * Helpers that drive the app's screens under Robolectric the way a user would. Most steps click,
 * idle the main looper so posted work runs, then read what the shadows recorded. open chains
 * startedBy and start, and nextStarted polls through TestServer.idleUntil when a start waits on a
 * server answer. main, mineTab and fromMine build the main screen after clearing the process-wide
 * FragmentSwitcher. pick, installWeChat and deliver play the outside apps' parts, while find,
 * shows and firstText walk view trees depth first.
 */
package com.welvozo.langguo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.fragment.FragmentSwitcher;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvozo.langguo.ui.home.HomeFragment;
import com.welvozo.langguo.ui.mine.MineFragment;
import com.welvozo.langguo.wxapi.WXEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
        return start(startedBy(from, clickable));
    }

    /** Clicks and returns the intent of the screen the click starts from {@code from}, without starting it; null when none. */
    public static Intent startedBy(Activity from, View clickable) {
        clickable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the recorded start, so a second call without another
        // click returns null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits (bounded) until {@code from} starts a screen, e.g. once the server has answered, and returns its intent. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent it saw, because reading the shadow
        // again would find it already removed.
        TestServer.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Plays the image picker's part (the device has no gallery here): answers the picker that
     * {@code screen} started with {@code count} new PNG files, as the picker hands them back.
     */
    public static void pick(Activity screen, int count) {
        // The picker's request is read first, so the result below is matched to that request's
        // code.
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
            // The activity class is loaded by the name in the intent's component; an unknown name
            // fails the test as an AssertionError.
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Idling after setup lets work posted during create and resume run before the caller
            // looks at the screen.
            shadowOf(Looper.getMainLooper()).idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in with a WeChat code and builds the main screen, its home tab loaded. */
    public static MainActivity main(String wxCode) {
        TestServer.login(wxCode);
        MainActivity main = build();
        TestServer.idleUntil(() -> ((HomeFragment) main.homeFragment).info != null);
        return main;
    }

    /** The same main screen's Home tab, once the home info shows. */
    public static HomeFragment home(String wxCode) {
        return (HomeFragment) main(wxCode).homeFragment;
    }

    /** Opens the screen behind a cell of the home tab's menu (0 预约 .. 6 排行榜). */
    public static Activity fromHome(MainActivity main, int cell) {
        // The cell must already be laid out, or findViewHolderForAdapterPosition returns null and
        // this throws.
        return open(main, ((HomeFragment) main.homeFragment).recyclerView.findViewHolderForAdapterPosition(cell).itemView);
    }

    private static MainActivity build() {
        // The switcher is process-wide, so it is cleared before every build to keep one from an
        // earlier activity from being used for this one.
        FragmentSwitcher.instance = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The main screen on its Mine tab, once the tab shows the server's summary for the stored session. */
    public static MineFragment mineTab() {
        return showMine(build());
    }

    private static MineFragment showMine(MainActivity main) {
        main.findViewById(R.id.tab_mine).performClick();
        MineFragment mine = (MineFragment) main.mineFragment;
        TestServer.idleUntil(() -> mine.mineData != null);
        return mine;
    }

    /** Switches to the Mine tab and opens the screen behind its row with this id. */
    public static Activity fromMine(MainActivity main, int id) {
        return open(main, showMine(main).getView().findViewById(id));
    }

    /** Installs the WeChat app's package, so that shares are handed to it. */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Plays the WeChat app's part: delivers a response to WXEntryActivity as WeChat would. */
    public static WXEntryActivity deliver(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Under Robolectric send only records the start; the token extra is added to that captured
        // intent before WXEntryActivity is built from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** Back on a screen, as when the one it opened finishes: it is paused and resumed again. */
    public static void back(Activity screen) {
        // Pause then resume without a stop, so the screen's onResume work runs again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this position of a list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling and idling first lay the row out; a position off screen would otherwise have
        // no view holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with this id on a screen. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view with this id and lets the screen (and ButterKnife) take it. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (blankj's ToastUtils shows its own view). */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets a toast posted to the main looper show before it is read; its text is
        // the first TextView found depth first in its view.
        return ShadowToast.getLatestToast() == null ? null : firstText(ShadowToast.getLatestToast().getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The loop condition also rules out non-groups, so a leaf that is not a TextView yields
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The first view of this class under {@code view} (itself included), depth first; null when none. */
    public static <T extends View> T find(View view, Class<T> cls) {
        // The root is checked before its children, so a view that already matches is returned as
        // itself.
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a shown TextView under {@code view} holds exactly this text. */
    public static boolean shows(View view, String text) {
        // A hidden match returns false here, so the search goes on through the siblings for a
        // shown one.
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

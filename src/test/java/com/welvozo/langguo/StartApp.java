/*
 * Boots the app from its launcher intent and follows each screen it opens inside its own package,
 * for at most four hops. It then prints the texts visible on the last screen, draws that screen
 * into a PNG under target/, and prints the message counts of the two presence servers on ports
 * 4567 and 2345. TestServer.get runs first so that the server properties are set before the app
 * reads them. A non-empty start.wxCode property also stores a session through TestServer.login
 * before anything is built.
 */
package com.welvozo.langguo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.PresenceServer;

/**
 * Starts the app as Android would: the launcher intent through the manifest's application, then
 * follows the screens it opens and reports where it lands, with a screenshot under target/.
 * against the stand-in server. Run: mvn -B test -Dtest=StartApp [-Dstart.wxCode=CODE] (with a
 * WeChat code, a session is stored first, as an earlier login leaves it).
 */
@RunWith(ScreenTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Must come before the first activity is built, because get() sets the system properties
        // that point the app at the server.
        TestServer.get();
        String wxCode = System.getProperty("start.wxCode", "");
        if (!wxCode.isEmpty()) {
            TestServer.login(wxCode);
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each hop builds the activity named by the current intent and drives it through setup;
        // the cap of four hops ends a chain of screens that keep opening each other.
        for (int hop = 0; hop < 4 && intent != null; hop++) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("START: opened " + activity.getClass().getName());
            intent = null;
            // Polls at most 30 times, each step advancing the main looper 100 ms and sleeping 20
            // ms of real time so that answers from server threads can land: about 3 s of looper
            // time in all.
            for (int i = 0; i < 30 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // An intent with no explicit component, or one aimed at another package, ends the walk
            // because it can't be built here as one of the app's activities.
            if (intent != null && (intent.getComponent() == null
                    || !app.getPackageName().equals(intent.getComponent().getPackageName()))) {
                intent = null;
            }
        }
        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("START: screen " + activity.getClass().getName() + " shows:" + texts);
        // Each side is at least 1 pixel, since Bitmap.createBitmap rejects a zero size, which a
        // decor view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: screenshot " + png.getAbsolutePath());
        System.out.println("START: video-call presence servers received " + PresenceServer.received(4567)
                + " (port 4567) and " + PresenceServer.received(2345) + " (port 2345)");
    }

    /**
     * Depth-first walk that appends each non-empty TextView text as " [text]"; returning on a view
     * that isn't shown also skips its whole subtree.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

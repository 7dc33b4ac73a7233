/*
 * Keeps the current MediaPlayer in a static field guarded by the class lock. release returns
 * whether the player it was given was still current, and only then may the caller's listener run.
 */
package app.common.audio.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one sound at a time from a file path or URL. playSound prepares synchronously, so callers
 * run it off the main thread; the completion listener is called on the main thread, also when the
 * sound can't be played, but not after reset() or a newer playSound.
 */
public class AudioPlayer {
    private static MediaPlayer player;

    public static void playSound(String pathOrUrl, MediaPlayer.OnCompletionListener listener) {
        MediaPlayer mp = new MediaPlayer();
        synchronized (AudioPlayer.class) {
            reset();
            player = mp;
        }
        mp.setOnCompletionListener(p -> {
            if (release(p) && listener != null) listener.onCompletion(p);
        });
        try {
            mp.setDataSource(pathOrUrl);
            mp.prepare();
            synchronized (AudioPlayer.class) {
                // prepare runs without the lock. If a newer playSound or a reset replaced this
                // player in the meantime, it is not started.
                if (player == mp) mp.start();
            }
        } catch (Exception e) {
            // release(mp) is false when this player was already replaced, so a superseded sound
            // that fails never calls the listener.
            if (release(mp) && listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onCompletion(mp));
        }
    }

    public static synchronized void reset() {
        if (player != null) release(player);
    }

    /** Releases mp; true if it was the current sound. */
    private static synchronized boolean release(MediaPlayer mp) {
        mp.release();
        if (player != mp) return false;
        player = null;
        return true;
    }
}

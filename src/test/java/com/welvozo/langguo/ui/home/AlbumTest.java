/*
 * Exercises the teacher's own album screen, opened from the Home avatar. openAlbum logs in, writes
 * three known picture URLs to the account's album on the server, and waits for four cells: the add
 * cell at position 0 followed by the three pictures. In edit mode the add cell is gone and the
 * pictures start at position 0. saved() reads back the comma-separated imgs of the teacher record,
 * so the order on screen and on the server can be compared.
 */
package com.welvozo.langguo.ui.home;

import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.common.media.UserSession;
import app.network.RetrofitManager;

import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** The teacher's own album, from the Home tab's avatar: add pictures, select and delete in edit mode. */
@RunWith(ScreenTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    /**
     * Instance fields call TestServer.get() when the test object is constructed, so the server and
     * its URL exist before any test body runs.
     */
    private final String base = TestServer.get().baseUrl() + "files/";
    private final List<String> three = Arrays.asList(base + "cover.png", base + "teacher1.png", base + "teacher2.png");

    private AlbumActivity openAlbum(String wxCode) {
        TestServer.login(wxCode);
        // Writes the album as one comma-joined string straight through the network service, so
        // every test starts from the same three pictures whatever the account held before.
        RetrofitManager.getService().updateAlbum(UserSession.getUserId(), UserSession.getUserToken(), String.join(",", three)).blockingGet();
        HomeFragment home = Screens.home(wxCode);
        AlbumActivity album = (AlbumActivity) Screens.open(home.getActivity(), home.getView().findViewById(R.id.iv_head));
        idleUntil(() -> album.adapter.getData().size() == 4);
        return album;
    }

    private static View cell(AlbumActivity album, int position) {
        // Idles first so the recycler has bound its rows after the last change;
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return album.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> saved() {
        String me = UserSession.getUserId();
        for (com.google.gson.JsonElement t : TestServer.get().state().getAsJsonArray("teachers")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(me)) {
                return Arrays.asList(t.getAsJsonObject().get("imgs").getAsString().split(","));
            }
        }
        throw new AssertionError("no teacher " + me);
    }

    @Test
    public void addCellUploadsThePickedPicturesAfterTheOthers() {
        AlbumActivity album = openAlbum("wx_code_album_add");
        // Outside edit mode position 0 is the add cell; picking two files gives 4 + 2 = 6 items on
        // screen and 3 + 2 = 5 saved URLs.
        cell(album, 0).performClick();
        Screens.pick(album, 2);
        idleUntil(() -> album.adapter.getData().size() == 6);
        List<String> saved = saved();
        assertEquals(5, saved.size());
        assertEquals(three, saved.subList(0, 3));
        // The last saved URL matches the last cell, and the first three are unchanged, so the new
        // pictures are added after the existing ones.
        assertEquals(saved.get(4), album.adapter.getData().get(5).url);
    }

    @Test
    public void editModeSelectsTheFirstPhotoAndDeletesIt() {
        AlbumActivity album = openAlbum("wx_code_album_edit");
        album.tv_edit.performClick();
        assertEquals("完成", album.tv_edit.getText().toString());
        assertEquals(three.get(0), album.adapter.getData().get(0).url);
        cell(album, 0).performClick();
        // In edit mode tapping a picture opens nothing; a picture is selected only through its
        // check mark.
        assertNull(shadowOf(album).getNextStartedActivity());
        // Selects the first and third pictures, so deleting them leaves only the second, both on
        // screen (one item, still in edit mode) and on the server.
        cell(album, 0).findViewById(R.id.tv_check).performClick();
        cell(album, 2).findViewById(R.id.tv_check).performClick();
        album.tv_delete.performClick();
        idleUntil(() -> album.adapter.getData().size() == 1 && !album.tipDialog.isShowing());
        assertEquals(three.subList(1, 2), saved());

        // Leaving edit mode puts the add cell back at position 0.
        album.tv_edit.performClick();
        cell(album, 0).performClick();
        // Holding the server object's lock keeps its answer to the upload from arriving, so the
        // dialog cancel and the switch into edit mode happen while the request is still pending.
        synchronized (TestServer.get()) {
            Screens.pick(album, 1);
            // While the picture uploads, the user backs out of the loading dialog and edits again.
            album.tipDialog.cancel();
            album.tv_edit.performClick();
        }
        // Once the lock is released the upload is still saved: two URLs, with the kept picture
        // first.
        idleUntil(() -> saved().size() == 2);
        assertEquals(three.get(1), saved().get(0));
    }
}

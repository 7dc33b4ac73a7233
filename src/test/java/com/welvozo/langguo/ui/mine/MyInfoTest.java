/*
 * Checks the teacher profile screen: each row opens its editor or picker, the change is saved to
 * the fake server, and the profile shows it once reloaded. setUp logs in as wx_code_alice and
 * opens the profile through profile(), which waits until userInfo arrives. alice() reads the first
 * teacher record on the server so assertions can see what was stored. backAndReload clears
 * userInfo before going back, so its wait proves a fresh load. Two tests destroy a screen while an
 * upload is held on the server's lock, then settle the server so the pending reply still arrives.
 */
package com.welvozo.langguo.ui.mine;

import static com.welvozo.langguo.Screens.back;
import static com.welvozo.langguo.Screens.click;
import static com.welvozo.langguo.Screens.open;
import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.ui.adapter.PickFileAdapter;
import com.zyyoona7.picker.DatePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;

/** The profile (Mine → 个人资料): each row's editor saves, and the profile shows it on return. */
@RunWith(ScreenTestRunner.class)
public class MyInfoTest {
    private MyInfoActivity info;

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.login("wx_code_alice");
        info = profile();
    }

    /**
     * Static so the audit test can open the profile again after logging in as another account.
     */
    static MyInfoActivity profile() {
        MineFragment mine = Screens.mineTab();
        MyInfoActivity info = (MyInfoActivity) open(mine.getActivity(), mine.getView().findViewById(R.id.rl_myInfo));
        // userInfo is set only when the profile request answers; waiting on it keeps the field
        // assertions from running before the data is shown.
        idleUntil(() -> info.userInfo != null);
        return info;
    }

    private static JsonObject alice() {
        // Assumes the logged-in teacher is the first record in the server's teachers array.
        return TestServer.get().state().getAsJsonArray("teachers").get(0).getAsJsonObject();
    }

    private Activity row(int id) {
        // Clicks the profile row and returns the activity that click started.
        return open(info, info.findViewById(id));
    }

    private void backAndReload() {
        // Clearing userInfo first means the wait below can only end on a reload after the return;
        // otherwise the old object would end it at once.
        info.userInfo = null;
        back(info);
        idleUntil(() -> info.userInfo != null);
    }

    @Test
    public void profileShowsTheServersProfile() {
        assertEquals("Alice", info.tvNickName.getText().toString());
        assertEquals("女", info.tvGender.getText().toString());
        assertEquals("2016-09-01", info.tvTeachDate.getText().toString());
        assertEquals("已填写", info.tvEduExperience.getText().toString());
        assertEquals("审核通过", info.tv_postAudit.getText().toString());
        assertEquals(View.GONE, info.fl_playIntroAudio.getVisibility());
    }

    @Test
    public void textEditorsSaveAndTheProfileShowsItOnReturn() {
        // Each entry gives the profile row to open, the editor's text field, its save button and
        // the value to type.
        Object[][] rows = {{R.id.cl_nickName, R.id.et_text, R.id.tv_confirm, "Ally"},
                {R.id.cl_name, R.id.et_text, R.id.tv_confirm, "Alice Green"},
                {R.id.cl_phone, R.id.et_text, R.id.tv_confirm, "13900000009"},
                {R.id.cl_textIntro, R.id.et_content, R.id.tv_save, "I teach spoken English."}};
        for (Object[] r : rows) {
            Activity editor = row((int) r[0]);
            ((EditText) editor.findViewById((int) r[1])).setText(" " + r[3] + " ");
            click(editor, (int) r[2]);
            // The editor closes itself after a successful save, and that closing is what the wait
            // detects.
            idleUntil(editor::isFinishing);
            assertEquals("修改成功", toastText());
        }
        backAndReload();
        assertEquals("Ally", info.tvNickName.getText().toString());
        assertEquals("Alice Green", info.tvName.getText().toString());
        assertEquals("13900000009", info.tvPhone.getText().toString());
        assertEquals("I teach spoken English.", info.tvTextIntro.getText().toString());
    }

    @Test
    public void genderAndTeachingDateSaveFromTheirPickers() {
        click(info, R.id.cl_gender);
        // Choosing male in the gender dialog must store sex "2" on the server and show 男 on the
        // profile.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_male).performClick();
        idleUntil(() -> "2".equals(alice().get("sex").getAsString()));
        assertEquals("男", info.tvGender.getText().toString());

        click(info, R.id.cl_teachDate);
        assertTrue(info.timeDialog.isShowing());
        DatePickerView picker = info.timeDialog.findViewById(R.id.dpv);
        // The picker's months are 1-based here: year 2012, month 3, day 5 becomes 2012-03-05 both
        // on screen and on the server.
        picker.setSelectedYear(2012);
        picker.setSelectedMonth(3);
        picker.setSelectedDay(5);
        info.timeDialog.findViewById(R.id.sureBtn).performClick();
        idleUntil(() -> "2012-03-05".equals(info.tvTeachDate.getText().toString()));
        assertEquals("2012-03-05", alice().get("teach_time").getAsString());
        // After the reload the gender must still read 男, so it came from the server and not only
        // from the label set locally.
        backAndReload();
        assertEquals("男", info.tvGender.getText().toString());
    }

    @Test
    public void introAndAutoReplyVoicesAreRecordedUploadedAndPlayed() throws Exception {
        click(info, R.id.cl_audioIntro);
        RecordDialog discarded = (RecordDialog) ShadowDialog.getLatestDialog();
        // Starts recording; idling three seconds of looper time advances the recorder's timer by
        // three seconds.
        discarded.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Deleting three seconds that are still being recorded asks first.
        discarded.deleteView.performClick();
        assertTrue(discarded.isShowing());
        // The confirm dialog's OK button discards the recording and also closes the record dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(discarded.isShowing());

        // Both voice rows use RecordDialog. Each pass records three seconds, stops, uploads, and
        // checks that row's field on the server.
        for (int row : new int[]{R.id.cl_audioIntro, R.id.autoAudioLayout}) {
            click(info, row);
            RecordDialog record = (RecordDialog) ShadowDialog.getLatestDialog();
            record.recordButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Confirming while still recording is refused with a toast; the next tap on the record
            // button stops recording and turns the button into a play control.
            record.confirmView.performClick();
            assertEquals("请先停止录制", toastText());
            record.recordButton.performClick();
            assertEquals("点击播放", record.recordButton.getText().toString());
            // No microphone here: the recorder's file gets the bytes a microphone would have given.
            Files.write(new File(record.filePath).toPath(), new byte[]{1, 2, 3});
            record.confirmView.performClick();
            assertFalse(record.isShowing());
            // reply_voice may be missing from the record before the first auto-reply upload, hence
            // the has check before reading it.
            idleUntil(() -> row == R.id.cl_audioIntro ? !alice().get("voice").getAsString().isEmpty()
                    : alice().has("reply_voice") && !alice().get("reply_voice").getAsString().isEmpty());
            idleUntil(() -> "修改成功".equals(toastText()));
        }
        assertEquals("3", alice().get("voice_length").getAsString());
        assertEquals("3", alice().get("reply_voice_length").getAsString());
        idleUntil(() -> info.autoAudioPath != null && info.fl_playIntroAudio.isShown());
        // The duration labels show the stored seconds followed by a double quote mark, so 3
        // becomes 3".
        assertEquals("3\"", info.tv_audioIntroDuration.getText().toString());
        assertEquals("3\"", info.tv_autoAudioDuration.getText().toString());
        // The server keeps uploads by file name, so the last path segment finds the three bytes
        // written for the intro voice.
        assertEquals(3, TestServer.get().file(info.introAudioPath.replaceAll(".*/", "")).length);

        // Registers a 1000 ms clip for the intro path, so ShadowMediaPlayer plays it for one
        // second of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(info.introAudioPath), new ShadowMediaPlayer.MediaInfo(1000, 0));
        info.fl_playIntroAudio.performClick();
        assertTrue(info.introAudioAnimView.getBackground() instanceof AnimationDrawable);
        long started = SystemClock.uptimeMillis();
        idleUntil(() -> info.playingAudio);
        idleUntil(() -> !info.playingAudio);
        // playingAudio must stay set for the clip's full 1000 ms, so the stop came from playback
        // completing.
        assertTrue(SystemClock.uptimeMillis() - started >= 1000);
        // The animated background is taken off the view once playback ends.
        assertFalse(info.introAudioAnimView.getBackground() instanceof AnimationDrawable);

        // The profile is left while a new voice uploads.
        click(info, R.id.cl_audioIntro);
        RecordDialog record = (RecordDialog) ShadowDialog.getLatestDialog();
        record.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        record.recordButton.performClick();
        Files.write(new File(record.filePath).toPath(), new byte[]{4, 5});
        // Holding the server's lock keeps the upload unanswered until the profile is destroyed.
        // settle then delivers the reply to a destroyed screen, and the test fails if that throws.
        synchronized (TestServer.get()) {
            record.confirmView.performClick();
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(info);
        }
        TestServer.settle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headPictureIsPickedCompressedAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getExternalFilesDir(null), "photo.png");
        // A 300 by 200 red PNG in the app's external files is the only picture the picker will
        // find.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The device's media store, as far as the picker asks it: one image.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Every query gets one row holding the photo's path, whatever it asks for, so the
                // picker sees a single image.
                MatrixCursor images = new MatrixCursor(projection);
                images.addRow(new Object[]{photo.getAbsolutePath()});
                return images;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity picker = row(R.id.cl_head);
        // The grid is found by its position in the layout: the second child of the picker's root
        // view.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Clicking the first cell selects the photo, and the picker finishes with it as its
        // result.
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities itself, so the picker's result is
        // handed to the profile by hand.
        shadowOf(info).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // teacher1.png is the head image before the upload; the wait ends when userInfo names the
        // newly uploaded file.
        idleUntil(() -> !info.userInfo.getHead_img().endsWith("teacher1.png"));
        assertEquals("修改成功", toastText());
        assertEquals(info.userInfo.getHead_img(), alice().get("head_img").getAsString());
        byte[] uploaded = TestServer.get().file(info.userInfo.getHead_img().replaceAll(".*/", ""));
        // A JPEG starts with 0xFF, unlike the PNG written above, so the picture was re-encoded
        // before upload; its size stays 300 by 200.
        assertEquals((byte) 0xFF, uploaded[0]);
        Bitmap head = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(300, head.getWidth());
        assertEquals(200, head.getHeight());
    }

    @Test
    public void countryIsPickedFromTheListAndSaved() {
        Activity country = row(R.id.cl_country);
        // The country screen opens showing the stored country, 英国.
        assertEquals("英国", ((TextView) country.findViewById(R.id.tv_selectCountry)).getText().toString());
        CountryListActivity list = (CountryListActivity) open(country, country.findViewById(R.id.tv_selectCountry));
        // Typing 新西 into the search narrows the list to a single entry, which is then tapped.
        list.et_search.setText("新西");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.adapter.getData().size());
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(list.isFinishing());
        // As with the picture picker, the list's result is handed back to the country screen by
        // hand.
        shadowOf(country).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        click(country, R.id.tv_confirm);
        idleUntil(country::isFinishing);
        assertEquals("新西兰", alice().get("country").getAsString());
        backAndReload();
        assertEquals("新西兰", info.tvCountry.getText().toString());
        assertTrue(info.userInfo.getCountry_img().endsWith("files/cover.png"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void countryScreenMayCloseWhileItsNewPictureUploads() {
        MyCountryActivity country = (MyCountryActivity) row(R.id.cl_country);
        shadowOf(Looper.getMainLooper()).idle();
        ((PickFileAdapter.IconHolder) country.rv_pickFile.findViewHolderForAdapterPosition(1)).getIcon().performClick();
        Screens.pick(country, 1);
        // Same pattern as the voice upload: the save is held on the server's lock while the
        // country screen is destroyed.
        synchronized (TestServer.get()) {
            click(country, R.id.tv_confirm);
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(country);
        }
        TestServer.settle();
    }

    @Test
    public void certificateNumberSavesWithoutAPicture() {
        TeachCertifiActivity certifi = (TeachCertifiActivity) row(R.id.cl_certifi);
        // etNumber1 is filled from the server, so waiting on it shows the screen has loaded before
        // the second number is edited.
        idleUntil(() -> "TEFL-0001".equals(certifi.etNumber1.getText().toString()));
        certifi.etNumber2.setText("TESOL-42");
        click(certifi, R.id.tv_save2);
        idleUntil(() -> "修改成功".equals(toastText()));
        assertEquals("TESOL-42", alice().get("tesol_number").getAsString());
        // Saving only the number leaves tesol_img as an empty string on the server.
        assertEquals("", alice().get("tesol_img").getAsString());
    }

    @Test
    public void educationAndWorkSavedTwiceKeepTheirDates() {
        // The second pass loads the dates saved by the first back into the editors and saves them
        // again, so every date must survive a round trip unchanged.
        for (int pass = 0; pass < 2; pass++) {
            EduExperActivity edu = (EduExperActivity) row(R.id.cl_eduExperience);
            idleUntil(() -> "2010-09-01".equals(edu.tvStartDate.getText().toString()));
            edu.etSchool.setText("University of York");
            click(edu, R.id.tv_submit);
            idleUntil(edu::isFinishing);
            WorkExperActivity work = (WorkExperActivity) row(R.id.cl_workExperience);
            idleUntil(() -> "2015-01-01".equals(work.tvStartDate.getText().toString()));
            click(work, R.id.tv_end_date);
            DatePickerView picker = work.datePickerDialog.findViewById(R.id.date_picker_view);
            picker.setSelectedYear(2021);
            picker.setSelectedMonth(7);
            picker.setSelectedDay(15);
            work.datePickerDialog.findViewById(R.id.tv_confirm).performClick();
            // The screen shows 2021-7-15 without padding, while the server must store 2021-07-15,
            // so the save pads the month.
            assertEquals("2021-7-15", work.tvEndDate.getText().toString());
            click(work, R.id.tv_save);
            idleUntil(work::isFinishing);
            JsonObject me = alice();
            assertEquals("University of York", me.get("degree_school").getAsString());
            assertEquals("2010-09-01", me.get("degree_start_time").getAsString());
            // degree_end_time is never edited, yet it must still read 2014-06-30 after both saves.
            assertEquals("2014-06-30", me.get("degree_end_time").getAsString());
            assertEquals("2015-01-01", me.get("work_start_time").getAsString());
            assertEquals("2021-07-15", me.get("work_end_time").getAsString());
        }
    }

    @Test
    public void tagsAreChosenAndSaved() {
        TagsActivity tags = (TagsActivity) row(R.id.tagsLayout);
        // Five recommended tags load, and two of them are already selected from the stored
        // profile.
        idleUntil(() -> tags.recommendTagsAdapter.getData().size() == 5);
        assertEquals("[耐心, 发音标准]", tags.selectedTagNames.toString());
        // Tapping recommended position 4 adds 幽默; tapping the first type row sets the
        // classification, stored as classify "2".
        tags.rvRecommend.findViewHolderForAdapterPosition(4).itemView.performClick();
        tags.rvTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("[耐心, 发音标准, 幽默]", tags.selectedTagNames.toString());
        click(tags, R.id.tv_save);
        idleUntil(tags::isFinishing);
        // The chosen tags are stored as a comma-separated list of ids.
        assertEquals("1,3,5", alice().get("tag").getAsString());
        assertEquals("2", alice().get("classify").getAsString());
    }

    @Test
    public void auditIsSubmittedOnlyWithTheProtocolTicked() {
        // This account's profile still offers 提交审核, so the submission path can be tested.
        TestServer.login("wx_code_mine_audit");
        info = profile();
        assertEquals("提交审核", info.tv_postAudit.getText().toString());
        click(info, R.id.tv_postAudit);
        assertEquals("请先同意入驻协议~", toastText());
        click(info, R.id.tv_protocol);
        // peek waits for the web screen's intent without consuming it; get then reads it.
        idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals(BaseWebActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.cb_protocol.setChecked(true);
        click(info, R.id.tv_postAudit);
        idleUntil(() -> "审核中".equals(info.tv_postAudit.getText().toString()));
        // Once submitted, the button shows 审核中 and no longer accepts clicks.
        assertFalse(info.tv_postAudit.isClickable());
    }
}

/*
 * Shows a profile screen and edits it: each row opens an editor, a dialog, a recorder or a picker,
 * and changes go to the server through the presenter. The presenter reports back through the
 * success callbacks (qryMyInfoSuccess, postFileSuccess, the update and protocol callbacks). Every
 * resume reloads the profile and refills all rows from the response. Uploads take two steps:
 * postFile sends a file, then postFileSuccess reads the shared uploadType field to decide whether
 * the returned URL becomes the avatar, the intro voice or the reply voice. Both audio players
 * share one playingAudio flag, and the submit-for-review button is gated by the protocol checkbox.
 */
package com.welvozo.langguo.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.CommonDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.utils.ImageCompressor;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.common.media.ImageLoader;
import app.mine.presenter.MyInfoPresenter;
import app.common.audio.player.AudioPlayer;

import cn.net.bhb.base.base.BaseActivity;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.LogUtils;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.MyInfoResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.zyyoona7.picker.DatePickerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyInfoActivity extends BaseActivity<MyInfoActivity, MyInfoPresenter> {


    /**
     * Created in initView; its callback shows the picked label and sends the matching sex code.
     */
    public GenderDialog genderDialog;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.fl_playIntroAudio)
    public FrameLayout fl_playIntroAudio;
    @BindView(R.id.fl_playAutoAudio)
    public FrameLayout fl_playAutoAudio;
    @BindView(R.id.tv_audioIntroDuration)
    public TextView tv_audioIntroDuration;
    @BindView(R.id.tv_autoAudioDuration)
    public TextView tv_autoAudioDuration;
    @BindView(R.id.tv_postAudit)
    public TextView tv_postAudit;
    @BindView(R.id.cb_protocol)
    public CheckBox cb_protocol;
    @BindView(R.id.tv_protocol)
    public TextView tv_protocol;
    @BindView(R.id.tv_nickName)
    public TextView tvNickName;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_gender)
    public TextView tvGender;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_textIntro)
    public TextView tvTextIntro;
    @BindView(R.id.tv_audioIntro)
    public TextView tvAudioIntro;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.tv_teachDate)
    public TextView tvTeachDate;
    @BindView(R.id.tv_certifi)
    public TextView tvCertifi;
    @BindView(R.id.tv_eduExperience)
    public TextView tvEduExperience;
    @BindView(R.id.tv_workExperience)
    public TextView tvWorkExperience;
    @BindView(R.id.introAudioAnim_view)
    public View introAudioAnimView;
    @BindView(R.id.autoAudioAnim_view)
    public View autoAudioAnimView;
    /**
     * Remote voice URLs copied from the last profile load; the two play buttons pass them to
     * AudioPlayer.
     */
    public String autoAudioPath;
    public String introAudioPath;

    /**
     * Recorder duration divided by 1000, kept as a string until the upload returns, so that
     * postFileSuccess can send it with the URL.
     */
    public String introAudioLength;
    public String autoAudioLength;

    /**
     * Tells a finished upload which field to fill: HEAD for the avatar, AUDIO for the intro voice,
     * AUTO_AUDIO for the reply voice.
     */
    public enum UploadType {
        HEAD, AUDIO, AUTO_AUDIO
    }

    /**
     * One value serves all uploads: it is set just before each postFile call and read in
     * postFileSuccess, so a result is routed by whichever kind was started last.
     */
    public UploadType uploadType = UploadType.HEAD;

    /**
     * Stays null until the first qryMyInfoSuccess call.
     */
    public MyInfoResp.DataBean userInfo;
    public CommonDialog timeDialog;

    /**
     * Shared by both players: it is true from the moment playAudio's subscription runs until the
     * completion listener fires or a tap stops playback.
     */
    public boolean playingAudio = false;

    /**
     * Parses the picker's year-month-day string using the default locale and, as SimpleDateFormat
     * does by default, the default time zone.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Inflates the bottom date dialog once and wires its buttons; a confirmed date goes to the
     * server as whole epoch seconds.
     */
    public final void initDatePicker() {
        View timeInterval = LayoutInflater.from(this).inflate(R.layout.time_interval, null);
        DatePickerView datePickerView = timeInterval.findViewById(R.id.dpv);


        datePickerView.setTextSize(24, true);
        datePickerView.setLabelTextSize(16);
        datePickerView.setLineSpacing(18, true);
        // The wheels span 1950 to 2030 and start on 1 January 1990 when the dialog is built.
        datePickerView.setYearRange(1950, 2030);
        datePickerView.setSelectedYear(1990);
        datePickerView.setSelectedMonth(1);
        datePickerView.setSelectedDay(1);
        datePickerView.setVisibleItems(5);
        // After this, each wheel's LinearLayout params get width 0 and weight 1, which gives year,
        // month and day equal thirds of the row.
        datePickerView.setShowLabel(true);

        ((LinearLayout.LayoutParams) datePickerView.getYearWv().getLayoutParams()).width = 0;
        ((LinearLayout.LayoutParams) datePickerView.getYearWv().getLayoutParams()).weight = 1;

        ((LinearLayout.LayoutParams) datePickerView.getMonthWv().getLayoutParams()).width = 0;
        ((LinearLayout.LayoutParams) datePickerView.getMonthWv().getLayoutParams()).weight = 1;

        ((LinearLayout.LayoutParams) datePickerView.getDayWv().getLayoutParams()).width = 0;
        ((LinearLayout.LayoutParams) datePickerView.getDayWv().getLayoutParams()).weight = 1;


        // The listener does nothing; the chosen date is read from the wheels only when the sure
        // button is tapped.
        datePickerView.setOnDateSelectedListener(new DatePickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(DatePickerView view, int year, int month, int day, @Nullable Date date) {

            }
        });

        // Built once in initView and reused on every tap of cl_teachDate. Because it is not
        // cancelable, only the cancel and sure buttons close it.
        timeDialog = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom(true)
                .setCancelable(false)
                .setContentView(timeInterval)
                .create();

        // Lightly dims the screen behind the dialog.
        timeDialog.getWindow().setDimAmount(0.2f);


        timeDialog.setOnClickListener(R.id.cancelBtn, v -> timeDialog.dismiss());

        timeDialog.setOnClickListener(R.id.sureBtn, v -> {

            // The parts are joined without zero padding, so 1990, 1, 1 gives "1990-1-1";
            // SimpleDateFormat still parses the single-digit fields because the dashes separate
            // them.
            String date = datePickerView.getSelectedYear() + "-" + datePickerView.getSelectedMonth() + "-" + datePickerView.getSelectedDay();
            // Milliseconds at local midnight divided by 1000 give seconds, which are sent as a
            // string.
            long seconds = TimeUtils.string2Millis(date, dateFormat) / 1000;
            LogUtils.e(seconds + "");
            getPresenter().updateInfoTeachTime(String.valueOf(seconds));

            timeDialog.dismiss();
        });

    }


    @Override
    public String initView() {

        // Must run before any tap on cl_teachDate, since that handler only calls show() on
        // timeDialog.
        initDatePicker();

        genderDialog = new GenderDialog(this);
        // The dialog passes back the chosen label; any label other than the two matched below
        // leaves sex empty, and that empty string is still sent.
        genderDialog.setOnViewClickListener(text -> {
            // The row text changes at once, before the server replies.
            tvGender.setText(text);
            // server codes: 2 = male, 3 = female
            String sex="";
            switch (text){
                case "男":
                    sex="2";
                    break;
                case "女":
                    sex="3";
                    break;
            }
            getPresenter().updateInfoSex(sex);
        });
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored.
        if (data == null) return;
        switch (requestCode) {
            // Matches the request code passed to Boxing in the cl_head click.
            case 2048:

                // The picker runs in single-image mode, so only the first item is used.
                BaseMedia baseMedia = Boxing.getResult(data).get(0);
                if (baseMedia instanceof ImageMedia) {
                    ImageMedia imageMedia = (ImageMedia) baseMedia;
                    // compress reports whether a compressed copy was written; EXIF is removed only
                    // in that case, but getCompressPath is uploaded either way.
                    if (imageMedia.compress(new ImageCompressor(this))) {
                        imageMedia.removeExif();
                    }
                    // Set before postFile so that postFileSuccess treats the returned URL as the
                    // avatar.
                    uploadType = UploadType.HEAD;
                    getPresenter().postFile(imageMedia.getCompressPath());
                }
                break;
        }
    }


    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }


    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // The profile is reloaded on every resume, so edits made in the child screens appear on
        // return. qryMyInfoSuccess dismisses the tip dialog.
        super.onResume();
        tipDialog.show();
        getPresenter().qryMyInfo();
    }

    /**
     * One handler serves every row; the cases that open child screens rely on onResume to show
     * their saved edits.
     */
    @OnClick({R.id.cl_nickName, R.id.cl_head, R.id.cl_name, R.id.cl_gender, R.id.cl_phone, R.id.cl_textIntro, R.id.cl_audioIntro, R.id.fl_playIntroAudio, R.id.cl_country, R.id.cl_teachDate, R.id.cl_certifi, R.id.cl_eduExperience, R.id.cl_workExperience, R.id.tagsLayout, R.id.tv_postAudit, R.id.tv_protocol, R.id.autoAudioLayout, R.id.fl_playAutoAudio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_head:
                // Request code 2048 routes the picker's result back to onActivityResult.
                Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_action_camera).needGif()).withIntent(this, BoxingActivity.class).start(this, 2048);
                break;
            case R.id.cl_nickName:
                // The editor receives a title, the row's current text and an InfoType that selects
                // which field it edits.
                startActivity(new Intent(this, FixInfoActivity.class).putExtra("title", "修改昵称").putExtra("data", tvNickName.getText().toString()).putExtra("type_extra", FixInfoActivity.InfoType.NICK_NAME));
                break;
            case R.id.cl_name:
                startActivity(new Intent(this, FixInfoActivity.class).putExtra("title", "修改姓名").putExtra("data", tvName.getText().toString()).putExtra("type_extra", FixInfoActivity.InfoType.NAME));
                break;
            case R.id.cl_phone:
                startActivity(new Intent(this, FixInfoActivity.class).putExtra("title", "修改手机号").putExtra("data", tvPhone.getText().toString()).putExtra("type_extra", FixInfoActivity.InfoType.PHONE));
                break;
            case R.id.cl_gender:
                genderDialog.show();
                break;
            case R.id.cl_teachDate:
                // Shows the single dialog built in initDatePicker, so the wheels keep the last
                // selection between openings.
                timeDialog.show();
                break;
            case R.id.cl_textIntro:
                startActivity(new Intent(this, TextIntroActivity.class).putExtra("data", tvTextIntro.getText().toString()));
                break;
            case R.id.cl_audioIntro:
                // A new recorder is made on each tap; its callback stores the length, marks the
                // upload as AUDIO and posts the file, so postFileSuccess saves it as the intro
                // voice.
                RecordDialog recordDialog = new RecordDialog(this);
                recordDialog.setOnCompleteListener((filePath, duration) -> {
                    introAudioLength = String.valueOf(duration / 1000);
                    uploadType = UploadType.AUDIO;
                    getPresenter().postFile(filePath);
                });
                recordDialog.show();
                break;
            case R.id.autoAudioLayout:
                RecordDialog autoRecordDialog = new RecordDialog(this);
                // Same flow as the intro recorder, but marked AUTO_AUDIO, so the URL is saved
                // through updateAutoVoice with autoAudioLength.
                autoRecordDialog.setOnCompleteListener((filePath, duration) -> {
                    autoAudioLength = String.valueOf(duration / 1000);
                    uploadType = UploadType.AUTO_AUDIO;
                    getPresenter().postFile(filePath);
                });
                autoRecordDialog.show();
                break;

            case R.id.fl_playIntroAudio:
                // Because the flag is shared, a tap on either player while anything is playing
                // stops playback and resets both icons instead of starting this clip.
                if (playingAudio) {
                    playingAudio = false;
                    AudioPlayer.reset();
                    introAudioAnimView.setBackgroundResource(R.drawable.ic_play_3);
                    autoAudioAnimView.setBackgroundResource(R.drawable.ic_play_3);
                } else {
                    // The icon switches to the animated drawable before playback starts; the
                    // completion listener in playAudio sets it back to the static icon.
                    introAudioAnimView.setBackgroundResource(R.drawable.audio_play_anim);
                    ((AnimationDrawable) introAudioAnimView.getBackground()).start();
                    playAudio(introAudioPath, introAudioAnimView);
                }
                break;
            case R.id.fl_playAutoAudio:
                if (playingAudio) {
                    playingAudio = false;
                    AudioPlayer.reset();
                    introAudioAnimView.setBackgroundResource(R.drawable.ic_play_3);
                    autoAudioAnimView.setBackgroundResource(R.drawable.ic_play_3);
                } else {

                    // Mirrors the intro player, using the reply voice URL and its own animation
                    // view.
                    autoAudioAnimView.setBackgroundResource(R.drawable.audio_play_anim);
                    ((AnimationDrawable) autoAudioAnimView.getBackground()).start();
                    playAudio(autoAudioPath, autoAudioAnimView);
                }
                break;
            case R.id.cl_country:
                // userInfo is assigned only in qryMyInfoSuccess, so this path depends on a completed
                // profile load.
                startActivity(new Intent(this, MyCountryActivity.class).putExtra("COUNTRY", userInfo.getCountry())
                        .putExtra("COUNTRY_IMG", userInfo.getCountry_img()));
                break;
            case R.id.cl_certifi:
                startActivity(new Intent(this, TeachCertifiActivity.class));
                break;
            case R.id.cl_eduExperience:
                startActivity(new Intent(this, EduExperActivity.class));
                break;
            case R.id.cl_workExperience:
                startActivity(new Intent(this, WorkExperActivity.class));
                break;
            case R.id.tagsLayout:
                startActivity(new Intent(this, TagsActivity.class));
                break;
            case R.id.tv_postAudit:
                // Submission needs the protocol box ticked; otherwise a toast asks the user to
                // agree and nothing is sent.
                if (!cb_protocol.isChecked()) {
                    ToastUtils.showShort("请先同意入驻协议~");
                    return;
                }
                getPresenter().postAudit();
                break;
            case R.id.tv_protocol:
                // The tip dialog stays up until qryProtocolSuccess dismisses it and opens the web
                // page.
                tipDialog.show();
                getPresenter().qryProtocol("7");
                break;
        }
    }

    /**
     * Reloads the profile so the button picks up the new audit status.
     */
    public void postAuditSuccess() {
        getPresenter().qryMyInfo();
    }

    /**
     * Routes the uploaded file's URL by uploadType; the two voice cases also send the length
     * stored when recording finished.
     */
    public void postFileSuccess(String url) {
        switch (uploadType) {
            case HEAD:
                getPresenter().updateInfoHead(url);
                break;
            case AUDIO:
                getPresenter().updateInfoVoice(url, introAudioLength);
                break;
            case AUTO_AUDIO:
                getPresenter().updateAutoVoice(url, autoAudioLength);
                break;
        }
    }

    /**
     * Fills every row from the response; it runs after each resume and after each reload.
     */
    public void qryMyInfoSuccess(MyInfoResp.DataBean userInfoResp) {
        tipDialog.dismiss();
        this.userInfo = userInfoResp;
        ImageLoader.loadImage(this, userInfoResp.getHead_img(), iv_head);
        tvNickName.setText(userInfoResp.getNickname());
        tvName.setText(userInfoResp.getRealname());
        // Codes other than 2 and 3 leave the gender text as it was.
        if (userInfoResp.getSex().equals("2")){
            tvGender.setText("男");
        }else if (userInfoResp.getSex().equals("3")){
            tvGender.setText("女");
        }

        tvPhone.setText(userInfoResp.getPhone());
        tvTextIntro.setText(userInfoResp.getSign());
        // With a voice URL, the player and its length show and the placeholder text is hidden;
        // without one, the reverse happens.
        if (!TextUtils.isEmpty(userInfoResp.getVoice())) {
            introAudioPath = userInfoResp.getVoice();
            fl_playIntroAudio.setVisibility(View.VISIBLE);
            tvAudioIntro.setVisibility(View.GONE);
            // The length is followed by a double quote mark, so "12" shows as 12".
            tv_audioIntroDuration.setText(userInfoResp.getVoice_length() + "\"");
        } else {
            fl_playIntroAudio.setVisibility(View.GONE);
            tvAudioIntro.setVisibility(View.VISIBLE);
        }
        // This is the only place the reply-voice player is made visible; with no reply voice, its
        // visibility is left as it was before.
        if (!TextUtils.isEmpty(userInfoResp.getReply_voice())) {
            autoAudioPath = userInfoResp.getReply_voice();
            fl_playAutoAudio.setVisibility(View.VISIBLE);
            tv_autoAudioDuration.setText(userInfoResp.getReply_voice_length() + "\"");
        }
        tvCountry.setText(userInfoResp.getCountry());
        tvTeachDate.setText(userInfoResp.getTeach_time());
        // A flag of "1" shows the filled-in label; any other value blanks the row.
        tvCertifi.setText(userInfoResp.getCertificate().equals("1") ? "已填写" : "");
        tvEduExperience.setText(userInfoResp.getEducation().equals("1") ? "已填写" : "");
        tvWorkExperience.setText(userInfoResp.getWork().equals("1") ? "已填写" : "");
        // audit status: 1 not submitted, 2 in review, 3 rejected (may resubmit), 4 approved, 5 not approved
        switch (userInfoResp.getAudit_status()) {
            // Statuses 1 and 3 leave the button tappable; 2, 4 and 5 make it not clickable; a code
            // not listed leaves the previous text and state.
            case "1":
                tv_postAudit.setText("提交审核");
                tv_postAudit.setClickable(true);
                break;
            case "2":
                tv_postAudit.setText("审核中");
                tv_postAudit.setClickable(false);
                break;
            case "3":
                tv_postAudit.setText("审核失败，重新提交");
                tv_postAudit.setClickable(true);
                break;
            case "4":
                tv_postAudit.setText("审核通过");
                tv_postAudit.setClickable(false);
                break;
            case "5":
                tv_postAudit.setText("审核未通过");
                tv_postAudit.setClickable(false);
                break;
        }
    }

    /**
     * Opens the protocol in the shared web screen with its title and rich-text body.
     */
    public void qryProtocolSuccess(ProtocolResp.DataBean dataBean) {
        tipDialog.dismiss();
        startActivity(new Intent(this, BaseWebActivity.class).putExtra("EXTRA_TITLE", dataBean.getTitle()).putExtra("EXTRA_RICH_TEXT", dataBean.getContent()));
    }

    /**
     * Confirms an edit without reloading; updateInfoSuccessAndRefresh below also reloads the
     * profile so the rows show the server's values.
     */
    public void updateInfoSuccess() {
        ToastUtils.showShort("修改成功");
    }

    public void updateInfoSuccessAndRefresh() {
        ToastUtils.showShort("修改成功");
        getPresenter().qryMyInfo();
    }

    @NonNull
    @Override
    public MyInfoPresenter createPresenter() {
        return new MyInfoPresenter();
    }


    /**
     * Starts playback from a subscription on the io scheduler; the emitted item goes to a no-op
     * consumer on the main thread, so the Observable only moves the start of playback off the main
     * thread.
     */
    @SuppressLint("CheckResult")
    public final void playAudio(String audioPath, View view) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Set before playSound so that a tap arriving during playback takes the stop
                // branch.
                playingAudio = true;
                // When playback completes, the given view returns to the static icon and the flag
                // clears.
                AudioPlayer.playSound(audioPath, mediaPlayer -> {
                    view.setBackgroundResource(R.drawable.ic_play_3);
                    playingAudio = false;
                });
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });
    }

}

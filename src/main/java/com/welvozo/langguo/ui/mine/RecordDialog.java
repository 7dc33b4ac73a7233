/*
 * Full-screen, non-cancellable bottom sheet that records one audio clip through the shared
 * AudioRecorder singleton, times it with a Chronometer and lets the user play, discard or submit
 * it. The record button's text acts as the state: "开始录制" starts recording, "停止录制" stops it and
 * "点击播放" plays the saved file. The delete and confirm handlers read that same text to decide what
 * to do. The recorder's result listener sets filePath, stopping sets duration, and confirm hands
 * both to the OnCompleteListener before dismissing.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.CommonDialog;

import app.common.audio.player.AudioPlayer;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.recorder.audio.lib.AudioRecorder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welvozo.langguo.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class RecordDialog extends BottomSheetDialog {

    /**
     * Absolute path reported by the recorder's result listener; null until that listener fires,
     * and then used by delete, playback and the completion callback.
     */
    public String filePath;
    /**
     * Milliseconds between start and stop, measured from the chronometer base; stays 0 until a
     * take is stopped.
     */
    public long duration;

    public OnCompleteListener completeListener;

    public Chronometer timer;
    public TextView deleteView;
    public TextView confirmView;
    public QMUIRoundButton recordButton;

    public RecordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Finds the views and wires the listeners, then points the recorder singleton at a cache
     * folder and registers its result listener, so both are set again each time the dialog is
     * created. Cancel and outside touch are disabled, so the dialog closes only through delete or
     * confirm.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        timer = findViewById(R.id.time);
        deleteView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_complete);
        recordButton = findViewById(R.id.btn_record);

        timer.setOnChronometerTickListener(tickListener);
        deleteView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
        recordButton.setOnClickListener(clickListener);

        // 设置录音根路径
        String dir = getContext().getExternalCacheDir() + "/recorder_audios/";
        // The recorder's directory changes only if the folder exists or could be created;
        // otherwise it keeps its previous directory.
        if (FileUtils.createOrExistsDir(dir)) {
            AudioRecorder.getInstance().changeRecordDir(dir);
        }
        // 设置录音文件结果回调
        AudioRecorder.getInstance().setRecordResultListener(recordFile -> {
            filePath = recordFile.getAbsolutePath();
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void setOnCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface OnCompleteListener {
        /**
         * @param path     路径
         * @param duration 录制时长
         */
        void onComplete(String path, long duration);
    }

    /**
     * Caps a take at one minute: on the first tick past 60000 ms it does what a manual stop does,
     * switching the button to playback, stopping recorder and timer and storing the duration.
     */
    public Chronometer.OnChronometerTickListener tickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // Elapsed milliseconds since the base set when recording started.
            long time = SystemClock.elapsedRealtime() - timer.getBase();
            if (time > 1000 * 60) {
                recordButton.setText("点击播放");
                AudioRecorder.getInstance().stop();
                timer.stop();
                duration = SystemClock.elapsedRealtime() - timer.getBase();
            }
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == deleteView) {
                // Clips under one second are discarded without asking. Longer ones need
                // confirmation in a second dialog. A recording still running counts up to now.
                long length = recordButton.getText().toString().equals("停止录制") ? SystemClock.elapsedRealtime() - timer.getBase() : duration;
                // For example, a take stopped at 800 ms is deleted and the dialog closes at once,
                // while one stopped at 5000 ms opens the confirmation dialog.
                if (length < 1000) {
                    // Stopping first ends a recording that is still running before its file is
                    // deleted.
                    AudioRecorder.getInstance().stop();
                    FileUtils.delete(filePath);
                    dismiss();
                } else {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_record_delete, null);
                    CommonDialog commonDialog = new CommonDialog.Builder(getContext())
                            .fullWidth().setContentView(view).show();
                    // Only OK stops, deletes and closes both dialogs; cancel closes just the
                    // confirmation and leaves the take untouched.
                    view.findViewById(R.id.btn_ok).setOnClickListener(v1 -> {
                        AudioRecorder.getInstance().stop();
                        FileUtils.delete(filePath);
                        commonDialog.dismiss();
                        dismiss();
                    });
                    view.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> commonDialog.dismiss());
                }
            } else if (v == confirmView) {
                // Confirm is refused while recording, so the reported duration belongs to a
                // stopped take; if nothing was recorded it is still 0.
                if (recordButton.getText().toString().equals("停止录制")) {
                    ToastUtils.showShort("请先停止录制");
                    return;
                }
                if (completeListener != null) {
                    completeListener.onComplete(filePath, duration);
                }
                dismiss();
            } else if (v == recordButton) {
                String text = recordButton.getText().toString();
                if (text.equals("开始录制")) {
                    recordButton.setText("停止录制");
                    AudioRecorder.getInstance().start();
                    // The base is reset after start, so the tick listener and the stop branch
                    // measure from this moment; stopping 12 s later stores a duration of 12000.
                    timer.setBase(SystemClock.elapsedRealtime());
                    timer.start();
                } else if (text.equals("停止录制")) {
                    recordButton.setText("点击播放");
                    AudioRecorder.getInstance().stop();
                    timer.stop();
                    duration = SystemClock.elapsedRealtime() - timer.getBase();
                } else if (text.equals("点击播放")) {
                    // The label stays on playback, so the clip can be played any number of times;
                    // the completion callback does nothing.
                    AudioPlayer.playSound(filePath, mediaPlayer -> {

                    });
                }
            }
        }
    };
}

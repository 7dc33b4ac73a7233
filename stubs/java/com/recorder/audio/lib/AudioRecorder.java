// Stand-in for the audio recorder library (not served here): records the microphone with MediaRecorder to a new AAC .m4a file in the record dir.
package com.recorder.audio.lib;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class AudioRecorder {
    public interface RecordResultListener {
        void onResult(File file);
    }

    private static final AudioRecorder INSTANCE = new AudioRecorder();
    private String dir = System.getProperty("java.io.tmpdir");
    private RecordResultListener listener;
    private MediaRecorder recorder;
    private File file;

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public void changeRecordDir(String dir) {
        this.dir = dir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (recorder != null) return;
        file = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder r = new MediaRecorder();
        r.setAudioSource(MediaRecorder.AudioSource.MIC);
        r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        r.setOutputFile(file.getAbsolutePath());
        try {
            r.prepare();
        } catch (IOException e) {
            r.release();
            throw new UncheckedIOException(e);
        }
        r.start();
        recorder = r;
    }

    /** Finishes the recording and hands the file to the listener; does nothing when not recording. */
    public void stop() {
        if (recorder == null) return;
        MediaRecorder r = recorder;
        recorder = null;
        boolean ok = true;
        try {
            r.stop();
        } catch (RuntimeException e) {
            ok = false; // stopped before any audio was taken: the file is unusable
            file.delete();
        }
        r.release();
        if (ok && listener != null) listener.onResult(file);
    }
}

/*
 * Describes a picked file by path and by a Type chosen from its extension, with drawable icons for
 * audio and other files that fall back to built-in defaults when unset.
 */
package com.welvozo.langguo.bean.other;

import androidx.annotation.DrawableRes;
import com.welvozo.langguo.R;

public class PickFileBean {

    public String path;
    public Type type;
    //可以改音频图片和其他样式
    public int musicRes;
    public int otherRes;

    public String getFilePath() {
        return path;
    }

    public int getMusicRes() {
        // Zero means no icon was set, so the default is stored and returned; later calls return
        // that same id.
        if (musicRes==0) {
            musicRes = R.drawable.ic_file_music;
        }
        return musicRes;
    }

    public int getOtherRes() {
        if (otherRes==0) {
            otherRes = R.drawable.ic_file_other;
        }
        return otherRes;
    }

    public void setFilePath(String filePath) {
        this.path = filePath;
    }

    public void setMusicRes(@DrawableRes int musicRes) {
        // Setting an icon also forces the type, so an entry built from a .jpg path becomes MUSIC
        // after this call.
        this.musicRes = musicRes;
        type = Type.MUSIC;
    }

    public void setOtherRes(@DrawableRes int otherRes) {
        this.otherRes = otherRes;
        type = Type.OTHER;
    }

    public PickFileBean(String filePath) {
        path = filePath;
        // Matching is case-sensitive on the raw suffix, so "a.JPG" falls through to OTHER; mp4
        // counts as FILE_PATH alongside the images, and a null path throws here.
        if (filePath.endsWith("jpg")||filePath.endsWith("jpeg")||filePath.endsWith("png")||filePath.endsWith("mp4")) {
            type = Type.FILE_PATH;
        }else if (filePath.endsWith("mp3")||filePath.endsWith("wav")||filePath.endsWith("aac")) {
            type = Type.MUSIC;
        }else {
            type = Type.OTHER;
        }
    }


    public enum Type {
        FILE_PATH, MUSIC, OTHER

    }
}

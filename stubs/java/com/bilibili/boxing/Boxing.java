// Stand-in for the Boxing image picker's entry point (library not served here): builds the picker intent and reads its result.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class Boxing {
    public static final String EXTRA_CONFIG = "boxing.config";
    public static final String EXTRA_RESULT = "boxing.result";
    private BoxingConfig config;
    private Intent intent;

    protected Boxing() {
    }

    public static Boxing of(BoxingConfig config) {
        Boxing b = new Boxing();
        b.config = config;
        return b;
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        intent = new Intent(context, cls).putExtra(EXTRA_CONFIG, config);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<BaseMedia> getResult(Intent data) {
        // A null intent or a missing extra gives an empty list here, never null. The list is read
        // as a Serializable extra, while Boxing returns null and passes Parcelable media.
        ArrayList<BaseMedia> list = data == null ? null : (ArrayList<BaseMedia>) data.getSerializableExtra(EXTRA_RESULT);
        return list != null ? list : new ArrayList<>();
    }
}

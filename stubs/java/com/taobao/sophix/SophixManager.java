// Stand-in for the Sophix hot-patch manager: no patch service here, so each query reports that there is no new patch.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    /** The status a query reports when the service has no newer patch (a code the app ignores). */
    private static final int CODE_NO_NEW_PATCH = 6;
    /** The app's patch status callback, as setPatchLoadStatusStub gave it. */
    public PatchLoadStatusListener patchLoadStatusListener;
    /** As setEnableDebug gave it: debug mode loads patches without checking their signature. */
    public boolean enableDebug;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        return this;
    }

    public SophixManager setAppVersion(String version) {
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enable) {
        enableDebug = enable;
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        patchLoadStatusListener = listener;
        return this;
    }

    public void initialize() {
    }

    public void setTags(List<String> tags) {
    }

    public void queryAndLoadNewPatch() {
        // Reports at once, on the calling thread, unlike Sophix, which asks its server and reports
        // later.
        patchLoadStatusListener.onLoad(0, CODE_NO_NEW_PATCH, "no new patch", 0);
    }
}

/*
 * Checks the patch listener that the application handed to SophixManager at startup: debug is off
 * and no toast has shown before any load event. A load event with code 1 then shows the success
 * toast, and one with code 12 shows the failure toast with the info text appended.
 */
package com.welvozo.langguo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(ScreenTestRunner.class)
public class PatchTest {

    @Test
    public void startsQueryIsIgnoredAndOnlyLoadedOrFailedPatchesToast() {
        // The application (SophixStubApplication) has started: it gave its listener and queried.
        PatchLoadStatusListener listener = SophixManager.getInstance().patchLoadStatusListener;
        assertEquals(SophixStubApplication.class, listener.getClass().getEnclosingClass());
        assertFalse(SophixManager.getInstance().enableDebug);
        assertNull(Screens.toastText());
        listener.onLoad(0, 1, "", 2);
        assertEquals("补丁加载成功，请重新启动App", Screens.toastText());
        listener.onLoad(0, 12, "relaunch", 2);
        assertEquals("补丁加载失败：relaunch", Screens.toastText());
    }
}

// Stand-in for versionchecklib v2's force-update callback (library not served here): called when a forced update is cancelled.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

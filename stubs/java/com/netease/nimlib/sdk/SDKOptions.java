// Stand-in for the NetEase IM SDK's start options: only the storage folder is kept.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String sdkStorageRootPath;
}

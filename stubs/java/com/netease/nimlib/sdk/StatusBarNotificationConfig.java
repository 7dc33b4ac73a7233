// Stand-in for the NetEase IM SDK's status-bar notification settings: the app only stores and hands it on.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}

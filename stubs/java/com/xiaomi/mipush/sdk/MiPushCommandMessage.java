// Stand-in for the Xiaomi push command result.
package com.xiaomi.mipush.sdk;

/**
 * Only the command here; Xiaomi's class also carries the result code, reason and arguments.
 */
public class MiPushCommandMessage {
    public String command;

    public String getCommand() {
        return command;
    }
}

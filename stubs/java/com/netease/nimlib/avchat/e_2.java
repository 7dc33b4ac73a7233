// Stand-in for the NetEase IM SDK's internal call-record store (obfuscated name kept for app/fragment/c_2, d_2): records by chat id.
package com.netease.nimlib.avchat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    static final Map<String, i> records = new ConcurrentHashMap<>();

    /** Stores the record under its chat id, in place of the one stored before. */
    public static void a(i record, boolean read) {
        records.put(String.valueOf(record.b()), record);
    }

    public static void a(i record) {
    }

    public static void b(i record) {
    }
}

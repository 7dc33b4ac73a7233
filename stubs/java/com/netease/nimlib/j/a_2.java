// Stand-in for the NetEase IM SDK's internal observer bus (obfuscated name kept for app/fragment/d_2): events go to the observers registered under their name.
package com.netease.nimlib.j;

import com.netease.nimlib.sdk.Observer;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    private static final Map<String, List<Observer<Object>>> observers = new ConcurrentHashMap<>();

    public static void a(String event, Object data) {
        for (Observer<Object> observer : observers.getOrDefault(event, Collections.emptyList())) {
            observer.onEvent(data);
        }
    }

    /** Registers the observer under the event's name, or with register false removes it. */
    @SuppressWarnings("unchecked")
    public static void a(String event, Observer<?> observer, boolean register) {
        List<Observer<Object>> list = observers.computeIfAbsent(event, name -> new CopyOnWriteArrayList<>());
        if (register) {
            list.add((Observer<Object>) observer);
        } else {
            list.remove(observer);
        }
    }
}

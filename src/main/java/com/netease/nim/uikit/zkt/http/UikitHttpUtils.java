/*
 * Subscribes to a Single and hands the outcome to an OnResultListener on the Android main thread.
 * A success value goes through doNext to onSuccess. An error message is logged when it is not
 * empty, and the error is then passed to onError.
 */
package com.netease.nim.uikit.zkt.http;

import android.text.TextUtils;

import app.fragment.Logger;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public abstract class UikitHttpUtils {
    public static <T> void request(Single<T> single, final OnResultListener<T> listener) {
        Consumer<T> consumer = new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                doNext(t, listener);
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Null or empty messages are not logged, but onError is still called, possibly
                // with a null message.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Logger.error(e.getMessage());
                }
                listener.onError(e, e.getMessage());
            }
        };

        // observeOn makes both callbacks run on the main thread. The subscription is not returned,
        // so a caller cannot dispose of it.
        single.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<T>(consumer, onError));
    }

    public static <T> void doNext(T t, OnResultListener<T> listener) {
        listener.onSuccess(t);
    }

    public interface OnResultListener<T> {
        void onSuccess(T result);

        void onError(Throwable e, String message);
    }
}

/*
 * observeOn moves only the result to the main thread; where the call itself runs is left to the
 * Single. The Disposable isn't kept, so a call can't be cancelled here and its callbacks may
 * arrive after the screen closes, which is why the presenters check getView().
 */
package app.common.media;

import com.welvozo.langguo.bean.resp.BaseResp;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Runs a server call and answers on the main thread: a reply whose code is not success goes to
 * onError with the server's message, as does a failed call.
 */
public class RequestHelper {

    public abstract static class RequestCallback<T> {
        public abstract void onSuccess(T t);

        /**
         * Empty by default, so unless a caller overrides it, failures are dropped.
         */
        public void onError(Throwable e, String errorMsg) {
        }
    }

    public static <T> void request(Single<T> single, RequestCallback<T> callback) {
        single.observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            if (t instanceof BaseResp && !((BaseResp) t).isSuccess()) {
                String msg = ((BaseResp) t).getMsg();
                callback.onError(new Exception(msg), msg);
            } else {
                callback.onSuccess(t);
            }
        }, e -> callback.onError(e, e.getMessage()));
    }
}

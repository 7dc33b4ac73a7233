package common.mvp.base.presenter;

/**
 * The mine screens' name for the one presenter base.
 */
public class BasePresenter<V> extends mvp.base.BasePresenter<V> {
}

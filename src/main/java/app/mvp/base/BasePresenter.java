package app.mvp.base;

/**
 * The course screens' name for the one presenter base.
 */
public class BasePresenter<V> extends mvp.base.BasePresenter<V> {
}

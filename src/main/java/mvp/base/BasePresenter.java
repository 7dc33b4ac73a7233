/*
 * attachView overwrites any earlier view without detaching it and nothing checks the type, so one
 * presenter serves one view at a time.
 */
package mvp.base;

/**
 * A screen's presenter: the screen attaches itself after creating it and detaches when it is
 * destroyed, so getView() is null once the screen is gone.
 */
public class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}

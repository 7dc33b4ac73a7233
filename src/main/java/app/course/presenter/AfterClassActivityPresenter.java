/*
 * Presenter bound to AfterClassActivity; it adds no methods to BasePresenter.
 */
package app.course.presenter;

import com.welvozo.langguo.ui.home.AfterClassActivity;

import mvp.base.BasePresenter;

public class AfterClassActivityPresenter extends BasePresenter<AfterClassActivity> {
}

/*
 * Presenter bound to FocusAndFansActivity, with no methods beyond BasePresenter.
 */
package app.course.presenter;

import com.welvozo.langguo.ui.home.FocusAndFansActivity;

import mvp.base.BasePresenter;

public class FocusAndFansActivityPresenter extends BasePresenter<FocusAndFansActivity> {
}

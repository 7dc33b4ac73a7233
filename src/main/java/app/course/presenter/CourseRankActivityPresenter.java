/*
 * Presenter bound to CourseRankActivity; it adds nothing to BasePresenter.
 */
package app.course.presenter;

import com.welvozo.langguo.ui.home.CourseRankActivity;

import mvp.base.BasePresenter;

public class CourseRankActivityPresenter extends BasePresenter<CourseRankActivity> {
}

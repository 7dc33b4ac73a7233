/*
 * Binds BasePresenter to TeacherRankActivity and adds no requests or state.
 */
package app.course.presenter;

import mvp.base.BasePresenter;
import com.welvozo.langguo.ui.home.TeacherRankActivity;

public class TeacherRankActivityPresenter extends BasePresenter<TeacherRankActivity> {

}

/*
 * Empty presenter for the invited-users screen; it adds no requests.
 */
package app.mine.presenter;

import com.welvozo.langguo.ui.mine.MyInvitedActivity;
import mvp.base.BasePresenter;

public class MyInvitedActivityPresenter extends BasePresenter<MyInvitedActivity> {

}

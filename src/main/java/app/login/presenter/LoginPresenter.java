/*
 * Presenter bound to LoginActivity; it adds no methods to BasePresenter.
 */
package app.login.presenter;

import com.welvozo.langguo.LoginActivity;
import mvp.base.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginActivity> {
}

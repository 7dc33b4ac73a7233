package app.mine.presenter;

import com.welvozo.langguo.ui.mine.WithdrawSuccessAvtivity;
import mvp.base.BasePresenter;

/**
 * Binds WithdrawSuccessAvtivity and makes no requests of its own.
 */
public class WithdrawSuccessPresenter extends BasePresenter<WithdrawSuccessAvtivity> {

}

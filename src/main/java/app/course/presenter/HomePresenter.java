/*
 * Loads home screen data and switches the user's online status on or off for HomeFragment. Each
 * method shows the fragment's tipDialog before its request and dismisses it on failure. Success
 * hands control to the fragment's matching success method.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.HomeInfoResp;
import com.welvozo.langguo.ui.home.HomeFragment;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class HomePresenter extends BasePresenter<HomeFragment> {
	/**
	 * getView() must be non-null when this is called, because tipDialog.show() runs before any
	 * null check. The callbacks check again, since the fragment may detach while the request is in
	 * flight.
	 */
	public void qryHomeInfo() {
		getView().tipDialog.show();
		RequestHelper.request(RetrofitManager.getService().qryHomeInfo(UserSession.getUserId(),
				UserSession.getUserToken()), new RequestHelper.RequestCallback<HomeInfoResp>() {
			@Override
			public void onSuccess(HomeInfoResp resp) {
				if (getView() != null) {
					getView().qryHomeInfoSuccess(resp.getData());
				}
			}

			@Override
			public void onError(Throwable e, String errMsg) {
				if (getView() != null) {
					getView().tipDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Follows the same show, request and dismiss-on-error order as qryHomeInfo. The reply is a
	 * plain BaseResp, and no data from it is passed on.
	 */
	public void startOnline() {
		getView().tipDialog.show();
		RequestHelper.request(RetrofitManager.getService().startOnline(UserSession.getUserId(),
				UserSession.getUserToken()), new RequestHelper.RequestCallback<BaseResp>() {
			@Override
			public void onSuccess(BaseResp resp) {
				if (getView() != null) {
					getView().startOnlineSuccess();
				}
			}

			@Override
			public void onError(Throwable e, String errMsg) {
				if (getView() != null) {
					getView().tipDialog.dismiss();
				}
			}
		});
	}

	/**
	 * The counterpart of startOnline, with the same precondition on getView(). Success calls
	 * cancelOnlineSuccess.
	 */
	public void cancelOnline() {
		getView().tipDialog.show();
		RequestHelper.request(RetrofitManager.getService().cancelOnline(UserSession.getUserId(),
				UserSession.getUserToken()), new RequestHelper.RequestCallback<BaseResp>() {
			@Override
			public void onSuccess(BaseResp resp) {
				if (getView() != null) {
					getView().cancelOnlineSuccess();
				}
			}

			@Override
			public void onError(Throwable e, String errMsg) {
				if (getView() != null) {
					getView().tipDialog.dismiss();
				}
			}
		});
	}
}

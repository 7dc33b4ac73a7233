/*
 * Fetches FAQ lists and FAQ details from two sets of endpoints, course FAQ and general FAQ, for
 * FAQActivity. Both list calls report through qryCourseFAQSuccess, and both detail calls report
 * through qryCourseFAQDetailSuccess. The activity therefore handles either source with the same
 * two methods. Detail requests carry a type string that is not sent but is returned with the
 * result. Failed detail requests dismiss tipDialog, and failed list requests do nothing.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.FaqDetailResp;
import com.welvozo.langguo.bean.resp.FaqResp;
import com.welvozo.langguo.ui.home.FAQActivity;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class FaqPresenter extends BasePresenter<FAQActivity> {

    /**
     * Requests the course FAQ list with the session's user id and token.
     */
    public void qryCourseFAQ() {
        RequestHelper.request(RetrofitManager.getService().qryCourseFAQ(UserSession.getUserId(),
                UserSession.getUserToken()), new RequestHelper.RequestCallback<FaqResp>() {
            @Override
            public void onSuccess(FaqResp faqResp) {
                if (getView() != null) {
                    getView().qryCourseFAQSuccess(faqResp.getData());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }

    /**
     * courseFaqType is final because the anonymous callback captures it. It comes back unchanged
     * with the detail fetched by courseFaqId.
     */
    public void qryCourseFAQDetail(final String courseFaqType, String courseFaqId) {
        RequestHelper.request(RetrofitManager.getService().qryCourseFAQDetail(UserSession.getUserId(),
                UserSession.getUserToken(), courseFaqId), new RequestHelper.RequestCallback<FaqDetailResp>() {
            @Override
            public void onSuccess(FaqDetailResp faqDetailResp) {
                if (getView() != null) {
                    getView().qryCourseFAQDetailSuccess(courseFaqType, faqDetailResp.getData());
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
     * Requests the general FAQ list. The response type and view callback match qryCourseFAQ; only
     * the endpoint differs.
     */
    public void qryFAQ() {
        RequestHelper.request(RetrofitManager.getService().qryFAQ(UserSession.getUserId(),
                UserSession.getUserToken()), new RequestHelper.RequestCallback<FaqResp>() {
            @Override
            public void onSuccess(FaqResp faqResp) {
                if (getView() != null) {
                    getView().qryCourseFAQSuccess(faqResp.getData());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }

    /**
     * Mirrors qryCourseFAQDetail but asks the qryFAQDetail endpoint. The type is still echoed
     * through qryCourseFAQDetailSuccess.
     */
    public void qryFAQDetail(final String courseFaqType, String courseFaqId) {
        RequestHelper.request(RetrofitManager.getService().qryFAQDetail(UserSession.getUserId(),
                UserSession.getUserToken(), courseFaqId), new RequestHelper.RequestCallback<FaqDetailResp>() {
            @Override
            public void onSuccess(FaqDetailResp faqDetailResp) {
                if (getView() != null) {
                    getView().qryCourseFAQDetailSuccess(courseFaqType, faqDetailResp.getData());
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

/*
 * Sends the signed-in user's id and token from UserSession with each call and passes results to
 * the view through RequestHelper, so they arrive on the main thread. The view is checked for null
 * first because a reply can come after the screen has detached.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.TagsResp;
import com.welvozo.langguo.ui.mine.TagsActivity;
import mvp.base.BasePresenter;

/**
 * Presenter for TagsActivity. It loads the classifies and tags and saves the chosen ones.
 */
public class TagsPresenter extends BasePresenter<TagsActivity> {

    public void qryTags() {
        request(RetrofitManager.getService().qryTags(getUserId(), getUserToken()), new RequestCallback<TagsResp>() {
            @Override
            public void onSuccess(TagsResp resp) {
                if (getView() != null) {
                    getView().qryTagsSuccess(resp.getData());
                }
            }
            // Left empty, so a failed query or a non-success reply leaves the view uncalled.
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    public void updateInfoTags(String classify, String tag) {
        // classify and tag are sent as given; the view hears only that the save succeeded, not
        // what was saved.
        request(RetrofitManager.getService().updateInfoTags(getUserId(), getUserToken(), classify, tag), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoTagsSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}

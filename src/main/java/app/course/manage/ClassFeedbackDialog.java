/*
 * Popup with a single delete action for one class feedback entry. Tapping it sends the delete
 * request with the current user's id and token, closes the popup at once, and shows a toast with
 * the outcome when the response arrives. On success it passes the feedback id to the listener set
 * through setOnEventListener. initListeners uses the button found in initViews, so initViews has
 * to run first.
 */
package app.course.manage;

import android.content.Context;
import android.view.View;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;

import com.blankj.utilcode.util.ToastUtils;

import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.BaseResp;

//课程意见管理删除弹窗
public class ClassFeedbackDialog extends BaseDialog {

    public View deleteButton;

    public final String feedbackId;

    public OnDeleteListener listener;

    public ClassFeedbackDialog(int width, int height, View view, Context context,String id) {
        super(width, height, view, context);
        this.feedbackId = id;
    }

    @Override
    public void initViews() {
        deleteButton = rootView.findViewById(R.id.delete_text_view);
    }

    @Override
    public void initListeners() {
        deleteButton.setOnClickListener(v -> {
            // The popup closes without waiting for the response; the toasts and the listener call
            // come later from the callback.
            deleteClassFeedback(feedbackId);
            dismiss();
        });
    }

    @Override
    public void onAttached() {

    }

    public void deleteClassFeedback(String feedbackId){
        RequestHelper.request(RetrofitManager.getService().deleteClassFeedback(UserSession.getUserId(),UserSession.getUserToken(),feedbackId), new RequestHelper.RequestCallback<BaseResp>() {
            @Override
            public void onError(Throwable t, String msg) {
                ToastUtils.showShort("删除失败");
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.showShort("删除成功");
                // The listener is optional: null skips the notification, and on error it isn't
                // called.
                if (listener != null) listener.onDeleteSuccess(feedbackId);
            }
        });
    }

    public void setOnEventListener(OnDeleteListener listener){
        this.listener = listener;
    }

    public interface OnDeleteListener{
        void onDeleteSuccess(String feedbackId);
    }
}

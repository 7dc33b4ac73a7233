/*
 * Popup menu of actions on one course: edit, share, pin to top, toggle sale status and delete.
 * Each button runs its action and then dismisses. The pin, sale and delete actions send a request
 * keyed by classId with the user's session credentials and show a toast with the result. After a
 * successful sale toggle or delete, the host screen is also finished when the context is an
 * Activity. initListeners and setIsSale both use views found in initViews, so it has to run first.
 */
package app.course.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.common.media.ShareUtils;
import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;

import com.blankj.utilcode.util.ToastUtils;

import com.welvozo.langguo.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.CourseDetailResp;
import com.welvozo.langguo.common.custom.MyUMShareListener;
import com.welvozo.langguo.ui.home.AddClassActivity;

//课程管理弹窗：编辑，分享，置顶，上下架，删除
public class CourseManageDialog extends BaseDialog {

    public View maskView;

    public TextView editButton;

    public TextView shareButton;

    public TextView topButton;

    public TextView saleButton;

    public TextView deleteButton;

    public String classId;// 课程ID

    public String introId;// 课程简介帮助的 FAQ ID，编辑时交给 AddClassActivity

    public final CourseDetailResp.DataBean courseData;

    /**
     * classId is sent with every request; courseData is only read when sharing, and is null until
     * the course page has its detail, when sharing does nothing.
     */
    public CourseManageDialog(int width, int height,View rootView,Context c,String classId,CourseDetailResp.DataBean courseData){
        super(width,height,rootView,c);
        this.classId = classId;
        this.courseData = courseData;
    }

    @Override
    public void initViews() {
        maskView = rootView.findViewById(R.id.mask);
        editButton = rootView.findViewById(R.id.edit_text_view);
        shareButton = rootView.findViewById(R.id.share_text_view);
        topButton = rootView.findViewById(R.id.top_text_view);
        saleButton = rootView.findViewById(R.id.onsale_text_view);
        deleteButton = rootView.findViewById(R.id.delete_text_view);
    }

    @Override
    public void initListeners() {
        // Tapping the mask view only dismisses, with no action.
        maskView.setOnClickListener(v -> dismiss());
        editButton.setOnClickListener(v -> {
            // AddClassActivity reads these extras to open the course in edit mode with its intro help.
            context.startActivity(new Intent(context,AddClassActivity.class).putExtra("编辑模式",true).putExtra("id",classId).putExtra("INTRO_ID",introId));
            dismiss();

        });
        shareButton.setOnClickListener(v -> {
            if (courseData != null) {
                // classId goes into the shared page path as its id query parameter; for example,
                // id 42 gives /pages/coursehomepage/coursehomepage?id=42.
                ShareUtils.shareWxMini(context,  courseData.getCourse().getTitle(),"", "/pages/coursehomepage/coursehomepage?id=" + classId, SHARE_MEDIA.WEIXIN, new MyUMShareListener());
            }
            dismiss();
        });


        topButton.setOnClickListener(v -> {
            postTopClass();
            dismiss();
        });
        saleButton.setOnClickListener(v -> {
            updateClassStatus();
            dismiss();
        });
        deleteButton.setOnClickListener(v -> {
            deleteClass();
            dismiss();
        });

    }

    @Override
    public void onAttached() {

    }

    /**
     * On success the activity is finished only when the dialog's context is an Activity; any other
     * context gets just the toast.
     */
    public void deleteClass(){
        RequestHelper.request(RetrofitManager.getService().deleteClass(UserSession.getUserId(),UserSession.getUserToken(), classId), new RequestHelper.RequestCallback<BaseResp>() {
            @Override
            public void onError(Throwable t, String msg) {
                ToastUtils.showShort("删除失败");
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.showShort("删除成功");
                Context context = CourseManageDialog.this.context;
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * Success shows only the toast; unlike delete and sale, the page stays open.
     */
    public void postTopClass(){
        RequestHelper.request(RetrofitManager.getService().postTopClass(UserSession.getUserId(),UserSession.getUserToken(), classId), new RequestHelper.RequestCallback<BaseResp>() {
            @Override
            public void onError(Throwable t, String msg) {
                ToastUtils.showShort("置顶失败");
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.showShort("置顶成功");
            }
        });
    }

    /**
     * A sale value of "1" shows the pause-selling label, and any other value shows the
     * start-selling label; a null value throws, and saleButton is null until initViews has run.
     */
    public void setIsSale(String sale){
        if (sale.equals("1")){
            saleButton.setText("暂停售卖");
        }else {
            saleButton.setText("开始售卖");
        }
    }

    /**
     * The request carries only classId and no target state; on success the activity is finished,
     * as in deleteClass.
     */
    public void updateClassStatus(){
        RequestHelper.request(RetrofitManager.getService().updateClassStatus(UserSession.getUserId(),UserSession.getUserToken(), classId), new RequestHelper.RequestCallback<BaseResp>() {
            @Override
            public void onError(Throwable t, String msg) {
                ToastUtils.showShort("更新售卖状态失败");
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.showShort("更新售卖状态成功");
                Context context = CourseManageDialog.this.context;
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
            }
        });
    }

}

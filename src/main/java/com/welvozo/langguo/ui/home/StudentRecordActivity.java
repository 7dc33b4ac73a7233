/*
 * Shows a student's after-class records as a paged list, fetched through StudentRecordPresenter
 * for the id passed in the intent. Each row shows either a button for adding a teacher comment or
 * the existing comment. The row's more icon opens a drop-down ClassFeedbackDialog, and its event
 * removes that row. The comment button opens a bottom NiceDialog whose send action posts feedback.
 * postClassFeedbackSuccess then closes the dialogs and reloads page 1. pageIndex is shared between
 * each request and qryStudentRecordListSuccess, which replaces rows on page 1 and appends them on
 * later pages.
 */
package com.welvozo.langguo.ui.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shehuan.nicedialog.ViewHolder;
import app.common.media.ImageLoader;
import app.common.media.TimeFormatter;
import app.course.manage.ClassFeedbackDialog;
import app.course.presenter.StudentRecordPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.welvozo.langguo.bean.resp.AfterClassListResp;
import com.welvozo.langguo.common.decoration.DividerGridItemDecoration;
import com.welvozo.langguo.R;

import java.util.List;

/**
 * 学员的记录
 */
public class StudentRecordActivity extends BaseActivity<StudentRecordActivity, StudentRecordPresenter> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public BaseQuickAdapter<AfterClassListResp.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Read from the lowercase "id" extra and used for every page request.
     */
    public String studentId;
    /**
     * Set before each request and read by the success callback to choose between replacing and
     * appending.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_record;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        pageIndex = 1;
        getPresenter().qryStudentRecordList(studentId, pageIndex);
    }

    @Override
    public String initView() {
        studentId = getIntent().getStringExtra("id");
        DividerGridItemDecoration dividerGridItemDecoration
                = new DividerGridItemDecoration(this);
        recyclerView.addItemDecoration(dividerGridItemDecoration);
        // Rows come from item_after_class. The adapter starts empty, and data arrives through
        // setNewData and addData.
        adapter = new BaseQuickAdapter<AfterClassListResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_after_class, null) {
            @Override
            public void convert(BaseViewHolder helper, AfterClassListResp.DataBean.ListBean item) {
                // Registering these child ids routes their taps to the item-child click listener
                // set below, not to an item click.
                helper.addOnClickListener(R.id.iv_more);
                helper.addOnClickListener(R.id.btn_comments);

                View btn_comments = helper.getView(R.id.btn_comments);
                TextView tv_comments = helper.getView(R.id.tv_comments);
                // the comment button is shown only while there is no teacher feedback yet
                if (TextUtils.isEmpty(item.getTeacher_feedback())){
                    btn_comments.setVisibility(View.VISIBLE);
                    tv_comments.setVisibility(View.GONE);
                }else {
                    btn_comments.setVisibility(View.GONE);
                    tv_comments.setVisibility(View.VISIBLE);
                }

                ImageLoader.loadImage(StudentRecordActivity.this, item.getHead_img(), helper.getView(R.id.iv_img));
                // The record's time is multiplied by 1000 before formatting, so "90" is passed on
                // as 90000. A value that is not a whole number makes parseLong throw.
                helper.setText(R.id.tv_date, item.getCreate_time())
                        .setText(R.id.tv_category, item.getType())
                        .setText(R.id.tv_name, item.getUsername())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_duration, TimeFormatter.timeParse(Long.parseLong(item.getTime()) * 1000))
                        .setText(R.id.tv_comments, item.getTeacher_feedback());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AfterClassListResp.DataBean.ListBean item = (AfterClassListResp.DataBean.ListBean) adapter.getData().get(position);
            // One listener serves both registered child views, so it branches on the clicked
            // view's id.
            switch (view.getId()) {
                case R.id.btn_comments://添加评语
                    showCommentsDialog(item.getId());
                    break;
                case R.id.iv_more://课后反馈
                    View popView = LayoutInflater.from(StudentRecordActivity.this).inflate(R.layout.popup_feedback_delete, null);
                    // Measuring with unspecified specs gives the popup a width before it is shown,
                    // and the x offset below needs that width.
                    popView.measure(0, 0);
                    ClassFeedbackDialog classFeedbackDialog = new ClassFeedbackDialog(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, popView, StudentRecordActivity.this, item.getId());
                    // The x offset right-aligns the popup with the icon. A 300px popup under a
                    // 48px icon shifts by -252px. The y offset lifts it by 10dp.
                    classFeedbackDialog.showAsDropDown(view, -(popView.getMeasuredWidth() - view.getMeasuredWidth()), -SizeUtils.dp2px(10.0F));
                    classFeedbackDialog.setOnEventListener(o -> {
                        // The position captured when the popup opened is used to remove that
                        // record locally, without a reload.
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                    });
                    break;
            }
        });
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list, null);
        adapter.setEmptyView(emptyView);
        // The pre-increment requests the next page. After page 1, the request is for page 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().qryStudentRecordList(studentId, ++pageIndex), recyclerView);
        return null;
    }

    @NonNull
    @Override
    public StudentRecordPresenter createPresenter() {
        return new StudentRecordPresenter();
    }

    /**
     * Page size is taken as 20. On page 1, 1 to 19 rows end loading, and any other count marks
     * loading complete before the list is replaced. On later pages, 20 rows append and keep
     * loading open, 1 to 19 append and end, and zero appends nothing and ends.
     */
    public void qryStudentRecordListSuccess(List<AfterClassListResp.DataBean.ListBean> data) {
        if (pageIndex == 1) {
            if (data.size() >= 1 && data.size() < 20) adapter.loadMoreEnd();
            else adapter.loadMoreComplete();
            adapter.setNewData(data);
            // Disables load-more when page 1 does not fill the screen, so it cannot trigger
            // immediately.
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else {
            if (data.size() >= 1 && data.size() < 20) {
                adapter.addData(data);
                adapter.loadMoreEnd();
            } else if (data.size() == 20) {
                adapter.addData(data);
                adapter.loadMoreComplete();
            } else
                adapter.loadMoreEnd();
        }
    }

    /**
     * Holds the most recently shown comment dialog so postClassFeedbackSuccess can dismiss it. It
     * is null until a dialog has been shown.
     */
    public BaseNiceDialog commentDialog;

    /**
     * 添加评论
     */
    public void showCommentsDialog(String id) {
        // The record id is captured by the send listener and posted together with the typed
        // comment.
        commentDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_comment)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {

                        TextView tv_post = viewHolder.getView(R.id.tv_confirm);
                        EditText et_comments = viewHolder.getView(R.id.et_comments);

                        // open the keyboard once the input field is attached
                        et_comments.post(() -> {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(et_comments, 0);
                        });
                        //发送
                        tv_post.setOnClickListener(v -> {
                            String content = et_comments.getText().toString().trim();
                            // Input that is empty after trimming is ignored, so no progress dialog
                            // or request starts.
                            if (!TextUtils.isEmpty(content)) {
                                // The progress dialog stays up until postClassFeedbackSuccess
                                // dismisses it.
                                tipDialog.show();
                                getPresenter().postClassFeedback(content, id);
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    public void postClassFeedbackSuccess() {
        ToastUtils.showShort("提交成功");
        tipDialog.dismiss();
        if (commentDialog != null)
            commentDialog.dismiss();
        // Reloading page 1 replaces the list, so the commented record now shows its feedback text
        // instead of the button.
        pageIndex = 1;
        getPresenter().qryStudentRecordList(studentId, pageIndex);
    }
}

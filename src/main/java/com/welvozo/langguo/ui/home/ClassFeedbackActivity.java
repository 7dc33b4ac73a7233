/*
 * Feedback screen for one call, identified by the "call_log_id" extra read in initView. initData
 * asks the presenter for the call's details, which return through qryHangFeedbackSuccess. The two
 * text links fetch protocol "1" or "2" and open it in BaseWebActivity, and the commit button posts
 * the trimmed text with the same id. Protocol and commit requests show tipDialog first, and their
 * success callbacks dismiss it.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import app.common.media.ImageLoader;
import app.common.media.PriceUtils;
import app.course.presenter.ClassFeedbackPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welvozo.langguo.bean.resp.HangFeedbackResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.R;

/**
 * 反馈页面
 */

public class ClassFeedbackActivity extends BaseActivity<ClassFeedbackActivity, ClassFeedbackPresenter> {
    @BindView(R.id.ivHead)
    public QMUIRadiusImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.et_evaluate)
    public EditText etEvaluate;
    /**
     * Shared by the details query and the feedback post; it is null if the extra was not supplied.
     */
    public String callLogId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_feedback;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String initView() {
        callLogId = getIntent().getStringExtra("call_log_id");
        return null;
    }

    @Override
    public void initData() {
        // Sends callLogId, so initView must already have read it from the intent.
        getPresenter().qryHangFeedback(callLogId);
    }

    public void qryHangFeedbackSuccess(HangFeedbackResp.DataBean data) {
        ImageLoader.loadImage(this, data.getHead_img(), ivHead);
        tvTime.setText(data.getEnd_time());
        tvName.setText(data.getUsername());
        // The income goes through PriceUtils.changeF2Y and is shown after a ¥ sign.
        tvPrice.setText("¥" + PriceUtils.changeF2Y(this, data.getIncome()));
    }

    @OnClick({R.id.tv_guide, R.id.tv_standard, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guide:
                tipDialog.show();
                // The string code picks which protocol text to fetch: tv_guide asks for "1" and
                // tv_standard for "2". qryProtocolSuccess shows the result.
                getPresenter().qryProtocol("1");
                break;
            case R.id.tv_standard:
                tipDialog.show();
                getPresenter().qryProtocol("2");
                break;
            case R.id.btn_commit:
                // Trimmed, so input made only of whitespace counts as empty and is rejected with a
                // toast before any dialog or request starts.
                String evaluateContent = etEvaluate.getText().toString().trim();
                if (TextUtils.isEmpty(evaluateContent)) {
                    ToastUtils.showShort("反馈不能为空");
                    return;
                }
                tipDialog.show();
                getPresenter().postClassFeedback(evaluateContent, callLogId);
                break;
        }
    }

    public void postClassFeedbackSuccess() {
        tipDialog.dismiss();
        ToastUtils.showShort("提交成功");
        // The screen closes only after the presenter reports success; on any other outcome the
        // user stays on the form.
        finish();
    }

    public void qryProtocolSuccess(ProtocolResp.DataBean data) {
        tipDialog.dismiss();
        // The protocol's title and content are passed as extras for BaseWebActivity to display as
        // rich text.
        startActivity(new Intent(this, BaseWebActivity.class).putExtra("EXTRA_TITLE", data.getTitle()).putExtra("EXTRA_RICH_TEXT", data.getContent()));
    }

    @Override
    @NonNull
    public ClassFeedbackPresenter createPresenter() {
        return new ClassFeedbackPresenter();
    }
}

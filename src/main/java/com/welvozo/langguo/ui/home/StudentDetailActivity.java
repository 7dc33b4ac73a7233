/*
 * Shows one student's profile, medals and courses, with buttons to chat with and follow that
 * student. initView reads the "title" and "STUDENT_ID" extras and builds both adapters; initData
 * then shows tipDialog and asks StudentDetailPresenter for the details by studentId.
 * qryStudentDetailSuccess dismisses the dialog, stores studentDetail and fills the views; until it
 * runs, the chat and follow buttons do nothing. Following goes through postFocusStudent, whose
 * success flips the button label. The toolbar share action sends a WeChat mini-program path
 * carrying studentId.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import app.common.media.ImageLoader;
import app.common.media.PriceUtils;
import app.common.media.ShareUtils;
import app.course.presenter.StudentDetailPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.StudentDetailResp;
import com.welvozo.langguo.common.custom.MyUMShareListener;
import com.welvozo.langguo.common.views.MyToolbar;

public class StudentDetailActivity extends BaseActivity<StudentDetailActivity, StudentDetailPresenter> {


    @BindView(R.id.tvNickName)
    public TextView tvNickName;
    @BindView(R.id.tvRegistDays)
    public TextView tvRegistDays;
    @BindView(R.id.tvLearnDuration)
    public TextView tvLearnDuration;
    @BindView(R.id.tvAvDuration)
    public TextView tvAvDuration;

    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.toolbar)
    public MyToolbar toolbar;
    @BindView(R.id.rvCourse)
    public RecyclerView rvCourse;

    @BindView(R.id.ivHead)
    public QMUIRadiusImageView ivHead;

    @BindView(R.id.rv_badge)
    public RecyclerView rv_badge;
    @BindView(R.id.btn_focus)
    public Button btn_focus;


    /**
     * Built in initView and filled by qryStudentDetailSuccess.
     */
    public BaseQuickAdapter<StudentDetailResp.DataBean.CoursesBean, BaseViewHolder> coursesAdapter;
    public BaseQuickAdapter<StudentDetailResp.DataBean.MedalBean, BaseViewHolder> medalAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_detail;
    }

    @Override
    public void initListeners() {
        toolbar.setOnShareClickListener(() -> {
            // The page path carries the id as a query parameter: studentId "42" gives
            // /pages/myhomepage/myhomepage?student_id=42.
            ShareUtils.shareWxMini(this, studentName, "", "/pages/myhomepage/myhomepage?student_id=" + studentId, SHARE_MEDIA.WEIXIN, new MyUMShareListener()); // 微信好友路径
        });
    }

    @Override
    public void initData() {
        // tipDialog comes from the base class; qryStudentDetailSuccess is where it is dismissed.
        tipDialog.show();
        // Reads studentId, which initView sets, so initView must have run before initData.
        getPresenter().qryStudentDetail(studentId);
    }


    /**
     * Both come from the launching intent in initView. studentName is the toolbar title and is
     * passed to the share call; studentId drives the detail query, the follow request and the
     * share path.
     */
    public String studentName;
    public String studentId;

    @Override
    public String initView() {
        // These keys match the extras put by MyStudentActivity and SearchActivity.
        studentName = getIntent().getStringExtra("title");

        studentId = getIntent().getStringExtra("STUDENT_ID");
        toolbar.setTitleName(studentName);
        rvCourse.setAdapter(coursesAdapter = new BaseQuickAdapter<StudentDetailResp.DataBean.CoursesBean, BaseViewHolder>(R.layout.item_class_list, null) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, StudentDetailResp.DataBean.CoursesBean item) {
                ImageLoader.loadImage(StudentDetailActivity.this, item.getCover(), helper.getView(R.id.ivImage));

                helper.setText(R.id.tvName, item.getTitle())
                        .setText(R.id.tvDescp, item.getIntro())
                        .setText(R.id.tvPrice, "¥ " + PriceUtils.changeF2Y(StudentDetailActivity.this, item.getDefault_price()))
                        .setText(R.id.tvTime, item.getCourse_time() + "min")
                        .setText(R.id.tvNum, item.getCourse_member())
                ;


            }
        });
        coursesAdapter.setOnItemClickListener((adapter, view, position) -> {
            StudentDetailResp.DataBean.CoursesBean coursesBean = (StudentDetailResp.DataBean.CoursesBean) adapter.getData().get(position);
            // Same "ID" and "is_sale" extras as SearchActivity's course list.
            startActivity(new Intent(this, MyClassDetailActivity.class).putExtra("ID", coursesBean.getId()).putExtra("is_sale", coursesBean.getIs_sale()));

        });

        // Medals scroll in one horizontal row.
        rv_badge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_badge.setAdapter(medalAdapter = new BaseQuickAdapter<StudentDetailResp.DataBean.MedalBean, BaseViewHolder>(R.layout
                .item_student_medal, null) {
            // The medal image is picked by setting the ImageView's image level to type parsed as
            // an int, so a non-numeric type throws NumberFormatException; the level shows as "Lv."
            // plus the value, e.g. "Lv.3".
            @Override
            public void convert(BaseViewHolder helper, StudentDetailResp.DataBean.MedalBean item) {
                ((ImageView) helper.getView(R.id.iv_medal)).setImageLevel(Integer.parseInt(item.getType()));
                helper.setText(R.id.tvBadgeLevel, "Lv." + item.getLevel());
            }
        });
        return null;
    }

    @OnClick({R.id.btn_focus, R.id.btn_contact})
    public void onViewClicked(View view) {
        // Both actions need loaded details: chat uses studentDetail's account name, and the follow
        // label starts from its is_follow value.
        if (studentDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_contact:
                // Opens a one-to-one chat using the student's getNeteasy_name value as the
                // account, with the default P2P session customization.
                NimUIKitImpl.startChatting(this, studentDetail.getNeteasy_name(),
                        SessionTypeEnum.P2P, new DefaultP2PSessionCustomization(), null);
                break;
            case R.id.btn_focus:
                // The same request is sent for follow and unfollow; postFocusStudentSuccess
                // decides the direction.
                getPresenter().postFocusStudent(studentId);
                break;
        }
    }

    public void postFocusStudentSuccess() {
        // The current label, not studentDetail's is_follow, decides the flip: "未关注" becomes "已关注"
        // with a success toast, and any other label becomes "未关注" with the unfollow toast.
        if (btn_focus.getText().equals("未关注")) {
            btn_focus.setText("已关注");
            ToastUtils.showShort("关注成功");
        } else {
            btn_focus.setText("未关注");
            ToastUtils.showShort("取消关注成功");
        }

    }

    /**
     * Null until the first qryStudentDetailSuccess; onViewClicked returns early while it is null.
     */
    public StudentDetailResp.DataBean studentDetail;

    public void qryStudentDetailSuccess(StudentDetailResp.DataBean studentDetail) {
        tipDialog.dismiss();
        this.studentDetail = studentDetail;
        ImageLoader.loadImage(this, studentDetail.getHead_img(), ivHead, R.mipmap.ic_default);
        tvNickName.setText(studentDetail.getUsername());
        tvRegistDays.setText(studentDetail.getRegister_day());
        tvLearnDuration.setText(studentDetail.getLearn_length());
        tvAvDuration.setText(studentDetail.getWeek_learn_length());
        tv_sign.setText(studentDetail.getSign());

        // setNewData replaces each list, so the medal row and course list show exactly what this
        // response holds.
        medalAdapter.setNewData(studentDetail.getMedal());
        coursesAdapter.setNewData(studentDetail.getCourses());
        // Sets the starting label from is_follow; after this only postFocusStudentSuccess changes
        // it.
        btn_focus.setText(studentDetail.getIs_follow() ? "已关注" : "未关注");
    }

    @NonNull
    @Override
    public StudentDetailPresenter createPresenter() {
        return new StudentDetailPresenter();
    }


}

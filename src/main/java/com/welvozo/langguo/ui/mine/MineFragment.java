/*
 * Profile tab for the signed-in teacher. It shows the avatar, nickname, wallet balance, per-minute
 * price, student count and course count, and routes taps to the related screens. It asks the
 * presenter for qryMine each time the fragment becomes visible, both on resume and when a
 * hide/show switch reveals it. The presenter answers through qryMineSuccess, which also stores the
 * result in mineData. The wallet and avatar taps depend on that stored result and do nothing until
 * the first load has arrived. The protocol entry is a second round trip: the presenter fetches it,
 * and qryProtocolSuccess opens it in a web screen.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.media.PriceUtils;
import app.common.media.UserSession;
import app.common.media.ImageLoader;
import app.mine.presenter.MinePresenter;

import cn.net.bhb.base.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welvozo.langguo.bean.resp.MineResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.ui.home.AfterClassActivity;
import com.welvozo.langguo.ui.home.FAQActivity;
import com.welvozo.langguo.ui.home.MyStudentActivity;
import com.welvozo.langguo.ui.home.TeacherDetailActivity;
import com.welvozo.langguo.R;

public class MineFragment extends BaseFragment<MineFragment, MinePresenter> {

    @BindView(R.id.ivHead)
    public QMUIRadiusImageView ivHead;
    @BindView(R.id.tv_studentCount)
    public TextView tvStudentCount;
    @BindView(R.id.tv_course_record)
    public TextView tvCourseRecord;
    @BindView(R.id.tvNickName)
    public TextView tv_nickName;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_wallet)
    public TextView tv_wallet;
    /**
     * Last profile loaded; it is null until the first qryMineSuccess and is read by the wallet and
     * avatar taps.
     */
    public MineResp.DataBean mineData;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void initStatusBar() {

    }

    /**
     * Covers the fragment being shown again by a host that switches tabs with hide/show, where
     * onResume does not fire. The isResumed check stops a load while the host itself is in the
     * background.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden&&isResumed()){
            tipDialog.show();
            getPresenter().qryMine();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counterpart check: a hidden tab that resumes along with its activity does not load;
        // onHiddenChanged loads it when it is shown.
        if(!isHidden()){
            tipDialog.show();
            getPresenter().qryMine();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {

    }

    /**
     * Also writes the nickname into UserSession and closes the loading dialog that was opened
     * before qryMine.
     */
    public void qryMineSuccess(MineResp.DataBean data) {
        UserSession.setUserName(data.getNickname());
        tipDialog.dismiss();
        mineData = data;
        ImageLoader.loadImage(getActivity(),data.getHead_img(),ivHead,R.drawable.default_teacher);
        tv_nickName.setText(data.getNickname());
        // Both amounts pass through PriceUtils.changeF2Y and get a "¥" prefix; the price line also
        // gets the "/分钟" suffix.
        tv_wallet.setText("¥"+ PriceUtils.changeF2Y(getActivity(),data.getAccount()));
        tv_price.setText("¥"+ PriceUtils.changeF2Y(getActivity(),data.getNormal_price())+"/分钟");
        tvStudentCount.setText(data.getStudent_num());
        tvCourseRecord.setText(data.getCourse_count());
    }

    /**
     * Opens the fetched protocol in BaseWebActivity, with the title and content sent as the
     * EXTRA_TITLE and EXTRA_RICH_TEXT extras.
     */
    public void qryProtocolSuccess(ProtocolResp.DataBean data) {
        startActivity(new Intent(getActivity(), BaseWebActivity.class)
                .putExtra("EXTRA_TITLE",data.getTitle())
                .putExtra("EXTRA_RICH_TEXT",data.getContent()));
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.iv_setting, R.id.go_price, R.id.rl_myInfo, R.id.tv_faq,
            R.id.tv_invite_student, R.id.tv_invite_teacher, R.id.tv_my_invited,
            R.id.tv_my_protocol, R.id.go_wallet, R.id.go_my_student,
            R.id.go_course_record, R.id.ivHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.go_price:
                startActivity(new Intent(getActivity(), PriceSettingActivity.class));
                break;
            case R.id.rl_myInfo:
                startActivity(new Intent(getActivity(),MyInfoActivity.class));
                break;
            case R.id.tv_faq:
                startActivity(new Intent(getActivity(),FAQActivity.class)
                .putExtra("title","FAQ"));
                break;
            case R.id.tv_invite_student:
                startActivity(new Intent(getActivity(),InviteStudentActivity.class));
                break;
            case R.id.tv_invite_teacher:
                startActivity(new Intent(getActivity(),InviteTeacherActivity.class));
                break;
            case R.id.tv_my_invited:
                startActivity(new Intent(getActivity(),MyInvitedActivity.class));
                break;
            case R.id.tv_my_protocol:
                // Does not navigate here: the "6" request goes to the presenter, and navigation
                // happens in qryProtocolSuccess.
                getPresenter().qryProtocol("6");
                break;
            case R.id.go_wallet:
                // Returns without feedback if the profile has not loaded, because the wallet
                // screen is handed the balance from mineData.
                if(mineData==null) return;
                startActivity(new Intent(getActivity(),WalletActivity.class)
                .putExtra("PRICE",mineData.getAccount()));
                break;
            case R.id.go_my_student:
                startActivity(new Intent(getActivity(),MyStudentActivity.class));
                break;
            case R.id.go_course_record:
                startActivity(new Intent(getActivity(),AfterClassActivity.class));
                break;
            case R.id.ivHead:
                // Same guard: the detail screen is given this teacher's id and nickname from the
                // loaded profile.
                if(mineData==null) return;
                startActivity(new Intent(getActivity(),TeacherDetailActivity.class)
                        .putExtra("title",mineData.getNickname())
                        .putExtra("teacher_id",mineData.getId()));
                break;
        }
    }
}

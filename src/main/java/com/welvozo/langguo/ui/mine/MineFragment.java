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

/**
 * Profile tab. It reloads each time it becomes visible and keeps the last result in mineData for
 * the click handlers.
 */
public class MineFragment extends BaseFragment<MineFragment, MinePresenter> {

    @BindView(2131296739)
    public QMUIRadiusImageView ivHead;
    @BindView(2131297350)
    public TextView tvStudentCount;
    @BindView(2131297264)
    public TextView tvCourseRecord;
    @BindView(2131297306)
    public TextView tv_nickName;
    @BindView(2131297318)
    public TextView tv_price;
    @BindView(2131297375)
    public TextView tv_wallet;
    public MineResp.DataBean mineData;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void initStatusBar() {

    }

    /**
     * Hide/show between fragments does not call onResume, so a refresh on becoming visible happens
     * here. isResumed stops it from running while the host is paused.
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
        // This covers coming back from another screen. A hidden fragment still gets onResume, so
        // the isHidden check means only the visible tab queries.
        if(!isHidden()){
            tipDialog.show();
            getPresenter().qryMine();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492993;
    }

    @Override
    public void initData() {

    }

    /**
     * mineData is set here and stays null until the first success. The balance and the price get a
     * "¥" prefix, and the price also gets a per-minute suffix.
     */
    public void qryMineSuccess(MineResp.DataBean data) {
        UserSession.setUserName(data.getNickname());
        tipDialog.dismiss();
        mineData = data;
        ImageLoader.loadImage(getActivity(),data.getHead_img(),ivHead,2131230966);
        tv_nickName.setText(data.getNickname());
        tv_wallet.setText("¥"+ PriceUtils.changeF2Y(getActivity(),data.getAccount()));
        tv_price.setText("¥"+ PriceUtils.changeF2Y(getActivity(),data.getNormal_price())+"/分钟");
        tvStudentCount.setText(data.getStudent_num());
        tvCourseRecord.setText(data.getCourse_count());
    }

    /**
     * Opens the web screen with the protocol's title and rich-text content as extras.
     */
    public void qryProtocolSuccess(ProtocolResp.DataBean data) {
        startActivity(new Intent(getActivity(), BaseWebActivity.class)
                .putExtra("EXTRA_TITLE",data.getTitle())
                .putExtra("EXTRA_RICH_TEXT",data.getContent()));
    }

    @Override
    public void initListeners() {

    }

    @OnClick({2131296758, 2131296645, 2131297026, 2131297284,
            2131297295, 2131297294, 2131297303,
            2131297304, 2131296652, 2131296637,
            2131296629, 2131296739})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296758:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case 2131296645:
                startActivity(new Intent(getActivity(), PriceSettingActivity.class));
                break;
            case 2131297026:
                startActivity(new Intent(getActivity(),MyInfoActivity.class));
                break;
            case 2131297284:
                startActivity(new Intent(getActivity(),FAQActivity.class)
                .putExtra("title","FAQ"));
                break;
            case 2131297295:
                startActivity(new Intent(getActivity(),InviteStudentActivity.class));
                break;
            case 2131297294:
                startActivity(new Intent(getActivity(),InviteTeacherActivity.class));
                break;
            case 2131297303:
                startActivity(new Intent(getActivity(),MyInvitedActivity.class));
                break;
            case 2131297304:
                // Nothing opens on tap; the page starts from qryProtocolSuccess once the response
                // arrives.
                getPresenter().qryProtocol("6");
                break;
            case 2131296652:
                // Wallet and head taps need loaded data, so before the first qryMineSuccess they
                // do nothing.
                if(mineData==null) return;
                startActivity(new Intent(getActivity(),WalletActivity.class)
                .putExtra("PRICE",mineData.getAccount()));
                break;
            case 2131296637:
                startActivity(new Intent(getActivity(),MyStudentActivity.class));
                break;
            case 2131296629:
                startActivity(new Intent(getActivity(),AfterClassActivity.class));
                break;
            case 2131296739:
                if(mineData==null) return;
                startActivity(new Intent(getActivity(),TeacherDetailActivity.class)
                        .putExtra("title",mineData.getNickname())
                        .putExtra("teacher_id",mineData.getId()));
                break;
        }
    }
}

/*
 * Shows the teacher's home screen: a profile header with counters and an online-state button, plus
 * a fixed menu of seven entries. initData builds the menu adapter once. Each time the fragment
 * becomes visible, the presenter's qryHomeInfo runs; this happens in onResume while not hidden, or
 * in onHiddenChanged when shown while resumed. Its result arrives in qryHomeInfoSuccess, which
 * stores it in info and copies fields into the views and into courseLog, noSchedule and richText,
 * which the menu adapter and click handlers read. Starting or stopping online status goes through
 * the presenter, whose success callbacks re-query the home info to refresh the screen.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialog;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.media.ImageLoader;
import app.common.media.UserSession;
import app.client.main.im.nim.config.preference.LoginCache;
import app.course.presenter.HomePresenter;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import cn.net.bhb.base.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welvozo.langguo.bean.other.MenuBean;
import com.welvozo.langguo.bean.resp.HomeInfoResp;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.ui.mine.MyInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomeFragment, HomePresenter> {

    /**
     * These view fields are assigned when the layout is bound and set back to null on unbind, so
     * they are only usable between those two points.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_is_online)
    public ImageView iv_is_online;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.iv_head)
    public QMUIRadiusImageView ivHead;
    @BindView(R.id.tv_change_state)
    public TextView tvChangeState;
    @BindView(R.id.iv_apply)
    public ImageView ivApply;
    @BindView(R.id.tv_hour_count)
    public TextView tvHourCount;
    @BindView(R.id.tv_review_count)
    public TextView tvReviewCount;
    @BindView(R.id.tv_fans_count)
    public TextView tvFansCount;
    @BindView(R.id.tv_nickName)
    public TextView tv_nickName;
    @BindView(R.id.tv_level)
    public TextView tv_level;
    /**
     * The position of each entry in this adapter decides both how convert draws it and which
     * screen a click opens.
     */
    public BaseQuickAdapter<MenuBean, BaseViewHolder> menuAdapter;
    /**
     * Copied from the response only when the audit status is "4", so it stays null until such a
     * response arrives; the state button compares it with "1".
     */
    public String onlineStatus;

    /**
     * Null until the first qryHomeInfoSuccess; the click paths that read it check for null first.
     */
    public HomeInfoResp.DataBean info;//缓存首页信息
    /**
     * Count shown in brackets after the after-class menu entry; an empty value or "0" hides that
     * entry's tip badge.
     */
    public String courseLog="";
    /**
     * True when the last response's is_schedule was "0"; it shows the "开预约" tip on the
     * teaching-time entry.
     */
    public boolean noSchedule =false;
    /**
     * Passed as EXTRA_RICH_TEXT to the web screen opened from the apply image; it stays empty
     * until the home info loads.
     */
    public String richText="";
    /**
     * Text colours indexed by level type minus one, e.g. level type 1 picks "#FDB32B" and level
     * type 6 picks "#FB676C".
     */
    public String[] levelColors={"#FDB32B","#FC9657","#D5D6EA","#FDB32B","#9175AE","#FB676C"};
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // Starts the indicator at level 1, the same level used later for online status "1", until
        // real data arrives.
        iv_is_online.setImageLevel(1);
        // This order must match the position checks in convert and in the click listener below.
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean("预约", R.drawable.ic_menu_appointment));
        menuBeans.add(new MenuBean("课后", R.drawable.ic_menu_after_class));
        menuBeans.add(new MenuBean("授课时间", R.drawable.ic_menu_teach_time));
        menuBeans.add(new MenuBean("我的学生", R.drawable.ic_menu_student));
        menuBeans.add(new MenuBean("课程", R.drawable.ic_menu_course));
        menuBeans.add(new MenuBean("关注", R.drawable.ic_menu_focus));
        menuBeans.add(new MenuBean("排行榜", R.drawable.ic_menu_rank));

        menuAdapter = new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_menu, menuBeans) {
            @Override
            public void convert(BaseViewHolder holder, MenuBean item) {
                TextView tv_tip = holder.getView(R.id.tv_tip);
                TextView tv_name = holder.getView(R.id.tv_name);
                // Position 1 is the after-class entry: its name gets the count appended, e.g.
                // courseLog "3" gives "课后(3)", and its tip shows unless the count is empty or "0".
                if (holder.getAdapterPosition() == 1) {
                    if (TextUtils.isEmpty(courseLog)||courseLog.equals("0")) {
                        tv_tip.setVisibility(View.GONE);
                    } else {
                        tv_tip.setVisibility(View.VISIBLE);
                    }
                    tv_name.setText(item.name +"(" + courseLog + ")");
                } else if(holder.getAdapterPosition()==2){

                    // Position 2 is the teaching-time entry, whose tip invites the teacher to open
                    // bookings when noSchedule is true.
                    tv_tip.setText("开预约");
                    tv_tip.setVisibility(noSchedule?View.VISIBLE:View.GONE);
                    tv_name.setText(item.name);
                }else{
                    // Every branch sets the tip visibility explicitly because holders are recycled
                    // and would otherwise keep a previous entry's state.
                    tv_tip.setVisibility(View.GONE);
                    tv_name.setText(item.name);
                }
                // The icon is drawn above the label as a top compound drawable.
                tv_name.setCompoundDrawablesWithIntrinsicBounds(0, item.res, 0, 0);

            }
        };
        recyclerView.setAdapter(menuAdapter);
        // Dispatches on adapter position 0–6 in the menu order above; the two web entries append
        // the session's user id and token to the page address as query parameters.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), BaseWebActivity.class)
                            .putExtra("EXTRA_TITLE", "预约")
                            .putExtra("EXTRA_IS_BACK_FINISH",true)
                            .putExtra("EXTRA_URL", "https://web.example/course_web/page/1.html?user_id=" + UserSession.getUserId() + "&user_token=" + UserSession.getUserToken()));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), AfterClassActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), BaseWebActivity.class)
                            .putExtra("EXTRA_URL", "https://web.example/course_web/page/4.html?user_id=" + UserSession.getUserId() + "&user_token=" + UserSession.getUserToken())
                            .putExtra("EXTRA_TITLE","授课时间"));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), MyStudentActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), MyClassActivity.class)
                            .putExtra("IS_ALLOW_CREATE",info != null && info.getAudit_status().equals("4")));
                    break;

                case 5:
                    startActivity(new Intent(getActivity(), FocusAndFansActivity.class)
                            .putExtra("INCOME", FocusAndFansActivity.IncomeType.FOCUS));

                    break;
                case 6:
                    startActivity(new Intent(getActivity(), TeacherRankActivity.class));
                    break;
            }

        });


    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initStatusBar() {
    }

    //上线配置弹框
    public final void showOnlineConfigDialog() {
        // Inflated with no parent because the dialog hosts the view.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_online_config, null);
        CommonDialog dialog = new CommonDialog.Builder(getActivity())
                .fullWidth()
                .setContentView(contentView)
                .show();

        CheckBox checkBox = contentView.findViewById(R.id.checkbox);
        // The checkbox value is written to UserSession as soon as it toggles; once it is true, the
        // state button calls startOnline directly and skips this dialog.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserSession.setIsStartConfig(isChecked);
        });
        // OK always starts going online, whatever the checkbox shows, and then closes the dialog.
        contentView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            getPresenter().startOnline();
            dialog.dismiss();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The isResumed check leaves the refresh to onResume when the fragment is shown before it
        // has resumed, so each appearance queries only once.
        if (!hidden && isResumed()) {
            getPresenter().qryHomeInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the query; onHiddenChanged runs it when the fragment is shown
        // again.
        if (!isHidden()) {
            getPresenter().qryHomeInfo();
        }
    }

    @OnClick({R.id.tv_search, R.id.btn_faq, R.id.iv_head
            , R.id.tv_change_state, R.id.ll_hour,
            R.id.ll_review, R.id.ll_fans, R.id.iv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_faq:
                startActivity(new Intent(getActivity(), FAQActivity.class).putExtra("title", "FAQ")
                        .putExtra("IS_FAQ", true));
                break;
            case R.id.iv_head:
                startActivity(new Intent(getActivity(), AlbumActivity.class));
                break;
            case R.id.tv_change_state:
                // Nothing to decide until the home info has arrived.
                if (info == null) break;
                // Audit status "4" makes the button toggle online state; any other status sends
                // the teacher to fill in their profile in MyInfoActivity.
                if (info.getAudit_status().equals("4")) {
//                       未在线 -》 进入在线
                    if (onlineStatus.equals("1")) {
                        if (!UserSession.getIsStartConfig()) {
                            showOnlineConfigDialog();
                        } else {
                            getPresenter().startOnline();
                        }

                    } else
                        // 接单 -》 停止接单
                        getPresenter().cancelOnline();
                } else {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                }
                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.ll_review:
                if (info == null) break;
                // The review list is opened for the teacher id from the cached home info.
                startActivity(new Intent(getActivity(), EvaluateListActivity.class).putExtra("ID", info.getId()));
                break;

            case R.id.ll_fans:
                startActivity(new Intent(getActivity(), FocusAndFansActivity.class).putExtra("INCOME", FocusAndFansActivity.IncomeType.FANS));
                break;
            case R.id.iv_apply:
                startActivity(new Intent(getActivity(), BaseWebActivity.class)
                        .putExtra("EXTRA_TITLE","操作步骤")
                        .putExtra("EXTRA_RICH_TEXT",richText));
                break;
        }
    }

    public void qryHomeInfoSuccess(HomeInfoResp.DataBean dataBean) {

        // Closes the base class's tipDialog before the views are updated.
        tipDialog.dismiss();

        info = dataBean;
        // Also refreshes the user-info cache entry for this account with the new avatar and
        // nickname.
        cacheUserInfo(info);
        ImageLoader.loadImage(getActivity(), dataBean.getHead_img(), ivHead);
        // Statuses "1" and "3" share the "完善信息" text through the fall-through; "2" also makes the
        // button unclickable, so pending review cannot be tapped.
        switch (dataBean.getAudit_status()) {
            case "1":

            case "3":
                tvChangeState.setText("完善信息");
                tvChangeState.setClickable(true);
                break;
            case "2":
                tvChangeState.setText("审核中");
                tvChangeState.setClickable(false);
                break;
            case "4":
                tvChangeState.setText("开始接单");
                tvChangeState.setClickable(true);
                break;
        }

        // For audit status "4", the online status overrides the text set above and chooses the
        // indicator level and background: "1" gives the offline look, while "2" and "3" share the
        // online look but set indicator levels 2 and 3.
        if (dataBean.getAudit_status().equals("4")) {
            onlineStatus = dataBean.getOnline_status();
            switch (dataBean.getOnline_status()) {
                case "1":
                    tvChangeState.setText("开始接单");
                    iv_is_online.setImageLevel(1);
                    tvChangeState.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_state_offline));
                    break;
                case "2":
                    tvChangeState.setText("停止接单");
                    iv_is_online.setImageLevel(2);
                    tvChangeState.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_state_online));
                    break;
                case "3":
                    tvChangeState.setText("停止接单");
                    iv_is_online.setImageLevel(3);
                    tvChangeState.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_state_online));
                    break;
            }
        }

        tv_nickName.setText(dataBean.getNickname());
        tvHourCount.setText(dataBean.getCall_time());
        tvReviewCount.setText(dataBean.getEvaluate_num());
        tvFansCount.setText(dataBean.getFans_num());
        ImageLoader.loadImage(getActivity(),dataBean.getSrc(),ivApply);
        noSchedule = dataBean.getIs_schedule().equals("0");
        courseLog = dataBean.getCourse_log();
        // Re-binds the menu so that entries 1 and 2 pick up the new courseLog and noSchedule
        // values.
        menuAdapter.notifyDataSetChanged();
        richText = dataBean.getContent();
        tv_level.setText(dataBean.getLevel());
        // 等级类型从1开始，颜色下标从0开始
        int levelType = Integer.parseInt(dataBean.getLevel_type());
        tv_level.getBackground().setLevel(levelType);
        tv_level.setTextColor(Color.parseColor(levelColors[levelType-1]));

    }


    /**
     * Both success callbacks re-query the home info so the button text, background and indicator
     * show the new online status.
     */
    public void startOnlineSuccess() {
        getPresenter().qryHomeInfo();
    }

    public void cancelOnlineSuccess() {
        getPresenter().qryHomeInfo();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }


    /**
     * Stores an anonymous UserInfo under the logged-in account from LoginCache; its getters read
     * the avatar and nickname from dataBean each time they are called.
     */
    public final void cacheUserInfo(HomeInfoResp.DataBean dataBean) {
        UserInfo userInfo = new UserInfo() {
            @Override
            public String getAccount() {
                return LoginCache.getUserAccount();
            }

            @Override
            public String getAvatar() {
                return dataBean.getHead_img();
            }

            @Override
            public String getName() {
                return dataBean.getNickname();
            }
        };
        NimUserInfoCache.getInstance().putUserInfo(LoginCache.getUserAccount(), userInfo);
    }

}

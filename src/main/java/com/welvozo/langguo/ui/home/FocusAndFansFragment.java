/*
 * Shows one list of teachers or students for an IncomeType, with pull-to-refresh. newInstance
 * stores the type string and the IncomeType as arguments, and initData reads them back, builds the
 * row adapter and empty view, and wires row taps to the matching detail screen. initListeners
 * starts the first query with the spinner shown, initStatusBar hooks pull-to-refresh to the same
 * query, and qryFocusSuccess stops the spinner and replaces all rows.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.course.presenter.FocusAndFansPresenter;

import cn.net.bhb.base.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.FocusResp;
import com.welvozo.langguo.common.decoration.DividerGridItemDecoration;
import com.welvozo.langguo.ui.home.FocusAndFansActivity.IncomeType;

import java.util.List;

public class FocusAndFansFragment extends BaseFragment<FocusAndFansFragment, FocusAndFansPresenter> {

    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Badge text colours for level_type 1 to 6, kept in that order.
     */
    public String[] levelColors = {"#FDB32B", "#FC9657", "#D5D6EA", "#FDB32B", "#9175AE", "#FB676C"};
    /**
     * "student" or "teacher" as passed by newInstance's callers; any value other than "student" is
     * handled as teacher.
     */
    public String type;
    public BaseQuickAdapter<FocusResp.DataBean.ListBean, BaseViewHolder> adapter;
    public IncomeType income;

    public static Fragment newInstance(String type, IncomeType income) {
        FocusAndFansFragment fragment = new FocusAndFansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("incomeType", income);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_focus_and_fans;
    }

    @Override
    public void initListeners() {
        refresh.setRefreshing(true);
        // qryFocus reads type and income, which stay null until initData has read the arguments.
        getPresenter().qryFocus(income, type);
    }

    @Override
    public void initStatusBar() {
        refresh.setOnRefreshListener(() -> {
            getPresenter().qryFocus(income, type);
        });
    }

    @Override
    public void initData() {
        type = getArguments().getString("type");
        income = (IncomeType) getArguments().getSerializable("incomeType");
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(getContext());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<FocusResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_focus_fans, null) {
            @Override
            public void convert(BaseViewHolder helper, FocusResp.DataBean.ListBean item) {
                ImageView onlineImageView = helper.getView(R.id.onlineImageView);
                TextView levelText = helper.getView(R.id.levelText);
                TextView learnLengthText = helper.getView(R.id.learnLengthText);
                ImageLoader.loadImage(getActivity(), item.getHead_img(), helper.getView(R.id.img_avatar));
                helper.setText(R.id.nameText, item.getNickname());
                // Student rows show learning minutes, e.g. a learn length of 45 shows "45min", and
                // hide the online icon and level badge; teacher rows do the reverse.
                if (type.equals("student")) {
                    onlineImageView.setVisibility(View.GONE);
                    levelText.setVisibility(View.GONE);
                    learnLengthText.setVisibility(View.VISIBLE);
                    learnLengthText.setText(item.getLearn_length() + "min");
                } else {
                    onlineImageView.setVisibility(View.VISIBLE);
                    levelText.setVisibility(View.VISIBLE);
                    learnLengthText.setVisibility(View.GONE);
                    // Status "1" to "3" selects the icon's drawable level. Other values reset it,
                    // so a reused view does not keep its last level.
                    switch (item.getOnline_status()) {
                        case "1":
                            onlineImageView.setImageLevel(1);
                            break;
                        case "2":
                            onlineImageView.setImageLevel(2);
                            break;
                        case "3":
                            onlineImageView.setImageLevel(3);
                            break;
                        default:
                            onlineImageView.setImageLevel(0);
                            break;
                    }
                    helper.setText(R.id.levelText, item.getLevel());
                    // One level value sets the badge background's drawable level and picks the
                    // text colour, e.g. "3" gives level 3 and "#D5D6EA"; a value outside 1 to 6
                    // makes the colour lookup throw.
                    int level = Integer.parseInt(item.getLevel_type());
                    levelText.getBackground().setLevel(level);
                    levelText.setTextColor(Color.parseColor(FocusAndFansFragment.this.levelColors[level - 1]));
                }
            }
        });
        // Inflated without a parent; the adapter shows it whenever the list is empty, including
        // after a refresh that returns no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FocusResp.DataBean.ListBean item = (FocusResp.DataBean.ListBean) adapter.getData().get(position);
            // Students open StudentDetailActivity with a STUDENT_ID extra and teachers open
            // TeacherDetailActivity with teacher_id; both pass the nickname as the title.
            if (type.equals("student")) {
                startActivity(new Intent(getActivity(), StudentDetailActivity.class).putExtra("title", item.getNickname()).putExtra("STUDENT_ID", item.getId()));
            } else {
                startActivity(new Intent(getActivity(), TeacherDetailActivity.class).putExtra("title", item.getNickname()).putExtra("teacher_id", item.getId()));
            }
        });
    }

    public void qryFocusSuccess(List<FocusResp.DataBean.ListBean> list) {
        // Stops the spinner started by initListeners or by a pull, then replaces all rows rather
        // than appending.
        refresh.setRefreshing(false);
        adapter.setNewData(list);
    }

    @Override
    public FocusAndFansPresenter createPresenter() {
        return new FocusAndFansPresenter();
    }
}

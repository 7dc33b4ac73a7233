/*
 * One page of the course ranking. It reads its "type" argument, shows ranked courses in a
 * swipe-to-refresh list, and opens MyClassDetailActivity for a tapped course. initData builds the
 * adapter, initListeners starts the first presenter query with the spinner on, and
 * qryCourseRankSuccess stops the spinner and replaces the list. Both queries send type, so
 * initData must read it first. The type also picks each row's sales line: "member" shows buyer
 * counts, and any other value shows hours sold.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.common.media.PriceUtils;
import app.course.presenter.CourseRankPresenter;

import cn.net.bhb.base.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.bean.resp.CourseRankResp;
import com.welvozo.langguo.R;

/**
 * 班课榜单
 */
public class CourseRankFragment extends BaseFragment<CourseRankFragment, CourseRankPresenter> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    public BaseQuickAdapter<CourseRankResp.DataBean.ListBean, BaseViewHolder> adapter;
    public String type;

    /**
     * Stores the type in the arguments bundle, which initData reads back; CourseRankActivity
     * builds pages with "member" and "time".
     */
    public static Fragment newInstance(String type) {
        Fragment fragment = new CourseRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initListeners() {
        // Shows the spinner for the first load; only qryCourseRankSuccess turns it off.
        refresh.setRefreshing(true);
        getPresenter().qryCourseRank(type);
    }

    @Override
    public void initStatusBar() {
        // A pull repeats the same query with the current type, and the result returns through
        // qryCourseRankSuccess.
        refresh.setOnRefreshListener(() -> {
            getPresenter().qryCourseRank(type);
        });

    }

    @Override
    public void initData() {

        type = getArguments().getString("type");
        // Starts without data; rows arrive only through qryCourseRankSuccess.
        adapter = new BaseQuickAdapter<CourseRankResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_course_rank, null) {
            @Override
            public void convert(BaseViewHolder helper, CourseRankResp.DataBean.ListBean item) {
                ImageView ivRank = helper.getView(R.id.iv_rank);
                TextView tvRank = helper.getView(R.id.tv_rank);
                // The first three positions show a medal image whose drawable level is the rank, 1
                // to 3. Later rows show the rank as text; for example, position 3 shows "4". Both
                // branches set visibility because rows are recycled.
                if (helper.getAdapterPosition() < 3) {
                    ivRank.setVisibility(View.VISIBLE);
                    tvRank.setVisibility(View.GONE);
                    ivRank.setImageLevel(helper.getAdapterPosition() + 1);
                } else {
                    ivRank.setVisibility(View.GONE);
                    tvRank.setVisibility(View.VISIBLE);
                    tvRank.setText((helper.getAdapterPosition() + 1) + "");
                }
                ImageLoader.loadImage(getActivity(), item.getHead_img(), helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_price_time, "¥" + PriceUtils.changeF2Y(getActivity(), item.getDefault_price()) + "   " + item.getCourse_time() + "min");
                if (CourseRankFragment.this.type.equals("member")) {
                    helper.setText(R.id.tv_buy_count, item.getCourse_member() + "人购买");
                } else {
                    helper.setText(R.id.tv_buy_count, "已售" + item.getAll_time() + "小时");
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's current data at the tapped position, so it
            // matches the list shown after any refresh.
            CourseRankResp.DataBean.ListBean item = (CourseRankResp.DataBean.ListBean) adapter.getData().get(position);
            startActivity(new Intent(getActivity(), MyClassDetailActivity.class)
                    .putExtra("ID", item.getId())
                    .putExtra("is_sale", item.getIs_sale()));
        });
    }

    @Override
    public CourseRankPresenter createPresenter() {
        return new CourseRankPresenter();
    }

    public void qryCourseRankSuccess(CourseRankResp.DataBean data) {
        refresh.setRefreshing(false);
        // setNewData replaces the whole list, so each refresh shows the latest ranking instead of
        // appending to it.
        adapter.setNewData(data.getList());
    }
}

/*
 * Shows one ranking list of teachers, for the period given by the type argument, with
 * pull-to-refresh, and opens a teacher's detail screen on tap. newInstance stores the type in the
 * arguments, and initData reads it into rankType and builds the adapter. The queries to
 * TeacherRankPresenter use rankType, and the result comes back through qryTeacherRankSuccess. The
 * top three rows show a medal image and the rest show a position number.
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
import app.course.presenter.TeacherRankPresenter;

import cn.net.bhb.base.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.bean.resp.TeacherRankResp;
import com.welvozo.langguo.R;

public class TeacherRankFragment extends BaseFragment<TeacherRankFragment, TeacherRankPresenter> {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;

    public BaseQuickAdapter<TeacherRankResp.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Period sent to the presenter, read from the "type" argument. It stays null until initData
     * runs.
     */
    public String rankType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initListeners() {
        // Queries with rankType, so initData must already have run or the query is sent with null.
        getPresenter().qryTeacherRank(rankType);
    }

    @Override
    public void initStatusBar() {
        // Pull-to-refresh repeats the query for the same period and leaves the spinner on until
        // qryTeacherRankSuccess.
        refresh.setOnRefreshListener(() -> getPresenter().qryTeacherRank(rankType));
    }

    @Override
    public void initData() {
        rankType = getArguments().getString("type");
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<TeacherRankResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_teacher_rank, null) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, TeacherRankResp.DataBean.ListBean listBean) {
                ImageView iv_rank = baseViewHolder.getView(R.id.iv_rank);
                TextView tv_rank = baseViewHolder.getView(R.id.tv_rank);

                // Rank comes from the row's adapter position, not from the item: position 0 shows
                // drawable level 1, and position 4 shows the text "5". Both views' visibility is
                // set every time because rows are recycled.
                if (baseViewHolder.getAdapterPosition() < 3) {
                    iv_rank.setVisibility(View.VISIBLE);
                    tv_rank.setVisibility(View.GONE);
                    iv_rank.setImageLevel(baseViewHolder.getAdapterPosition() + 1);
                } else {
                    iv_rank.setVisibility(View.GONE);
                    tv_rank.setVisibility(View.VISIBLE);
                    tv_rank.setText((baseViewHolder.getAdapterPosition() + 1) + "");
                }
                ImageLoader.loadImage(getActivity(), listBean.getHead_img(), baseViewHolder.getView(R.id.iv_img));
                baseViewHolder.setText(R.id.tv_name, listBean.getNickname());
                // call_time is shown as is, with a "min" suffix.
                baseViewHolder.setText(R.id.tv_duration, listBean.getCall_time() + "min");
            }
        });

        // i is the adapter position. The item's nickname and id go to the detail screen as title
        // and teacher_id.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            TeacherRankResp.DataBean.ListBean item = (TeacherRankResp.DataBean.ListBean) baseQuickAdapter.getData().get(i);
            startActivity(new Intent(getActivity(), TeacherDetailActivity.class)
                    .putExtra("title", item.getNickname())
                    .putExtra("teacher_id", item.getId()));
        });
    }

    @Override
    public TeacherRankPresenter createPresenter() {
        return new TeacherRankPresenter();
    }

    /**
     * Stops the spinner and replaces the whole list with data.getList().
     */
    public void qryTeacherRankSuccess(TeacherRankResp.DataBean data) {
        refresh.setRefreshing(false);
        adapter.setNewData(data.getList());
    }

    /**
     * Use this instead of the constructor, so the type stays in the arguments when the fragment is
     * recreated.
     */
    public static Fragment newInstance(String type) {
        Fragment fragment = new TeacherRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}

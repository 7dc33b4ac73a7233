/*
 * Shows a paged list of invited users of one type, taken from the fragment's arguments.
 * initListeners requests page 1 through the presenter, each load-more request asks for the next
 * page, and qryMyInvitedSuccess applies each returned list to the adapter, deciding from its size
 * whether more pages may follow. Tapping a row opens the student or teacher detail screen for that
 * row's id, chosen by type.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.mine.presenter.MyInvitedPresenter;

import cn.net.bhb.base.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.MyInvitedResp;
import com.welvozo.langguo.ui.home.StudentDetailActivity;
import com.welvozo.langguo.ui.home.TeacherDetailActivity;

import java.util.List;

public class MyInvitedFragment extends BaseFragment<MyInvitedFragment, MyInvitedPresenter> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<MyInvitedResp.DataBean.ListBean, BaseViewHolder> adapter;
    public String type;
    /**
     * The last page number requested; 1 is the first page, and load-more advances it before asking
     * for the next one.
     */
    public int page = 1;

    /**
     * The type goes into the arguments Bundle rather than a field, so it survives when the system
     * recreates the fragment; initData reads it back from there.
     */
    public static Fragment newInstance(String type) {
        Fragment fragment = new MyInvitedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_invited;
    }

    @Override
    public void initData() {
        // getArguments is non-null only when the fragment was made through newInstance.
        type = getArguments().getString("type");
        // Starts with no data, so the empty view set below is shown until the first page arrives.
        adapter = new BaseQuickAdapter<MyInvitedResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_my_invited, null) {
            @Override
            public void convert(BaseViewHolder helper, MyInvitedResp.DataBean.ListBean item) {
                ImageLoader.loadImage(getActivity(), item.getHead_img(), helper.getView(R.id.iw_head));
                helper.setText(R.id.tv_name, item.getNickname());
                helper.setText(R.id.tv_time, item.getCreate_time());
            }
        };
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment means the first load-more after the initial load asks for page
                // 2.
                getPresenter().qryMyInvited(type, ++page);
            }
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter hides the field and is untyped, so the row bean is
            // cast back from its data list.
            MyInvitedResp.DataBean.ListBean bean = (MyInvitedResp.DataBean.ListBean) adapter.getData().get(position);
            // The students tab ("0") opens the student's page, the teachers tab the teacher's.
            if (type.equals("0")) {
                startActivity(new Intent(getActivity(), StudentDetailActivity.class).putExtra("title", bean.getNickname()).putExtra("STUDENT_ID", bean.getId()));
            } else {
                startActivity(new Intent(getActivity(), TeacherDetailActivity.class).putExtra("title", bean.getNickname()).putExtra("teacher_id", bean.getId()));
            }
        });

    }

    /**
     * Treats 20 items as a full page. A list of 1 to 19 items is the last page; exactly 20 may
     * have more after it. For page 1, a list of 0 or of 20 or more calls loadMoreComplete, and
     * then disableLoadMoreIfNotFullPage stops load-more when the items don't fill the screen. For
     * later pages, sizes 1 to 20 are appended, and any other size only ends loading. Example: page
     * 3 returning 7 items appends them and ends load-more; page 2 returning 0 adds nothing and
     * ends it.
     */
    public void qryMyInvitedSuccess(List<MyInvitedResp.DataBean.ListBean> list) {
        if (page == 1) {
            if (list.size() >= 1 && list.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else {
            if (list.size() >= 1 && list.size() < 20) {
                adapter.addData(list);
                adapter.loadMoreEnd();
            } else if (list.size() == 20) {
                adapter.addData(list);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void initListeners() {
        // Resets to page 1 so that each run of initListeners restarts the list from the beginning.
        page = 1;
        getPresenter().qryMyInvited(type, page);
    }

    @Override
    public MyInvitedPresenter createPresenter() {
        return new MyInvitedPresenter();
    }
}

/*
 * Shows a paged list of system notices, marks a notice read when tapped, and opens the teacher or
 * student detail screen the notice points to. initView builds the adapter and its listeners,
 * initData requests page 1, and the presenter answers through qrySystemNoticeSuccess and
 * postReadSystemNoticeSuccess. The pageIndex field is shared by the first load and the load-more
 * callback, and it tells the success handler whether to replace or append rows.
 */
package com.welvozo.langguo.ui.message;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.presenter.message.SystemNoticePresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.SystemNoticeResp.DataBean.ListBean;
import com.welvozo.langguo.ui.home.StudentDetailActivity;
import com.welvozo.langguo.ui.home.TeacherDetailActivity;

import java.util.List;

@Route(path = "/app/SystemNoticeActivity")
public class SystemNoticeActivity extends BaseActivity<SystemNoticeActivity, SystemNoticePresenter> {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<ListBean, BaseViewHolder> noticeAdapter;
    public int pageIndex = 1;

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // The assignment resets the counter and passes 1 in one step, so the next load-more asks
        // for page 2.
        getPresenter().qrySystemNotice(pageIndex = 1);
    }

    @Override
    public String initView() {
        noticeAdapter = new BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.notice_item, null) {
            @Override
            public void convert(BaseViewHolder helper, ListBean item) {
                View redDot = helper.getView(R.id.viewRed);
                ImageLoader.loadImage(SystemNoticeActivity.this,item.getHead_img(), helper.getView(R.id.iv_notice));
                helper.setText(R.id.tv_name, item.getNickname());
                helper.setText(R.id.tv_content, item.getRemark());
                helper.setText(R.id.tv_time, item.getCreate_time());
                // An is_read value of "1" shows the unread dot; any other value hides it.
                if (item.getIs_read().equals("1")) {
                    redDot.setVisibility(View.VISIBLE);
                } else {
                    redDot.setVisibility(View.GONE);
                }

            }
        };
        recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.qmui_layout_empty_view, null));
        // pageIndex is incremented before the request goes out, so when results arrive it already
        // names the page received.
        noticeAdapter.setOnLoadMoreListener(() -> getPresenter().qrySystemNotice(++pageIndex), recyclerView);
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListBean item = (ListBean) adapter.getData().get(position);
            // Sent on every tap, with the row position so the success callback can update that
            // row.
            getPresenter().postReadSystemNotice(position, item.getId());
            // Target type "1" opens the teacher screen under the key teacher_id; any other value
            // opens the student screen under STUDENT_ID.
            if (item.getTarget_type().equals("1")) {
                startActivity(new Intent(this, TeacherDetailActivity.class).putExtra("title", item.getNickname()).putExtra("teacher_id", item.getTarget_id()));

            } else {
                startActivity(new Intent(this, StudentDetailActivity.class).putExtra("title", item.getNickname()).putExtra("STUDENT_ID", item.getTarget_id()));
            }
        });

        return null;
    }

    public void postReadSystemNoticeSuccess(int position) {
        // Setting "2" makes convert hide the red dot on the redraw; position must still be valid
        // in the current data.
        noticeAdapter.getData().get(position).setIs_read("2");
        noticeAdapter.notifyDataSetChanged();
    }

    public void qrySystemNoticeSuccess(List<ListBean> data) {
        if (pageIndex == 1) {       //only for first time request
            // Rows per page are taken as 20: a first page of 1 to 19 rows ends paging, while 0 or
            // 20 rows leave it open until disableLoadMoreIfNotFullPage checks whether the rows
            // fill the screen.
            if (data.size() >= 1 && data.size() < 20) {
                noticeAdapter.loadMoreEnd();
            } else {
                noticeAdapter.loadMoreComplete();
            }
            noticeAdapter.setNewData(data);
            noticeAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else {
            // Later pages append: for example 7 rows end paging, exactly 20 allow another request,
            // and an empty page just ends paging.
            if (data.size() >= 1 && data.size() < 20) {
                noticeAdapter.addData(data);
                noticeAdapter.loadMoreEnd();
            } else if (data.size() == 20) {
                noticeAdapter.addData(data);
                noticeAdapter.loadMoreComplete();
            } else {
                noticeAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    @NonNull
    public SystemNoticePresenter createPresenter() {
        return new SystemNoticePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notice;
    }
}

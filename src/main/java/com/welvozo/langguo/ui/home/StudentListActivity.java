/*
 * Shows a paged list of students for one target id, requested through StudentListPresenter. The
 * first load and each pull-to-refresh fetch page 1. Scrolling to the end requests the next page.
 * The presenter reports back through qryStudentListSuccess, which uses the shared pageIndex to
 * decide between replacing and appending rows. Tapping a row opens StudentDetailActivity for that
 * student.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.course.presenter.StudentListPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.bean.resp.StudentListResp;
import com.welvozo.langguo.R;

import java.util.List;

/**
 * 学员列表
 */
public class StudentListActivity extends BaseActivity<StudentListActivity, StudentListPresenter> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;

    public BaseQuickAdapter<StudentListResp.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Read from the "ID" extra and sent unchanged with every page request.
     */
    public String targetId;
    /**
     * Sent with every request. It defaults to false when the "IS_COURSE" extra is missing.
     */
    public boolean isCourse;
    /**
     * Written before each request and read by qryStudentListSuccess. It must still hold the
     * requested page when the response arrives.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_list;
    }

    @Override
    public void initListeners() {
        // Resetting to 1 before querying makes the success callback replace the list instead of
        // appending to it.
        refresh.setOnRefreshListener(() ->{ pageIndex = 1;getPresenter().qryStudentList(targetId, isCourse, pageIndex);});
    }

    @Override
    public void initData() {
        pageIndex = 1;
        getPresenter().qryStudentList(targetId, isCourse, pageIndex);
    }

    @Override
    public String initView() {
        targetId = getIntent().getStringExtra("ID");
        isCourse = getIntent().getBooleanExtra("IS_COURSE",false);
        // The adapter starts with no data. Rows come from setNewData and addData in the success
        // callback.
        adapter = new BaseQuickAdapter<StudentListResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_teacher_student, null) {
            @Override
            public void convert(BaseViewHolder helper, StudentListResp.DataBean.ListBean item) {
                ImageLoader.loadImage(StudentListActivity.this, item.getHead_img(), helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_name, item.getUsername());
                // A learn length of 45 is displayed as "45min".
                helper.setText(R.id.tv_duration, item.getLearn_length() + "min");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field, so its data list is cast back to
            // the row type.
            StudentListResp.DataBean.ListBean item = (StudentListResp.DataBean.ListBean) adapter.getData().get(position);
            startActivity(new Intent(StudentListActivity.this, StudentDetailActivity.class)
                    .putExtra("title", item.getUsername())
                    .putExtra("STUDENT_ID", item.getId()));
        });
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list, null);
        adapter.setEmptyView(emptyView);
        // The pre-increment advances the page before the request. After page 1, this requests page
        // 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().qryStudentList(targetId, isCourse, ++pageIndex), recyclerView);
        return null;
    }

    @Override
    public StudentListPresenter createPresenter() {
        return new StudentListPresenter();
    }

    /**
     * Page size is taken as 20. A shorter non-empty page means no more data.
     */
    public void qryStudentListSuccess(List<StudentListResp.DataBean.ListBean> data){
        if (pageIndex==1){
            refresh.setRefreshing(false);
            // On page 1, 1 to 19 rows end loading. Zero rows, or 20 or more, mark loading
            // complete. Zero rows leave the empty view showing.
            if (data.size()>=1 && data.size()<20) adapter.loadMoreEnd();
            else adapter.loadMoreComplete();
            adapter.setNewData(data);
            // When the first page does not fill the screen, load-more is disabled so it cannot
            // fire at once.
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        }else {
            // For later pages, 7 rows are appended and loading ends. Exactly 20 rows are appended
            // and loading stays open. Any other count, including zero, appends nothing and ends
            // loading.
            if (data.size()>=1 && data.size()<20){
                adapter.addData(data);
                adapter.loadMoreEnd();
            }else if (data.size()==20){
                adapter.addData(data);
                adapter.loadMoreComplete();
            }else
                adapter.loadMoreEnd();
        }
    }
}

/*
 * Lists the teacher's own courses page by page and lets them open a course or start creating a new
 * one. The caller passes IS_ALLOW_CREATE, which initView reads to gate the add button; initView
 * also sets up the adapter, item clicks and load-more. Each onResume resets pageIndex to 1 and
 * re-queries. The presenter hands each page to qryMyClassListSuccess, which replaces or appends
 * the items and ends or continues paging based on a page size of 20. The latest response is kept
 * in classInfo so clicks can pass its write-intro id on.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import app.common.media.PriceUtils;
import app.common.media.ImageLoader;
import app.course.presenter.MyClassPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.MyClassListResp;

import java.util.List;

/**
 * 首页   ->  我的课程  ->  我的课程
 */
public class MyClassActivity extends BaseActivity<MyClassActivity, MyClassPresenter> {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public BaseQuickAdapter<MyClassListResp.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * One-based page of the latest request: load-more pre-increments it and onResume resets it to
     * 1.
     */
    public int pageIndex = 1;
    /**
     * The latest page response, overwritten on every page; it is null until the first one arrives.
     */
    public MyClassListResp.DataBean classInfo;
    /**
     * Comes from the IS_ALLOW_CREATE extra and defaults to false when the caller omits it.
     */
    public boolean canCreateClass;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_class;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_open_faq).setOnClickListener(v->startActivity(new Intent(this, FAQActivity.class)));
        findViewById(R.id.iv_add).setOnClickListener(v -> {
            // Teachers who have not passed review get a toast and no navigation.
            if(!canCreateClass){
                ToastUtils.showShort("通过审核的老师才可以创建课程哦");
               return;
            }
            // Before the list has loaded there is no intro help id yet; the course can still be created.
            startActivity(new Intent(this, AddClassActivity.class).putExtra("INTRO_ID", classInfo == null ? null : classInfo.getWrite_intro_id()));
        });
    }

    @Override
    public String initView() {

        canCreateClass = getIntent().getBooleanExtra("IS_ALLOW_CREATE",false);
        // Starts with no data; the first successful query fills it through setNewData.
        adapter = new BaseQuickAdapter<MyClassListResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_course, null) {
            @Override
            public void convert(BaseViewHolder holder, MyClassListResp.DataBean.ListBean item) {
                // The takedown label shows for any is_sale value other than "1".
                if (item.getIs_sale().equals("1")) {
                    holder.getView(R.id.tv_takedown).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_takedown).setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImage(MyClassActivity.this,item.getCover(),holder.getView(R.id.iv_img),R.drawable.img_placeholder);
                holder.setText(R.id.tv_name, item.getTitle())
                        .setText(R.id.tv_course_time, item.getCourse_time()+"min")
                        .setText(R.id.tv_price, "¥ " + PriceUtils.changeF2Y(MyClassActivity.this,item.getDefault_price()));

                TextView tv_status = holder.getView(R.id.tv_status);
                TextView tv_buy_count = holder.getView(R.id.tv_buy_count);

                // Audit statuses "1" to "3" show a status label and hide the buyer count; "4"
                // hides the label and shows the count, e.g. course_member "12" gives "12人购买".
                switch (item.getAudit_status()) {
                    case "1":
                        tv_status.setVisibility(View.VISIBLE);
                        tv_buy_count.setVisibility(View.GONE);
                        tv_status.setText("未提交");
                        break;
                    case "2":
                        tv_status.setVisibility(View.VISIBLE);
                        tv_buy_count.setVisibility(View.GONE);
                        tv_status.setText("审核中");
                        break;
                    case "3":
                        tv_status.setVisibility(View.VISIBLE);
                        tv_buy_count.setVisibility(View.GONE);
                        tv_status.setText("审核驳回");
                        break;
                    case "4":
                        tv_status.setVisibility(View.GONE);
                        tv_buy_count.setVisibility(View.VISIBLE);
                        tv_buy_count.setText(item.getCourse_member() + "人购买");
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is taken from the adapter's current data at the clicked position.
            MyClassListResp.DataBean.ListBean bean = (MyClassListResp.DataBean.ListBean) adapter.getData().get(position);
            startActivity(new Intent(this, MyClassDetailActivity.class)
                    .putExtra("ID", bean.getId())
                    .putExtra("is_sale", bean.getIs_sale())
                    .putExtra("INTRO_ID", classInfo.getWrite_intro_id()));
        });
        // Inflated with no parent; the adapter shows it while its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list, null);
        adapter.setEmptyView(emptyView);
        // Pre-increments pageIndex so it already holds the requested page when
        // qryMyClassListSuccess checks it.
        adapter.setOnLoadMoreListener(() -> getPresenter().qryMyClassList(++pageIndex), recyclerView);

        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 here reloads the whole list each time the screen returns to the
        // front, such as after creating or editing a course.
        getPresenter().qryMyClassList(pageIndex = 1);
    }


    public void qryMyClassListSuccess(MyClassListResp.DataBean response) {
        classInfo = response;
        List<MyClassListResp.DataBean.ListBean> list = response.getList();
        // On page 1, 1 to 19 items end paging, while 20 items or an empty list leave load-more
        // open; disableLoadMoreIfNotFullPage then turns load-more off when the items do not fill
        // the screen.
        if (pageIndex == 1) {
            if (list.size() < 20 && list.size() >= 1) {
                adapter.loadMoreEnd();
            }else{
                adapter.loadMoreComplete();
            }
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else {
            // Later pages: 1 to 19 items are appended and paging ends; exactly 20 are appended and
            // allow another request; any other size only ends paging. For example, 45 courses
            // arrive as 20, 20 and 5, and the third page appends 5 and stops.
            if (list.size() < 20 && list.size() >= 1) {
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

    @NonNull
    @Override
    public MyClassPresenter createPresenter() {
        return new MyClassPresenter();
    }


}

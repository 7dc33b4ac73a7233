/*
 * Lists the reviews for the teacher id taken from the "ID" extra, one page at a time. initView
 * sets up an adapter with a score header and a load-more listener, and initData requests page 1.
 * Each qryStudentEvaluateSuccess refills the header and then replaces or appends list rows.
 * pageIndex is shared between the load-more listener and the callback. A page of 20 rows means
 * more may follow.
 */
package com.welvozo.langguo.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.common.media.TimeFormatter;
import app.course.presenter.MyEvaluatePresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.EvaluateListResp;

import java.util.List;

/**
 * 我的评价
 */
public class MyEvaluateActivity extends BaseActivity<MyEvaluateActivity, MyEvaluatePresenter> {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String teacherId;
    /**
     * Header views assigned in createHeaderView and rewritten on every page response.
     */
    public TextView scoreText, attitudeText, attitudeAverageText, levelText, levelAverageText, helpText, helpAverageText;
    public BaseQuickAdapter<EvaluateListResp.DataBean.ListBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    public void initData() {
        // The assignment inside the argument resets paging, so the first request is always page 1.
        getPresenter().qryStudentEvaluate(teacherId, pageIndex = 1);
    }

    @Override
    public String initView() {
        teacherId = getIntent().getStringExtra("ID");
        // The adapter starts with no data; the first response fills it through setNewData.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<EvaluateListResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_my_evaluate, null) {

            @Override
            public void convert(BaseViewHolder helper, EvaluateListResp.DataBean.ListBean item) {
                ImageLoader.loadImage(MyEvaluateActivity.this, item.getHead_img(), helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, item.getUsername())
                        .setText(R.id.tv_date, item.getCreate_time())
                        .setText(R.id.tv_duration, TimeFormatter.timeParse(Long.parseLong(item.getTime()) * 1000))
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_teacher_name, item.getNickname() + "：")
                        .setText(R.id.tv_teacherFeedback, item.getTeacher_feedback());
            }
        });
        adapter.addHeaderView(createHeaderView());
        // The pre-increment raises pageIndex before the request, so the callback sees the page
        // number of the response it is handling.
        adapter.setOnLoadMoreListener(() -> getPresenter().qryStudentEvaluate(teacherId, ++pageIndex), recyclerView);
        return null;
    }

    public final View createHeaderView() {
        // recyclerView is passed as parent only for layout params; false keeps the header from
        // being attached here, and addHeaderView attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.header_evaluate, recyclerView, false);
        scoreText = view.findViewById(R.id.tv_score);
        attitudeText = view.findViewById(R.id.tv_attitude);
        attitudeAverageText = view.findViewById(R.id.tv_attitude_average);
        levelText = view.findViewById(R.id.tv_level);
        levelAverageText = view.findViewById(R.id.tv_level_average);
        helpText = view.findViewById(R.id.tv_help);
        helpAverageText = view.findViewById(R.id.tv_help_average);
        return view;
    }

    @Override
    public void initListeners() {

    }

    public int pageIndex = 1;

    public void qryStudentEvaluateSuccess(EvaluateListResp.DataBean data) {
        scoreText.setText("普通课得分(" + data.getEvaluate_times() + "次点评)");
        attitudeText.setText(data.getAttitude());
        attitudeAverageText.setText("平均分" + data.getAttitude_average());
        levelText.setText(data.getLevel());
        levelAverageText.setText("平均分" + data.getLevel_average());
        helpText.setText(data.getHelp());
        helpAverageText.setText("平均分" + data.getHelp_average());

        List<EvaluateListResp.DataBean.ListBean> list = data.getList();
        // First page: 1 to 19 rows ends loading; 0 or 20 rows marks loading complete. The rows
        // then replace any old data, and load-more is turned off if they don't fill the screen.
        if (pageIndex == 1) {
            if (list.size() >= 1 && list.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else {
            // Later pages: 1 to 19 rows are appended and loading ends; exactly 20 are appended and
            // more may load; anything else appends nothing and ends. For example, 45 reviews
            // arrive as 20, 20 and then 5, and the third page ends loading.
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

    @NonNull
    @Override
    public MyEvaluatePresenter createPresenter() {
        return new MyEvaluatePresenter();
    }
}

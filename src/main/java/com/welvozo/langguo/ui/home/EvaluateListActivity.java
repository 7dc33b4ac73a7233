/*
 * Shows paged evaluations for one target, either a course or a user, with a header of score
 * summaries above the list. initView reads the target id and course flag from the intent, builds
 * the row adapter, attaches the header and registers load-more, and initData then requests page 1.
 * qryStudentEvaluateSuccess fills the header and either replaces the rows (page 1) or appends to
 * them, telling the adapter whether more pages remain. The page field is shared by the first
 * request, the load-more callback and the success handler, which branches on it.
 */
package com.welvozo.langguo.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.common.media.TimeFormatter;
import app.common.media.UserSession;
import app.course.presenter.EvaluateListPresenter;
import com.blankj.utilcode.util.SizeUtils;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.EvaluateListResp;

import java.util.List;

public class EvaluateListActivity extends BaseActivity<EvaluateListActivity, EvaluateListPresenter> {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * 1-based number of the page last requested: reset to 1 by initData and raised by each
     * load-more.
     */
    public int page = 1;
    public TextView courseScoreText;
    public TextView attitudeText;
    public TextView attitudeAverageText;
    public TextView levelText;
    public TextView levelAverageText;
    public TextView helpText;
    public TextView helpAverageText;
    public BaseQuickAdapter<EvaluateListResp.DataBean.ListBean, BaseViewHolder> adapter;
    public String targetId;
    public boolean isCourse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Assigning page = 1 inside the call resets paging, so the next load-more asks for page 2.
        getPresenter().qryStudentEvaluate(targetId, isCourse, page = 1);
    }

    @Override
    public String initView() {
        targetId = getIntent().getStringExtra("ID");
        isCourse = getIntent().getBooleanExtra("IS_COURSE", false);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<EvaluateListResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_evaluate, null) {
            @Override
            public void convert(BaseViewHolder helper, EvaluateListResp.DataBean.ListBean item) {
                ImageLoader.loadImage(EvaluateListActivity.this, item.getHead_img(), helper.getView(R.id.img_avatar), R.drawable.default_teacher);
                helper.setText(R.id.nameText, item.getUsername());
                helper.setText(R.id.timeTextView, item.getCreate_time());
                // getTime is read as whole seconds and scaled to milliseconds, e.g. "90" becomes
                // 90000; a non-numeric value makes parseLong throw.
                helper.setText(R.id.levelTextView, TimeFormatter.timeParse(Long.parseLong(item.getTime()) * 1000));
                helper.setText(R.id.descText, item.getContent());
                // An empty feedback string hides the reply block, and any other value shows it; a
                // null value would throw here because equals is called on it.
                if (item.getTeacher_feedback().equals("")) {
                    helper.getView(R.id.layout).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.layout).setVisibility(View.VISIBLE);
                    helper.setText(R.id.nameEText, item.getNickname() + "：");
                    helper.setText(R.id.contentText, item.getTeacher_feedback());
                }
                LinearLayout star_layout = helper.getView(R.id.star_layout);
                // Stars are hidden when the signed-in user is the evaluated target, so a target
                // viewing its own evaluations sees no rating per row.
                if (UserSession.getUserId().equals(targetId)) {
                    star_layout.setVisibility(View.GONE);
                } else {
                    star_layout.setVisibility(View.VISIBLE);
                    // Rows are recycled, so old stars are removed first; otherwise a reused row
                    // would keep the previous row's stars and add more.
                    star_layout.removeAllViews();
                    // One 15dp star with a 3dp left gap is added per attitude point, e.g. "4"
                    // draws four stars and "0" draws none.
                    int attitude = Integer.parseInt(item.getAttitude());
                    for (int i = 0; i < attitude; i++) {
                        ImageView imageView = new ImageView(EvaluateListActivity.this);
                        imageView.setImageDrawable(ContextCompat.getDrawable(EvaluateListActivity.this, R.drawable.star));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(15.0F));
                        params.leftMargin = SizeUtils.dp2px(3.0F);
                        imageView.setLayoutParams(params);
                        star_layout.addView(imageView);
                    }
                }
            }
        });
        adapter.addHeaderView(createHeaderView());
        // The pre-increment means the first load-more after a reset requests page 2 and leaves
        // page at 2 for the success handler's branch.
        adapter.setOnLoadMoreListener(() -> getPresenter().qryStudentEvaluate(targetId, isCourse, ++page), recyclerView);
        return null;
    }

    @NonNull
    @Override
    public EvaluateListPresenter createPresenter() {
        return new EvaluateListPresenter();
    }

    public void qryStudentEvaluateSuccess(EvaluateListResp.DataBean data) {
        courseScoreText.setText("普通课得分(" + data.getEvaluate_times() + "次点评)");
        attitudeText.setText(data.getAttitude());
        attitudeAverageText.setText("平均分" + data.getAttitude_average());
        levelText.setText(data.getLevel());
        levelAverageText.setText("平均分" + data.getLevel_average());
        helpText.setText(data.getHelp());
        helpAverageText.setText("平均分" + data.getHelp_average());

        // Pages hold 20 entries; a shorter page is the last one
        List<EvaluateListResp.DataBean.ListBean> list = data.getList();
        // Page 1 replaces the data. 1 to 19 items end paging, while 0, or 20 and more, keep it
        // open; disableLoadMoreIfNotFullPage then turns load-more off when the rows do not fill
        // the screen. getList must be non-null because its size is read.
        if (page == 1) {
            if (list.size() >= 1 && list.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else {
            // On later pages, 7 items are appended and paging ends, exactly 20 are appended and
            // paging stays open, and 0 or more than 20 end paging without appending anything.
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

    /**
     * Inflates the header against recyclerView without attaching it, so it gets the list's layout
     * params and is added only through addHeaderView. It also assigns the seven summary TextViews,
     * which stay null until this runs.
     */
    public final View createHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_evaluate_header, recyclerView, false);
        courseScoreText = headerView.findViewById(R.id.courseScoreText);
        attitudeText = headerView.findViewById(R.id.attitudeText);
        attitudeAverageText = headerView.findViewById(R.id.attitudeAverageText);
        levelText = headerView.findViewById(R.id.levelScoreText);
        levelAverageText = headerView.findViewById(R.id.levelAverageText);
        helpText = headerView.findViewById(R.id.helpText);
        helpAverageText = headerView.findViewById(R.id.helpAverageText);
        return headerView;
    }
}

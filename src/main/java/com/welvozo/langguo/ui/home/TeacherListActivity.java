/*
 * Shows a pull-to-refresh list of teachers for one category and opens a teacher's detail screen on
 * tap. initView reads the title and category id from the intent and builds the adapter. initData,
 * and each pull-to-refresh, ask TeacherListPresenter for that category. The result comes back
 * through qryTeacherListSuccess, which stops the spinner and replaces the rows. Each row shows the
 * avatar, the name, an online-status icon and a level badge whose drawable level and text color
 * come from the teacher's level type.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.course.presenter.TeacherListPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.FocusResp;
import com.welvozo.langguo.common.decoration.DividerGridItemDecoration;
import com.welvozo.langguo.common.views.MyToolbar;

import java.util.List;

public class TeacherListActivity extends BaseActivity<TeacherListActivity, TeacherListPresenter> {

    @BindView(R.id.toolbar)
    public MyToolbar toolbar;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<FocusResp.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Text colors for the level badge, indexed by level type minus one: level type 1 picks the
     * first entry and 6 the last.
     */
    public String[] levelColors = new String[]{"#FDB32B","#FC9657","#D5D6EA","#FDB32B","#9175AE","#FB676C"};
    /**
     * Category id taken from the intent extra "id". It is null if the extra is absent and is
     * passed unchanged to every query.
     */
    public String classifyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_list;
    }

    @Override
    public void initListeners() {
        // Pull-to-refresh repeats the same query. The spinner stays on until qryTeacherListSuccess
        // turns it off.
        refresh.setOnRefreshListener(() -> getPresenter().qryTeacherList(classifyId));
    }

    /**
     * Runs the query with classifyId, which initView reads from the intent. initView must have run
     * first.
     */
    @Override
    public void initData() {
        getPresenter().qryTeacherList(classifyId);
    }

    @Override
    public String initView() {
        // The title extra is read under the key TITLE here, while the detail screen started below
        // receives it under the lower-case key title.
        String title = getIntent().getStringExtra("TITLE");
        classifyId = getIntent().getStringExtra("id");
        toolbar.setTitleName(title);

        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        // The adapter starts with no data; rows arrive only through setNewData in
        // qryTeacherListSuccess.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<FocusResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_teacher, null) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, FocusResp.DataBean.ListBean listBean) {
                ImageView ivIsOnline = baseViewHolder.getView(R.id.ivIsOnline);
                TextView tvLevel = baseViewHolder.getView(R.id.tvLevel);
                TextView tvLearnDuration = baseViewHolder.getView(R.id.tvLearnDuration);

                ImageLoader.loadImage(TeacherListActivity.this, listBean.getHead_img(), baseViewHolder.getView(R.id.ivHead));
                baseViewHolder.setText(R.id.tv_name, listBean.getNickname());
                // Visibility is set on every bind because recycled rows share views: the online
                // icon and the level badge are always shown, and the learn-duration text is always
                // hidden.
                ivIsOnline.setVisibility(View.VISIBLE);
                tvLevel.setVisibility(View.VISIBLE);
                tvLearnDuration.setVisibility(View.GONE);
                tvLearnDuration.setText(listBean.getLearn_length() + "min");


                // Statuses other than "1" to "3" reset the image level, so a recycled row does not
                // keep the level of the teacher it last showed.
                switch (listBean.getOnline_status()) {
                    case "1":
                        ivIsOnline.setImageLevel(1);
                        break;
                    case "2":
                        ivIsOnline.setImageLevel(2);
                        break;
                    case "3":
                        ivIsOnline.setImageLevel(3);
                        break;
                    default:
                        ivIsOnline.setImageLevel(0);
                        break;
                }
                baseViewHolder.setText(R.id.tvLevel, listBean.getLevel());

                // level_type must be a decimal string, or parseInt throws. It must lie in 1 to 6
                // so that level-1 indexes one of the six colors. For "3", the badge background
                // gets drawable level 3 and the text color at index 2, #D5D6EA.
                int level = Integer.parseInt(listBean.getLevel_type());


                tvLevel.getBackground().setLevel(level);
                tvLevel.setTextColor(Color.parseColor(levelColors[level-1]));
            }
        });

        // The adapter shows this view instead of rows whenever its data list is empty, including
        // before the first result arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list, null);
        adapter.setEmptyView(emptyView);

        // i is the adapter position. The item's nickname and id go to the detail screen as title
        // and teacher_id.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            FocusResp.DataBean.ListBean item = (FocusResp.DataBean.ListBean) baseQuickAdapter.getData().get(i);
            startActivity(new Intent(this, TeacherDetailActivity.class)
                    .putExtra("title", item.getNickname())
                    .putExtra("teacher_id", item.getId()));
        });
        return null;
    }

    @NonNull
    @Override
    public TeacherListPresenter createPresenter() {
        return new TeacherListPresenter();
    }

    /**
     * Receives the presenter's result. setNewData replaces the whole list rather than appending,
     * so each refresh shows only the latest result.
     */
    public void qryTeacherListSuccess(List<FocusResp.DataBean.ListBean> list){
        refresh.setRefreshing(false);
        adapter.setNewData(list);
    }
}

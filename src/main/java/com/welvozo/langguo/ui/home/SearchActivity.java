/*
 * Searches teachers, students and courses as the user types, and shows the ranking panel llRank
 * while the box is blank. Non-blank trimmed text goes to SearchPresenter.qrySearch, whose result
 * comes back to qrySearchSuccess to refill the three adapters and toggle the "all" links. initView
 * creates the adapters and initListeners attaches row listeners to two of them, so initListeners
 * needs initView to have run first. Row taps open the teacher, student or course detail screen.
 * Clicks on the "all" links and rank entries reach onViewClicked through
 * SearchActivity_ViewBinding.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.input.TextWatcherAdapter;
import app.common.media.ImageLoader;
import app.common.media.PriceUtils;
import app.course.presenter.SearchPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.SearchResp;

public class SearchActivity extends BaseActivity<SearchActivity, SearchPresenter> {


    @BindView(R.id.et_search)
    public EditText etSearch;

    @BindView(R.id.llRank)
    public LinearLayout llRank;

    @BindView(R.id.rvTeacher)
    public RecyclerView rvTeacher;

    @BindView(R.id.rvStudent)
    public RecyclerView rvStudent;

    @BindView(R.id.rvCourse)
    public RecyclerView rvCourse;

    @BindView(R.id.nsv_list)
    public NestedScrollView nsv_list;

    @BindView(R.id.tv_teacherAll)
    public TextView tv_teacherAll;

    @BindView(R.id.tv_studentAll)
    public TextView tv_studentAll;

    @BindView(R.id.tv_classAll)
    public TextView tv_classAll;

    /**
     * Created in initView; qrySearchSuccess replaces the data of each one wholesale.
     */
    public BaseQuickAdapter<SearchResp.DataBean.TeachersBean, BaseViewHolder> teacherAdapter;
    public BaseQuickAdapter<SearchResp.DataBean.StudentsBean, BaseViewHolder> studentAdapter;
    public BaseQuickAdapter<SearchResp.DataBean.CoursesBean, BaseViewHolder> courseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initListeners() {
        etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text hides the results without querying; the adapters
                // keep the last results, hidden until the next non-blank search.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    nsv_list.setVisibility(View.GONE);
                    llRank.setVisibility(View.VISIBLE);
                } else {
                    // The trimmed text is sent, so "  math " searches "math"; every change to
                    // non-blank text sends a new query.
                    getPresenter().qrySearch(s.toString().trim());
                    nsv_list.setVisibility(View.VISIBLE);
                    llRank.setVisibility(View.GONE);
                }
            }
        });

        // The nickname becomes the detail screen's "title" and the teacher's id goes under
        // "teacher_id".
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchResp.DataBean.TeachersBean teachersBean = (SearchResp.DataBean.TeachersBean) adapter.getData().get(position);
            startActivity(new Intent(this, TeacherDetailActivity.class).putExtra("title",teachersBean.getNickname()).putExtra("teacher_id", teachersBean.getId()));

        });

        // Uses the same "title" and "STUDENT_ID" keys as MyStudentActivity, which
        // StudentDetailActivity.initView reads.
        studentAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchResp.DataBean.StudentsBean studentsBean = (SearchResp.DataBean.StudentsBean) adapter.getData().get(position);
            startActivity(new Intent(this, StudentDetailActivity.class).putExtra("title",studentsBean.getUsername()).putExtra("STUDENT_ID", studentsBean.getId()));

        });
    }

    @Override
    public void initData() {

    }

    @Override
    public String initView() {

        // Teacher and student rows share item_hot_list; the tvCallTime slot shows call_time for
        // teachers and learn_length for students, each followed by "小时".
        rvTeacher.setAdapter(teacherAdapter = new BaseQuickAdapter<SearchResp.DataBean.TeachersBean, BaseViewHolder>(R.layout.item_hot_list, null) {
            @Override
            public void convert(BaseViewHolder helper, SearchResp.DataBean.TeachersBean item) {
                ImageLoader.loadImage(SearchActivity.this, item.getHead_img(), helper.getView(R.id.ivImage));
                helper.setText(R.id.tvName, item.getNickname())
                        .setText(R.id.tvCallTime, item.getCall_time() + "小时")
                ;
            }
        });

        rvStudent.setAdapter(studentAdapter = new BaseQuickAdapter<SearchResp.DataBean.StudentsBean, BaseViewHolder>(R.layout.item_hot_list, null) {
            @Override
            public void convert(BaseViewHolder helper, SearchResp.DataBean.StudentsBean item) {
                ImageLoader.loadImage(SearchActivity.this, item.getHead_img(), helper.getView(R.id.ivImage));
                helper.setText(R.id.tvName, item.getUsername())
                        .setText(R.id.tvCallTime, item.getLearn_length() + "小时")
                ;
            }
        });

        // Course rows show the price as "¥ " plus PriceUtils.changeF2Y of default_price, and the
        // duration as course_time plus "min"; StudentDetailActivity binds its course list the same
        // way.
        rvCourse.setAdapter(courseAdapter = new BaseQuickAdapter<SearchResp.DataBean.CoursesBean, BaseViewHolder>(R.layout.item_class_list, null) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, SearchResp.DataBean.CoursesBean item) {
                ImageLoader.loadImage(SearchActivity.this, item.getCover(), helper.getView(R.id.ivImage));

                helper.setText(R.id.tvName, item.getTitle())
                        .setText(R.id.tvDescp, item.getIntro())
                        .setText(R.id.tvPrice, "¥ " + PriceUtils.changeF2Y(SearchActivity.this, item.getDefault_price()))
                        .setText(R.id.tvTime, item.getCourse_time() + "min")
                        .setText(R.id.tvNum, item.getCourse_member())
                ;


            }
        });
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchResp.DataBean.CoursesBean item = (SearchResp.DataBean.CoursesBean) adapter.getData().get(position);
            // MyClassDetailActivity gets the course id under "ID" and the course's is_sale value.
            startActivity(new Intent(this, MyClassDetailActivity.class).putExtra("ID", item.getId()).putExtra("is_sale", item.getIs_sale()));

        });
        return null;
    }


    /**
     * SearchActivity_ViewBinding attaches a debouncing listener for each of these six ids and
     * forwards the tapped view here; the switch picks the target screen by view id.
     */
    @OnClick({R.id.tv_teacherAll, R.id.tv_classAll, R.id.tv_studentAll, R.id.teacherRank, R.id.courseRank, R.id.studentRank})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.teacherRank:
                startActivity(new Intent(this, TeacherRankActivity.class));
                break;
            case R.id.courseRank:
                // CourseRankActivity gets its title as an extra, while TeacherRankActivity starts
                // with none.
                startActivity(new Intent(this, CourseRankActivity.class).putExtra("title", "课程排行"));
                break;
        }
    }

    public void qrySearchSuccess(SearchResp.DataBean bean) {
        // Each "all" link appears only for more than three items: four teachers show
        // tv_teacherAll, exactly three hide it. The adapters still receive the full lists.
        tv_teacherAll.setVisibility(bean.getTeachers().size() > 3 ? View.VISIBLE : View.GONE);
        tv_studentAll.setVisibility(bean.getStudents().size() > 3 ? View.VISIBLE : View.GONE);
        tv_classAll.setVisibility(bean.getCourses().size() > 3 ? View.VISIBLE : View.GONE);
        // setNewData swaps in the new lists, so results from an earlier query do not mix with
        // these.
        teacherAdapter.setNewData(bean.getTeachers());
        studentAdapter.setNewData(bean.getStudents());
        courseAdapter.setNewData(bean.getCourses());
    }

    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

}

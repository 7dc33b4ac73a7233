/*
 * Shows one course's details. initView reads the course id and sale flag from the launching
 * Intent, and onResume asks the presenter for the course detail. When the presenter calls
 * qryCourseDetailSuccess, the cover, price, teacher card, image strip, student avatars and reviews
 * are filled in. The received data is kept in courseData, which the toolbar menu and onViewClicked
 * read to open the manage dialog, student list, teacher page or review list. Because the query
 * runs in onResume, coming back from another screen fetches the data again and rebinds every view.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import app.util.ScreenUtils;
import app.common.media.ImageLoader;
import app.common.media.PriceUtils;
import app.common.media.TimeFormatter;
import app.course.manage.CourseManageDialog;
import app.course.presenter.MyClassDetailPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.CourseDetailResp;
import com.welvozo.langguo.ui.ImageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程详情
 */
public class MyClassDetailActivity extends BaseActivity<MyClassDetailActivity, MyClassDetailPresenter> {

    @BindView(R.id.toolbar)
    public View toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_duration)
    public TextView tvDuration;
    @BindView(R.id.tv_validity)
    public TextView tvValidity;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.iv_teacher_head)
    public QMUIRadiusImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_name)
    public TextView tvTeacherName;
    @BindView(R.id.tv_teacher_level)
    public TextView tvTeacherLevel;
    @BindView(R.id.tv_teacher_score)
    public TextView tvTeacherScore;
    @BindView(R.id.tv_teacherLength)
    public TextView tv_teacherLength;
    @BindView(R.id.tv_intro)
    public TextView tvIntro;
    @BindView(R.id.tv_intro_collapse)
    public TextView tvIntroCollapse;
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.tv_student_count)
    public TextView tvStudentCount;
    @BindView(R.id.btn_student_more)
    public QMUIRoundButton btnStudentMore;
    @BindView(R.id.rv_student)
    public RecyclerView rvStudent;
    @BindView(R.id.tv_comment_score)
    public TextView tvCommentScore;
    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.rv_evaluate)
    public RecyclerView rvEvaluate;
    public String courseId;

    /**
     * Indexed by the teacher's level_type minus one, so level types 1 to 6 map to these six
     * colours; for example level_type "2" gives "#FC9657". Any other number indexes outside the
     * array.
     */
    public String[] levelColors = {"#FDB32B", "#FC9657", "#D5D6EA", "#FDB32B", "#9175AE", "#FB676C"};
    /**
     * Read from the "is_sale" extra in initView and handed on to CourseManageDialog.
     */
    public String isSale;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_class_detail;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });

        // A new dialog is built on each tap, so it gets the current courseId, courseData and the
        // "INTRO_ID" extra. courseData is still null if the detail has not arrived yet. The dialog
        // is anchored just below the toolbar.
        findViewById(R.id.iv_more).setOnClickListener(view -> {
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_course_manage, null);
            CourseManageDialog manageDialog = new CourseManageDialog(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    contentView, this, courseId, courseData);
            manageDialog.setIsSale(isSale);
            manageDialog.introId = getIntent().getStringExtra("INTRO_ID");
            manageDialog.showAsDropDown(toolbar, 0, 0);
        });
    }

    @Override
    public String initView() {
        // Both extras are read here, before onResume first uses courseId for the query.
        courseId = getIntent().getStringExtra("ID");
        isSale = getIntent().getStringExtra("is_sale");

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
        // Sets a 16:9 cover height from the display width, for example 1080 px wide gives 1080 * 9
        // / 16 = 607 px with integer division. The params object is changed in place, before the
        // first layout pass.
        layoutParams.height = ScreenUtils.getDisplayWidth() * 9 / 16;
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so edits made from other screens show up when
        // the user returns.
        getPresenter().qryCourseDetail(courseId);
    }

    @OnClick({R.id.iv_back, R.id.tv_intro_collapse, R.id.btn_student_more, R.id.iv_teacher_head, R.id.tv_comment_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_intro_collapse:
                // The label text doubles as the state: "展开全部" means the intro is collapsed to 5
                // lines, so tapping expands it to 100 lines, and any other label collapses it
                // back.
                if (tvIntroCollapse.getText().equals("展开全部")) {
                    tvIntroCollapse.setText("收起");
                    tvIntro.setMaxLines(100);
                } else {
                    tvIntroCollapse.setText("展开全部");
                    tvIntro.setMaxLines(5);
                }
                break;
            // These branches read courseData, which is null until qryCourseDetailSuccess has run
            // once; until then a tap does nothing.
            case R.id.btn_student_more:
                if (courseData == null) break;
                startActivity(new Intent(this, StudentListActivity.class)
                        .putExtra("IS_COURSE", true)
                        .putExtra("ID", courseData.getCourse().getId()));
                break;
            case R.id.iv_teacher_head:
                if (courseData == null) break;
                startActivity(new Intent(this, TeacherDetailActivity.class)
                        .putExtra("title", courseData.getTeacher().getNickname())
                        .putExtra("teacher_id", courseData.getTeacher().getId()));
                break;
            case R.id.tv_comment_count:
                if (courseData == null) break;
                startActivity(new Intent(this, EvaluateListActivity.class)
                        .putExtra("IS_COURSE", true)
                        .putExtra("ID", courseData.getCourse().getId()));
                break;
        }
    }

    /**
     * Null until the first qryCourseDetailSuccess; after that it holds the most recent response.
     */
    public CourseDetailResp.DataBean courseData;

    /**
     * Presenter callback. It expects non-null course and teacher objects. A null is_repeat, or a
     * non-numeric level_type, throws.
     */
    public void qryCourseDetailSuccess(CourseDetailResp.DataBean data) {
        this.courseData = data;
        CourseDetailResp.DataBean.CourseBean course = data.getCourse();
        ImageLoader.loadImage(this, course.getCover(), ivCover);
        tvName.setText(course.getTitle());
        tvPrice.setText("¥" + PriceUtils.changeF2Y(this, course.getDefault_price()));
        tvDuration.setText("课程时长：" + course.getCourse_time() + "分钟");
        tvValidity.setText("有效期：" + course.getValid_day() + "天");
        // The description line is shown only when is_repeat is exactly "1"; any other value hides
        // it.
        tvDesc.setVisibility(course.getIs_repeat().equals("1") ? View.VISIBLE : View.GONE);
        tvIntro.setText(course.getIntro());

        // Fresh adapters replace the old ones on every call, so a reload rebuilds all three lists
        // rather than merging into them.
        rvStudent.setAdapter(createStudentAdapter(course.getStudents()));
        tvStudentCount.setText("学生（" + course.getCourse_member() + "）");
        tvCommentScore.setText("评论（" + course.getEvaluate_average() + "分）");
        tvCommentCount.setText(course.getEvaluate_num() + "次点评 >");
        rvEvaluate.setAdapter(createEvaluateAdapter(course.getEvaluate()));
        rvImgs.setAdapter(createImageAdapter(course.getImgs()));

        CourseDetailResp.DataBean.TeacherBean teacher = data.getTeacher();
        ImageLoader.loadImage(this, teacher.getHead_img(), ivTeacherHead);
        tvTeacherName.setText(teacher.getNickname());
        tvTeacherScore.setText(teacher.getEvaluate_num() + "次评价");
        tv_teacherLength.setText("授课" + teacher.getCall_time() + "小时");
        tvTeacherLevel.setText(teacher.getLevel());
        // level_type drives two things: the background drawable's level, which a level-list
        // background uses to choose its item, and the text colour from levelColors.
        int levelType = Integer.parseInt(teacher.getLevel_type());
        tvTeacherLevel.getBackground().setLevel(levelType);
        tvTeacherLevel.setTextColor(Color.parseColor(levelColors[levelType - 1]));
    }

    public final RecyclerView.Adapter createImageAdapter(String imgs) {
        // The image field is one comma-separated string, so "a.jpg,b.jpg" gives two items. An
        // empty string gives one empty item, because split returns a single empty element.
        // Arrays.asList makes a fixed-size list.
        List<String> list = Arrays.asList(imgs.split(","));

        BaseQuickAdapter<String, BaseViewHolder> mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_course_detail, list) {

            @Override
            public void convert(BaseViewHolder holder, String item) {
                ImageLoader.loadOriginLimitImage(MyClassDetailActivity.this, item, holder.getView(R.id.iv_img));
            }
        };
        // The list is copied into an ArrayList because putStringArrayListExtra needs that type.
        // The tapped position is passed so the viewer opens on that image.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<String> images = new ArrayList<>();
            images.addAll(list);
            startActivity(new Intent(this, ImageActivity.class)
                    .putStringArrayListExtra("IMAGES", images)
                    .putExtra("POSITION", position));
        });
        return mAdapter;
    }

    @NonNull
    @Override
    public MyClassDetailPresenter createPresenter() {
        return new MyClassDetailPresenter();
    }

    public final RecyclerView.Adapter createStudentAdapter(List<CourseDetailResp.DataBean.CourseBean.StudentsBean> students) {

        return new BaseQuickAdapter<CourseDetailResp.DataBean.CourseBean.StudentsBean, BaseViewHolder>(
                R.layout.item_course_student, students) {

            @Override
            public void convert(BaseViewHolder holder, CourseDetailResp.DataBean.CourseBean.StudentsBean item) {
                // avatar_student is passed to ImageLoader alongside the student's head image.
                ImageLoader.loadImage(MyClassDetailActivity.this, item.getHead_img(), holder.getView(R.id.iv_img), R.drawable.avatar_student);
            }
        };
    }

    public final RecyclerView.Adapter createEvaluateAdapter(List<CourseDetailResp.DataBean.CourseBean.EvaluateBean> evaluates) {

        return new BaseQuickAdapter<CourseDetailResp.DataBean.CourseBean.EvaluateBean, BaseViewHolder>(
                R.layout.item_course_evaluate, evaluates) {

            @Override
            public void convert(BaseViewHolder holder, CourseDetailResp.DataBean.CourseBean.EvaluateBean item) {
                ImageLoader.loadImage(MyClassDetailActivity.this, item.getHead_img(), holder.getView(R.id.iv_head), R.drawable.avatar_student);
                holder.setText(R.id.tv_name, item.getUsername());
                holder.setText(R.id.tv_date, item.getCreate_time());
                // The review time is in seconds and is scaled to milliseconds before formatting,
                // for example "90" becomes 90000.
                holder.setText(R.id.tv_duration, TimeFormatter.timeParse(Long.parseLong(item.getTime()) * 1000));
                holder.setText(R.id.tv_content, item.getContent());
                // Rows are recycled, so both branches set the feedback block's visibility.
                // Otherwise a recycled row could keep a block shown by an earlier review.
                if (item.getTeacher_feedback().equals("")) {
                    holder.getView(R.id.layout_feedback).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.layout_feedback).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_teacher_name, item.getNickname() + "：");
                    holder.setText(R.id.tv_feedback, item.getTeacher_feedback());
                }

                LinearLayout layout = holder.getView(R.id.layout_star);
                // Stars from the row's previous use are removed first. Then one 15 dp star with a
                // 3 dp left margin is added per attitude point, for example "4" adds four stars.
                layout.removeAllViews();
                int attitude = Integer.parseInt(item.getAttitude());
                for (int index = 0; index < attitude; index++) {
                    ImageView imageView = new ImageView(MyClassDetailActivity.this);
                    imageView.setImageDrawable(ContextCompat.getDrawable(MyClassDetailActivity.this, R.drawable.star_select));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                    layoutParams.leftMargin = SizeUtils.dp2px(3);
                    imageView.setLayoutParams(layoutParams);
                    layout.addView(imageView);
                }
            }
        };
    }
}

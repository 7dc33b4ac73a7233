/*
 * Shows a teacher's profile screen with two tabs: a home section (profile, tags, voice intro,
 * signature, album, students, reviews) and a course list. initView reads the title and teacher id
 * from the launching intent. Each onResume shows the wait dialog and asks the presenter for
 * courses and home data, which come back through qryTeacherCourseSuccess and
 * qryTeacherHomeSuccess. The home callback stores teacherHome and voiceUrl, and onViewClicked
 * ignores taps until teacherHome is set. The isPlaying flag is shared by the voice tap handler,
 * the playback end callback and onDestroy, and keeps the speaker animation in step with the
 * player.
 */
package com.welvozo.langguo.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.input.TabSelectedListener;
import app.common.media.PriceUtils;
import app.common.media.TimeFormatter;
import app.common.media.ShareUtils;
import app.common.media.ImageLoader;
import app.common.audio.player.AudioPlayer;
import app.course.presenter.TeacherDetailPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.welvozo.langguo.R;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welvozo.langguo.bean.resp.TeacherCourseResp;
import com.welvozo.langguo.bean.resp.TeacherHomeResp;
import com.welvozo.langguo.common.custom.MyUMShareListener;
import com.welvozo.langguo.common.views.MyToolbar;
import com.welvozo.langguo.ui.ImageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity driven by TeacherDetailPresenter, whose results return through the public *Success
 * methods below; views are injected by ButterKnife from the layout given by getLayoutId.
 */
public class TeacherDetailActivity extends BaseActivity<TeacherDetailActivity, TeacherDetailPresenter> {
    @BindView(R.id.toolbar)
    public MyToolbar toolbar;
    @BindView(R.id.tab)
    public TabLayout tab;
    //首页
    @BindView(R.id.layout_home)
    public View layout_home;
    @BindView(R.id.ivIsOnline)
    public ImageView ivIsOnline;
    @BindView(R.id.ivHead)
    public QMUIRadiusImageView ivHead;
    @BindView(R.id.tvNickName)
    public TextView tvNickName;
    //等级
    @BindView(R.id.tvLevel)
    public TextView tvLevel;
    @BindView(R.id.btn_focus)
    public QMUIRoundButton btnFocus;
    //每分钟价格
    @BindView(R.id.tvMiniteCount)
    public TextView tvMiniteCount;
    //粉丝数
    @BindView(R.id.tvFansCount)
    public TextView tvFansCount;
    //授课时长
    @BindView(R.id.tvTeachHour)
    public TextView tvTeachHour;
    //标签
    @BindView(R.id.rv_tags)
    public RecyclerView rv_tags;
    //播放语音
    @BindView(R.id.ll_audio)
    public LinearLayout ll_audio;
    @BindView(R.id.tv_audio_duration)
    public TextView tv_audio_duration;
    @BindView(R.id.recorder_anim)
    public View recorder_anim;
    @BindView(R.id.tv_voice_times)
    public TextView tv_voice_times;
    @BindView(R.id.tv_introCollapse)
    public TextView tv_introCollapse;
    //签名
    @BindView(R.id.tv_intro)
    public TextView tv_intro;
    //相册
    @BindView(R.id.rv_album)
    public RecyclerView rv_album;
    @BindView(R.id.tv_albumCount)
    public TextView tv_albumCount;
    @BindView(R.id.btn_albumMore)
    public Button btn_albumMore;
    //学生
    @BindView(R.id.rv_student)
    public RecyclerView rv_student;
    @BindView(R.id.tv_studentCount)
    public TextView tv_studentCount;
    @BindView(R.id.btn_studentMore)
    public Button btn_studentMore;
    //评价
    @BindView(R.id.rv_evaluate)
    public RecyclerView rv_evaluate;
    @BindView(R.id.tv_commentScore)
    public TextView tv_commentScore;
    @BindView(R.id.tv_commentCount)
    public TextView tv_commentCount;
    //课程列表
    @BindView(R.id.rvCourse)
    public RecyclerView rv_course;

    /**
     * Null until qryTeacherHomeSuccess runs; while it is null, onViewClicked returns at once, so
     * every bound tap is ignored before home data arrives.
     */
    public TeacherHomeResp.DataBean teacherHome;
    /**
     * teacherId comes from the "teacher_id" extra and is sent with every presenter request and
     * with the share path; voiceUrl is set from the home data.
     */
    public String teacherId, title, voiceUrl;
    //等级颜色
    public String[] levelColors = new String[]{"#FDB32B", "#FC9657", "#D5D6EA", "#FDB32B", "#9175AE", "#FB676C"};
    /**
     * Replaced with a new adapter each time qryTeacherCourseSuccess runs.
     */
    public BaseQuickAdapter<TeacherCourseResp.DataBean.ListBean, BaseViewHolder> courseAdapter;
    //退出播放标志
    public boolean isPlaying = false;
    /**
     * Starts playback off the main thread and leaves the animation running; the end callback
     * passed to AudioPlayer clears the flag and restores the idle icon.
     */
    @SuppressLint("CheckResult")
    public final void playVoice(String voiceUrl, final View recorder_anim) {
        // The Observable only moves the playSound call onto an io thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                // When the sound ends, the callback does what the stop branch in onViewClicked does,
                // so the next tap plays again.
                AudioPlayer.playSound(voiceUrl, player -> {
                    isPlaying = false;
                    recorder_anim.setBackgroundResource(R.drawable.voice_idle);
                });
                // The single empty item goes to a consumer that does nothing with it.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    protected void onDestroy() {
        // A voice still playing stops with the screen; its end callback then no longer runs.
        if (isPlaying) {
            AudioPlayer.reset();
        }
        super.onDestroy();
    }

    @Override
    @NonNull
    public TeacherDetailPresenter createPresenter() {
        return new TeacherDetailPresenter();
    }

    @Override
    public void initData() {
        getPresenter().updatePlayIntroVoice(teacherId);
    }

    @Override
    public String initView() {
        // The title is shown in the toolbar and is also used as the share title.
        title = getIntent().getStringExtra("title");
        teacherId = getIntent().getStringExtra("teacher_id");
        // Tab order matters: onTabSelected treats position 0 as home and any other position as the
        // course list.
        tab.addTab(tab.newTab().setText("主页"));
        tab.addTab(tab.newTab().setText("课程"));
        toolbar.setTitleName(title);
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        tipDialog.show();
        //老师课程
        getPresenter().qryTeacherCourse(teacherId);
        //老师主页
        getPresenter().qryTeacherHome(teacherId);
    }

    @Override
    public void initListeners() {
        tab.addOnTabSelectedListener(new TabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Home and course list are shown one at a time; selecting a tab hides the other
                // view.
                if (tab.getPosition() == 0) {
                    layout_home.setVisibility(View.VISIBLE);
                    rv_course.setVisibility(View.GONE);
                } else {
                    layout_home.setVisibility(View.GONE);
                    rv_course.setVisibility(View.VISIBLE);
                }
            }
        });
        toolbar.setOnShareClickListener(()->{
            // The mini-program path carries the teacher id, e.g. teacherId "42" gives
            // "/pages/tearchhomepage/tearchhomepage?teacher_id=42"; the description is passed as
            // an empty string.
            ShareUtils.shareWxMini(TeacherDetailActivity.this,title,"","/pages/tearchhomepage/tearchhomepage?teacher_id="+teacherId, SHARE_MEDIA.WEIXIN,new MyUMShareListener());
        });
    }

    /**
     * ll_price, ll_fans and ll_teach_hour are bound here but reach the default case and do
     * nothing.
     */
    @OnClick({R.id.btn_focus, R.id.btn_contact, R.id.ll_audio, R.id.ll_price, R.id.ll_fans, R.id.ll_teach_hour, R.id.tv_introCollapse, R.id.btn_albumMore, R.id.btn_studentMore, R.id.tv_commentCount})
    public void onViewClicked(View view) {
        // Every case reads teacherHome or state filled in with it, so taps before the home
        // response are dropped.
        if (teacherHome == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_focus:
                //添加关注
                getPresenter().postFocusTeacher(teacherId);
                break;
            case R.id.ll_audio:
                //播放音频
                if (isPlaying) {
                    isPlaying = false;
                    AudioPlayer.reset();
                    recorder_anim.setBackgroundResource(R.drawable.voice_idle);
                } else {
                    isPlaying = true;
                    // The animated drawable must be set before getBackground, because the cast
                    // below needs the background to be an AnimationDrawable.
                    recorder_anim.setBackgroundResource(R.drawable.voice_play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) recorder_anim.getBackground();
                    animationDrawable.start();
                    // ll_audio is hidden when the voice URL is empty, so this path needs a
                    // non-empty voice from the home data.
                    playVoice(voiceUrl, recorder_anim);
                }
                break;
            case R.id.btn_albumMore:
                //更多相册
                startActivity(new Intent(this, AlbumMoreActivity.class).putStringArrayListExtra("IMGS", teacherHome.getImgs()));
                break;
            case R.id.btn_studentMore:
                //更多学生
                startActivity(new Intent(this, StudentListActivity.class).putExtra("ID", teacherHome.getId()));
                break;
            case R.id.btn_contact:
                //添加会话
                getPresenter().postChat(teacherId);
                // The chat opens right away using the account name from the home data, without
                // waiting for the postChat result.
                NimUIKitImpl.startChatting(this, teacherHome.getNeteasy_name(), SessionTypeEnum.P2P, new DefaultP2PSessionCustomization(), null);
                break;
            case R.id.tv_introCollapse:
                //签名展开收起
                CharSequence text = tv_introCollapse.getText();
                // The label text is the only record of the state: "展开全部" means collapsed, so the
                // tap expands to 100 lines; any other text collapses back to 5.
                if (text.equals("展开全部")) {
                    tv_introCollapse.setText("收起");
                    tv_intro.setMaxLines(100);
                } else {
                    tv_introCollapse.setText("展开全部");
                    tv_intro.setMaxLines(5);
                }
                break;
            case R.id.tv_commentCount:
                startActivity(new Intent(this, EvaluateListActivity.class).putExtra("ID", teacherHome.getId()));
                break;
            default:
                break;
        }
    }

    /**
     * Flips the label on each success by reading its current text, so the button itself holds
     * follow state until the next resume reloads it from the follow field.
     */
    public void postFocusTeacherSuccess() {
        CharSequence text = btnFocus.getText();
        if (text.equals("未关注")) {
            btnFocus.setText("已关注");
            ToastUtils.showShort("关注成功");
        } else {
            btnFocus.setText("未关注");
            ToastUtils.showShort("取消关注成功");
        }

    }

    public void qryTeacherCourseSuccess(List<TeacherCourseResp.DataBean.ListBean> list) {
        // Items with is_sale "1" hide the takedown tag; any other value shows it.
        rv_course.setAdapter(courseAdapter = new BaseQuickAdapter<TeacherCourseResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_course, list) {
            @Override
            public void convert(BaseViewHolder holder, TeacherCourseResp.DataBean.ListBean item) {
                if (item.getIs_sale().equals("1")) {
                    holder.getView(R.id.tv_takedown).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_takedown).setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImage(TeacherDetailActivity.this, item.getCover(), holder.getView(R.id.iv_img), R.drawable.default_teacher);
                holder.setText(R.id.tv_name, item.getTitle())
                        .setText(R.id.tv_duration, item.getCourse_time() + "min")
                        .setText(R.id.tv_price, "¥ " + PriceUtils.changeF2Y(TeacherDetailActivity.this, item.getDefault_price()));
                // The original price is always hidden and the buy count always shown, e.g.
                // course_member "12" shows "12人购买".
                TextView tv_originPrice = holder.getView(R.id.tv_originPrice);
                TextView tv_buy = holder.getView(R.id.tv_buy_count);
                tv_originPrice.setVisibility(View.GONE);
                tv_buy.setVisibility(View.VISIBLE);
                tv_buy.setText(item.getCourse_member() + "人购买");
            }
        });
        // A tapped course opens MyClassDetailActivity with its id and is_sale value.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherCourseResp.DataBean.ListBean listBean = ((TeacherCourseResp.DataBean.ListBean) adapter.getData().get(position));
            startActivity(new Intent(this, MyClassDetailActivity.class).putExtra("ID",listBean.getId()).putExtra("is_sale",listBean.getIs_sale()));
        });
    }

    @SuppressLint("SetTextI18n")
    public void qryTeacherHomeSuccess(TeacherHomeResp.DataBean data) {
        // Closes the dialog shown in onResume.
        tipDialog.dismiss();
        teacherHome = data;
        this.voiceUrl = data.getVoice();
        ImageLoader.loadImage(this, data.getHead_img(), ivHead, R.drawable.default_teacher);

        //线上状态
        try {
            // The online status is used as the image level; a value that fails to parse falls back
            // to level 1.
            ivIsOnline.setImageLevel(Integer.parseInt(data.getOnline_status()));
        } catch (Exception e) {
            ivIsOnline.setImageLevel(1);
        }

        tvNickName.setText(data.getNickname());
        tvLevel.setText(data.getLevel());
        // Unlike the online status, level_type has no fallback; e.g. "3" sets background level 3
        // and text color "#D5D6EA" from levelColors[2].
        int level = Integer.parseInt(data.getLevel_type());
        tvLevel.getBackground().setLevel(level);
        tvLevel.setTextColor(Color.parseColor(levelColors[level - 1]));
        // Only "0" means not followed; any other value shows the followed label.
        btnFocus.setText(data.getFollow().equals("0") ? "未关注" : "已关注");
        tvMiniteCount.setText(PriceUtils.changeF2Y(this, data.getNormal_price()));
        tvFansCount.setText(data.getFans_num());
        tvTeachHour.setText(data.getCall_time());

        //老师标签
        rv_tags.setAdapter(createTagAdapter(data.getTags()));

        // An empty voice URL hides the whole voice row; e.g. voice_length "15" shows 15" and
        // voice_times "8" shows 8次.
        ll_audio.setVisibility(TextUtils.isEmpty(data.getVoice()) ? View.GONE : View.VISIBLE);
        tv_audio_duration.setText(data.getVoice_length() + "\"");
        tv_voice_times.setText(data.getVoice_times() + "次");

        //展开全部 收起按钮
        tv_introCollapse.setVisibility(TextUtils.isEmpty(data.getSign()) ? View.GONE : View.VISIBLE);

        // The count uses the full list while the grid holds at most four, e.g. seven images show
        // "相册（7）" with four thumbnails.
        tv_albumCount.setText("相册（" + data.getImgs().size() + "）");
        rv_album.setAdapter(createAlbumAdapter(data.getImgs()));
        tv_intro.setText(data.getSign());

        rv_student.setAdapter(createStudentAdapter(data.getStudents()));
        tv_studentCount.setText("学生（" + data.getStudent_num() + "）");

        tv_commentScore.setText("评论（" + data.getEvaluate_average() + "分）");
        tv_commentCount.setText(data.getEvaluate_num() + "次点评 >");
        rv_evaluate.setAdapter(createEvaluateAdapter(data.getEvaluate()));
    }

    /**
     * Also installs a left-aligned, row-wrapping flexbox layout manager on rv_tags, so tags wrap
     * onto new lines; tapping a tag opens TeacherListActivity with the tag name as title and the
     * tag id.
     */
    public final RecyclerView.Adapter createTagAdapter(List<TeacherHomeResp.DataBean.TagsBean> list) {
        FlexboxLayoutManager flm = new FlexboxLayoutManager(this);
        flm.setFlexDirection(FlexDirection.ROW);
        flm.setJustifyContent(JustifyContent.FLEX_START);
        rv_tags.setLayoutManager(flm);
        BaseQuickAdapter<TeacherHomeResp.DataBean.TagsBean, BaseViewHolder> adapter = new BaseQuickAdapter<TeacherHomeResp.DataBean.TagsBean, BaseViewHolder>(R.layout.item_tag, list) {
            @Override
            public void convert(BaseViewHolder holder, TeacherHomeResp.DataBean.TagsBean item) {
                holder.setText(R.id.tv_name, item.getName());
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TeacherHomeResp.DataBean.TagsBean tagsBean = ((TeacherHomeResp.DataBean.TagsBean) adapter1.getData().get(position));
            startActivity(new Intent(this,TeacherListActivity.class).putExtra("TITLE",tagsBean.getName()).putExtra("id",tagsBean.getId()));
        });
        return adapter;
    }

    /**
     * Each entry is an avatar image URL, loaded with the default teacher picture as placeholder.
     */
    public final RecyclerView.Adapter createStudentAdapter(List<String> list) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_student_avatar, list) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                ImageLoader.loadImage(TeacherDetailActivity.this, item, holder.getView(R.id.iv_img), R.drawable.default_teacher);
            }
        };
    }

    public final RecyclerView.Adapter createEvaluateAdapter(List<TeacherHomeResp.DataBean.EvaluateBean> list) {
        return new BaseQuickAdapter<TeacherHomeResp.DataBean.EvaluateBean, BaseViewHolder>(R.layout.item_teacher_evaluate, list) {
            @Override
            public void convert(BaseViewHolder holder, TeacherHomeResp.DataBean.EvaluateBean item) {
                ImageLoader.loadImage(TeacherDetailActivity.this, item.getHead_img(), holder.getView(R.id.ivHead), R.drawable.img_placeholder);
                holder.setText(R.id.tv_name, item.getUsername());
                holder.setText(R.id.tv_date, item.getCreate_time());
                // The time value is multiplied by 1000 before formatting, e.g. "90" becomes 90000.
                holder.setText(R.id.tv_duration, TimeFormatter.timeParse(Long.parseLong(item.getTime()) * 1000));
                holder.setText(R.id.tv_text, item.getContent());
                // The reply block appears only for a non-empty teacher_feedback, prefixed by the
                // teacher nickname.
                if (item.getTeacher_feedback().equals("")) {
                    holder.getView(R.id.view_reply).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.view_reply).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_teacher_name, item.getNickname() + "：");
                    holder.setText(R.id.tv_teacherFeedback, item.getTeacher_feedback());
                }

                //创建星级
                LinearLayout ll_star = holder.getView(R.id.ll_star);
                // Recycled holders keep the stars of the row they showed before; without clearing,
                // stars would pile up while scrolling.
                ll_star.removeAllViews();
                // attitude is the star count, e.g. "4" adds four 15dp stars with 3dp left margins;
                // zero or a negative value adds none.
                int star = Integer.parseInt(item.getAttitude());
                for (int i = 0; i < star; i++) {
                    ImageView imageView = new ImageView(TeacherDetailActivity.this);
                    imageView.setImageDrawable(ContextCompat.getDrawable(TeacherDetailActivity.this, R.drawable.star));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                    params.leftMargin = SizeUtils.dp2px(3);
                    imageView.setLayoutParams(params);
                    ll_star.addView(imageView);
                }
            }
        };
    }

    public final RecyclerView.Adapter createAlbumAdapter(List<String> list) {
        // Copies at most the first four entries, indices 0 to 3, since the loop breaks at i = 4;
        // seven images give four thumbnails and an empty list gives an empty grid.
        final List<String> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i > 3) {
                break;
            }
            data.add(list.get(i));
        }
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_album_thumb, data) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                ImageLoader.loadImage(TeacherDetailActivity.this, item, holder.getView(R.id.iv_img), R.drawable.img_placeholder);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The viewer gets the same truncated list and the tapped position; the cast holds
            // because data was built as an ArrayList.
            startActivity(new Intent(this, ImageActivity.class).putStringArrayListExtra("IMAGES", (ArrayList<String>) data).putExtra("POSITION", position));

        });
        return adapter;
    }

}

/*
 * Connects TeacherDetailActivity's view fields to the views of its layout and routes clicks on ten
 * of those views to the activity's onViewClicked. The constructor finds each view by id under a
 * root view and stores it on the activity. For each clickable view it also keeps its own reference
 * and attaches a debouncing listener. unbind reverses both steps: it nulls every activity field
 * set here, detaches every listener and drops its own references. It can run only once per
 * binding.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvozo.langguo.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welvozo.langguo.common.views.MyToolbar;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind nulls it, and unbind's null
     * check uses it to detect a second call.
     */
    public TeacherDetailActivity target;

    /**
     * This and the other ...View fields keep each clickable view so unbind can remove its
     * listener. They are separate from the activity's fields, which unbind nulls first.
     */
    public View btnFocusView;

    public View llAudioView;

    public View btnAlbumMoreView;

    public View tvIntroCollapseView;

    public View btnStudentMoreView;

    public View tvCommentCountView;

    /**
     * The last four click holders (chat, price, fans, teaching hours) have no matching
     * field on the activity; they are bound only for their click.
     */
    public View chatView;

    public View priceView;

    public View fansView;

    public View teachHourView;

    /**
     * Binds against the window's decor view, so every id must be somewhere in the activity's full
     * view tree. The content view must already be set, or the lookups fail.
     */
    @UiThread
    public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup that misses its id, or finds a view of another type, throws with the quoted
     * description. Binding then stops at the first absent view, with the fields before it already
     * set.
     */
    @UiThread
    public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View source) {
        this.target = target;

        // Reused as a temporary for each clickable view: it is found once, cast to the field type,
        // saved in a holder field and then given a listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", QMUIRadiusImageView.class);
        target.ivIsOnline = Utils.findRequiredViewAsType(source, R.id.ivIsOnline, "field 'ivIsOnline'", ImageView.class);
        // The description names both the field and the method, so the error for a missing id tells
        // which bindings needed that view.
        view = Utils.findRequiredView(source, R.id.btn_focus, "field 'btnFocus' and method 'onViewClicked'");
        target.btnFocus = Utils.castView(view, R.id.btn_focus, "field 'btnFocus'", QMUIRoundButton.class);
        btnFocusView = view;
        // The debouncing listener drops clicks that arrive before the main thread has finished
        // with an earlier one, across all such listeners. Every clickable view here forwards to
        // the same onViewClicked, which receives the clicked view and must tell the views apart by
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        target.tvMiniteCount = Utils.findRequiredViewAsType(source, R.id.tvMiniteCount, "field 'tvMiniteCount'", TextView.class);
        target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'tvFansCount'", TextView.class);
        target.tvTeachHour = Utils.findRequiredViewAsType(source, R.id.tvTeachHour, "field 'tvTeachHour'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        // layout_home and recorder_anim are bound as plain View, so no type check is made for
        // them.
        target.layout_home = Utils.findRequiredView(source, R.id.layout_home, "field 'layout_home'");
        view = Utils.findRequiredView(source, R.id.ll_audio, "field 'll_audio' and method 'onViewClicked'");
        target.ll_audio = Utils.castView(view, R.id.ll_audio, "field 'll_audio'", LinearLayout.class);
        llAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_voice_times = Utils.findRequiredViewAsType(source, R.id.tv_voice_times, "field 'tv_voice_times'", TextView.class);
        target.recorder_anim = Utils.findRequiredView(source, R.id.recorder_anim, "field 'recorder_anim'");
        target.tv_audio_duration = Utils.findRequiredViewAsType(source, R.id.tv_audio_duration, "field 'tv_audio_duration'", TextView.class);
        target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
        target.tv_albumCount = Utils.findRequiredViewAsType(source, R.id.tv_albumCount, "field 'tv_albumCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_albumMore, "field 'btn_albumMore' and method 'onViewClicked'");
        target.btn_albumMore = Utils.castView(view, R.id.btn_albumMore, "field 'btn_albumMore'", Button.class);
        btnAlbumMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv_album = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rv_album'", RecyclerView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_introCollapse, "field 'tv_introCollapse' and method 'onViewClicked'");
        target.tv_introCollapse = Utils.castView(view, R.id.tv_introCollapse, "field 'tv_introCollapse'", TextView.class);
        tvIntroCollapseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_studentCount = Utils.findRequiredViewAsType(source, R.id.tv_studentCount, "field 'tv_studentCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_studentMore, "field 'btn_studentMore' and method 'onViewClicked'");
        target.btn_studentMore = Utils.castView(view, R.id.btn_studentMore, "field 'btn_studentMore'", Button.class);
        btnStudentMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv_student = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rv_student'", RecyclerView.class);
        target.tv_commentScore = Utils.findRequiredViewAsType(source, R.id.tv_commentScore, "field 'tv_commentScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commentCount, "field 'tv_commentCount' and method 'onViewClicked'");
        target.tv_commentCount = Utils.castView(view, R.id.tv_commentCount, "field 'tv_commentCount'", TextView.class);
        tvCommentCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv_evaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rv_evaluate'", RecyclerView.class);
        // The layout id rvCourse is spelled differently from the field rv_course; the description
        // uses the field name.
        target.rv_course = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rv_course'", RecyclerView.class);
        // The remaining four views are looked up with findRequiredView alone, because no activity
        // field receives them; their description names only the method.
        view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onViewClicked'");
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_teach_hour, "method 'onViewClicked'");
        teachHourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind fail at once.
        this.target = null;

        // Nulls each view field the constructor set, so the activity no longer refers to its
        // views; code that reads these fields afterwards gets null.
        target.toolbar = null;
        target.ivHead = null;
        target.ivIsOnline = null;
        target.btnFocus = null;
        target.tvNickName = null;
        target.tvLevel = null;
        target.tvMiniteCount = null;
        target.tvFansCount = null;
        target.tvTeachHour = null;
        target.tab = null;
        target.layout_home = null;
        target.ll_audio = null;
        target.tv_voice_times = null;
        target.recorder_anim = null;
        target.tv_audio_duration = null;
        target.rv_tags = null;
        target.tv_albumCount = null;
        target.btn_albumMore = null;
        target.rv_album = null;
        target.tv_intro = null;
        target.tv_introCollapse = null;
        target.tv_studentCount = null;
        target.btn_studentMore = null;
        target.rv_student = null;
        target.tv_commentScore = null;
        target.tv_commentCount = null;
        target.rv_evaluate = null;
        target.rv_course = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer keep the activity reachable. Each holder is then nulled as well.
        btnFocusView.setOnClickListener(null);
        btnFocusView = null;
        llAudioView.setOnClickListener(null);
        llAudioView = null;
        btnAlbumMoreView.setOnClickListener(null);
        btnAlbumMoreView = null;
        tvIntroCollapseView.setOnClickListener(null);
        tvIntroCollapseView = null;
        btnStudentMoreView.setOnClickListener(null);
        btnStudentMoreView = null;
        tvCommentCountView.setOnClickListener(null);
        tvCommentCountView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        teachHourView.setOnClickListener(null);
        teachHourView = null;
    }
}

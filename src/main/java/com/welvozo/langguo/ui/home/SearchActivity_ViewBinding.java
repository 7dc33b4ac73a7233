/*
 * Binds SearchActivity's views and clicks to a root view. Display-only views are looked up and
 * cast straight into the activity's fields. The three "all" links and the three rank entries also
 * get a DebouncingOnClickListener that forwards to onViewClicked, and each of those six views is
 * kept in a field here. unbind nulls the activity's fields, detaches those six listeners and drops
 * the references, and can run once per binding.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Target activity; set by the constructor and cleared by unbind, which treats null here as the
     * already-unbound marker.
     */
    public SearchActivity activity;

    /**
     * Held only so unbind can remove the click listeners it set; the activity fields alone would
     * not cover the rank entries.
     */
    public View teacherAllView;
    public View studentAllView;
    public View classAllView;
    public View studentRankView;
    public View teacherRankView;
    public View courseRankView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity activity) {
        // Defaults the root to the window's decor view, so every view of the activity's layout can
        // be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity activity, View source) {
        this.activity = activity;
        activity.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        activity.llRank = Utils.findRequiredViewAsType(source, R.id.llRank, "field 'llRank'", LinearLayout.class);
        activity.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rvTeacher, "field 'rvTeacher'", RecyclerView.class);
        activity.rvStudent = Utils.findRequiredViewAsType(source, R.id.rvStudent, "field 'rvStudent'", RecyclerView.class);
        activity.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
        activity.nsv_list = Utils.findRequiredViewAsType(source, R.id.nsv_list, "field 'nsv_list'", NestedScrollView.class);

        View view;
        // Looked up as a plain View first because the same object is both cast into tv_teacherAll
        // and used as a click target; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_teacherAll, "field 'tv_teacherAll' and method 'onViewClicked'");
        activity.tv_teacherAll = Utils.castView(view, R.id.tv_teacherAll, "field 'tv_teacherAll'", TextView.class);
        teacherAllView = view;
        // ButterKnife's debouncing listener ignores a click that comes before the previous click's
        // re-enable has run on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view; onViewClicked chooses what to open from its id.
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_studentAll, "field 'tv_studentAll' and method 'onViewClicked'");
        activity.tv_studentAll = Utils.castView(view, R.id.tv_studentAll, "field 'tv_studentAll'", TextView.class);
        studentAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_classAll, "field 'tv_classAll' and method 'onViewClicked'");
        activity.tv_classAll = Utils.castView(view, R.id.tv_classAll, "field 'tv_classAll'", TextView.class);
        classAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // Bound only for its click; no activity field holds studentRank, so studentRankView keeps
        // it.
        view = Utils.findRequiredView(source, R.id.studentRank, "method 'onViewClicked'");
        studentRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // teacherRank and courseRank are wired the same way as studentRank, for the click only.
        view = Utils.findRequiredView(source, R.id.teacherRank, "method 'onViewClicked'");
        teacherRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.courseRank, "method 'onViewClicked'");
        courseRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulling the fields lets the activity drop its view references after unbind.
        target.etSearch = null;
        target.llRank = null;
        target.rvTeacher = null;
        target.rvStudent = null;
        target.rvCourse = null;
        target.nsv_list = null;
        target.tv_teacherAll = null;
        target.tv_studentAll = null;
        target.tv_classAll = null;

        // Each listener captures the activity, so removing it from the view before dropping the
        // reference stops further clicks from reaching an unbound activity.
        teacherAllView.setOnClickListener(null);
        teacherAllView = null;

        studentAllView.setOnClickListener(null);
        studentAllView = null;

        classAllView.setOnClickListener(null);
        classAllView = null;

        studentRankView.setOnClickListener(null);
        studentRankView = null;

        teacherRankView.setOnClickListener(null);
        teacherRankView = null;

        courseRankView.setOnClickListener(null);
        courseRankView = null;


    }
}

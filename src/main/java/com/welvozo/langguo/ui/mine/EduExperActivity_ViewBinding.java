/*
 * Binds EduExperActivity's form fields to views found by ID and routes clicks on the start date,
 * end date and submit views into onViewClicked. It keeps its own references to the three clickable
 * views so unbind can detach their listeners and also clear the activity's fields. Only one unbind
 * per instance is allowed.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class EduExperActivity_ViewBinding implements Unbinder {
    public EduExperActivity target;

    /**
     * Held apart from the activity fields because the submit view has no field on the activity,
     * and unbind still needs all three to clear their listeners.
     */
    public View startDateView;
    public View endDateView;
    public View submitView;

    @UiThread
    public EduExperActivity_ViewBinding(EduExperActivity target) {
        // Defaults the lookup root to the window decor view so every ID in the activity layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EduExperActivity_ViewBinding(EduExperActivity target, View source) {
        this.target = target;

        target.etEduLevel = Utils.findRequiredViewAsType(source, R.id.et_eduLevel, "field 'etEduLevel'", EditText.class);
        // Looked up as a plain view first, since it fills both a typed field and a click target;
        // castView then checks it really is a TextView.
        View tv_startDate = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(tv_startDate, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        startDateView = tv_startDate;
        // The debouncing listener drops rapid repeat taps, so a double tap opens the date dialog
        // or submits only once.
        tv_startDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tv_endDate = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(tv_endDate, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        endDateView = tv_endDate;
        tv_endDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
        target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", EditText.class);

        // Submit is bound only for its click; the activity keeps no field for it.
        View tv_submit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = tv_submit;
        tv_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EduExperActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the cleared listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEduLevel = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.etSchool = null;
        target.etMajor = null;

        // Listeners are removed before the references are dropped so the views stop holding
        // callbacks into the activity.
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}

/*
 * Binds the views of WorkExperActivity's layout into the activity's fields and sends clicks on the
 * start date, end date and save text views to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor searches any
 * given root. Each lookup is required, so a missing id fails at bind time. unbind reverses
 * everything and may run only once per binding.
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

public class WorkExperActivity_ViewBinding implements Unbinder {
  public WorkExperActivity target;

  public View viewTvStartDate;

  public View viewTvEndDate;

  public View viewTvSave;

  @UiThread
  public WorkExperActivity_ViewBinding(WorkExperActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkExperActivity_ViewBinding(final WorkExperActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent. The view is also kept in
    // viewTvStartDate so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    // All three clickable views share onViewClicked, so that method must tell them apart by the
    // view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit texts get no click listener, so no separate reference to them is kept for unbind.
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    target.etDuty = Utils.findRequiredViewAsType(source, R.id.et_duty, "field 'etDuty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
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
    WorkExperActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.etCompany = null;
    target.etJob = null;
    target.etDuty = null;
    target.tvSave = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}

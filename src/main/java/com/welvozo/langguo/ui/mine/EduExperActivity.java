/*
 * Shows and edits the user's education record: level, start and end dates, school and major.
 * initData asks the presenter for the stored record, and qryEduExperSuccess fills the form and
 * converts any stored dates into second-based timestamps. Both date fields share a single bottom
 * date-picker dialog built in initView. pickType records which field opened the dialog, and the
 * confirm handler writes the picked date into that field and its timestamp. Submitting sends the
 * texts and the two timestamp strings to the presenter, and updateInfoSuccess shows a toast and
 * closes the screen.
 */
package com.welvozo.langguo.ui.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.CommonDialog;

import app.mine.presenter.EduExperPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.EduExperResp;
import com.zyyoona7.picker.DatePickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能：教育经历
 **/
public class EduExperActivity extends BaseActivity<EduExperActivity, EduExperPresenter> {

    @BindView(R.id.et_eduLevel)
    public EditText etEduLevel;
    @BindView(R.id.tv_startDate)
    public TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    public TextView tvEndDate;
    @BindView(R.id.et_school)
    public EditText etSchool;
    @BindView(R.id.et_major)
    public EditText etMajor;
    /**
     * One dialog instance serves both date fields; it is built once in initDatePicker and only
     * shown or dismissed afterwards.
     */
    public CommonDialog datePickerDialog;
    /**
     * Set just before the dialog opens and read in the confirm handler; any value other than 1 or
     * 2 means confirm updates neither field.
     */
    public int pickType = 1; // 1开始日期，2结束日期
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Seconds since the epoch as a decimal string. It stays null until a date is loaded or picked,
     * and that null is passed on as-is at submit.
     */
    public String startTimestamp;
    public String endTimestamp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edu_exper;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Loading starts here; the result arrives through qryEduExperSuccess.
        getPresenter().qryEduExper();
    }

    @Override
    public String initView() {
        // 日期选择
        initDatePicker();
        return null;
    }

    @OnClick({R.id.tv_startDate, R.id.tv_endDate, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Both date views reuse the same dialog, so pickType has to be set before show() for
        // confirm to route the result correctly.
        switch (view.getId()) {
            case R.id.tv_startDate:
                pickType = 1;
                datePickerDialog.show();
                break;
            case R.id.tv_endDate:
                pickType = 2;
                datePickerDialog.show();
                break;
            case R.id.tv_submit:
                // Only the education level is trimmed; school and major are sent exactly as typed.
                getPresenter().updateInfoEduExper(etEduLevel.getText().toString().trim(), startTimestamp,
                        endTimestamp, etSchool.getText().toString(), etMajor.getText().toString());
                break;
        }
    }

    @NonNull
    @Override
    public EduExperPresenter createPresenter() {
        return new EduExperPresenter();
    }

    // 初始化日期选择弹窗
    public final void initDatePicker() {
        // Inflated with no parent because the view is handed straight to the dialog as its
        // content.
        View dialogView = LayoutInflater.from(EduExperActivity.this).inflate(R.layout.layout_dialog_date_picker, null);
        DatePickerView datePicker = dialogView.findViewById(R.id.datepicker);

        datePicker.setTextSize(24, true);
        datePicker.setLabelTextSize(16);
        datePicker.setLineSpacing(18, true);
        // The picker starts on 1990-01-01 within 1950 to 2030 each time, because the dialog is
        // built once and confirm never resets it.
        datePicker.setYearRange(1950, 2030);
        datePicker.setSelectedYear(1990);
        datePicker.setSelectedMonth(1);
        datePicker.setSelectedDay(1);
        datePicker.setVisibleItems(5);
        datePicker.setShowLabel(true);
        ((LinearLayout.LayoutParams) (datePicker.getYearWv().getLayoutParams())).width = 0;
        ((LinearLayout.LayoutParams) (datePicker.getYearWv().getLayoutParams())).weight = 1;
        ((LinearLayout.LayoutParams) (datePicker.getMonthWv().getLayoutParams())).width = 0;
        ((LinearLayout.LayoutParams) (datePicker.getMonthWv().getLayoutParams())).weight = 1;
        ((LinearLayout.LayoutParams) (datePicker.getDayWv().getLayoutParams())).width = 0;
        ((LinearLayout.LayoutParams) (datePicker.getDayWv().getLayoutParams())).weight = 1;

        // Selection changes are ignored here; the confirm handler reads the picker's current
        // values directly.
        datePicker.setOnDateSelectedListener(new DatePickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(DatePickerView view, int year, int month, int day, Date date) {
            }
        });

        // Non-cancelable, so it closes only through the cancel or confirm buttons.
        datePickerDialog = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom(true)
                .setCancelable(false)
                .setContentView(dialogView)
                .create();
        // Light 0.2 dim behind the dialog.
        datePickerDialog.getWindow().setDimAmount(0.2f);
        // 取消标签
        datePickerDialog.setOnClickListener(R.id.tv_cancel, v -> datePickerDialog.dismiss());
        datePickerDialog.setOnClickListener(R.id.tv_confirm, v -> {
            // Month and day are not zero-padded, so 1 March 2001 becomes "2001-3-1". The
            // "yyyy-MM-dd" parse accepts this because digit width is not enforced for separated
            // numeric fields.
            String date = datePicker.getSelectedYear() + "-"
                    + datePicker.getSelectedMonth() + "-"
                    + datePicker.getSelectedDay();
            // Millis are divided by 1000 to get seconds, for example 631152000000 ms becomes
            // 631152000. The instant depends on the device time zone, because the format uses the
            // default zone.
            long timestamp = TimeUtils.string2Millis(date, dateFormat) / 1000;
            if (pickType == 1) {
                tvStartDate.setText(date);
                startTimestamp = String.valueOf(timestamp);
            } else if (pickType == 2) {
                tvEndDate.setText(date);
                endTimestamp = String.valueOf(timestamp);
            }
            datePickerDialog.dismiss();
        });
    }

    // 获取教育经历成功
    public void qryEduExperSuccess(EduExperResp.DataBean dataBean) {
        // Empty server dates leave the matching timestamp at its previous value, null on first
        // load, instead of parsing an empty string.
        if (!TextUtils.isEmpty(dataBean.getDegree_start_time())) {
            startTimestamp = "" + TimeUtils.string2Millis(dataBean.getDegree_start_time(), dateFormat) / 1000;
        }
        if (!TextUtils.isEmpty(dataBean.getDegree_end_time())) {
            endTimestamp = "" + TimeUtils.string2Millis(dataBean.getDegree_end_time(), dateFormat) / 1000;
        }
        // The date text views receive the server strings unchanged, so they may be zero-padded
        // while picked dates are not.
        etEduLevel.setText(dataBean.getDegree());
        tvStartDate.setText(dataBean.getDegree_start_time());
        tvEndDate.setText(dataBean.getDegree_end_time());
        etSchool.setText(dataBean.getDegree_school());
        etMajor.setText(dataBean.getDegree_major());
    }

    // 修改成功
    public void updateInfoSuccess() {
        // Success closes the screen, so no further edits happen here.
        ToastUtils.showShort("修改成功");
        finish();
    }
}

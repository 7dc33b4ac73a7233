/*
 * Edits the user's work experience: company, position, duty and start and end dates. initView
 * builds one bottom date-picker dialog for both date fields, and dateType records which field
 * opened it. initData asks WorkExperPresenter for the saved record, and qryWorkExperSuccess fills
 * the form and turns the saved dates into second timestamps. Saving sends the trimmed company, the
 * two timestamps and the untrimmed position and duty text. updateInfoSuccess shows a toast and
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
import androidx.annotation.Nullable;

import app.dialog.CommonDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.mine.presenter.WorkExperPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.WorkExperResp;
import com.zyyoona7.picker.DatePickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WorkExperActivity extends BaseActivity<WorkExperActivity, WorkExperPresenter> {

    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.et_company)
    public EditText etCompany;
    @BindView(R.id.et_duty)
    public EditText etDuty;
    @BindView(R.id.et_job)
    public EditText etJob;
    public CommonDialog datePickerDialog;
    /**
     * Epoch seconds as strings, the form updateInfoWorkExper receives; each stays null until a
     * date is picked or loaded.
     */
    public String startDate, endDate;
    /**
     * Parses with the device's default locale and time zone, so the same calendar date can give
     * different second values on devices set to different zones.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    // 1 = picking the start date, 2 = picking the end date
    public int dateType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_exper;
    }

    @Override
    public void initData() {
        getPresenter().qryWorkExper();
    }

    @Override
    public String initView() {
        initDatePicker();
        return null;
    }

    public final void initDatePicker() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_date_picker, null);
        DatePickerView datePickerView = dialogView.findViewById(R.id.date_picker_view);

        // Styles the wheels; after the setters below, each wheel's LinearLayout params are given
        // zero width and weight 1 so the three share the row evenly.
        datePickerView.setTextSize(24, true);
        datePickerView.setLabelTextSize(16);
        datePickerView.setLineSpacing(18, true);
        // Years can be picked from 1950 to 2030, and the picker opens on year 1990, month 1, day
        // 1.
        datePickerView.setYearRange(1950, 2030);
        datePickerView.setSelectedYear(1990);
        datePickerView.setSelectedMonth(1);
        datePickerView.setSelectedDay(1);
        datePickerView.setVisibleItems(5);
        datePickerView.setShowLabel(true);

        ((LinearLayout.LayoutParams) datePickerView.getYearWv().getLayoutParams()).width = 0;
        ((LinearLayout.LayoutParams) datePickerView.getYearWv().getLayoutParams()).weight = 1;
        ((LinearLayout.LayoutParams) datePickerView.getMonthWv().getLayoutParams()).width = 0;
        ((LinearLayout.LayoutParams) datePickerView.getMonthWv().getLayoutParams()).weight = 1;
        ((LinearLayout.LayoutParams) datePickerView.getDayWv().getLayoutParams()).width = 0;
        ((LinearLayout.LayoutParams) datePickerView.getDayWv().getLayoutParams()).weight = 1;

        // Left empty; the selection is read from the picker only when tv_confirm is tapped.
        datePickerView.setOnDateSelectedListener(new DatePickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(DatePickerView pickerView, int year, int month, int dayOfMonth, @Nullable Date date) {

            }
        });

        // create() builds the dialog without showing it, and onViewClicked shows it;
        // setCancelable(false) leaves tv_cancel and tv_confirm as the only ways to close it.
        datePickerDialog = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom(true)
                .setCancelable(false)
                .setContentView(dialogView)
                .create();

        // Lightens the background dim behind the bottom dialog to 0.2.
        datePickerDialog.getWindow().setDimAmount(0.2f);

        datePickerDialog.setOnClickListener(R.id.tv_cancel, v -> {
            datePickerDialog.dismiss();
        });
        datePickerDialog.setOnClickListener(R.id.tv_confirm, v -> {
            // Parts are joined without zero padding, so year 1990, month 3, day 5 gives
            // "1990-3-5". That same text goes into the date field, and dateFormat's lenient
            // default parsing still reads it.
            String strDate = datePickerView.getSelectedYear() + "-" + datePickerView.getSelectedMonth() + "-"
                    + datePickerView.getSelectedDay();
            long millis = TimeUtils.string2Millis(strDate, dateFormat);
            // dateType, set in onViewClicked just before show(), decides which field receives the
            // date; any other value updates neither field and only dismisses.
            switch (dateType) {
                case 1:
                    tvStartDate.setText(strDate);
                    // Integer division drops the milliseconds, so millis 1234567000 becomes
                    // "1234567".
                    startDate = String.valueOf(millis / 1000);
                    break;
                case 2:
                    tvEndDate.setText(strDate);
                    endDate =String.valueOf(millis / 1000);
                    break;
            }
            datePickerDialog.dismiss();
        });
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                dateType = 1;
                datePickerDialog.show();
                break;
            case R.id.tv_end_date:
                dateType = 2;
                datePickerDialog.show();
                break;
            case R.id.tv_save:
                // startDate or endDate is still null here if no date was picked or loaded.
                getPresenter().updateInfoWorkExper(etCompany.getText().toString().trim(),
                        startDate, endDate, etJob.getText().toString(), etDuty.getText().toString());
                break;
        }
    }

    public void qryWorkExperSuccess(WorkExperResp.DataBean data) {
        // A timestamp is recomputed only when the server date is non-empty; an empty one leaves
        // the earlier value, which is null on first load.
        if (!TextUtils.isEmpty(data.getWork_start_time())) {
            long millis = TimeUtils.string2Millis(data.getWork_start_time(), dateFormat);
            startDate = millis / 1000 + "";
        }

        if (!TextUtils.isEmpty(data.getWork_end_time())) {
            long millis = TimeUtils.string2Millis(data.getWork_end_time(), dateFormat);
            endDate = millis / 1000 + "";
        }
        // The date text views get the server strings as they arrived, even when those are empty.
        tvStartDate.setText(data.getWork_start_time());
        tvEndDate.setText(data.getWork_end_time());
        etCompany.setText(data.getWork_company());
        etJob.setText(data.getWork_position());
        etDuty.setText(data.getWork_duty());
    }

    public void updateInfoSuccess() {
        // finish() returns to the previous screen once the update call reports success.
        ToastUtils.showShort("修改成功");
        finish();
    }

    @NonNull
    @Override
    public WorkExperPresenter createPresenter() {
        return new WorkExperPresenter();
    }
}

// Stand-in for zyyoona7's DatePickerView (library not served here): three NumberPickers (year, month 1-12, day following the month) with optional 年/月/日 labels.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class DatePickerView extends LinearLayout {
    public interface OnDateSelectedListener {
        void onDateSelected(DatePickerView view, int year, int month, int day, Date date);
    }

    private final NumberPicker year, month, day;
    private final TextView[] labels = new TextView[3];
    private OnDateSelectedListener listener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        year = wheel(0, "年", 1900, 2100);
        month = wheel(1, "月", 1, 12);
        day = wheel(2, "日", 1, 31);
        Calendar now = Calendar.getInstance();
        year.setValue(now.get(Calendar.YEAR));
        month.setValue(now.get(Calendar.MONTH) + 1);
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
        updateDays();
    }

    private NumberPicker wheel(int i, String label, int min, int max) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(min);
        // With ranges this wide, NumberPicker wraps by default: 2100 leads to 1900, and December
        // leads to January with the year unchanged. The library's wheels do not cycle unless set
        // to.
        p.setMaxValue(max);
        p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker fires this for each value passed while the wheel scrolls, so the listener
        // hears every step, unlike the library, which reports once the scroll stops.
        p.setOnValueChangedListener((v, o, n) -> changed());
        addView(p, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        labels[i] = new TextView(getContext());
        labels[i].setText(label);
        labels[i].setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER_VERTICAL;
        addView(labels[i], lp);
        return p;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void changed() {
        updateDays();
        if (listener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay());
        listener.onDateSelected(this, getSelectedYear(), getSelectedMonth(), getSelectedDay(), c.getTime());
    }

    private float px(float size, boolean scaled) {
        return scaled ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size;
    }

    public void setTextSize(float size, boolean scaled) {
        for (NumberPicker p : new NumberPicker[]{year, month, day}) p.setTextSize(px(size, scaled));
    }

    public void setLabelTextSize(float sp) {
        for (TextView t : labels) t.setTextSize(sp);
    }

    // NumberPicker has a fixed row spacing and three visible rows, so these two change nothing.
    public void setLineSpacing(float spacing, boolean scaled) {
    }

    public void setVisibleItems(int count) {
    }

    public void setYearRange(int min, int max) {
        year.setMinValue(0);
        year.setMaxValue(max);
        year.setMinValue(min);
        updateDays();
    }

    public void setSelectedYear(int y) {
        year.setValue(y);
        updateDays();
    }

    public void setSelectedMonth(int m) {
        month.setValue(m);
        updateDays();
    }

    public void setSelectedDay(int d) {
        day.setValue(d);
    }

    public void setShowLabel(boolean show) {
        for (TextView t : labels) t.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * A NumberPicker here, where the library returns its own wheel view types (YearWheelView and
     * the like), so their methods are not available.
     */
    public NumberPicker getYearWv() {
        return year;
    }

    public NumberPicker getMonthWv() {
        return month;
    }

    public NumberPicker getDayWv() {
        return day;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedYear() {
        return year.getValue();
    }

    public int getSelectedMonth() {
        return month.getValue();
    }

    public int getSelectedDay() {
        return day.getValue();
    }
}

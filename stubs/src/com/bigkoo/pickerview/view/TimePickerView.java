// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served): a
// date picker bounded by the range of the options; confirming hands the date and the clicked view on.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout layout = new LinearLayout(options.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // This stub ignores options.layoutRes and customListener and always builds its own layout:
        // a plain DatePicker with a single confirm button and no cancel button. The library
        // inflates a custom layout when one is set and hands it to the listener.
        datePicker = new DatePicker(options.context);
        if (options.startDate != null) datePicker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) datePicker.setMaxDate(options.endDate.getTimeInMillis());
        datePicker.setOnDateChangedListener((view, year, month, day) -> {
            if (mPickerOptions.timeSelectChangeListener != null) {
                mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selectedDate().getTime());
            }
        });
        Button confirm = new Button(options.context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        layout.addView(confirm);
        layout.addView(datePicker);
        contentContainer.addView(layout);
        setTime();
    }

    /**
     * Only year, month and day are read, so the returned date is always at midnight; the library's
     * picker can also carry hours, minutes and seconds.
     */
    private Calendar selectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return c;
    }

    private void setTime() {
        Calendar c = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selectedDate().getTime(), clickView);
        }
    }
}

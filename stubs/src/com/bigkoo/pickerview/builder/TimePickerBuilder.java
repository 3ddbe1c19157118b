// Stand-in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView, not served).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}

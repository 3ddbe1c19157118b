// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not served): a
// one-column wheel of options under the custom layout, whose buttons the app binds in its CustomListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout layout = new LinearLayout(options.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, layout, false);
            layout.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        }
        wheel = new NumberPicker(options.context);
        wheel.setWrapSelectorWheel(options.cyclic1);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mPickerOptions.optionsSelectChangeListener != null) {
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        layout.addView(wheel);
        contentContainer.addView(layout);
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        // Each label is String.valueOf of its item; the library's wheel shows getPickerViewText()
        // for items that implement IPickerViewData, which this stub does not check.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic1);
        if (mPickerOptions.option1 >= 0 && mPickerOptions.option1 < labels.length) wheel.setValue(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        wheel.setValue(option1);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
        }
    }
}

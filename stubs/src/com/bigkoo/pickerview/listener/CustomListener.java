// Stand-in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface CustomListener {
    void customLayout(View v);
}

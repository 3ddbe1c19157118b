// Stand-in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView, not served): the
// picker's content shown in a dialog at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final FrameLayout contentContainer;
    protected View clickView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.contentContainer = new FrameLayout(options.context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public Dialog getDialog() {
        if (dialog == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
            Window window = dialog.getWindow();
            if (window != null) { // a panel across the screen's width, its edge to the window's
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(android.R.color.white);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show(View v) {
        this.clickView = v;
        show();
    }

    /**
     * Always shows the content in a Dialog, whatever isDialog holds. The library, when isDialog is
     * false, adds the picker to the decor view instead.
     */
    public void show() {
        getDialog().show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}

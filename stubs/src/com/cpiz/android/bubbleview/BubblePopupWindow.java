// Stand-in for BubbleView (com.github.cpiz:BubbleView, not served): a popup window holding the bubble, shown below its anchor and dismissed on an outside touch.
package com.cpiz.android.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    private int padding;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** The gap, in pixels, between the anchor and the bubble. */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void showArrowTo(View anchor, RelativePos relativePos) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = relativePos.getHorizontalRelate() == RelativePos.CENTER_HORIZONTAL
                ? (anchor.getWidth() - content.getMeasuredWidth()) / 2 : 0;
        showAsDropDown(anchor, xOff, padding);
    }
}

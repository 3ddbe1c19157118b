// Stand-in for BubbleView (com.github.cpiz:BubbleView, not served): a LinearLayout shown as a bubble, here with a plain rounded background.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLinearLayout extends LinearLayout implements BubbleStyle {
    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFFFFFF);
            background.setStroke(1, 0xFFDDDDDD);
            background.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
            setBackground(background);
        }
    }
}

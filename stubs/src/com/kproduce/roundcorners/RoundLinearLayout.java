// Stand-in for com.kproduce.roundcorners.RoundLinearLayout (RoundCorners library, not served): a LinearLayout with rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundLinearLayout extends android.widget.LinearLayout {
    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundHelper.init(this, context, attrs);
    }
}

// Stand-in for com.kproduce.roundcorners.RoundTextView (RoundCorners library, not served): a TextView with rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundTextView extends android.widget.TextView {
    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundHelper.init(this, context, attrs);
    }
}

// Stand-in for com.kproduce.roundcorners.RoundRelativeLayout (RoundCorners library, not served): a RelativeLayout with rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundRelativeLayout extends android.widget.RelativeLayout {
    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundHelper.init(this, context, attrs);
    }
}

// Stand-in for com.kproduce.roundcorners.RoundButton (RoundCorners library, not served): a Button with rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundButton extends android.widget.Button {
    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundHelper.init(this, context, attrs);
    }
}

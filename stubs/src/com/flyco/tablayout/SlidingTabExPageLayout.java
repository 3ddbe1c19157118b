// Stand-in for FlycoTabLayout's SlidingTabExPageLayout (missing from the served flycoTabLayout 3.0.0): a
// strip of tabs set from an array of titles, reporting selections to its OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Arrays;

public class SlidingTabExPageLayout extends TabStrip {
    public SlidingTabExPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        setTitles(Arrays.asList(titles));
    }
}

// Stand-in for the RoundCorners library (com.github.kproduce:RoundCorners, not served): the shared part
// of its views, which clip themselves to a rounded rectangle of the radius given in the layout (attr rRadius).
package com.kproduce.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundHelper {
    private RoundHelper() {
    }

    static void init(final View view, Context context, AttributeSet attrs) {
        float radius = 0f;
        int attr = context.getResources().getIdentifier("rRadius", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            radius = a.getDimension(0, 0f);
            a.recycle();
        }
        setRadius(view, radius);
    }

    static void setRadius(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(radius > 0f);
        view.invalidateOutline();
    }
}

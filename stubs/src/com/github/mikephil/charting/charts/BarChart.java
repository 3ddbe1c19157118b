// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a bar chart: one bar per entry, its value label from the series' formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private boolean highlightFullBarEnabled;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    /**
     * Ignored here: value labels are always drawn just past the bar's end.
     */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    /**
     * Ignored here: bounds() always widens x by 0.5 on each side, while the library widens by half
     * the bar width, and only when this is set.
     */
    public void setFitBars(boolean enabled) {
    }

    /** Bars grow along x in a horizontal chart, along y otherwise. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected float[] bounds() {
        float[] b = super.bounds();
        b[0] -= 0.5f;
        b[1] += 0.5f;
        if (!axisLeft.hasAxisMinimum()) b[2] = Math.min(0f, b[2]);
        return b;
    }

    @Override
    protected float[] pointOf(Entry e, RectF content, float[] b) {
        float across = (e.getX() - b[0]) / (b[1] - b[0]);
        float along = (e.getY() - b[2]) / (b[3] - b[2]);
        return isHorizontal()
                ? new float[]{content.left + along * content.width(), content.top + across * content.height()}
                : new float[]{content.left + across * content.width(), content.bottom - along * content.height()};
    }

    @Override
    protected void drawData(Canvas canvas, RectF content, float[] b) {
        float half = mData.getBarWidth() / 2f / (b[1] - b[0]) * (isHorizontal() ? content.height() : content.width());
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            int i = 0;
            for (BarEntry e : set.getEntries()) {
                float[] p = pointOf(e, content, b);
                float[] base = pointOf(new Entry(e.getX(), Math.max(b[2], 0f)), content, b);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i++));
                if (isHorizontal()) canvas.drawRect(base[0], p[1] - half, p[0], p[1] + half, paint);
                else canvas.drawRect(p[0] - half, p[1], p[0] + half, base[1], paint);
                if (set.isDrawValuesEnabled()) {
                    ValueFormatter f = set.getValueFormatter();
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * density);
                    paint.setTextAlign(isHorizontal() ? Paint.Align.LEFT : Paint.Align.CENTER);
                    String text = f != null ? f.getBarLabel(e) : String.valueOf(e.getY());
                    if (isHorizontal()) canvas.drawText(text, p[0] + 2 * density, p[1] + paint.getTextSize() / 3, paint);
                    else canvas.drawText(text, p[0], p[1] - 2 * density, paint);
                }
                // Each bar gets its own x label beneath it; the library places axis labels at the
                // axis's own computed positions.
                if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextSize(xAxis.getTextSize() * density);
                    paint.setTextAlign(isHorizontal() ? Paint.Align.RIGHT : Paint.Align.CENTER);
                    if (isHorizontal()) canvas.drawText(xLabel(e.getX()), content.left, p[1] + paint.getTextSize() / 3, paint);
                    else canvas.drawText(xLabel(e.getX()), p[0], getHeight() - 2 * density, paint);
                }
            }
        }
    }
}

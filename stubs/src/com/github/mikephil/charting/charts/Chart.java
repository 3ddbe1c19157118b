// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the chart view: its data, axes, legend, description and marker. The subclasses draw the data
// plainly (no animation, zoom or drag); a tap highlights the nearest entry and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Imitates the MPAndroidChart chart view. It keeps data, axes, legend, description and marker, and
 * draws through a subclass's drawData and pointOf. On a tap it highlights the entry nearest in
 * summed x and y pixel distance. Unlike the library, it never draws the legend or the description.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.mData = data;
        this.highlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        highlight = null;
        invalidate();
    }

    /**
     * Only redraws, where the library also recomputes its axes and offsets here.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /**
     * callListener is ignored, so no value-selected listener is notified, unlike the library.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        this.highlight = high;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /**
     * This setter and the ones down to setMaxVisibleValueCount have empty bodies and change
     * nothing. In the library they control zoom, borders, the grid background and value labels.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setBorderColor(int color) {
    }

    public void setBorderWidth(float width) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    /**
     * Redraws at once, unlike the library, which animates over durationMillis; animateY does the
     * same.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    protected boolean hasEntries() {
        if (mData == null) return false;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) return true;
        }
        return false;
    }

    /** [minX, maxX, minY, maxY] over the visible data sets, with the left axis' fixed bounds. */
    protected float[] bounds() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (axisLeft.hasAxisMinimum()) minY = axisLeft.getAxisMinimum();
        if (axisLeft.hasAxisMaximum()) maxY = axisLeft.getAxisMaximum();
        if (maxX <= minX) maxX = minX + 1;
        if (maxY <= minY) maxY = minY + 1;
        return new float[]{minX, maxX, minY, maxY};
    }

    protected String xLabel(float x) {
        ValueFormatter f = xAxis.getValueFormatter();
        return f != null ? f.getFormattedValue(x) : String.valueOf(x);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF888888);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = 8 * density;
        RectF content = new RectF(pad, pad, getWidth() - pad, getHeight() - pad - 14 * density);
        drawData(canvas, content, bounds());
        if (highlight != null && marker != null) {
            Entry e = entryOf(highlight);
            if (e != null) {
                marker.refreshContent(e, highlight);
                float[] p = pointOf(e, content, bounds());
                canvas.save();
                canvas.translate(Math.min(p[0], getWidth() - marker.getWidth()), Math.max(0, p[1] - marker.getHeight()));
                marker.draw(canvas);
                canvas.restore();
            }
        }
    }

    private Entry entryOf(Highlight h) {
        if (mData == null || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        for (Entry e : mData.getDataSetByIndex(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    /** Draws the visible data sets into content, whose value range is bounds. */
    protected abstract void drawData(Canvas canvas, RectF content, float[] bounds);

    /** Where entry e is drawn. */
    protected abstract float[] pointOf(Entry e, RectF content, float[] bounds);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // dragEnabled is never read, so touches never pan the chart as they do in the library, and
        // only ACTION_UP acts.
        if (!touchEnabled || !hasEntries()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float pad = 8 * density;
            RectF content = new RectF(pad, pad, getWidth() - pad, getHeight() - pad - 14 * density);
            float[] b = bounds();
            Highlight best = null;
            float bestDistance = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
                if (!set.isVisible()) continue;
                for (Entry e : set.getEntries()) {
                    float[] p = pointOf(e, content, b);
                    float d = Math.abs(p[0] - event.getX()) + Math.abs(p[1] - event.getY());
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            highlightValue(best, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a line chart: each visible series as a polyline with circles, x labels from the x axis' formatter,
// and the x axis' limit lines as vertical lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Imitates the library's line chart with straight polylines, optional circles, x limit lines and x
 * labels only. Unlike the library, it draws no y axis, grid or value texts.
 */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected float[] pointOf(Entry e, RectF content, float[] b) {
        float x = content.left + (e.getX() - b[0]) / (b[1] - b[0]) * content.width();
        float y = content.bottom - (e.getY() - b[2]) / (b[3] - b[2]) * content.height();
        return new float[]{x, y};
    }

    @Override
    protected void drawData(Canvas canvas, RectF content, float[] b) {
        for (LimitLine line : xAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float x = pointOf(new Entry(line.getLimit(), b[2]), content, b)[0];
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            paint.setPathEffect(line.getDash() == null ? null : new DashPathEffect(line.getDash(), 0));
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getTextColor());
            paint.setTextSize(line.getTextSize() * density);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(line.getLabel() == null ? "" : line.getLabel(), x + 2 * density, content.top + paint.getTextSize(), paint);
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float[] p = pointOf(e, content, b);
                if (first) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            // Only the first colour strokes the whole line, where the library can colour each
            // segment from the list.
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (Entry e : set.getEntries()) {
                    float[] p = pointOf(e, content, b);
                    // The radius is capped at 4 here, while the library draws the set's radius as
                    // given.
                    canvas.drawCircle(p[0], p[1], Math.min(set.getCircleRadius(), 4f) * density, paint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(xAxis.getGranularity(), (b[1] - b[0]) / Math.max(1, xAxis.getLabelCount()));
            for (float x = (float) Math.ceil(b[0]); x <= b[1]; x += step) {
                float px = pointOf(new Entry(x, b[2]), content, b)[0];
                // centred on its point, but kept inside the chart at either end
                String label = xLabel(x);
                float half = paint.measureText(label) / 2;
                canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, px)), getHeight() - 2 * density, paint);
            }
        }
    }
}

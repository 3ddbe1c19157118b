/*
 * Draws a grid chart in which each map in ballDataList is one row: odd rows are striped, grid
 * lines and the texts under keys "num0", "num1"… fill the cells, and a circle or rounded box marks
 * the column given by the row's Integer "red" value. setBallDataList counts the number columns
 * into maxNumCount, and columnWidth and rowHeight (from the constructor or the setters) size every
 * cell. During onDraw each marked row map gets Float "x" and "y" entries for its cell centre, and
 * the line pass reads them back to join the marks of successive rows. onMeasure makes the height
 * rows × rowHeight, and onTouchEvent turns a tap into a 1-based row number for the listener.
 */
package com.evbevia.lib_base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.log.ScreenUtil;

public class TrendView extends View {

    /**
     * 网格Paint
     */
    public Paint gridPaint;
    /**
     * 文字Paint
     */
    public Paint textPaint;
    /**
     * 数字Paint
     */
    public Paint numberPaint;
    /**
     * 红色填充Paint
     */
    public Paint redPaint;
    /**
     * 绿色填充Paint
     */
    public Paint greenPaint;
    /**
     * 结果文字Paint
     */
    public Paint resultPaint;
    /**
     * 每行数字的最大个数
     */
    public int maxNumCount;
    /**
     * 隔行背景Paint
     */
    public Paint stripePaint;
    /**
     * 走势连线paint
     */
    public Paint trendLinePaint;
    /**
     * 是否显示网格和数字
     */
    public boolean isShow = true;
    /**
     * 是否画圆（否则画方框），默认是
     */
    public boolean drawCircle = true;
    /**
     * 球机数据
     */
    public List<Map<String, Object>> ballDataList = new ArrayList<>();
    /**
     * 一列宽（一个格子宽）
     */
    public float columnWidth;
    /**
     * 一格高
     */
    public float rowHeight;
    /**
     * 记录触摸点距View第一行的长度，便于后面求出触摸处的行
     */
    public float touchDownY;
    /**
     * 点击某行回调接口
     */
    public OnItemSelectedListener itemSelectedListener;

    /**
     * 设置球机数据
     *
     * @param ballDataList 球机数据
     */
    public void setBallDataList(List<Map<String, Object>> ballDataList) {
        // The list is kept by reference, so the "x"/"y" entries that onDraw puts into its maps are
        // visible to the caller.
        this.ballDataList = ballDataList;
        // 遍历找出走势图显示最大总数
        for (int index = 0; index < this.ballDataList.size(); index++) {
            Map<String, Object> itemMap = this.ballDataList.get(index);
            // Counts the consecutive keys num0, num1, … up to the first missing one; a map holding
            // num0 to num4 stops at i = 5. maxNumCount is only ever raised here, so it ends at the
            // widest row.
            for (int i = 0; i <= Integer.MAX_VALUE; i++) {
                // A key that is present but maps to null also ends the count.
                if ((String) itemMap.get("num" + i) == null) {
                    if (maxNumCount < i) {
                        maxNumCount = i;
                    }
                    break;
                }
            }
        }
        invalidate();
    }

    /**
     * 设置列宽（dp）
     */
    public void setDeltaWidth(float deltaWidth) {
        // Converts dp to pixels and truncates to whole pixels; 30dp at density 2.0 gives 60.
        this.columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, deltaWidth, getContext().getResources().getDisplayMetrics());
        invalidate();
    }

    /**
     * 设置行高（dp）
     */
    public void setDeltaHeight(float deltaHeight) {
        this.rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, deltaHeight, getContext().getResources().getDisplayMetrics());
        invalidate();
    }

    /**
     * 设置是否画圆
     */
    public void setDrawCircle(boolean drawCircle) {
        this.drawCircle = drawCircle;
        // Only turning circles on resets the line colour to red; switching to boxes keeps the
        // paint's current colour.
        if (drawCircle) {
            trendLinePaint.setColor(Color.RED);
        }
        invalidate();
    }

    /**
     * 设置是否显示网格和数字
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
        invalidate();
    }

    /**
     * 设置格子宽高
     *
     * @param cellDp 列宽（dp），行高固定为41dp
     */
    public final void setCellSize(float cellDp) {
        columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cellDp, getContext().getResources().getDisplayMetrics());
        // The row height is always 41dp, whatever cellDp is.
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getContext().getResources().getDisplayMetrics());
        invalidate();
    }

    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        // All paints are built once here and reused on every draw.
        super(context, attrs, defStyleAttr);
        //隔行变色
        stripePaint = new Paint();
        stripePaint.setColor(Color.parseColor("#F5F6F9"));
        stripePaint.setAntiAlias(true);
        stripePaint.setStyle(Paint.Style.FILL);
        //画格子
        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#F5F6F9"));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(ScreenUtil.dpToPx(getContext(), 1));
        //编码文字
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(ScreenUtil.dpToPx(getContext(), 0.5f));
        textPaint.setTextSize(ScreenUtil.defaultTextSizePx(getContext()));
        //画数字
        numberPaint = new Paint();
        numberPaint.setColor(Color.parseColor("#333333"));
        numberPaint.setAntiAlias(true);
        numberPaint.setStrokeWidth(ScreenUtil.dpToPx(getContext(), 0.5f));
        numberPaint.setTextSize(ScreenUtil.defaultTextSizePx(getContext()));
        //画圆（红色）
        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        //画圆（蓝色）
        bluePaint = new Paint();
        bluePaint.setAntiAlias(true);
        bluePaint.setColor(Color.parseColor("#007AFF"));
        bluePaint.setStyle(Paint.Style.FILL);
        //画圆（绿色）
        greenPaint = new Paint();
        greenPaint.setAntiAlias(true);
        greenPaint.setColor(Color.parseColor("#6FC382"));
        greenPaint.setStyle(Paint.Style.FILL);
        //画结果文字
        resultPaint = new Paint();
        resultPaint.setColor(Color.WHITE);
        resultPaint.setTextSize(ScreenUtil.defaultTextSizePx(getContext()));
        resultPaint.setAntiAlias(true);
        resultPaint.setStrokeWidth(ScreenUtil.dpToPx(getContext(), 0.5f));
        //画走势
        trendLinePaint = new Paint();
        trendLinePaint.setColor(Color.parseColor("#007AFF"));
        trendLinePaint.setAntiAlias(true);
        trendLinePaint.setStrokeWidth(ScreenUtil.dpToPx(getContext(), 1));
        // 默认按屏幕宽度分12格
        columnWidth = ScreenUtil.screenWidth(getContext()) / 12;
        rowHeight = ScreenUtil.screenWidth(getContext()) / 12;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //隔行变色
        for (int i = 0; i < ballDataList.size(); i++) {
            // Stripes odd rows only and always spans 12 columns, whatever maxNumCount is.
            if (i % 2 == 1) {
                canvas.drawRect(0, i * rowHeight, columnWidth * 12, i * rowHeight + rowHeight, stripePaint);
            }
        }
        //画格子水平垂直线
        if (isShow) {
            // 画横线
            for (int i = 0; i <= ballDataList.size(); i++) {
                // Draws size + 1 lines so that the bottom edge of the last row is closed.
                canvas.drawLine(0, i * rowHeight, getMeasuredWidth(), i * rowHeight, gridPaint);
            }
            // 画竖线
            for (int i = 0; i <= 11; i++) {
                // Draws 12 lines, one at the left edge of each of columns 0 to 11.
                canvas.drawLine(columnWidth * i, 0, columnWidth * i, getMeasuredHeight(), gridPaint);
            }
        }
        // 画数字
        if (isShow) {
            for (int i = 0; i < ballDataList.size(); i++) {
                Map<String, Object> itemMap = ballDataList.get(i);
                Paint.FontMetrics fontMetrics = numberPaint.getFontMetrics();
                // 文字在行内垂直居中的基线偏移
                float dy2 = (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2 + rowHeight / 2;
                float y = (i) * rowHeight + dy2;
                // 画数字
                for (int j = 0; j < (maxNumCount); j++) {
                    // A row with fewer num keys than maxNumCount shows the text "null" in its
                    // extra columns, because of the string concatenation.
                    String numText = "" + itemMap.get("num" + j);
                    float numTextWidth = numberPaint.measureText("" +itemMap.get("num" + j));
                    //(columnWidth-numTextWidth)/2画数字在自己那列中间
                    float x = (columnWidth - numTextWidth) / 2 + (columnWidth * j);
                    canvas.drawText(numText, x, y, numberPaint);
                }
            }
        }
        // 记录走势点坐标
        for (int i = 0; i < ballDataList.size(); i++) {
            Map<String, Object> itemMap = ballDataList.get(i);
            // Index of the marked column; a negative value means the row has no mark, no point and
            // no line.
            int thisRedPosition = (int) itemMap.get("red");
            if (thisRedPosition >= 0) {
                // Cell centre; column 3 with columnWidth 60 gives x = 210.
                float x = ((columnWidth * thisRedPosition) + columnWidth / 2);
                float y = (i) * rowHeight + rowHeight / 2;
                // Stored as boxed Floats, which is why the line pass below reads them with (float)
                // casts.
                itemMap.put("x", x);
                itemMap.put("y", y);
            }
        }

        // 画折线
        // Each point is joined to the point of the nearest row above it; rows without a point are
        // passed over, also at the top.
        int first = 0;
        while (first < ballDataList.size() && ballDataList.get(first).get("x") == null) {
            first++;
        }
        // When no row has a point, no line is drawn.
        if (first < ballDataList.size()) {
            float firstX = (float) ballDataList.get(first).get("x"); // 第一个点的坐标
            float firstY = (float) ballDataList.get(first).get("y"); // 第一个点的坐标
            for (int i = first + 1; i < ballDataList.size(); i++) {
                Map<String, Object> itemMap = ballDataList.get(i);
                if (itemMap.get("x") == null) {
                    continue;
                }
                float secondX = (float) itemMap.get("x"); // 第二个点的坐标
                float secondY = (float) itemMap.get("y"); // 第二个点的坐标
                canvas.drawLine(firstX, firstY, secondX, secondY, trendLinePaint);
                // The end of this segment becomes the start of the next one.
                firstX = secondX;
                firstY = secondY;
            }
        }
        // 画圆或方框
        for (int i = 0; i < ballDataList.size(); i++) {
            Map<String, Object> itemMap = ballDataList.get(i);
            int thisRedPosition = (int) itemMap.get("red");
            if (thisRedPosition < 0) {
                continue;
            }
            int thisSamePosition = -1;
            // "same" is optional; when it is absent the value stays −1, and a present negative
            // value hides this row's mark.
            Object same = itemMap.get("same");
            if (same != null) {
                thisSamePosition = (int) same;
                if (thisSamePosition < 0) {
                    continue;
                }
            }
            if (drawCircle) {
                // The radius is half a column less 5.8px, so the circle stays inside its cell.
                canvas.drawCircle(columnWidth * thisRedPosition + columnWidth / 2, i * rowHeight + rowHeight / 2, columnWidth / 2 - 5.8f, redPaint);
            } else {// 画方框
                // Boxes are inset 10px left and right and 20px top and bottom, with corner radius
                // 5; column 0 is red and column 1 is blue.
                if (thisRedPosition == 0) {
                    canvas.drawRoundRect(
                            columnWidth * thisRedPosition + 10,
                            i * rowHeight + 20,
                            columnWidth * (thisRedPosition + 1) - 10,
                            (i + 1) * rowHeight - 20, 5, 5, redPaint);

                } else if (thisRedPosition == 1) {
                    canvas.drawRoundRect(
                            columnWidth * thisRedPosition + 10,
                            i * rowHeight + 20,
                            columnWidth * (thisRedPosition + 1) - 10,
                            (i + 1) * rowHeight - 20, 5, 5, bluePaint);
                } else {
                    // Other columns are red when "red" equals "same", otherwise green.
                    canvas.drawRoundRect(
                            columnWidth * thisRedPosition + 10,
                            i * rowHeight + 20,
                            columnWidth * (thisRedPosition + 1) - 10,
                            (i + 1) * rowHeight - 20, 5, 5, thisRedPosition == thisSamePosition ? redPaint: greenPaint);
                }

            }
        }
        // 画结果文字
        for (int i = 0; i < ballDataList.size(); i++) {
            // Every row is read here, marked or not; the white result text is centred in the
            // marked column using the same baseline formula as the numbers.
            String redStr = (String) ballDataList.get(i).get("redResult");
            int red = (int) ballDataList.get(i).get("red");
            float redStrWidth = resultPaint.measureText("" + redStr);
            Paint.FontMetrics fontMetrics1 = resultPaint.getFontMetrics();
            float dy2 = (Math.abs(fontMetrics1.ascent) - fontMetrics1.descent) / 2 + rowHeight / 2;
            float y2 = (i) * rowHeight + dy2;
            canvas.drawText(redStr, (columnWidth - redStrWidth) / 2 + (columnWidth * red), y2, resultPaint);
        }
    }

    /**
     * 蓝色填充Paint
     */
    public Paint bluePaint;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height follows the row count; 10 rows of 80px give 800.
        setMeasuredDimension(widthMeasureSpec, (int) (ballDataList.size() * rowHeight));
    }

    //设置方案项选中监听
    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    //设置方案项选中监听接口
    public interface OnItemSelectedListener {
        //选中第几行
        void itemSelected(int selectedNumber);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only Y is recorded, and the tap test below compares Y alone.
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpY = event.getY();
                // Counts as a tap only when the up Y equals the down Y exactly; any vertical drift
                // drops the event.
                if (touchDownY == touchUpY) {// 如果是按下抬起位置一样，说明是点击
                    // Scales the touch Y to a row index; at height 800 with 10 rows, y = 250 gives
                    // 3.125, which truncates to 3, so the listener gets 4.
                    int selectedNumber = (int) ((touchDownY / getHeight()) * ballDataList.size());// 按点击位置求出行号
                    if (itemSelectedListener != null) {
                        itemSelectedListener.itemSelected(selectedNumber+1);// 由于数组从0开始的
                    }
                }
                break;
        }
        return true;// 一定要返回true才能收到后续的抬起事件
    }
}

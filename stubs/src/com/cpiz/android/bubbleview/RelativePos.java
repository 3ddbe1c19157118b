// Stand-in for BubbleView (com.github.cpiz:BubbleView, not served): where a bubble stands relative to its anchor.
package com.cpiz.android.bubbleview;

public class RelativePos {
    public static final int CENTER_HORIZONTAL = 0;
    public static final int BELOW = 4;

    private final int horizontalRelate;
    private final int verticalRelate;

    public RelativePos(int horizontalRelate, int verticalRelate) {
        this.horizontalRelate = horizontalRelate;
        this.verticalRelate = verticalRelate;
    }

    public int getHorizontalRelate() {
        return horizontalRelate;
    }

    public int getVerticalRelate() {
        return verticalRelate;
    }
}

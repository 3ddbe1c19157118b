// Stand-in for BubbleView (com.github.cpiz:BubbleView, not served): the view that draws a bubble.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {
}

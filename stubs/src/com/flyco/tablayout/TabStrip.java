// Stand-in for the FlycoTabLayout variants that io.github.h07000223:flycoTabLayout:3.0.0 lacks
// (SlidingTabLayout2, SlidingTabExPageLayout): the shared strip of tabs built from the library's own
// layout_tab, padded by tl_tab_padding, the selected one shown bold, in the library's tl_textSelectColor /
// tl_textUnselectColor.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

abstract class TabStrip extends HorizontalScrollView {
    protected final LinearLayout tabsContainer;
    private OnTabSelectListener listener;
    private int currentTab;
    private float tabWidthPx = -1;
    private final int selectColor, unselectColor, tabPadding;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        selectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFFFFFFFF);
        unselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xAAFFFFFF);
        tabPadding = (int) a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, 10 * getResources().getDisplayMetrics().density);
        a.recycle();
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected void setTitles(List<String> titles) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab, tabsContainer, false);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(titles.get(i));
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            tab.setPadding(tabPadding, 0, tabPadding, 0); // titles kept apart; a strip wider than the screen scrolls
            LinearLayout.LayoutParams lp = tabWidthPx > 0
                    ? new LinearLayout.LayoutParams((int) tabWidthPx, LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f);
            tabsContainer.addView(tab, lp);
        }
        updateTabSelection(Math.min(currentTab, Math.max(0, titles.size() - 1)));
    }

    protected void onTabClick(int position) {
        if (listener == null) {
            setCurrentTab(position);
        } else if (currentTab == position) {
            listener.onTabReselect(position);
        } else {
            setCurrentTab(position);
            listener.onTabSelect(position);
        }
    }

    /**
     * Only the text colour and weight change here: no indicator or underline is drawn, and the
     * strip does not scroll to bring the selected tab into view as the library's SlidingTabLayout
     * does.
     */
    protected void updateTabSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = tabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            boolean selected = i == position;
            title.setTextColor(selected ? selectColor : unselectColor);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /** A width of 0 or less spreads the tabs evenly. */
    public void setTabWidth(float tabWidthDp) {
        // The new width only takes effect the next time setTitles runs; the library re-styles the
        // existing tabs at once.
        this.tabWidthPx = tabWidthDp * getResources().getDisplayMetrics().density;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        updateTabSelection(currentTab);
    }
}

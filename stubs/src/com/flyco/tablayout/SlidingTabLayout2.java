// Stand-in for FlycoTabLayout's SlidingTabLayout2 (a ViewPager2 variant missing from the served
// flycoTabLayout 3.0.0): tabs kept in step with a ViewPager2, with an unread badge on the last tab.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout2 extends TabStrip {
    private ViewPager2 viewPager;

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        setViewPager(viewPager, Arrays.asList(titles));
    }

    public void setViewPager(ViewPager2 viewPager, List<String> titles) {
        this.viewPager = viewPager;
        setTitles(titles);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        updateTabSelection(viewPager.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (viewPager != null) viewPager.setCurrentItem(currentTab, false);
    }

    public TextView getTitleView(int tab) {
        return tabsContainer.getChildAt(tab).findViewById(R.id.tv_tab_title);
    }

    private MsgView msgView(int position) {
        return position < 0 || position >= tabsContainer.getChildCount() ? null : tabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
    }

    private MsgView lastTabMsgView() {
        return msgView(tabsContainer.getChildCount() - 1);
    }

    /** Shows num on the badge of the last tab (a dot for 0). */
    public void showMsg(int num) {
        MsgView msgView = lastTabMsgView();
        if (msgView != null) UnreadMsgUtils.show(msgView, num);
    }

    /** Places the badge of tab position leftPaddingDp after the end of its title, level with the title's top. */
    public void setMsgMargin(int position, float leftPaddingDp) {
        MsgView msgView = msgView(position);
        if (msgView == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_tab_title);
        lp.addRule(RelativeLayout.ALIGN_TOP, R.id.tv_tab_title);
        lp.leftMargin = (int) (leftPaddingDp * getResources().getDisplayMetrics().density);
        msgView.setLayoutParams(lp);
    }

    public void hideMsg() {
        MsgView msgView = lastTabMsgView();
        if (msgView != null) msgView.setVisibility(View.GONE);
    }
}

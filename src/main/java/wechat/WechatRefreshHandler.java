/*
 * Lets one object act as both a discrete action listener and a swipe-to-refresh listener for a
 * fragment, passing each callback to that fragment's matching static handler.
 */
package wechat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.wechat.WechatChildFragment;

import listener.DiscreteActionListener;

public final  class WechatRefreshHandler implements DiscreteActionListener, SwipeRefreshLayout.OnRefreshListener {

    public final WechatChildFragment fragment;

    public WechatRefreshHandler(WechatChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        WechatChildFragment.handleAction(this.fragment);
    }

    @Override
    public void onRefresh() {
        WechatChildFragment.handleRefresh(this.fragment);
    }
}

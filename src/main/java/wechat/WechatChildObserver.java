/*
 * Routes LiveData changes to the fragment's page handler or user handler, chosen by the kind fixed
 * at construction.
 */
package wechat;

import androidx.lifecycle.Observer;

import com.evbevia.lib_base.data.bean.PageResponse;
import com.evbevia.qiuce.data.bean.User;
import com.evbevia.qiuce.ui.main.wechat.WechatChildFragment;

public final  class WechatChildObserver implements Observer {

    public final int kind;
    public final WechatChildFragment fragment;

    public WechatChildObserver(WechatChildFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Only 0 selects handlePage, which needs a PageResponse; every other kind treats the value
        // as a User, so a value of the wrong type throws ClassCastException.
        switch(kind){
            case 0:
                WechatChildFragment.handlePage(this.fragment, (PageResponse) o);
                break;
            default:
                WechatChildFragment.handleUser(this.fragment, (User) o);
                break;
        }

    }
}

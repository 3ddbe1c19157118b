/*
 * Routes item clicks from several list adapters through one OnItemClickListener, choosing the
 * handler by the int selector given at construction. The constructor stores receiver and payload
 * as Object. Each branch casts them to the pair of types it expects, so the selector and the two
 * objects must match or the click throws ClassCastException. Selectors 1 to 5 pass the click to a
 * static handler on a fragment class. Selector 0 pushes the tapped entry into a LiveData, and any
 * other value opens a search-result screen.
 */
package app.ui.itemclick;

import java.util.Objects;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbevia.qiuce.ui.ip.ChangeIpActivity;
import com.evbevia.qiuce.ui.ip.ChangeIpViewModel;
import com.evbevia.qiuce.ui.ip.IpListAdapter;
import com.evbevia.qiuce.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter;
import com.evbevia.qiuce.ui.main.basketball.match.follow.FollowBasketBallFragment;
import com.evbevia.qiuce.ui.main.basketball.match.result.ResultBasketBallFragment;
import com.evbevia.qiuce.ui.main.basketball.match.schedule.ScheduleBasketBallFragment;
import com.evbevia.qiuce.ui.main.match.follow.FollowAdapter;
import com.evbevia.qiuce.ui.main.match.follow.FollowFragment;
import com.evbevia.qiuce.ui.main.match.schedule.MatchFeatureAdapter;
import com.evbevia.qiuce.ui.main.match.schedule.ScheduleFragment;
import com.evbevia.qiuce.ui.search.SearchActivity;
import com.evbevia.qiuce.ui.search.SearchHistoryAdapter;
import com.evbevia.qiuce.ui.search.result.SearchResultActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ScheduleItemClickListener implements OnItemClickListener {

    /**
     * Values 0 to 5 each have their own case. Every other value, negative ones included, reaches
     * the search-history branch.
     */
    public final int selector;
    /**
     * Its expected runtime type depends on selector: an activity in case 0 and the default branch,
     * an adapter in cases 1 to 5.
     */
    public final Object receiver;
    public final Object payload;

    /**
     * Argument order differs from field order. The selector comes last here, but it decides how
     * the first two arguments are later cast.
     */
    public ScheduleItemClickListener(Object receiver, Object payload, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i = position;
        switch (selector) {
            case 0:
                ChangeIpActivity instance = (ChangeIpActivity) receiver;
                BaseQuickAdapter baseQuickAdapter = (IpListAdapter) payload;
                int i2 = ChangeIpActivity.DEFAULT_VALUE;
                // Objects.requireNonNull throws NullPointerException with the given text as its
                // message, so a null receiver, payload, adapter or view stops the click before any
                // state changes.
                Objects.requireNonNull(instance, "this$0");
                Objects.requireNonNull(baseQuickAdapter, "$this_apply");
                Objects.requireNonNull(adapter, "<anonymous parameter 0>");
                Objects.requireNonNull(view, "<anonymous parameter 1>");
                // The view model is cast to ChangeIpViewModel and its selectedIp field to
                // MutableLiveData. setValue must run on the main thread, where item-click
                // callbacks are delivered.
                MutableLiveData mutableLiveData = (MutableLiveData) ((ChangeIpViewModel) instance.getMViewModel()).selectedIp;
                // The item is read from the adapter passed in at construction, not from the
                // adapter parameter. A position outside its data, such as 3 in a three-item list,
                // throws IndexOutOfBoundsException.
                Object obj = baseQuickAdapter.getData().get(i);
                mutableLiveData.setValue(obj);
                return;
            case 1:
                // Cases 1 to 5 each pass the adapter-typed receiver first and the fragment-typed
                // payload second, followed by the original click arguments unchanged.
                FollowBasketBallFragment.onItemClickOpenDetail((BasketBallMatchLiveAdapter) receiver, (FollowBasketBallFragment) payload, adapter, view, position);
                return;
            case 2:
                ResultBasketBallFragment.handleItemClick((BasketBallMatchLiveAdapter) receiver, (ResultBasketBallFragment) payload, adapter, view, position);
                return;
            case 3:
                ScheduleBasketBallFragment.onItemClick((BasketBallMatchLiveAdapter) receiver, (ScheduleBasketBallFragment) payload, adapter, view, position);
                return;
            case 4:
                FollowFragment.onItemClick((FollowAdapter) receiver, (FollowFragment) payload, adapter, view, position);
                return;
            case 5:
                ScheduleFragment.onItemClick((MatchFeatureAdapter) receiver, (ScheduleFragment) payload, adapter, view, position);
                return;
            // Reached for any selector outside 0 to 5, for example 6 or -1, so the listener must
            // be built with a SearchActivity receiver and a SearchHistoryAdapter payload.
            default:
                SearchActivity this$0 = (SearchActivity) this.receiver;
                BaseQuickAdapter this_apply = (SearchHistoryAdapter) this.payload;
                SearchActivity.Companion callBack = SearchActivity.Companion;

                Objects.requireNonNull(this$0, "this$0");
                Objects.requireNonNull(this_apply, "$this_apply");
                Objects.requireNonNull(adapter, "<anonymous parameter 0>");
                Objects.requireNonNull(view, "<anonymous parameter 1>");
                // The history data must hold Strings. Any other element type throws
                // ClassCastException, and a null entry fails the check on the next line.
                String searchKeyStr = (String) ((SearchHistoryAdapter) this_apply).getData().get(position);
                Objects.requireNonNull(searchKeyStr, "searchKeyStr");
                String searchKey = searchKeyStr;
                // The Intent is built with the search activity as its context. The tapped keyword
                // goes to SearchResultActivity under the "search_key" extra, so the receiving
                // screen must read that exact key.
                Intent intent = new Intent(this$0, SearchResultActivity.class);
                intent.putExtra("search_key", searchKey);
                this$0.startActivity(intent);
                return;
        }
    }

}

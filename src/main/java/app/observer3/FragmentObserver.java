/*
 * Routes each value from a lifecycle Observer to one of five screens, chosen by the integer kind
 * fixed at construction. The target is held as a plain Object and is only cast inside onChanged,
 * so the kind must match both the target's class and the type of the observed value, or the cast
 * throws ClassCastException.
 */
package app.observer3;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.Article;
import com.evbevia.qiuce.data.bean.CollectData;
import com.evbevia.qiuce.ui.main.project.ProjectChildFragment;
import com.evbevia.qiuce.ui.main.warning.TradeFragment;
import com.evbevia.qiuce.ui.main.wechat.WechatChildFragment;
import com.evbevia.qiuce.ui.search.HotSearchAdapter;
import com.evbevia.qiuce.ui.search.SearchActivity;
import com.evbevia.qiuce.ui.search.result.SearchResultActivity;

import java.util.List;

public final class FragmentObserver implements Observer {
    /**
     * Values 0 to 3 each pick one screen; any other value, negative ones included, falls through
     * to the search-result branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the chosen kind casts to.
     */
    public final Object target;

    public FragmentObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind selects which screen the observed value is routed to
        switch (this.kind) {
            case 0:
                ProjectChildFragment.onCollectChanged((ProjectChildFragment) this.target, (CollectData) obj);
                return;
            case 1:
                TradeFragment.onTradeDataChanged((TradeFragment) this.target, obj);
                return;
            case 2:
                WechatChildFragment.onCollectChanged((WechatChildFragment) this.target, (CollectData) obj);
                return;
            case 3: {
                SearchActivity activity = (SearchActivity) this.target;
                // The raw List replaces the hot search adapter's whole list, and element types are
                // not checked here.
                List list = (List) obj;
                ((HotSearchAdapter) activity.hotSearchAdapterLazy.getValue()).setList(list);
                return;
            }
            default: {
                SearchResultActivity activity = (SearchResultActivity) this.target;
                CollectData data = (CollectData) obj;
                // update the collect state of the matching article only
                int size = activity.getAdapter().getData().size();
                // size is read once before the loop. Example: row ids 3, 7, 9 and a data id of 7
                // set the collect flag of index 1, redraw only row 1 and stop, while an id with no
                // match changes nothing.
                for (int i = 0; i < size; i++) {
                    if (((Article) activity.getAdapter().getData().get(i)).getId() == data.getId()) {
                        ((Article) activity.getAdapter().getData().get(i)).setCollect(data.getCollect());
                        activity.getAdapter().notifyItemChanged(i);
                        break;
                    }
                }
                return;
            }
        }
    }
}

/*
 * Long-click listener for a child view inside a list item, carrying the item's provider as well as
 * the holder and adapter. Type 0 treats them as a BaseBinderAdapter and BaseItemBinder and calls
 * onChildLongClick with the item at the holder's data index. Any other type treats them as a
 * BaseProviderMultiAdapter and BaseItemProvider and returns BaseProviderMultiAdapter.h.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ProviderLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;
    public final Object provider;

    public ProviderLongClickListener(BaseViewHolder vh, BaseQuickAdapter a, Object provider, int type) {
        this.holder = vh;
        this.adapter = a;
        this.provider = provider;
        this.type = type;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (type) {
            default: {
                return BaseProviderMultiAdapter.h(holder, (BaseProviderMultiAdapter) adapter, (BaseItemProvider) provider, v);
            }

            //BaseBinderAdapter 列表子项长按事件
            case 0: {
                BaseQuickAdapter binderAdapter = (BaseBinderAdapter) adapter;
                BaseItemBinder itemBinder = (BaseItemBinder) provider;
                int position = holder.getBindingAdapterPosition();
                // A holder without a binding position reports -1 (RecyclerView.NO_POSITION) and
                // has no data item, so the lookup is skipped.
                if (position != -1) {
                    // Subtracting the header count turns an adapter position into a data index:
                    // position 3 after 1 header is item 2.
                    int index = position - binderAdapter.getHeaderLayoutCount();
                    return itemBinder.onChildLongClick(holder, v, binderAdapter.getData().get(index), index);
                }
            }
            break;
        }
        // Only case 0 without a bound position reaches here, so that long click is not consumed.
        return false;
    }
}

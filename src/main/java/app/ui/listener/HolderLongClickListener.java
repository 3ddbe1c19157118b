/*
 * Long-click listener whose type picks the adapter kind. Type 0 expects a BaseBinderAdapter and
 * hands the press to the item binder registered for the holder's view type. Any other type expects
 * a BaseProviderMultiAdapter and returns BaseProviderMultiAdapter.i. The cast runs on each press,
 * so a wrong type throws only then.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class HolderLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;


    public HolderLongClickListener(BaseViewHolder vh, BaseQuickAdapter a, int type) {
        this.holder = vh;
        this.adapter = a;
        this.type = type;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (type) {
            default: {
                return BaseProviderMultiAdapter.i(holder, (BaseProviderMultiAdapter) adapter, v);
            }

            //BaseBinderAdapter 列表子项长按事件
            case 0: {
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) adapter;
                int position = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, reported by a holder that has no binding
                // position, so there is no item to pass.
                if (position != -1) {
                    // Header rows come before the data, so with 2 headers, adapter position 5 maps
                    // to data index 3.
                    int index = position - binderAdapter.getHeaderLayoutCount();
                    return binderAdapter.getItemBinder(holder.getItemViewType())
                            .onLongClick(holder, v, binderAdapter.getData().get(index), index);
                }
            }
            break;
        }
        // Only case 0 without a position reaches here, leaving its long click unconsumed.
        return false;
    }
}

/*
 * Long-click listener over one holder and adapter: type 0 returns BaseQuickAdapter.b and any other
 * type returns BaseQuickAdapter.c, each called with the holder, adapter and pressed view. The
 * returned flag tells Android whether the long press was consumed.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class HolderAdapterLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public HolderAdapterLongClickListener(BaseViewHolder vh, BaseQuickAdapter a, int type) {
        this.holder = vh;
        this.adapter = a;
        this.type = type;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (type) {
            default: {
                return BaseQuickAdapter.c(holder, adapter, v);
            }
            case 0: {
                return BaseQuickAdapter.b(holder, adapter, v);
            }
        }
    }
}

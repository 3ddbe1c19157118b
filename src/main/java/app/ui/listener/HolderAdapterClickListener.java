/*
 * Click listener tied to one view holder and adapter that forwards each click to a static
 * BaseQuickAdapter method picked by type: type 0 calls d and any other value calls e, each given
 * the holder, adapter and clicked view.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class HolderAdapterClickListener implements View.OnClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public HolderAdapterClickListener(BaseViewHolder vh, BaseQuickAdapter a, int type) {
        this.holder = vh;
        this.adapter = a;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            default: {
                BaseQuickAdapter.e(holder, adapter, v);
            }
            break;

            case 0: {
                BaseQuickAdapter.d(holder, adapter, v);
            }
            break;
        }
    }
}

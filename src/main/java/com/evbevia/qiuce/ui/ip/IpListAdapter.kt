/*
 * Shows each address string as one row with a scale-in animation, binding the string into the row
 * layout's variable 7.
 */
package com.evbevia.qiuce.ui.ip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.databinding.ListItemIpBinding
import net.liangcesd.qc.R

class IpListAdapter(
    currentIp: String
) : BaseQuickAdapter<String, BaseDataBindingHolder<ListItemIpBinding>>(R.layout.list_item_ip) {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemIpBinding>, item: String) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.setVariable(7, item)
    }
}

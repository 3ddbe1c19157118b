/*
 * Lets the user pick a server address from a stored list and, after a confirm dialog, saves it and
 * ends the app process so the app starts again with it. The list is filled from the view model's
 * ipSet, and a tap stores that row in selectedIp. The button opens the dialog, whose listener
 * writes the choice as the default, adds it to the set and saves the set to MMKV before calling
 * restartApp.
 */
package com.evbevia.qiuce.ui.ip

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.lib_base.data.local.IpManager
import com.evbevia.lib_base.ext.showMessageDialog
import com.evbevia.lib_base.http.RetrofitManager
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityChangeIpBinding
import net.liangcesd.qc.R

class ChangeIpActivity :
    BaseActivity<ChangeIpViewModel, ActivityChangeIpBinding>(R.layout.activity_change_ip) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = IpListAdapter(RetrofitManager.baseUrl)
        // The list is filled once from ipSet's value at this moment; later changes to ipSet are
        // not observed here.
        adapter.setList(mViewModel.ipSet.value)
        // A tap only records the row's text; nothing is saved until the button's dialog is
        // confirmed.
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.selectedIp.value = adapter.data[position]
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.button.setOnClickListener {
            showRestartConfirm()
        }
    }

    /**
     * The choice is added to ipSet before the set is encoded, so the saved set always contains the
     * new default.
     */
    private fun showRestartConfirm() {
        // If no row was tapped, this is still the initial value set in the view model.
        val selectedItem = mViewModel.selectedIp.value!!
        // Everything in listener runs before restartApp, which ends the process 500 ms later, so
        // new steps must go before that call.
        showMessageDialog(
            message = "确定要将IP和端口以及地址更改为${selectedItem}并重启软件吗?",
            title = "更改IP需要重启软件",
            listener = {
                IpManager.mmkv.encode("data_default_ip_and_port", selectedItem)
                mViewModel.ipSet.value!!.add(selectedItem)
                IpManager.mmkv.encode("data_ip_set", mViewModel.ipSet.value!!)
                val etIpAndPort = mBinding.ipEdit
                etIpAndPort.clearFocus()
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etIpAndPort.windowToken, 0)
                mViewModel.restartApp()
            }
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows a bottom-anchored dialog with a three-column grid of companies, lets the user toggle which
 * ones are selected, and then publishes the chosen company ids. The caller passes a list to show,
 * which binds that list to the grid and refreshes the label that counts selected companies. Item
 * clicks and the two header buttons change the isSelect flags of those same bean objects in place,
 * so the caller's beans keep the selection after the dialog closes. Confirm turns the selected ids
 * into JSON and posts it to the app-wide view model. Tapping the spacer view closes the dialog
 * without posting anything. The Dialog window is built in the constructor, and show and dismiss
 * drive it directly.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.adapter.CompanyFilterAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import net.liangcesd.qc.R
import app.bean.typeref.JsonUtils

class DiscreateCompanySelectDialog constructor(private val mContext: Context) : DialogFragment(),
    View.OnClickListener, OnItemChildClickListener {
    interface CompanySelectListener {

        fun setOnSelectClick(list: List<*>)
    }

    var selectCompanyListener: CompanySelectListener? = null
    private var companyFilterAdapter: CompanyFilterAdapter? = null
    /**
     * Held by reference and replaced on each show; every selection change writes into these bean
     * objects rather than into a copy.
     */
    var filterList: List<MatchCompanyBean> = ArrayList()
    var mView: View
    var mDialog: Dialog
    var defaultText: TextView
    var resetText: TextView
    var selectText: TextView
    var mSure: Button
    var rllMain: View
    var selectList: MutableList<String> = ArrayList()

    private fun onUpdataView() {
        if (companyFilterAdapter == null) {
            // Built only on the first show; later calls reuse it and just swap its data.
            companyFilterAdapter = CompanyFilterAdapter(R.layout.item_market_grid_signtext).apply {
                addChildClickViewIds(R.id.checkbox)
                setOnItemChildClickListener(this@DiscreateCompanySelectDialog)
            }

            rvAllList.apply {
                layoutManager = GridLayoutManager(this@DiscreateCompanySelectDialog.context, 3)
                adapter = companyFilterAdapter
            }
        }

        companyFilterAdapter!!.setList(filterList)
        updateCountMatch(filterList)
    }

    /**
     * 获取过滤结果
     */
    private fun getFilterResult(list: List<MatchCompanyBean>): List<String> {
        val filterResult: MutableList<String> = java.util.ArrayList()
        // Keeps the ids of selected beans in list order and skips any whose companyId is null; for
        // example, three beans with the first and third selected, where the third id is null,
        // yield one id.
        list.forEach { if (it.isSelect) it.companyId?.let { it -> filterResult.add(it) } }
        return filterResult
    }

    /**
     * 设置所有赛事的状态
     */
    private fun selectAllLeague(isAllSelect: Boolean) {
        // 设置过滤状态
        defaultText.isSelected = isAllSelect
        resetText.isSelected = !isAllSelect

        val list = filterList
        // With true, every bean becomes selected; with false, each flag is inverted, so a list
        // with 2 of 5 selected ends with 3 selected.
        list.forEach {
            if (isAllSelect)
                it.isSelect = true
            else
                it.isSelect = !it.isSelect
        }

        companyFilterAdapter!!.notifyDataSetChanged()
        updateCountMatch(list)
    }

    /**
     * 选中某个
     * @param position
     * @param isChecked
     */
    private fun updateCheckList(position: Int, isChecked: Boolean) {
        val list: List<MatchCompanyBean> = filterList
        // Writes the toggled state into the bean at the adapter position, which relies on the
        // adapter rows following filterList order.
        list[position].isSelect = isChecked
        updateCountMatch(list)
    }

    /**
     * 更新选中赛事的数量
     */
    private fun updateCountMatch(list: List<MatchCompanyBean>) {
        // Recounts the selected beans on every call instead of keeping a running total, so the
        // label stays right after bulk changes too.
        var i = 0
        list.forEach {
            if (it.isSelect)
                i++
        }

        selectText.text = HtmlCompat.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>家公司", i),
            HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onClick(v: View) {
        if(v == defaultText){
            selectAllLeague(true)
        }
        if(v == resetText){
            selectAllLeague(false)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.checkbox -> {
                // The view's checked state is flipped first, and that new state becomes the bean's
                // value.
                val v = view as CheckedTextView
                v.isChecked = !v.isChecked
                updateCheckList(position, v.isChecked)
            }
        }

    }

    fun show(list: List<MatchCompanyBean>) {
        // The list is replaced before binding so that the adapter and the count reflect the new
        // beans.
        this.filterList = list
        val totalSize = list.size

        clear()
        onUpdataView()
        mDialog.show()
    }

    /**
     * 状态数据
     */
    private fun clear() {
    }

    fun clearSelect(){

        selectList.clear()
    }
    /**
     * Closes the Dialog built in the constructor rather than going through the fragment's own
     * dismissal.
     */
    override fun dismiss() {
        mDialog.dismiss()
    }

    private val rvAllList: RecyclerView

    init {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_expond_company_select, null)
        mDialog = Dialog(mContext, R.style.UserHelpHotdialog)
        mDialog.setContentView(mView)
        // The window spans the full screen width with content height, sits at the bottom and uses
        // a custom animation style.
        val window = mDialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialogWindowAnim)
        val lp = window.attributes
        lp.width = mContext.resources.displayMetrics.widthPixels
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        mDialog.setCanceledOnTouchOutside(true)
        defaultText = mView.findViewById(R.id.tv_default)
        defaultText.setOnClickListener (this)
        resetText = mView.findViewById(R.id.tv_reset)
        resetText.setOnClickListener(this)
        selectText = mView.findViewById(R.id.tv_select)
        mSure = mView.findViewById(R.id.btn_confirm)
        // Confirm and the spacer both go through static helpers that receive this dialog.
        mSure.setOnClickListener { handleConfirmClick(this, it) }
        rllMain = mView.findViewById(R.id.vw_space)
        rllMain.setOnClickListener { handleCloseClick(this, it) }

        rvAllList = mView.findViewById(R.id.list_all)
    }
    companion object{
        fun handleCloseClick(fragment: DiscreateCompanySelectDialog, v: View) {
            fragment.dismiss()
        }

        fun handleConfirmClick(fragment: DiscreateCompanySelectDialog, v: View) {
            val list = fragment.getFilterResult(fragment.filterList)
            // An empty selection shows a toast and leaves the dialog open.
            if (list.size <= 0) {
                Toast.makeText(BaseApp.appContext, "请至少选择一个公司", Toast.LENGTH_SHORT).show()
                return
            }

            // Publish the selected company ids app-wide
            App.appViewModel.companyFilterLiveData.postValue(JsonUtils.toJson(list))
            fragment.dismiss()
        }
    }
}

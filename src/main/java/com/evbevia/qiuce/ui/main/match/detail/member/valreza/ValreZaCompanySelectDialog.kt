/*
 * Shows a bottom-sheet dialog where the user picks one company from a three-column grid, then
 * posts the chosen company id to the shared app view model. show() deep-copies the caller's list
 * into filterList, binds it to the adapter and opens the hand-built Dialog. A checkbox tap marks
 * only that row selected and refreshes the count label. The confirm button reads the first
 * selected row from filterList, and the all-select and invert handlers edit the same objects, so
 * every path shares one list.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza

import android.widget.Toast
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.adapter.CompanyFilterAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import net.liangcesd.qc.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The view and Dialog are built in the constructor rather than by the fragment machinery, so
 * show() and dismiss() work on mDialog directly and need only the passed Context.
 */
class ValreZaCompanySelectDialog(private val mContext: Context) : DialogFragment(),
    View.OnClickListener, OnItemChildClickListener {
    var mView: View
    var mDialog: Dialog

    /**
     * 全部、重置
     */
    var defaultText: TextView

    var resetText: TextView

    /**
     * 当前选择公司数量
     */
    var selectText: TextView
    var mSure: Button
    private val rvAllList: RecyclerView

    /**
     * 点击关闭的空白区域
     */
    var rllMain: View

    /**
     * 公司选择项adapter
     */
    private var companyFilterAdapter: CompanyFilterAdapter? = null

    /**
     * 筛选列表
     */
    var filterList: MutableList<MatchCompanyBean> = mutableListOf()

    /**
     * 已选列表
     */
    var selectList: MutableList<String> = mutableListOf()

    var selectCompanyListener: OnSelectClickListener? = null

    init {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_expond_company_select, null)
        mDialog = Dialog(mContext, R.style.UserHelpHotdialog)
        mDialog.setContentView(mView)
        // Gravity and a width equal to the screen width make the window span the full width at the
        // bottom with wrap-content height.
        mDialog.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            attributes = attributes.apply {
                width = mContext.resources.displayMetrics.widthPixels
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        mDialog.setCanceledOnTouchOutside(true)
        defaultText = mView.findViewById(R.id.tv_default)
        defaultText.visibility = View.INVISIBLE
        defaultText.setOnClickListener(this)
        resetText = mView.findViewById(R.id.tv_reset)
        resetText.visibility = View.INVISIBLE
        resetText.setOnClickListener(this)
        mView.findViewById<View>(R.id.view_line).visibility = View.INVISIBLE
        selectText = mView.findViewById(R.id.tv_select)

        mSure = mView.findViewById(R.id.btn_confirm)
        mSure.setOnClickListener {
            // Only the first selected company counts, so an empty string means nothing is ticked
            // and the dialog stays open.
            val companyFilterResult = getFilterResult(filterList)
            if (TextUtils.isEmpty(companyFilterResult)) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(BaseApp.appContext, "请至少选择一个公司", 0).show()
                return@setOnClickListener
            }
            // postValue delivers the id to observers on the main thread, so the result reaches
            // callers through the LiveData and not through selectCompanyListener.
            App.appViewModel.companyLiveData.postValue(companyFilterResult)
            dismiss()
        }
        rllMain = mView.findViewById(R.id.vw_space)
        rllMain.setOnClickListener {
            dismiss()
        }

        rvAllList = mView.findViewById(R.id.list_all)
    }

    /**
     * Returns the companyId of the first row with isSelect set, or an empty string when none is
     * set; e.g. rows 0 and 3 selected gives row 0's id.
     */
    private fun getFilterResult(mDBSelectList: MutableList<MatchCompanyBean>): String {
        mDBSelectList.forEach {
            if (it.isSelect) {
                return it.companyId.toString()
            }
        }
        return ""
    }

    private fun onUpdataView() {
        // The adapter and grid are created once, on the first show; later calls only replace the
        // adapter's data.
        if (companyFilterAdapter == null) {
            val manager = GridLayoutManager(context, 3)
            rvAllList.layoutManager = manager

            companyFilterAdapter = CompanyFilterAdapter(R.layout.item_market_grid_signtext)
            rvAllList.adapter = companyFilterAdapter
            companyFilterAdapter!!.addChildClickViewIds(R.id.checkbox)
            companyFilterAdapter!!.setOnItemChildClickListener(this)
        }
        val mInitList = filterList
        companyFilterAdapter!!.setList(mInitList)
        updateCountMatch(mInitList)
    }

    /**
     * true selects every row; false inverts each row, so 2 of 5 selected becomes 3 of 5. The two
     * labels' selected states always end up opposite.
     */
    private fun selectAllLeague(bool: Boolean) {
        defaultText.isSelected = bool
        resetText.isSelected = !bool

        val mInitList = filterList
        for (it in mInitList) {
            if (bool) {
                // 全选
                it.isSelect = true
            } else {
                // 反选
                it.isSelect = !it.isSelect
            }
        }
        companyFilterAdapter?.notifyDataSetChanged()
        updateCountMatch(mInitList)
    }

    /**
     * Makes the selection single-choice: with five rows and position 2, only index 2 ends with
     * isSelect true and the count reads 1.
     */
    private fun updateCheckList(position: Int, isSelect: Boolean) {
        // The adapter's data is the filterList set in onUpdataView, so these flags are the ones
        // getFilterResult reads.
        val mInitList = companyFilterAdapter?.data ?: mutableListOf()
        mInitList.forEachIndexed { index, it ->
            it.isSelect = position == index
        }

        updateCountMatch(mInitList)
        companyFilterAdapter?.notifyDataSetChanged()

    }

    /**
     * Counts rows with isSelect and shows the number in red through an HTML font tag.
     */
    private fun updateCountMatch(mList: MutableList<MatchCompanyBean>) {
        var count = 0
        mList.forEach {
            if (it.isSelect)
                count++
        }
        selectText.text =
            HtmlCompat.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>家公司", count), 0)
    }

    /**
     * The list is round-tripped through Java serialization so ticking rows never changes the
     * caller's beans; MatchCompanyBean and its fields must be serializable for this to work.
     */
    fun show(list: List<MatchCompanyBean>) {
        this.filterList.clear()
        var deepCopy: MutableList<MatchCompanyBean>? = null
        try {
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.writeObject(list)
            val bais = ByteArrayInputStream(baos.toByteArray())
            val ois = ObjectInputStream(bais)
            deepCopy = ois.readObject() as MutableList<MatchCompanyBean>
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // If the copy threw, deepCopy is still null and the !! throws here before the dialog
        // opens.
        this.filterList = deepCopy!!
        if (filterList.size == 0) {
            doRequestCompany()
        }
        clear()
        onUpdataView()
        mDialog.show()
    }

    private fun clear() {

    }

    private fun doRequestCompany() {
    }

    fun clearSelect() {
        selectList.clear()
    }


    override fun dismiss() {
        mDialog.dismiss()
    }

    override fun onClick(v: View) {
        if (v === defaultText) {//全选
            selectAllLeague(true)
        }
        if (v === resetText) {//反选
            selectAllLeague(false)
        }
    }

    /**
     * Only an unchecked box reacts, so tapping the already selected company cannot clear it and
     * one row stays selected once chosen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.checkbox) {
            val checkBox = view as CheckedTextView
            if (!checkBox.isChecked) {
                checkBox.isChecked = !checkBox.isChecked
                updateCheckList(position, checkBox.isChecked)
            }
        }
    }

    /**
     * 确定选择回调
     */
    interface OnSelectClickListener {
        fun setOnSelectClick(selectList: MutableList<*>?)
    }
}

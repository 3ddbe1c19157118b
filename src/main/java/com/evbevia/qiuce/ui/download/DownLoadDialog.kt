/*
 * Shows an update prompt as a non-cancelable DialogFragment built from a CheckUpdateBean passed in
 * its arguments. Callers set the public flags and texts (showTitle, showContent, singleButton,
 * title, content, confirmText) before the view is created, because onCreateView reads them only
 * once. onCreate loads the bean. onCreateView hides every optional view, then reveals the title,
 * message and button according to those flags. It also wires the close icon and the confirm button
 * to router listeners that receive this dialog and a numeric code.
 */
package com.evbevia.qiuce.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.listener.SwitchClickListener
import cn.belrotec.score.module.mine.model.signin.ClickActionRouter
import cn.belrotec.score.module.mine.model.signin.ViewClickRouter
import com.evbevia.qiuce.databinding.DialogDownloadBinding
import com.evbevia.qiuce.webscoket.bean.CheckUpdateBean
import net.liangcesd.qc.R

class DownLoadDialog: DialogFragment() {
    companion object {
    }

    //设置标题
    var showTitle = false

    //设置内容
    var showContent = false

    var singleButton = false

    var dismissible = true

    lateinit var checkUpdateBean: CheckUpdateBean
    //入参标题
    var title: String? = null

    //自定义按钮文本
    var confirmText: String? = null

    //自定义文本内容
    var content: String? = null

    var clickListener: View.OnClickListener? = null

    lateinit var binding:DialogDownloadBinding
    /**
     * Shows the dialog under the tag "allGuess"; any exception thrown by the check is swallowed so
     * that show still runs.
     */
    fun showSafely(manager: FragmentManager) {
        try {
            if (context != null && context != context) {
                dismiss()
                return
            }
        } catch (ignored: Exception) {
        }
        super.show(manager, "allGuess")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog and its view are created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogStyle)
        // The arguments must hold a CheckUpdateBean under "my_boolean"; if the value is missing or
        // has another type, this cast throws.
        checkUpdateBean = arguments?.get("my_boolean") as CheckUpdateBean
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_download, container, false)
        // Every optional view starts hidden and the seek bar is disabled, so only the flags below
        // decide what appears; nothing here shows the progress row or its text.
        binding?.tvTitle?.visibility = View.GONE
        binding?.tvMsg?.visibility = View.GONE
        binding?.btPos?.visibility = View.GONE
        binding?.llProess?.visibility = View.GONE
        binding?.seekBar?.isEnabled = false
        binding?.tvProsses?.visibility = View.GONE
        checkUpdateBean?.apkinfo?.let {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when closing is not
            // allowed; with no apkinfo, the icon keeps the visibility set in the layout.
            binding?.ivClose?.visibility = if (it.isClose) View.VISIBLE else View.INVISIBLE
        }
         val clickType = 3
        binding?.ivClose!!.setOnClickListener(ViewClickRouter(this,clickType))
        // With cancel off, back presses and outside taps do nothing, so the dialog closes only
        // through the listeners set here.
        isCancelable = false
        // When neither title nor content is requested, the default title "提示" is shown so the
        // dialog is not blank.
        if (!showTitle && !showContent) {
            binding?.tvTitle!!.text = "提示"
            binding?.tvTitle!!.visibility = View.VISIBLE
        }
        //自定义显示标题,根据不同业务修改文本内容
        if (showTitle) {
            binding?.tvTitle!!.visibility = View.VISIBLE
            if ("" == title) binding?.tvTitle!!.text = "标题" else binding?.tvTitle!!.text = title
        }
        //自定义显示内容,根据不同业务修改文本内容
        if (showContent) {
            binding?.tvMsg!!.visibility = View.VISIBLE
            if ("" == content) binding?.tvMsg!!.text = "内容" else binding?.tvMsg!!.text = content
        }
        //显示确定按钮
        if (!singleButton) {
            binding?.btPos!!.text = "确定"
            binding?.btPos!!.visibility = View.VISIBLE
            binding?.btPos!!.setOnClickListener(ClickActionRouter(this,clickType))
        }
        // In single-button mode the button is made visible without the ClickActionRouter, and it
        // still gets the confirm text and listener set below.
        if (singleButton) binding?.btPos!!.visibility = View.VISIBLE
        //设置按钮文本
        if ("" == confirmText) binding?.btPos!!.text = "确定" else binding?.btPos!!.text = confirmText
        // This replaces any listener set above, so a confirm click always goes to
        // SwitchClickListener with code 2 (clickType - 1 = 3 - 1).
        binding?.btPos!!.setOnClickListener(SwitchClickListener(this, binding, clickType-1))
        return binding!!.root
    }
}

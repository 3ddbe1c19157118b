/*
 * Shows a bottom sheet where the user picks how to pay a displayed amount, reports that choice
 * through BottomSheetPayListener, and then closes. onCreateView inflates the layout and wires the
 * four pay options. onStart makes the sheet transparent, sizes it to its content and expands it
 * fully. showPayNum stores the pay id, prints the amount and rewrites the Coil and Diamo labels.
 * It touches lateinit views, so it must run after onCreateView. Each click passes a fixed type
 * code plus the last stored pay id, which stays 0 if showPayNum was never called.
 */
package com.evbevia.qiuce.ui.member

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.liangcesd.qc.R

class RechargeTypeDialog : BottomSheetDialogFragment() {
    private lateinit var parentView: View

    private lateinit var PayNumText: TextView
    private lateinit var WeChatPayText: TextView
    private lateinit var AliPayText: TextView
    private lateinit var DiamoPayText: TextView
    private lateinit var CoilPayText: TextView

    private var mContext: Context? = null
    /**
     * If no listener is set, the option clicks do nothing and the sheet stays open.
     */
    private var bottomSheetListener: BottomSheetPayListener? = null //定义接口的回调，用于触发监听
    /**
     * This id is passed back unchanged with every choice and is set only by showPayNum.
     */
    private var showPayId = 0

    fun setBottomSheetListener(bottomSheetListener: BottomSheetPayListener) {
        this.bottomSheetListener = bottomSheetListener
    }

    /**
     * 菜单点击的接口回调，取决于需要响应的监听事件
     */
    interface BottomSheetPayListener {
        //第一个type=0，代表支付宝；type=1，代表微信；type=2，代表钻石；type=3，代表球币
        fun setOnBottomSheetPay(type: Int, payId:Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = context
        Log.e("TAG", "onCreateView: ")
        parentView = inflater.inflate(R.layout.dialog_recharge_type, container, false)
        //在这里进行UI显示功能
        initViews()
        return parentView
    }

    override fun onStart() {
        super.onStart()
        // The cast assumes the dialog exists, which holds from onStart because onCreateDialog
        // always builds a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog?
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val bottomSheet: FrameLayout? = dialog.delegate.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            val layoutParams_coordinator =
                layoutParams as CoordinatorLayout.LayoutParams
            // WRAP_CONTENT, auto peek height and STATE_EXPANDED together show the whole sheet at
            // once, not a partly collapsed one.
            layoutParams_coordinator.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams_coordinator
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
            //*设置底部工作表的状态
           behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
    private fun initViews() {
        PayNumText = parentView.findViewById(R.id.tv_pay_num)

        WeChatPayText = parentView.findViewById(R.id.tv_wechatpay)
        // The type codes are 1 for WeChat, 0 for AliPay, 2 for Diamo and 3 for Coil, and dismiss
        // runs only after the listener has been told.
        WeChatPayText.setOnClickListener {
            if (bottomSheetListener != null) {
                bottomSheetListener!!.setOnBottomSheetPay(1, showPayId)
                dismiss()
            }
        }
        AliPayText = parentView.findViewById(R.id.tv_alipay)
        AliPayText.setOnClickListener {
            if (bottomSheetListener != null) {
                bottomSheetListener!!.setOnBottomSheetPay(0, showPayId)
                dismiss()
            }
        }
        DiamoPayText = parentView.findViewById(R.id.tv_diamopay)
        DiamoPayText.setOnClickListener {
            DiamoPayText.text.toString().contains("余额不足")
            bottomSheetListener?.let {
                it.setOnBottomSheetPay(2, showPayId)
                dismiss()
            }
        }
        CoilPayText = parentView.findViewById(R.id.tv_coilpay)
        CoilPayText.setOnClickListener {
            CoilPayText.text.toString().contains("余额不足")
            bottomSheetListener?.let {
                it.setOnBottomSheetPay(3, showPayId)
                dismiss()
            }
        }
    }
    /**
     * 更新球币、钻石支付的余额提示
     */
    private fun updateVisible(mPayMoney:Float) {
        //提示支付余额  显示
        if ("0".toFloat() < mPayMoney) {
            // Any amount above zero gives both the Coil and Diamo options the grey 余额不足 label.
            // Zero or a negative amount gives a red balance tip instead, with the balance fixed at
            // 0.
            CoilPayText.text = Html.fromHtml("球币支付<font color=\"#898989\">（余额不足）</font>")

        } else {
            val prefix = "球币支付"
            val tips = String.format("<font color=\"#F34B4A\">（余额:%s球币）</font>", "0")
            CoilPayText.text = Html.fromHtml(prefix + tips)
        }
        if ("0".toFloat() < mPayMoney) {
            DiamoPayText.text = Html.fromHtml("钻石支付<font color=\"#898989\">（余额不足）</font>")

        } else {
            val prefix = "钻石支付"
            val tips = String.format("<font color=\"#F34B4A\">（余额:%s钻石）</font>", "0")
            DiamoPayText.text = Html.fromHtml(prefix + tips)

        }


    }
    /**
     * 显示支付金额
     */
    fun  showPayNum(showComment:String,showPayId:Int){
        this.showPayId=showPayId
        // For example, showPayNum("12.5", 7) stores 7, prints ¥12.5 and, because 12.5 > 0, sets
        // both grey labels. A non-numeric string makes toFloat throw NumberFormatException after
        // the amount text has already been set.
        PayNumText.text = String.format("¥%s",showComment)
        updateVisible(showComment.toFloat())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returning a BottomSheetDialog is what lets onStart cast dialog and look up
        // design_bottom_sheet.
        return BottomSheetDialog(requireContext())
    }

    companion object {
        /**
         * Each call returns a new instance, and the caller must set the listener on it.
         */
        fun getInstance(): RechargeTypeDialog {
            return RechargeTypeDialog()
        }
    }
}

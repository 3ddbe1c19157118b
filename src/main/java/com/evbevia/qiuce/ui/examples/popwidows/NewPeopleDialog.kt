/*
 * Shows a reward popup as a DialogFragment in one of two layouts, picked by the constructor's
 * isTop flag and banner. onCreateView inflates the layout, picks which section is visible, fills
 * the membership texts from the banner's vip_params and wires clicks. onStart then places the
 * window at the top or the center. A confirm tap calls the listener given to setSureButtonListener
 * and then dismisses, while the close button only dismisses, so the listener must be set before
 * the user taps.
 */
package com.evbevia.qiuce.ui.examples.popwidows

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ads.splash.SpanBuilder
import com.evbevia.qiuce.data.bean.BannerBean
import net.liangcesd.qc.R

/**
 * @Description:新人福利
 */
class NewPeopleDialog(
    private val isTop: Boolean = true, private val banner: BannerBean? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Null means confirm taps only dismiss the dialog.
     */
    private var sureButtonListener: SureButtonListener? = null

    private lateinit var mSureButton: View
    /**
     * Assigned only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var closeButton: ImageView
    private lateinit var sureImage: ImageView
    private lateinit var rechargeLayout: LinearLayout

    interface SureButtonListener {

        fun setOnItemClick()
    }

    /**
     * Both confirm targets notify the listener and then dismiss; the close button skips the
     * listener.
     */
    override fun onClick(view: View) {
        if (view == mSureButton) {
            sureButtonListener?.setOnItemClick()
            dismiss()
        }
        if (view == rechargeLayout) {
            sureButtonListener?.setOnItemClick()
            dismiss()
        }
        if (view === closeButton) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(DEFAULT_STYLE, R.style.AlertDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Relies on the dialog already existing, which holds when the fragment is shown as a
        // dialog.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Must run before the inflated content is attached to the window.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        val view: View = inflater.inflate(R.layout.dialog_new_people, container)
        sureImage = view.findViewById(R.id.iv_sure)
        val lLayout_bg = view.findViewById<RelativeLayout>(R.id.lLayout_bg)
        // With isTop true, the background section shows and the recharge section hides; with isTop
        // false it starts the other way round.
        lLayout_bg.isVisible = isTop
        rechargeLayout = view.findViewById(R.id.lRechage)
        rechargeLayout.isVisible = !isTop
        rechargeLayout.setOnClickListener(this)
        if (!isTop) {
            // With no banner the layout falls back to the background section and shows the
            // member_pic3 image instead.
            if (banner == null) {
                lLayout_bg.isVisible = true
                rechargeLayout.isVisible = false
                sureImage.setImageResource(R.drawable.member_pic3)
            } else {
                // The empty defaults leave the text views blank when the banner has no vip_params.
                var expireTips = ""
                var expireTime = ""
                var countText = ""
                var totalDays = ""
                var discountText = ""
                var discountMatch = ""
                var modelMatch = ""
                val vip_params = banner.extraBean?.vip_params
                if (vip_params != null) {
                    expireTips = vip_params.vip_expire_tips
                    expireTime = "有效期：${vip_params.vip_expire_time}"
                    countText = "累计享受特权${vip_params.vip_total_day}天"

                    // A vip_total_day of 30 gives "30天", which also appears inside countText and
                    // is passed to highlight.
                    totalDays = vip_params.vip_total_day.toString() + "天"
                    // Joins the two content lines with a newline; their match strings are
                    // highlighted below.
                    discountText = vip_params.vip_discount.content + "\n" + vip_params.vip_model.content
                    discountMatch = vip_params.vip_discount.match
                    modelMatch = vip_params.vip_model.match
                }
                view.findViewById<TextView>(R.id.txt_title).text = expireTips
                view.findViewById<TextView>(R.id.txt_msg).text = expireTime
                view.findViewById<TextView>(R.id.txt_count).text = SpanBuilder(requireContext(), countText).apply {
                    highlight(totalDays)
                    colored(R.color._CC6B33)
                }
                view.findViewById<TextView>(R.id.tv_discount).text = SpanBuilder(requireContext(), discountText).apply {
                    highlight(discountMatch)
                    colored(R.color._CC6B33)
                    highlight(modelMatch)
                    colored(R.color._CC6B33)
                }

            }
        }

        // The v_touch view is the confirm tap area.
        mSureButton = view.findViewById(R.id.v_touch)
        closeButton = view.findViewById(R.id.iv_close)
        mSureButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // Fade and slide the close button in once it has been laid out
        closeButton.post {
            val animator =
                ObjectAnimator.ofFloat(closeButton, "alpha", 0f, 1.0f)
            // translationX is in pixels, so the button starts 600 px to the left of its laid-out
            // spot.
            val animator2 =
                ObjectAnimator.ofFloat(closeButton, "translationX", -600.0f, 0.0f)
            // The view is made visible just before both animators start; they run together.
            closeButton.visibility = View.VISIBLE
            animator.start()
            animator2.start()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        try {
            dialog!!.window?.let { window ->
                val params: WindowManager.LayoutParams = window.attributes
                /* 调整dialog背景大小 */
                params.apply {
                    // Top mode sets y to 120dp as an offset down from the top edge, which is 360
                    // px at a density of 3.0. Center mode uses y = 0.
                    gravity = if (isTop) Gravity.TOP else Gravity.CENTER
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    y = if (isTop) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 120f, requireContext().resources.displayMetrics
                    ).toInt() else 0

                }.let {
                    // Assigns the changed params back so the window applies them.
                    window.attributes = it
                }
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 设置确定按钮监听
     */
    fun setSureButtonListener(sureButtonListener: SureButtonListener?) {
        this.sureButtonListener = sureButtonListener
    }

    companion object {
        /**
         * Passed to setStyle; 0 is the same value as DialogFragment.STYLE_NORMAL.
         */
        const val DEFAULT_STYLE = 0
    }
}

/*
 * Shows the membership purchase screen, which draws up to four priced packages, tracks which one
 * is selected, and starts an order for it. Package data arrives through mViewModel.userPayVipBean,
 * goes into arrayList, and is drawn by updatePriceLayout. That method ends by choosing a default
 * slot, and updateChoose repaints the selection. The expiry start that updateChoose adds days to
 * is vipLimitStr, which updateUserVipLimit sets from the stored user. doPay routes the selected
 * item to doPayOrdersRequest, directly or through RechargeTypeDialog. Depending on the server
 * reply, that method applies the result at once or hands it to onStartAlipay, onStartWeiChatpay or
 * onStartWeiChatCLpay; a receiver registered in initWX must be unregistered in onDestroy.
 */
package com.evbevia.qiuce.ui.member

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bean.typeref.JsonUtils
import app.util3.DateUtils
import app.util3.DeviceHelper
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.ext.showMessageDialog
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.BannerBean
import com.evbevia.qiuce.data.bean.LoginSignBean
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.data.pay.PayResult
import com.evbevia.qiuce.data.pay.PayUtils
import com.evbevia.qiuce.databinding.ActivityUserMemberBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.examples.popwidows.NewPeopleDialog
import com.evbevia.qiuce.ui.login.other.LoginProtocolActivity
import util.HtmlTextUtils
import net.liangcesd.qc.R
import org.json.JSONObject
import price.isValidPrice
import java.text.ParseException
import java.util.Date
import bean.PropVipBean

/**
 * 充值界面
 */
class UserMemberActivity :
    BaseActivity<UserMemberViewModel, ActivityUserMemberBinding>(R.layout.activity_user_member),
    View.OnClickListener {

    /**
     * The price slot view that was last selected. onClick compares a tapped slot against it so
     * that tapping the selected slot again does nothing.
     */
    private var selectView: View? = null
    /**
     * The selected slot, counted from 1. Index 0 means nothing is chosen yet, and doPay then finds
     * no item at selectIndex - 1 and returns.
     */
    private var selectIndex = 0
    /**
     * The price string of the selected item. It is shown on the pay line and compared with "0" to
     * pick the trial label.
     */
    private var selectPrice: String? = null
    /**
     * Package items from the last userPayVipBean update. Index i holds slot i + 1, and
     * doPayOrdersRequest changes items in place before redrawing them.
     */
    private var arrayList: List<PropVipBean.ShopItemBean>? = null
    /**
     * Created on the first paid checkout and reused afterwards, so its listener is attached only
     * once.
     */
    private var rechargeTypeDialog: RechargeTypeDialog? = null
    /**
     * Start of the expiry calculation, in epoch seconds as a string. updateUserVipLimit sets it to
     * the current time, or to the user's vip_limit while that is still in the future.
     */
    private var vipLimitStr: String? = null
    /**
     * Stays 0 until the new-user dialog is confirmed. After that, every order request sends the
     * coupon value taken from new_user_coupon60.
     */
    private var coupon60Id = 0

    /**
     * initWX registers the receiver with the application-wide LocalBroadcastManager, which keeps a
     * reference to it until it is unregistered. Without this step the receiver would outlive the
     * activity.
     */
    override fun onDestroy() {
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApp.appContext)
                .unregisterReceiver(wechatPayReceiver!!)
            // Clearing the field keeps the check in initWX consistent if registration is ever
            // attempted again.
            wechatPayReceiver = null
        }
        super.onDestroy()
    }

    /**
     * Connects three live sources to the screen: package data, the renewal prompt trigger and
     * refreshed user info.
     */
    override fun createObserve() {
        super.createObserve()
        // 获取充值选项数据
        mViewModel.userPayVipBean.observe(this) { data ->
            if (data != null) {
                // Stored before updatePriceLayout runs, because defaultChoose and updateChoose
                // read arrayList rather than their argument.
                arrayList = data.shop
                updatePriceLayout(arrayList)
                updateUserInfo(data.user)
                // new_user_coupon60 is read as a number. A value above 0 shows the new-user
                // dialog, and confirming it triggers the free claim in NewPeopleClickListener.
                val coupon60 = data.new_user_coupon60
                if (coupon60!!.toInt() > 0) {
                    val newUserCheckDialog = NewPeopleDialog()
                    newUserCheckDialog.show(supportFragmentManager, "newPeopleDialog")
                    // The listener gets the whole PropVipBean, so the coupon value is read again
                    // when the user confirms rather than captured now.
                    newUserCheckDialog.setSureButtonListener(
                        NewPeopleClickListener(
                            this, data
                        )
                    )
                }
            }
        }

        // 弹出新用户提示
        App.appViewModel.vipRenewLiveData.observe(this) { checked ->
            App.appViewModel
                .featchVipRenewalRequest { data ->
                    val valueStr = HtmlTextUtils.toText(data)
                    // The callback data is turned into text and parsed as JSON only to read
                    // is_use_renew. A missing key leaves it at 0.
                    val jSONObject = JSONObject(valueStr)
                    var is_use_renew = 0
                    if (jSONObject.has("is_use_renew")) {
                        is_use_renew = jSONObject.getInt("is_use_renew")
                    }
                    var newUserCheckDialog: NewPeopleDialog? = null
                    // When is_use_renew is 0, the same text is parsed again as a MatchBean. A
                    // dialog with the first list entry as its banner is shown only if is_open is
                    // above 0; otherwise no dialog appears.
                    if (is_use_renew == 0) {
                        val cfgAlertMulitBean = JsonUtils.fromJson(
                            HtmlTextUtils.toText(data),
                            LoginSignBean.CfgAlertMulitBean.MatchBean::class.java
                        )
                        val list = cfgAlertMulitBean.list
                        if (cfgAlertMulitBean.is_open > 0) {
                            // The first list entry is cast straight to BannerBean, so the list
                            // must be non-empty when is_open is above 0.
                            val bannerBean = list[0] as BannerBean
                            newUserCheckDialog = NewPeopleDialog(false, bannerBean)
                        }
                    } else {
                        // A non-zero is_use_renew always shows the dialog, without a banner.
                        newUserCheckDialog = NewPeopleDialog(false)
                    }
                    if (newUserCheckDialog != null) {
                        newUserCheckDialog.show(supportFragmentManager, "newPeopleDialog")
                    }
                    // The dialog, or null, is the value the lambda hands back to
                    // featchVipRenewalRequest.
                    newUserCheckDialog
                }
        }

        // 刷新用户信息后关闭刷新动画并更新有效期
        App.appViewModel.userInfoLiveData
            .observe(this) { userBean: UserInfoDataBean? ->
                mBinding.refreshView
                    .setRefreshing(false)
                // Each user refresh ends the pull-to-refresh animation and recomputes the expiry
                // text and vipLimitStr.
                updateUserVipLimit()
            }
    }

    /**
     * 更新充值区域
     * @param shop
     */
    @SuppressLint("SetTextI18n")
    private fun updatePriceLayout(shop: List<PropVipBean.ShopItemBean>?) {
        // Fills slots 1 to 3 unconditionally and slot 4 only when a fourth item exists. A list
        // with fewer than three items fails on the index access.
        mBinding.llLayoutPrice.setVisibility(View.VISIBLE)
        // When price_original equals price, the struck-through original is blanked and later
        // hidden. For example, "30" against "18" shows "原价 ¥ 30" struck through above "¥18".
        var source = shop!![0].price_original
        var source2 = shop!![0].price
        if (source == source2) {
            mBinding.tvOrigPrice1.setText("")
        } else {
            mBinding.tvOrigPrice1.setText(String.format("原价 ¥ %s", source))
            // Assigning flags replaces every paint flag, including anti-aliasing, so the next line
            // turns anti-aliasing back on.
            mBinding.tvOrigPrice1.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.tvOrigPrice1.getPaint().isAntiAlias = true
        }
        mBinding.tvPrice1.setText(String.format("¥%s", shop!![0].price))
        val dayStr = java.lang.String.format("%s 天", shop!![0].num)
        mBinding.tvDay1.text = dayStr
        // An is_use of 0 shows the mask over the slot, and updateChoose refuses to select that
        // slot.
        var source3 = shop!![0].is_use
        mBinding.rlMask1
            .setVisibility(if (source3 == 0) View.VISIBLE else View.GONE)
        // A price of exactly "0" marks the one-time trial slot. The tip text is shown in place of
        // the day count, which turns INVISIBLE so the layout keeps its space.
        mBinding.tvTips1
            .setVisibility(if (source2 == "0") View.VISIBLE else View.GONE)
        mBinding.tvTips1
            .setText(dayStr + "\n每人仅限一次")
        mBinding.tvDay1.visibility = if (source2 == "0") View.INVISIBLE else View.VISIBLE
        // Slots 1 to 3 hide the original price when its text was blanked. Slot 4 instead hides it
        // whenever the price is "0".
        mBinding.tvOrigPrice1.visibility =
            if (TextUtils.isEmpty(mBinding.tvOrigPrice1.getText())) View.GONE else View.VISIBLE
        mBinding.tvSkillBag1.setText(String.format("赠送%s锦囊", shop!![0].gift_silkbag))
        // The gift text is filled in but always left invisible.
        mBinding.tvSkillBag1.setVisibility(View.INVISIBLE)
        // The discount text is updated only when discount is non-empty. Its visibility depends on
        // is_discount alone, so a slot can show stale or default text.
        if (!TextUtils.isEmpty(shop!![0].discount)) {
            mBinding.tvDiscount1.setText(String.format("限时%s折", shop!![0].discount))
        }
        source3 = shop!![0].is_discount
        mBinding.tvDiscount1
            .setVisibility(if (source3 == 0) View.GONE else View.VISIBLE)

        //2
        source = shop!![1].price_original
        source2 = shop!![1].price
        if (source == source2) {
            mBinding.tvOrigPrice2.setText("")
        } else {
            mBinding.tvOrigPrice2.setText(String.format("原价 ¥ %s", source))
            mBinding.tvOrigPrice2.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.tvOrigPrice2.getPaint().isAntiAlias = true
        }
        mBinding.tvPrice2.setText(String.format("¥%s", shop!![1].price))
        mBinding.tvDay2.text = java.lang.String.format("%s 天", shop!![1].num)
        source3 = shop!![1].is_use
        mBinding.rlMask2
            .setVisibility(if (source3 == 0) View.VISIBLE else View.GONE)
        mBinding.tvOrigPrice2.setVisibility(if (TextUtils.isEmpty(mBinding.tvOrigPrice2.getText())) View.GONE else View.VISIBLE)
        mBinding.tvSkillBag2.setText(String.format("赠送%s锦囊", shop!![1].gift_silkbag))
        mBinding.tvSkillBag2.setVisibility(View.INVISIBLE)
        if (!TextUtils.isEmpty(shop!![1].discount)) {
            mBinding.tvDiscount2.setText(String.format("限时%s折", shop!![1].discount))
        }
        source3 = shop!![1].is_discount
        mBinding.tvDiscount2
            .setVisibility(if (source3 == 0) View.GONE else View.VISIBLE)

        //3
        source = shop!![2].price_original
        source2 = shop!![2].price
        if (source == source2) {
            mBinding.tvOrigPrice3.setText("")
        } else {
            mBinding.tvOrigPrice3.setText(String.format("原价 ¥ %s", source))
            mBinding.tvOrigPrice3.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.tvOrigPrice3.getPaint().isAntiAlias = true
        }
        mBinding.tvPrice3.setText(java.lang.String.format("¥%s", shop!![2].price))
        mBinding.tvDay3.text = java.lang.String.format("%s 天", shop!![2].num)
        source3 = shop!![2].is_use
        mBinding.rlMask3
            .setVisibility(if (source3 == 0) View.VISIBLE else View.GONE)
        mBinding.tvOrigPrice3.setVisibility(if (TextUtils.isEmpty(mBinding.tvOrigPrice3.getText())) View.GONE else View.VISIBLE)
        mBinding.tvSkillBag3.setText(java.lang.String.format("赠送%s锦囊", shop!![2].gift_silkbag))
        mBinding.tvSkillBag3.setVisibility(View.INVISIBLE)
        if (!TextUtils.isEmpty(shop!![2].discount)) {
            mBinding.tvDiscount3.setText(java.lang.String.format("限时%s折", shop!![2].discount))
        }
        source3 = shop!![2].is_discount
        mBinding.tvDiscount3
            .setVisibility(if (source3 == 0) View.GONE else View.VISIBLE)

        //4
        if (shop!!.size > 3) {
            source = shop!![3].price_original
            source2 = shop!![3].price
            if (source == source2) {
                mBinding.tvOrigPrice4.setText("")
            } else {
                mBinding.tvOrigPrice4.setText(String.format("原价 ¥ %s", source))
                mBinding.tvOrigPrice4.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvOrigPrice4.getPaint().isAntiAlias = true
            }
            mBinding.tvPrice4.setText(String.format("¥%s", shop!![3].price))
            val dayStr4 = java.lang.String.format("%s 天", shop!![3].num)
            mBinding.tvDay4.text = dayStr4
            source3 = shop!![3].is_use
            mBinding.rlMask4
                .setVisibility(if (source3 == 0) View.VISIBLE else View.GONE)
            mBinding.tvTips4
                .setVisibility(if (source2 == "0") View.VISIBLE else View.GONE)
            mBinding.tvTips4
                .setText(dayStr4 + "\n每人仅限一次")
            mBinding.tvDay4.visibility = if (source2 == "0") View.INVISIBLE else View.VISIBLE
            mBinding.tvOrigPrice4.visibility = if (source2 == "0") View.GONE else View.VISIBLE
            mBinding.tvSkillBag4.setText(String.format("赠送%s锦囊", shop!![3].gift_silkbag))
            mBinding.tvSkillBag4.setVisibility(View.INVISIBLE)
            if (!TextUtils.isEmpty(shop!![3].discount)) {
                mBinding.tvDiscount4.setText(String.format("限时%s折", shop!![3].discount))
            }
            source3 = shop!![3].is_discount
            mBinding.tvDiscount4
                .setVisibility(if (source3 == 0) View.GONE else View.VISIBLE)
        }

        //默认选中
        defaultChoose()
    }

    /**
     * 默认选中充值选项
     */
    private fun defaultChoose() {
        // With no user the default is slot 4. If the user has used the free package, it is slot 3
        // when item 4 passes isValidPrice and slot 4 otherwise. Otherwise it is slot 4 when item 4
        // passes, slot 1 when item 1 passes, and slot 4 when neither does. With only three items,
        // slot 4 falls back to slot 3.
        var defaultSelect = 3
        // The user comes from UserManager; when it is null the branch below is skipped and slot 4
        // stays the default, capped at the list size.
        val user = UserManager.getUser()
        if (user != null) {
            defaultSelect = if (user.is_use_free === 1) {
                if (arrayList!!.getOrNull(3)?.price?.isValidPrice() == true) {
                    3
                } else if (arrayList!![0].price.isValidPrice()) {
                    4
                } else {
                    4
                }
            } else {
                if (arrayList!!.getOrNull(3)?.price?.isValidPrice() == true) {
                    4
                } else if (arrayList!![0].price.isValidPrice()) {
                    1
                } else {
                    4
                }
            }
        } else {
            defaultSelect = 4
        }
        // The result is capped at the list size; for example, a default of 4 with three items
        // selects slot 3. updateChoose then refuses a slot whose is_use is 0, and in that case
        // nothing is selected.
        updateChoose(minOf(defaultSelect, arrayList!!.size))
    }

    /**
     * 更新用户会员等信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateUserInfo(user: PropVipBean.UserBean?) {

        // Package data may arrive without a user part; only the match count line depends on it.
        if (user == null) {
            return
        }

        mBinding.tvMatchCount.text = String.format(
            "最近30天，会员专享比赛信息  %s  场",
            user.match
        )
    }

    /**
     * 更新界面选择方案
     * @param index
     */
    private fun updateChoose(index: Int) {
        //不可用的套餐不能选择
        val obj = arrayList!![index - 1]
        // A masked item (is_use 0) cannot be selected. The earlier selectIndex, selectPrice and
        // selectView stay as they were, and so do the highlights.
        if (obj.is_use === 0) {
            return
        }
        // Index must be between 1 and arrayList.size. It is used both as a 1-based list position
        // and as the slot number for the views below.
        selectIndex = index
        selectPrice = obj.price
        val day = obj.num
        // selectView is only remembered here, for the repeat-tap check in onClick.
        when (selectIndex) {
            1 -> selectView = mBinding.llPrice1
            2 -> selectView = mBinding.llPrice2
            3 -> selectView = mBinding.llPrice3
            4 -> selectView = mBinding.llPrice4
        }

        // bg
        mBinding.ivPrice1.setBackgroundResource(
            if (selectIndex === 1)
                R.drawable.shape_user_center_bg9_selector
            else
                R.drawable.shape_user_center_bg9
        )
        // Each slot repaints all its pieces, selected or not, so switching slots never leaves an
        // old highlight behind.
        mBinding.tvDay1
            .setBackgroundResource(
                if (selectIndex === 1)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        mBinding.llTop1
            .setBackgroundResource(
                if (selectIndex === 1)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        mBinding.tvTips1
            .setBackgroundResource(
                if (selectIndex === 1)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        // The selected slot's price text takes the first color and all others the second.
        mBinding.tvPrice1
            .setTextColor(
                if (selectIndex === 1)
                    Color.parseColor("#D31611")
                else
                    Color.parseColor("#333333")
            )
        mBinding.ivPrice2
            .setBackgroundResource(
                if (selectIndex === 2)
                    R.drawable.shape_user_center_bg9_selector
                else
                    R.drawable.shape_user_center_bg9
            )
        mBinding.tvDay2
            .setBackgroundResource(
                if (selectIndex === 2)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        mBinding.llTop2
            .setBackgroundResource(
                if (selectIndex === 2)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        mBinding.tvPrice2
            .setTextColor(
                if (selectIndex === 2)
                    Color.parseColor("#D31611")
                else
                    Color.parseColor("#333333")
            )
        mBinding.ivPrice3
            .setBackgroundResource(
                if (selectIndex === 3)
                    R.drawable.shape_user_center_bg9_selector
                else
                    R.drawable.shape_user_center_bg9
            )
        mBinding.tvDay3
            .setBackgroundResource(
                if (selectIndex === 3)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        mBinding.llTop3
            .setBackgroundResource(
                if (selectIndex === 3)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        mBinding.tvPrice3
            .setTextColor(
                if (selectIndex === 3)
                    Color.parseColor("#D31611")
                else
                    Color.parseColor("#333333")
            )
        mBinding.ivPrice4
            .setBackgroundResource(
                if (selectIndex === 4)
                    R.drawable.shape_user_center_bg9_selector
                else
                    R.drawable.shape_user_center_bg9
            )
        mBinding.tvDay4
            .setBackgroundResource(
                if (selectIndex === 4)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        mBinding.llTop4
            .setBackgroundResource(
                if (selectIndex === 4)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )
        mBinding.tvPrice4
            .setTextColor(
                if (selectIndex === 4)
                    Color.parseColor("#D31611")
                else
                    Color.parseColor("#333333")
            )
        mBinding.tvTips4
            .setBackgroundResource(
                if (selectIndex === 4)
                    R.drawable.shape_user_center_bg10_selector
                else
                    R.drawable.shape_user_center_bg10
            )

        //选择
        mBinding.tvRight1
            .setVisibility(if (selectIndex == 1) View.VISIBLE else View.INVISIBLE)
        mBinding.tvRight2
            .setVisibility(if (selectIndex == 2) View.VISIBLE else View.INVISIBLE)
        mBinding.tvRight3
            .setVisibility(if (selectIndex == 3) View.VISIBLE else View.INVISIBLE)
        mBinding.tvRight4
            .setVisibility(if (selectIndex == 4) View.VISIBLE else View.INVISIBLE)
        // The pay line shows the raw price string; for example, "18" becomes "18 元".
        mBinding.tvPayGold.setText("$selectPrice" + " 元")
        val user = UserManager.getUser()
        if (user != null) {
            try {
                // vipLimitStr holds epoch seconds. DateUtils turns it into a date and adds the
                // item's num days; for example, a start at the current moment and num "30" shows
                // the date thirty days ahead.
                val dateNow = DateUtils.formatDate(vipLimitStr, "yyyy-MM-dd")
                val dateEnd = DateUtils.getNextDay(dateNow, day, "yyyy.MM.dd")

                //到期
                mBinding.tvEndtime.setText(String.format("(%s到期)", dateEnd))

                //按钮
                if (user.is_vip === 1) {
                    // The button label depends on whether the user is already a member and whether
                    // the free package was used. The trial label appears only while the free
                    // package is unused and the selected price is exactly "0".
                    if (user.is_use_free === 1) {
                        //免费套餐使用过
                        mBinding.tvOpenRenew.setText("立即续费")
                    } else {
                        mBinding.tvOpenRenew
                            .setText(if (selectPrice != "0") "立即续费" else "立即试用")
                    }
                } else {
                    if (user.is_use_free === 1) {
                        //免费套餐使用过
                        mBinding.tvOpenRenew.setText("立即开通")
                    } else {
                        mBinding.tvOpenRenew
                            .setText(if (selectPrice != "0") "立即开通" else "立即试用")
                    }
                }
            } catch (e: ParseException) {
                // A parse failure leaves the expiry and button text as they were; only the stack
                // trace is printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新用户会员过期时间
     */
    private fun updateUserVipLimit() {
        //无过期
        vipLimitStr = (Date().time / 1000).toString()
        // vipLimitStr was set to the current time in seconds just above, so later updateChoose
        // calls count from now unless an active vip_limit replaces it.
        val user = UserManager.getUser()
        if (user != null) {
            var date = ""
            val vipLimit = user.vip_limit
            // A null vip_limit leaves the expiry text and color untouched. An empty value or "0"
            // means the user never had membership.
            if (vipLimit != null) {
                var color = Color.parseColor("#FDAC3F")
                if (TextUtils.isEmpty(vipLimit) || "0" == vipLimit) {
                    date = "开通会员享受专属特权"
                } else {
                    //过期时间
                    val now = Date().time
                    // vip_limit holds seconds and Date().time holds milliseconds, hence the factor
                    // of 1000. For example, "6000" becomes 6,000,000, which is later than a time
                    // of 5,000,000 ms, so membership counts as active.
                    if (vipLimit.toLong() * 1000 > now) {
                        // Only an unexpired limit becomes the start date, so renewing an active
                        // membership adds days to its end rather than to today.
                        vipLimitStr = vipLimit
                        date = try {
                            val format = DateUtils.formatDate(vipLimit, "yyyy.MM.dd")
                            String.format("您的会员将在%s到期", format)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        // An expired membership gets a grey text color, and vipLimitStr stays at
                        // the current time.
                        date = "您的会员已过期"
                        color = Color.parseColor("#C1C1C1")
                    }
                }
                // A parse failure in the active branch leaves date empty, which clears the line.
                mBinding.tvLimitvip.text = date
                mBinding.tvLimitvip.setTextColor(color)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.parseColor("#2A292D")
        // Listeners and the refresh hook are set up before data is requested. updateUserVipLimit
        // runs before the fetch so that vipLimitStr is ready when the package observer calls
        // updateChoose.
        initListen()
        initRefreshView()
        updateUserVipLimit()
        mViewModel.fetchFootballPropVip(3)

        //获取跳转参数
        val intent = intent
        // Comes from launch. A null extra means no dialog is shown.
        val strTips = intent.getStringExtra(USERMEMBER_TIPS)
        if (strTips != null) {
            //提示框
            showMessageDialog(strTips, "系统提示")
        }
        // On devices where DeviceHelper.isOppo is true, these two entries are hidden again;
        // initListen already hides them along with others.
        if (DeviceHelper.isOppo(this)) {
            mBinding.profileLayout.clMember1
                .setVisibility(View.GONE)
            mBinding.profileLayout.clMember7
                .setVisibility(View.GONE)
        }
    }

    /**
     * One handler serves every registered view. The identity checks run in sequence, and a slot
     * tap on the already selected slot returns early before the later checks.
     */
    override fun onClick(v: View) {
        //充值协议
        if (v === mBinding.tvRechangelicense) {
            val mkIntent = Intent(this, LoginProtocolActivity::class.java)
            startActivity(mkIntent)
        }

        //1
        if (v === mBinding.llPrice1) {
            // Re-selecting the current slot is skipped, which avoids repainting and recomputing
            // the expiry.
            if (v === selectView) {
                return
            }
            updateChoose(1)
        }
        //2
        if (v === mBinding.llPrice2) {
            if (v === selectView) {
                return
            }
            updateChoose(2)
        }
        //3
        if (v === mBinding.llPrice3) {
            if (v === selectView) {
                return
            }
            updateChoose(3)
        }
        //4
        if (v === mBinding.llPrice4) {
            if (v === selectView) {
                return
            }
            updateChoose(4)
        }

        //充值
        if (v === mBinding.tvOpenRenew) {
            // doPay first checks the consent box and returns without action if it is unchecked.
            doPay()
        }
        if (v === mBinding.profileLayout.clMember1) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "5")
            startActivity(intent)
        }
        if (v === mBinding.profileLayout.clMember2) {
            // On devices where DeviceHelper.isOppo is true, several entries are hidden, so the
            // visible ones pass different MEMBEREXAMPLETYPE values than on other devices.
            if (!DeviceHelper.isOppo(this)) {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "6")
                startActivity(intent)
            } else {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "5")
                startActivity(intent)
            }
        }
        if (v === mBinding.profileLayout.clMember3) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "2")
            startActivity(intent)
        }
        if (v === mBinding.profileLayout.clMember4) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "3")
            startActivity(intent)
        }
        if (v === mBinding.profileLayout.clMember5) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "4")
            startActivity(intent)
        }
        if (v === mBinding.profileLayout.clMember6) {
            if (!DeviceHelper.isOppo(this)) {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "7")
                startActivity(intent)
            } else {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "6")
                startActivity(intent)
            }
        }
        if (v === mBinding.profileLayout.clMember7) {
            if (!DeviceHelper.isOppo(this)) {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "8")
                startActivity(intent)
            } else {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "7")
                startActivity(intent)
            }
        }
        if (v === mBinding.profileLayout.clMember8) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "0")
            startActivity(intent)
        }
        if (v === mBinding.profileLayout.clMember9) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "1")
            startActivity(intent)
        }
        if (v === mBinding.profileLayout.clMember10) {
            if (!DeviceHelper.isOppo(this)) {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "9")
                startActivity(intent)
            } else {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "3")
                startActivity(intent)
            }
        }
        if (v === mBinding.profileLayout.clMember11) {
            if (!DeviceHelper.isOppo(this)) {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "10")
                startActivity(intent)
            } else {
                val intent = Intent(this, MemberExamplesActivity::class.java)
                intent.putExtra("MEMBEREXAMPLETYPE", "4")
                startActivity(intent)
            }
        }
    }

    /**
     * Builds an order for the selected item. A free item goes straight to doPayOrdersRequest, and
     * a priced one opens RechargeTypeDialog to choose the payment route.
     */
    private fun doPay() {
        // 获取协议是否勾选
        if (!getCheckConsent()) return

        // 获取选择的充值项
        val selectData = arrayList?.getOrNull(selectIndex - 1) ?: return
        // The price is normalised before the free check; for example, "0" becomes "0.00" while
        // "18.5" keeps its dot and stays as is.
        var payPrice = selectData.price!!
        if (payPrice.indexOf(".") == -1) {
            payPrice = payPrice + ".00"
        }
        //免费
        if ("0.00" == payPrice) {
            // The free path sends the item id as the price argument, with the same plat value as
            // payType 0 from the dialog.
            doPayOrdersRequest(2, selectData.id!!.toInt(), 2, coupon60Id)
        } else {
            if (rechargeTypeDialog == null) {
                rechargeTypeDialog = RechargeTypeDialog()
                //设置点击回调
                rechargeTypeDialog
                    ?.setBottomSheetListener(object :
                        RechargeTypeDialog.BottomSheetPayListener {
                        // The dialog's payType is mapped to the plat code sent to the server, and
                        // its Int is forwarded as the price argument. Unknown payType values do
                        // nothing.
                        override fun setOnBottomSheetPay(payType: Int, price: Int) {
                            when (payType) {
                                0 -> doPayOrdersRequest(2, price, 2, coupon60Id)
                                1 -> doPayOrdersRequest(1, price, 2, coupon60Id)
                                2 -> doPayOrdersRequest(11, price, 2, coupon60Id)
                                3 -> doPayOrdersRequest(10, price, 2, coupon60Id)
                                else -> {}
                            }
                        }
                    })
            }
            //显示
            rechargeTypeDialog?.showNow(supportFragmentManager, "rechargeTypeDialog")
            // showNow shows the dialog synchronously, so it is attached before showPayNum passes
            // the item's price string and id.
            rechargeTypeDialog?.showPayNum(
                selectData.price!!,
                selectData.id!!.toInt()
            )
        }
    }

    /**
     * Holds a direct reference to the activity so it can set coupon60Id and start the claim when
     * the dialog button is pressed.
     */
    private class NewPeopleClickListener(
        private val activity: UserMemberActivity,
        private val propVip: PropVipBean
    ) : NewPeopleDialog.SureButtonListener {
        override fun setOnItemClick() {
            //新用户情况领取
            activity.coupon60Id = propVip.new_user_coupon60!!.toInt()
            // Sends a price argument of 0 with plat 2, so the reply goes through the plat 2 branch
            // of doPayOrdersRequest.
            activity.doPayOrdersRequest(2, 0, 2, activity.coupon60Id)
        }
    }

    /**
     * 获取充值协议勾选
     */
    private fun getCheckConsent(): Boolean {
        // Shows a toast and returns false when the consent box is unchecked, so callers can simply
        // return.
        if (mBinding.rbConsent.isChecked) {
            return true
        }
        Toast.makeText(applicationContext, "请先勾选同意充值协议", Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Every clickable view routes to onClick, which tells them apart by identity.
     */
    private fun initListen() {
        mBinding.tvRechangelicense.setOnClickListener(this)
        mBinding.tvOpenRenew.setOnClickListener(this)

        mBinding.llPrice1.setOnClickListener(this)
        mBinding.llPrice2.setOnClickListener(this)
        mBinding.llPrice3.setOnClickListener(this)
        mBinding.llPrice4.setOnClickListener(this)

        mBinding.profileLayout.clMember1.setOnClickListener(this)
        mBinding.profileLayout.clMember2.setOnClickListener(this)
        mBinding.profileLayout.clMember3.setOnClickListener(this)
        mBinding.profileLayout.clMember4.setOnClickListener(this)
        mBinding.profileLayout.clMember5.setOnClickListener(this)
        mBinding.profileLayout.clMember6.setOnClickListener(this)
        mBinding.profileLayout.clMember7.setOnClickListener(this)
        mBinding.profileLayout.clMember8.setOnClickListener(this)
        mBinding.profileLayout.clMember9.setOnClickListener(this)

        mBinding.profileLayout.clMember10.setOnClickListener(this)
        mBinding.profileLayout.clMember11.setOnClickListener(this)

        // Hides six example entries on devices where DeviceHelper.isOppo is true. onClick then
        // maps the remaining entries to shifted MEMBEREXAMPLETYPE values.
        if (DeviceHelper.isOppo(this)) {
            mBinding.profileLayout.clMember1
                .setVisibility(View.GONE)
            mBinding.profileLayout.clMember3
                .setVisibility(View.GONE)
            mBinding.profileLayout.clMember5
                .setVisibility(View.GONE)
            mBinding.profileLayout.clMember6
                .setVisibility(View.GONE)
            mBinding.profileLayout.clMember7
                .setVisibility(View.GONE)
            mBinding.profileLayout.clMember9
                .setVisibility(View.GONE)
        }
    }


    /**
     * Pull-to-refresh only requests user data; the userInfoLiveData observer stops the animation
     * when the data arrives.
     */
    private fun initRefreshView() {
        mBinding.refreshView.setOnRefreshListener {
            App.appViewModel.fetchUserData()
        }
    }

    /**
     * Sends the payment result string to the server. On a non-null reply it applies the returned
     * limit to the stored user and refreshes the screen.
     */
    private fun doPayDoAlipayRequest(subject: String) {
        mViewModel.fetchAppPayDoAlipay(subject) { data ->
            if (data != null) {
                var limit = HtmlTextUtils.toText(data)
                // A numeric reply may arrive as a Double, which would print with a fraction; for
                // example, 12345.0 becomes "12345" so it reads as whole seconds.
                if (data is Double) {
                    //转换
                    limit = data.toInt().toString()
                }
                //成功刷新
                val user = UserManager.getUser()
                // The cached user is changed in place so the UI updates at once. fetchUserData
                // then reloads it from the server.
                if (user != null) {
                    user.vip_limit = limit
                    user.is_vip = 1
                    updateUserVipLimit()
                    // Re-running updateChoose for the same slot recomputes the expiry from the new
                    // vip_limit.
                    updateChoose(selectIndex)

                    showMessageDialog(
                        "会员充值成功",
                        "系统提示"
                    )
                    //更新
                    App.appViewModel.fetchUserData()
                }
            }
            // The lambda hands the reply back to fetchAppPayOrders' caller side unchanged.
            data
        }
    }

    /**
     * Requests an order and interprets the reply by plat. Plat 1 and 4 pass it on as an order for
     * the two onStartWeiChat methods. Plat 2 either applies a new limit or starts onStartAlipay.
     * Any other plat applies a limit or just refreshes the user.
     */
    private fun doPayOrdersRequest(plat: Int, price: Int, type: Int, coupon60: Int) {
        mViewModel.fetchAppPayOrders(
            plat,
            price,
            type,
            coupon60
        ) { data ->
            if (data != null) {
                // Same Double-to-whole-number conversion as in doPayDoAlipayRequest, so a limit
                // compares at its real digit count.
                var vipLimit = HtmlTextUtils.toText(data)
                if (data is Double) {
                    //转换
                    vipLimit = data.toInt().toString()
                }
                when (plat) {
                    1 -> onStartWeiChatpay(vipLimit)
                    // A reply of exactly ten characters is taken as a new vip_limit in seconds;
                    // any other reply is treated as an order string for onStartAlipay.
                    2 -> if (vipLimit.length == 10) {

                        //成功刷新
                        val user = UserManager.getUser()
                        if (user != null) {
                            user.vip_limit = vipLimit
                            user.is_vip = 1
                            //新用户
                            user.is_use_free = 1
                            //更新试用
                            for (i in arrayList!!.indices) {
                                // Only the first item whose price passes isValidPrice gets is_use
                                // set to 0, which masks that slot when updatePriceLayout redraws
                                // it.
                                if (arrayList!![i].price.isValidPrice()) {
                                    arrayList!![i].is_use = 0
                                    break
                                }
                            }
                            updateUserVipLimit()
                            updatePriceLayout(arrayList)
                            showMessageDialog(
                                "会员免费试用福利领取成功",
                                "系统提示"
                            )
                            //更新
                            App.appViewModel.fetchUserData()
                        }
                        // Leaves the callback early so nothing below in this plat 2 path runs.
                        return@fetchAppPayOrders
                    } else {
                        // The raw reply, not the converted text, is passed as the order.
                        onStartAlipay(data.toString())
                    }
                    // Plat 4 uses the other payment entry point, but registers the same receiver
                    // for the result.
                    4 -> onStartWeiChatCLpay(vipLimit)
                    else -> if (vipLimit.length == 10) {
                        //成功刷新
                        val user = UserManager.getUser()
                        // Without a stored user the limit is not applied, but user data is still
                        // refreshed below.
                        if (user != null) {
                            user.vip_limit = vipLimit
                            user.is_vip = 1
                            updateUserVipLimit()
                            updatePriceLayout(arrayList)
                        }
                        //更新
                        App.appViewModel.fetchUserData()
                    } else {
                        //更新
                        App.appViewModel.fetchUserData()
                    }
                } //end switch
            }
            data
        }
    }

    //支付宝支付
    private fun onStartAlipay(orderId: String) {
        // Only the status and result fields of the returned string are used.
        PayUtils.aliPay(this, orderId, object : PayUtils.OrderListener {
            override fun onPayResult(result: String) {
                //初始化支付结果
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus
                val resultStr = payResult.result
                // Statuses "9000", "8000" and "6004" all forward a non-empty result to
                // doPayDoAlipayRequest. An empty result or any other status only shows a toast.
                when (resultStatus) {
                    "9000" -> if (!TextUtils.isEmpty(resultStr)) {
                        doPayDoAlipayRequest(resultStr!!)
                    } else {
                        Toast.makeText(BaseApp.appContext, "支付结果为空，请联系客服", Toast.LENGTH_SHORT).show()
                    }
                    "8000" -> if (!TextUtils.isEmpty(resultStr)) {
                        doPayDoAlipayRequest(resultStr!!)
                    } else {
                        Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                    "6004" -> if (!TextUtils.isEmpty(resultStr)) {
                        doPayDoAlipayRequest(resultStr!!)
                    } else {
                        Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                    else ->
                        Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Null until the first initWX call. onDestroy unregisters it and sets it back to null.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null

    /**
     * Registers one receiver for the payment result action. Calling it again while a receiver
     * exists does nothing, so repeated payments do not stack receivers.
     */
    private fun initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    // A missing or empty code is ignored. Any code other than "0" is also ignored,
                    // with no message.
                    if (TextUtils.isEmpty(code)) return
                    // Success shows a dialog, and user data is reloaded only when its button is
                    // pressed.
                    if ("0" == code) {
                        this@UserMemberActivity.showMessageDialog(
                            "会员充值成功",
                            "系统提示",
                            "确定",
                            {
                                App.appViewModel.fetchUserData()
                            })
                    }
                }
            }
            //注册广播
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.evbevia.qiuce.weixinpay.RECEIVER_ACTION")
            val localBroadcastManager = LocalBroadcastManager.getInstance(
                BaseApp.appContext
            )
            // Registered on the application context's LocalBroadcastManager, so only broadcasts
            // sent through that same local manager with this action reach it.
            localBroadcastManager.registerReceiver(wechatPayReceiver!!, intentFilter)
        }

    }

    //微信支付
    private fun onStartWeiChatpay(orderId: String?) {
        //初始化
        initWX()
        // The receiver is registered before payment starts so that a result broadcast cannot
        // arrive first.
        PayUtils.wxpay(this, orderId)
    }

    //微信支付
    private fun onStartWeiChatCLpay(orderId: String?) {
        //初始化
        initWX()
        PayUtils.wxClpay(this, orderId)
    }

    /**
     * Shared key and launcher, so callers do not need to know the extra's name.
     */
    companion object {
        private const val USERMEMBER_TIPS = "USERMEMBER_TIPS"

        /**
         * 启动器
         */
        fun launch(context: Context, strTips: String? = null) {
            val intent = Intent(context, UserMemberActivity::class.java)
            // A null strTips is still put. getStringExtra then returns null, and initView shows no
            // dialog.
            intent.putExtra(USERMEMBER_TIPS, strTips)
            context.startActivity(intent)
        }
    }

}

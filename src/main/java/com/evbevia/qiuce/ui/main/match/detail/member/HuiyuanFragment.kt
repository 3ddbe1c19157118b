/*
 * Shows the members-only analysis area for one match and sells the membership that unlocks it.
 * initView builds a fixed list of analysis fragments behind a ViewPager2 and a tab strip, with a
 * shorter list when DeviceHelper.isOppo is true. lazyLoadData asks the view model for the match
 * analysis, and its LiveData results either reveal the tabs (resolveData) or offer the purchase
 * panel (onMemberLayout). The purchase panel fills up to four price packages into fixed slots and
 * preselects one. Confirming an order either starts a WeChat or Alipay payment or, when the
 * response is ten characters long, records a new expiry at once. arrayList, selectIndex and
 * vipLimitStr are shared by the price layout, the selection and the order handlers, which also
 * update the cached user from UserManager.
 */
package com.evbevia.qiuce.ui.main.match.detail.member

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
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.ext.showFragmentDialog
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.data.pay.PayResult
import com.evbevia.qiuce.data.pay.PayUtils
import com.evbevia.qiuce.databinding.FragmentZqLiveMemberBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.examples.popwidows.NewPeopleDialog
import com.evbevia.qiuce.ui.login.other.LoginProtocolActivity
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteModelFragment
import com.evbevia.qiuce.ui.main.match.detail.member.falseball.FalseBallWarningFragment
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.ForecastAgencyFragment
import com.evbevia.qiuce.ui.main.match.detail.member.index.BetfairIndexFragment
import com.evbevia.qiuce.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.ExtremeReboundFragment
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.RecordAapectFragment
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.StaticPredictFragment
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaFragment
import com.evbevia.qiuce.ui.main.match.detail.member.trade.TransAnalysisFragment
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueFragment
import com.evbevia.qiuce.ui.member.RechargeTypeDialog
import livematch.LiveMatchState
import net.liangcesd.qc.R
import util.HtmlTextUtils
import org.json.JSONObject
import app.util3.DateUtils
import app.util3.DeviceHelper
import com.flyco.tablayout.listener.OnTabSelectListener
import price.isValidPrice
import bean.PropVipBean
import java.text.ParseException
import java.util.Date

/**
 * 会员
 */
class HuiyuanFragment :
    BaseFragment<HuiyuanModel, FragmentZqLiveMemberBinding>(R.layout.fragment_zq_live_member),
    View.OnClickListener {

    /**
     * newInstance stores the match id in the arguments Bundle under MATCH_ID. initView reads it
     * back with 0 as the default, so a fragment created without this factory works on match 0.
     */
    companion object {
        private const val MATCH_ID = "matchId"
        fun newInstance(matchId: Int): HuiyuanFragment {
            val fragment = HuiyuanFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shop packages from the last userPayVipBean result, in slot order: index 0 feeds llPrice1,
     * and so on. updatePriceLayout always reads indices 0 to 2 and reads index 3 only when it
     * exists. defaultChoose reads indices 0 and 3. A platform 2 free-trial order changes is_use in
     * place.
     */
    var arrayList: List<PropVipBean.ShopItemBean>? = null
    /**
     * The price slot view that is currently selected. onClick compares against it, so tapping the
     * chosen slot again does nothing.
     */
    private var selectView: View? = null
    /**
     * String form of the selected package's price. It is shown in tvPayGold and compared with "0"
     * to pick the trial label; a null price becomes the text "null".
     */
    private var selectPrice: String? = null
    /**
     * The 1-based slot number of the selected package, from 1 to 4. It stays 0 until updateChoose
     * first accepts a slot, and doPay indexes arrayList with selectIndex - 1.
     */
    private var selectIndex = 0
    private var selectType = 0
    private var bRequest = true
    /**
     * Match id from the arguments. initView sets it, and it is passed to every child fragment and
     * to the analysis request.
     */
    private var matchId = 0

    /**
     * 会员到期时间（秒级时间戳）
     */
    private var vipLimitStr: String? = null

    /**
     * 新人60
     */
    var coupon60Id = 0

    /**
     * 微信监听
     */
    private var wechatPayReceiver: BroadcastReceiver? = null

    /**
     * Tab titles for the full fragment list. getItemCount returns this array's size, so its order
     * and length must stay in step with the adds in initView: 11 titles for 11 fragments. For
     * example, position 6 is TransAnalysisFragment.
     */
    private val titleStr = arrayOf(
        "赛事特征",
        "同奖分析",
        "假球预警",
        "超级身价",
        "流通分析",
        "指数分析",
        "热度统计",
        "同赔制导",
        "机构预测",
        "极限反弹",
        "静态预测"
    )

    /**
     * Tab titles used when DeviceHelper.isOppo is true. They cover the five fragments
     * RecordAapect, TeamValue, TransAnalysis, ExtremeRebound and StaticPredict, in that order.
     */
    private val titleOppoStr = arrayOf(
        "赛事特征",
        "超级身价",
        "热度统计",
        "极限反弹",
        "静态预测"
    )

    /**
     * Prebuilt page fragments in tab order. createFragment hands out these instances instead of
     * building new ones, and onRepeatVisible looks pages up here by position.
     */
    private val mFragmentList = mutableListOf<Fragment>()

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter

    /**
     * A new dialog is created on every paid doPay call, so this field only refers to the latest
     * payment-method dialog.
     */
    private lateinit var rechargeTypeDialog: RechargeTypeDialog

    /**
     * On each page change, onRepeatVisible lets the newly shown page refresh its
     * collapsing-toolbar flag.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onRepeatVisible(position)
        }
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)

        // Pages are added in tab order. The isOppo checks skip six fragments, which leaves 5
        // entries instead of 11 and matches titleOppoStr.
        mFragmentList.add(RecordAapectFragment.newInstance(matchId))
        if (!DeviceHelper.isOppo(requireContext())) {
            mFragmentList.add(LotteryCompetFragment.newInstance(matchId))
            mFragmentList.add(FalseBallWarningFragment.newInstance(matchId))
        }
        mFragmentList.add(TeamValueFragment.newInstance(matchId))
        if (!DeviceHelper.isOppo(requireContext())) {
            mFragmentList.add(BetfairIndexFragment.newInstance(matchId))
            mFragmentList.add(DiscreteModelFragment.newInstance(matchId))
        }
        mFragmentList.add(TransAnalysisFragment.newInstance(matchId))
        if (!DeviceHelper.isOppo(requireContext())) {
            mFragmentList.add(ValreZaFragment.newInstance(matchId))
            mFragmentList.add(ForecastAgencyFragment.newInstance(matchId))
        } else {
            // With the reduced list, the seventh member-profile card is hidden here and again in
            // the block below.
            mBinding.userMember.memberProfile.clMember7.visibility = View.GONE
        }
        mFragmentList.add(ExtremeReboundFragment.newInstance(matchId))
        mFragmentList.add(StaticPredictFragment.newInstance(matchId))
        // Hides member-profile cards 1, 3, 5, 6, 7 and 9 for the reduced variant. onMemberLayout
        // hides card 1 again later.
        if (DeviceHelper.isOppo(requireContext())) {
            mBinding.userMember.memberProfile.clMember1.visibility = View.GONE
            mBinding.userMember.memberProfile.clMember3.visibility = View.GONE
            mBinding.userMember.memberProfile.clMember5.visibility = View.GONE
            mBinding.userMember.memberProfile.clMember6.visibility = View.GONE
            mBinding.userMember.memberProfile.clMember7.visibility = View.GONE
            mBinding.userMember.memberProfile.clMember9.visibility = View.GONE
        }
        // createFragment returns the stored instance for each position. getItemCount uses the
        // title array chosen by the same isOppo check, so the pager asks only for positions that
        // mFragmentList holds, as long as the two counts agree.
        mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getItemCount(): Int {
                return if (!DeviceHelper.isOppo(requireContext())) {
                    titleStr.size
                } else {
                    titleOppoStr.size
                }
            }
        }

        mBinding.apply {
            pager.adapter = mFragmentStateAdapter
            // The offscreen limit equals the number of fragments, so every page stays attached
            // once it is created and switching tabs does not rebuild it.
            pager.offscreenPageLimit = mFragmentList.size
            pager.registerOnPageChangeCallback(mPageChangeCallback)

            if (!DeviceHelper.isOppo(requireContext())) {
                slidingTabLayout.setTabData(titleStr)
            } else {
                slidingTabLayout.setTabData(titleOppoStr)
            }
            // Tapping a tab moves the pager. Reselecting the current tab has no effect.
            slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    pager.currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }

            })
            // The tabs and the whole membership panel start hidden. The analysis result or the
            // error LiveData decides which of them becomes visible.
            slidingTabLayout.visibility = View.INVISIBLE
            userMember.root.visibility = View.GONE
            userMember.nsPrice.visibility = View.GONE
            userMember.rlBottom.visibility = View.GONE
        }

        initListen()
    }

    override fun createObserve() {
        super.createObserve()
        // Price packages have arrived. The price list and the bottom pay bar are shown, the list
        // is kept for later selection and orders, and the slots are drawn. updatePriceLayout needs
        // at least three items here.
        mViewModel.userPayVipBean.observe(this, Observer { item ->
            item?.let {
                mBinding.userMember.nsPrice.visibility = View.VISIBLE
                mBinding.userMember.rlBottom.visibility = View.VISIBLE
                arrayList = it.shop
                updatePriceLayout(arrayList!!)
                // new_user_coupon60 must be non-null and numeric, or parseInt throws. A value
                // above 0 opens the new-user dialog every time prices arrive. Confirming the
                // dialog saves the id in coupon60Id, which every later order passes along, and
                // then orders package id 0 on platform 2.
                val newPesp60 = Integer.parseInt(item.new_user_coupon60!!)
                if (newPesp60 > 0) {
                    val newPeopleDialog = NewPeopleDialog()
                    newPeopleDialog.show(childFragmentManager, "newPeopleDialog")
                    newPeopleDialog.setSureButtonListener(object :
                        NewPeopleDialog.SureButtonListener {
                        override fun setOnItemClick() {
                            coupon60Id = Integer.parseInt(item.new_user_coupon60!!)
                            doPayOrdersRequest(2, 0, 2, coupon60Id)
                        }
                    })
                }
            }
        })
        // Analysis is locked for this user. The cached user is marked non-VIP with vip_limit "0",
        // and the value is stored as the match count on LiveMatchState and shown in the title.
        // onMemberLayout may then open the purchase panel. Because vip_limit is now "0",
        // updateUserVipLimit shows the prompt to open a membership.
        mViewModel.huiyuanErrInfo.observe(this, Observer { data ->
            data?.let {
                val userInfodata = UserManager.getUser()
                userInfodata?.run {
                    is_vip = 0
                    vip_limit = "0"
                }
                val liveDetail = LiveMatchState.newInstance()
                liveDetail.vipMatchCount = "$data"
                updateMatch("$data")

                mBinding.slidingTabLayout.visibility = View.VISIBLE
                onMemberLayout()

            }
        })
        // Analysis data has arrived. HtmlTextUtils.toText turns it into a string, and resolveData
        // parses that as JSON to pick the starting tab.
        mViewModel.memeberInfo.observe(this, Observer { data ->
            data?.let {
                resolveData(HtmlTextUtils.toText(it))
            }
        })
        // Loading the prices failed, so the price list and the bottom pay bar are hidden.
        mViewModel.userPayErrInfo.observe(this, Observer { info ->
            mBinding.userMember.nsPrice.visibility = View.GONE
            mBinding.userMember.rlBottom.visibility = View.GONE
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The analysis request starts from the lazy-load hook rather than from initView.
        onRefresh()
    }

    private fun initListen() {
        // All four price slots, the agreement link, the pay button and the eleven profile cards
        // share onClick, which tells them apart by view identity.
        mBinding.userMember.tvRechangelicense.setOnClickListener(this)
        mBinding.userMember.tvOpenRenew.setOnClickListener(this)
        mBinding.userMember.llPrice1.setOnClickListener(this)
        mBinding.userMember.llPrice2.setOnClickListener(this)
        mBinding.userMember.llPrice3.setOnClickListener(this)
        mBinding.userMember.llPrice4.setOnClickListener(this)

        mBinding.userMember.memberProfile.clMember1.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember2.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember3.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember4.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember5.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember6.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember7.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember8.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember9.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember10.setOnClickListener(this)
        mBinding.userMember.memberProfile.clMember11.setOnClickListener(this)
    }

    private fun initWX() {
        // The receiver is created and registered only once, because later calls find the field
        // non-null. onDestroy unregisters it and clears the field.
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Reads the "code" extra from broadcasts sent with the action registered
                    // below.
                    val code = intent.getStringExtra("code")
                    if (!TextUtils.isEmpty(code)) {
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction("com.evbevia.qiuce.weixinpay.RECEIVER_ACTION")
            LocalBroadcastManager.getInstance(BaseApp.appContext).registerReceiver(
                wechatPayReceiver!!, filter
            )
        }
    }

    /**
     * 会员充值布局显示
     */
    private fun onMemberLayout() {
        // Decides whether to offer the purchase panel. bToBuy is false only when live detail
        // exists and its match_state parses to a number below 0; a missing bean or an empty state
        // counts as buyable. For example, "-1" hides the panel, while "0" or "3" shows it. A
        // non-numeric match_state makes parseInt throw NumberFormatException.
        val liveDetailBean = LiveMatchState.newInstance().liveDetailBean
        val bToBuy = if (null != liveDetailBean) {
            val match_state = liveDetailBean.match_state
            if (!TextUtils.isEmpty(match_state)) {
                val state = Integer.parseInt(match_state!!)
                state >= 0
            } else {
                true
            }
        } else {
            true
        }
        // When the panel is shown, the member info row is hidden and vipLimitStr and the expiry
        // line are refreshed before the package prices are requested. updateChoose later builds
        // the end date from that vipLimitStr.
        if (bToBuy) {
            mBinding.userMember.root.visibility = View.VISIBLE
            mBinding.userMember.rlMemberInfo.visibility = View.GONE
            updateUserVipLimit()
            /*查询价格加载*/
            doFootballPropCoinsRequest()
        } else {
            mBinding.userMember.root.visibility = View.GONE
        }
        // Card 1 is hidden again on isOppo devices every time the panel is evaluated.
        val context = requireContext()
        if (DeviceHelper.isOppo(context)) {
            mBinding.userMember.memberProfile.clMember1.visibility = View.GONE
        }
    }

    /**
     * 选中第 index 个套餐，不可用的套餐不处理
     *
     * @param index 从 1 开始的套餐序号
     */
    private fun updateChoose(index: Int) {
        // index runs 1 to 4 and maps to llPrice1..4. An item with is_use 0 is ignored, leaving
        // selectView, selectIndex and selectPrice unchanged.
        val shopItemBean = arrayList!![index - 1]
        // Only is_use 0 blocks the selection; any other value is accepted.
        when (shopItemBean.is_use) {
            0 -> {
                return
            }
        }
        val layout = mBinding.userMember
        this.selectIndex = index
        selectPrice = shopItemBean.price.toString()
        val num = shopItemBean.num
        // selectView changes only for indices 1 to 4. The same index drives the highlight and the
        // visibility of the tick marks below.
        when (index) {
            1 -> {
                selectView = layout.llPrice1
            }
            2 -> {
                selectView = layout.llPrice2
            }
            3 -> {
                selectView = layout.llPrice3
            }
            4 -> {
                selectView = layout.llPrice4
            }
        }
        // Each slot's price, day and top views get the selector background when that slot is
        // chosen and the plain background otherwise. The tips view is styled only for slots 1 and
        // 4, which are the only slots whose tips updatePriceLayout fills.
        layout.ivPrice1.setBackgroundResource(
            if (index == 1) R.drawable.shape_user_center_bg9_selector else R.drawable.shape_user_center_bg9)
        layout.tvDay1.setBackgroundResource(
            if (index == 1) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.llTop1.setBackgroundResource(
            if (index == 1) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.tvTips1.setBackgroundResource(
            if (index == 1) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.ivPrice2.setBackgroundResource(
            if (index == 2) R.drawable.shape_user_center_bg9_selector else R.drawable.shape_user_center_bg9)
        layout.tvDay2.setBackgroundResource(
            if (index == 2) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.llTop2.setBackgroundResource(
            if (index == 2) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.ivPrice3.setBackgroundResource(
            if (index == 3) R.drawable.shape_user_center_bg9_selector else R.drawable.shape_user_center_bg9)
        layout.tvDay3.setBackgroundResource(
            if (index == 3) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.llTop3.setBackgroundResource(
            if (index == 3) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.ivPrice4.setBackgroundResource(if (index == 4) R.drawable.shape_user_center_bg9_selector else R.drawable.shape_user_center_bg9)
        layout.tvDay4.setBackgroundResource(
            if (index == 4) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.llTop4.setBackgroundResource(
            if (index == 4) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)
        layout.tvTips4.setBackgroundResource(
            if (index == 4) R.drawable.shape_user_center_bg10_selector else R.drawable.shape_user_center_bg10)

        layout.tvRight1.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
        layout.tvRight2.visibility = if (index == 2) View.VISIBLE else View.INVISIBLE
        layout.tvRight3.visibility = if (index == 3) View.VISIBLE else View.INVISIBLE
        layout.tvRight4.visibility = if (index == 4) View.VISIBLE else View.INVISIBLE
        // For example, a package priced 30 shows "30 元".
        layout.tvPayGold.text = "$selectPrice 元"
        val userInfodata = UserManager.getUser()
        if (null != userInfodata) {
            /*
             *vip_limit:会员到期时间戳*/
            //  这个是会员到期时间
            val vip_limit = vipLimitStr
            try {
                // The shown end date starts from vipLimitStr, a timestamp in seconds.
                // updateUserVipLimit sets it to the current expiry, or to now when there is none.
                // DateUtils.getNextDay then adds the package's num days. A ParseException from
                // either DateUtils call skips both the end date and the button label.
                var date = DateUtils.formatDate(vip_limit, "yyyy-MM-dd")
                date = DateUtils.getNextDay(date, num, "yyyy.MM.dd")
                layout.tvEndtime.text = String.format("(支付后%s到期)", date)
                // VIP users see the renew wording and other users see the open wording. Users
                // whose is_use_free is not 1 see the trial label instead when selectPrice is
                // exactly "0". For example, is_vip 0 with is_use_free 0 and price "0" gives 立即试用.
                if (1 == userInfodata.is_vip) {
                    if (1 == userInfodata.is_use_free) {
                        layout.tvOpenRenew.text = "立即续费"
                    } else {
                        layout.tvOpenRenew.text = if ("0" != selectPrice) "立即续费" else "立即试用"
                    }
                } else {
                    if (1 == userInfodata.is_use_free) {
                        layout.tvOpenRenew.text = "立即开通"
                    } else {
                        layout.tvOpenRenew.text =
                            if ("0" != selectPrice) "立即开通" else "立即试用"
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新会员充值
     */
    private fun doPay() {
        // The agreement checkbox gates every payment. selectIndex must already be at least 1,
        // which defaultChoose ensures after prices load, because it indexes arrayList.
        if (!checkConsent()) return
        val shopItemBean = arrayList!![selectIndex - 1]
        // The price is brought to two decimals before the free check. "0" becomes "0.00" and takes
        // the free path, and "19" becomes "19.00". A price that already has a dot, such as "0.0",
        // is compared unchanged.
        var price = shopItemBean.price.toString()
        if (-1 == price.indexOf(".")) {
            price = price + ".00"
        }
        if ("0.00" == price) {
            // A zero price skips the payment-method dialog and orders directly on platform 2. The
            // package id must parse as an integer.
            doPayOrdersRequest(2, Integer.parseInt(shopItemBean.id!!), 2, coupon60Id)
            return
        }
        rechargeTypeDialog = RechargeTypeDialog()
        rechargeTypeDialog.setBottomSheetListener(object : RechargeTypeDialog.BottomSheetPayListener {
            override fun setOnBottomSheetPay(type: Int, id: Int) {
                // Maps the dialog's payment type to an order platform: 0 to 2, 1 to 1, 2 to 11 and
                // 3 to 10. Other types send no order. doPayOrdersRequest then routes the response
                // by platform.
                when (type) {
                    3 -> {
                        doPayOrdersRequest(10, id, 2, coupon60Id)
                    }
                    1 -> {
                        doPayOrdersRequest(1, id, 2, coupon60Id)
                    }
                    0 -> {
                        doPayOrdersRequest(2, id, 2, coupon60Id)
                    }
                    2 -> {
                        doPayOrdersRequest(11, id, 2, coupon60Id)
                    }
                }
            }
        })
        // showNow commits the dialog synchronously before showPayNum passes it the package price
        // and id. Both must be non-null, or the !! throws.
        rechargeTypeDialog.showNow(childFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog.showPayNum(shopItemBean.price!!, shopItemBean.id!!.toInt())
    }

    private fun checkConsent(): Boolean {
        // An unchecked agreement shows a toast and blocks the payment.
        if (mBinding.userMember.rbConsent.isChecked) return true
        Toast.makeText(BaseApp.appContext, "请先勾选同意充值协议", Toast.LENGTH_SHORT).show()
        return false
    }

    /*更新价格*/
    fun updatePriceLayout(array: List<PropVipBean.ShopItemBean>) {
        // Fills slots 1 to 3 from indices 0 to 2, and fills slot 4 only when the list has a fourth
        // item. A list with fewer than three items throws IndexOutOfBoundsException. With exactly
        // three items, slot 4's views keep whatever they showed before.
        mBinding.userMember.llLayoutPrice.visibility = View.VISIBLE
        var priceOriginal = array[0].price_original
        val price = array[0].price
        // The original price is shown, struck through, only when it differs from the selling
        // price. For example, price_original "39" with price "29" shows 原价 ¥ 39. Equal values
        // leave the text empty, and the visibility check below then hides the view.
        if (priceOriginal == price) {
            mBinding.userMember.tvOrigPrice1.text = ""
        } else {
            mBinding.userMember.tvOrigPrice1.text = String.format("原价 ¥ %s", priceOriginal)
            // Assigning paint.flags replaces every flag, anti-aliasing included, so the next line
            // switches it back on.
            mBinding.userMember.tvOrigPrice1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.userMember.tvOrigPrice1.paint.isAntiAlias = true //抗锯齿
        }
        mBinding.userMember.tvPrice1.text = String.format("¥%s", array[0].price)
        var sum = String.format("%s 天", array[0].num)
        mBinding.userMember.tvDay1.text = sum
        mBinding.userMember.rlMask1.visibility = if (0 == array[0].is_use) View.VISIBLE else View.GONE
        // Slot 1 treats a price of exactly "0" as a one-time offer. The tip with the day count and
        // 每人仅限一次 is shown, and the day label becomes invisible.
        mBinding.userMember.tvTips1.visibility = if ("0" == price) View.VISIBLE else View.GONE
        mBinding.userMember.tvTips1.text = "$sum\n每人仅限一次"
        mBinding.userMember.tvDay1.visibility = if ("0" == price) View.INVISIBLE else View.VISIBLE
        mBinding.userMember.tvOrigPrice1.visibility =
            if (TextUtils.isEmpty(mBinding.userMember.tvOrigPrice1.text)) View.GONE else View.VISIBLE
        mBinding.userMember.tvSkillBag1.text = String.format("赠送%s锦囊", array[0].gift_silkbag)
        mBinding.userMember.tvSkillBag1.visibility =
            if (array[0].gift_silkbag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // The discount text is replaced only when it is non-empty, so an empty value keeps the
        // earlier text. Whether the view shows depends on is_discount alone.
        if (!TextUtils.isEmpty(array[0].discount)) {
            mBinding.userMember.tvDiscount1.text = String.format("限时%s折", array[0].discount)
        }
        mBinding.userMember.tvDiscount1.visibility =
            if (0 == array[0].is_discount) View.GONE else View.VISIBLE
        priceOriginal = array[1].price_original

        if (priceOriginal == array[1].price) {
            mBinding.userMember.tvOrigPrice2.text = ""
        } else {
            mBinding.userMember.tvOrigPrice2.text = String.format("原价 ¥ %s", priceOriginal)
            mBinding.userMember.tvOrigPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.userMember.tvOrigPrice2.paint.isAntiAlias = true //抗锯齿
        }
        mBinding.userMember.tvPrice2.text = String.format("¥%s", array[1].price)
        sum = String.format("%s 天", array[1].num)
        mBinding.userMember.tvDay2.text = sum
        mBinding.userMember.rlMask2.visibility = if (0 == array[1].is_use) View.VISIBLE else View.GONE
        mBinding.userMember.tvOrigPrice2.visibility =
            if (TextUtils.isEmpty(mBinding.userMember.tvOrigPrice2.text)) View.GONE else View.VISIBLE
        mBinding.userMember.tvSkillBag2.text = String.format("赠送%s锦囊", array[1].gift_silkbag)
        mBinding.userMember.tvSkillBag2.visibility =
            if (array[1].gift_silkbag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        if (!TextUtils.isEmpty(array[1].discount)) {
            mBinding.userMember.tvDiscount2.text = String.format("限时%s折", array[1].discount)
        }
        mBinding.userMember.tvDiscount2.visibility =
            if (0 == array[1].is_discount) View.GONE else View.VISIBLE
        priceOriginal = array[2].price_original
        if (priceOriginal == array[2].price) {
            mBinding.userMember.tvOrigPrice3.text = ""
        } else {
            mBinding.userMember.tvOrigPrice3.text = String.format("原价 ¥ %s", priceOriginal)
            mBinding.userMember.tvOrigPrice3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.userMember.tvOrigPrice3.paint.isAntiAlias = true //抗锯齿
        }
        mBinding.userMember.tvPrice3.text = String.format("¥%s", array[2].price)
        sum = String.format("%s 天", array[2].num)
        mBinding.userMember.tvDay3.text = sum
        mBinding.userMember.rlMask3.visibility = if (0 == array[2].is_use) View.VISIBLE else View.GONE
        mBinding.userMember.tvOrigPrice3.visibility =
            if (TextUtils.isEmpty(mBinding.userMember.tvOrigPrice3.text)) View.GONE else View.VISIBLE
        mBinding.userMember.tvSkillBag3.text = String.format("赠送%s锦囊", array[2].gift_silkbag)
        mBinding.userMember.tvSkillBag3.visibility =
            if (array[2].gift_silkbag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        if (!TextUtils.isEmpty(array[2].discount)) {
            mBinding.userMember.tvDiscount3.text = String.format("限时%s折", array[2].discount)
        }
        mBinding.userMember.tvDiscount3.visibility =
            if (0 == array[2].is_discount) View.GONE else View.VISIBLE
        // Slot 4 handles a "0" price the same way slot 1 does. It also hides its original price in
        // that case, instead of checking for empty text.
        if (array.size > 3) {
            priceOriginal = array[3].price_original
            val price2 = array[3].price
            if (priceOriginal == price2) {
                mBinding.userMember.tvOrigPrice4.text = ""
            } else {
                mBinding.userMember.tvOrigPrice4.text = String.format("原价 ¥ %s", priceOriginal)
                mBinding.userMember.tvOrigPrice4.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.userMember.tvOrigPrice4.paint.isAntiAlias = true //抗锯齿
            }
            mBinding.userMember.tvPrice4.text = String.format("¥%s", array[3].price)
            sum = String.format("%s 天", array[3].num)
            mBinding.userMember.tvDay4.text = sum
            mBinding.userMember.rlMask4.visibility =
                if (0 == array[3].is_use) View.VISIBLE else View.GONE
            mBinding.userMember.tvTips4.visibility = if ("0" == price2) View.VISIBLE else View.GONE
            mBinding.userMember.tvTips4.text = "$sum\n每人仅限一次"
            mBinding.userMember.tvDay4.visibility = if ("0" == price2) View.INVISIBLE else View.VISIBLE
            mBinding.userMember.tvOrigPrice4.visibility = if ("0" == price2) View.GONE else View.VISIBLE
            mBinding.userMember.tvSkillBag4.text = String.format("赠送%s锦囊", array[3].gift_silkbag)
            mBinding.userMember.tvSkillBag4.visibility =
                if (array[3].gift_silkbag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            if (!TextUtils.isEmpty(array[3].discount)) {
                mBinding.userMember.tvDiscount4.text = String.format("限时%s折", array[3].discount)
            }
            mBinding.userMember.tvDiscount4.visibility =
                if (0 == array[3].is_discount) View.GONE else View.VISIBLE
        }
        /*默认*/
        defaultChoose()
    }

    /**
     * Registers the payment-result receiver if needed, then starts the WeChat payment with the
     * signed order string.
     */
    fun onStartWeiChatpay(sign: String) {
        initWX()
        PayUtils.wxpay(requireContext(), sign)
    }

    /**
     * Works like onStartWeiChatpay but goes through PayUtils.wxClpay. doPayOrdersRequest uses it
     * for platform 4.
     */
    fun onStartWeiChatCLpay(sign: String) {
        initWX()
        PayUtils.wxClpay(requireContext(), sign)
    }

    private fun updateMatch(match: String) {
        // For example, match "12" gives a title ending in 12场.
        mBinding.titleView.text = "最近30天会员专享比赛信息${match}场"
    }

    fun onRefresh() {
        // matchId defaults to 0 when the argument is missing, so the request is sent for every
        // value except -1.
        if (-1 != matchId) {
            mViewModel.fetchFootballAnalysisWhole(matchId)
        }
    }

    override fun onDestroy() {
        // Unregisters from the same LocalBroadcastManager instance that initWX used. Clearing the
        // field lets a later initWX register a fresh receiver.
        if (null != wechatPayReceiver) {
            LocalBroadcastManager.getInstance(BaseApp.appContext)
                .unregisterReceiver(wechatPayReceiver!!)
        }
        wechatPayReceiver = null
        super.onDestroy()
    }

    private fun resolveData(string: String) {
        // Any result, even an empty one, reveals the tabs and hides the purchase panel. Empty
        // text, "[]" or "null" returns before JSON parsing. Any other text that is not a JSON
        // object makes JSONObject throw JSONException.
        mBinding.slidingTabLayout.visibility = View.VISIBLE
        mBinding.userMember.root.visibility = View.GONE
        if (TextUtils.isEmpty(string) || "[]" == string || "null" == string) {
            return
        }
        val jsonObject = JSONObject(string)
        // 根据返回的模块定位到对应的标签页
        var result = 0
        // Keys are checked in this order and the first match wins. For example, an object with
        // both Warning and Trade selects tab 2, FalseBallWarningFragment. With no known key, tab 0
        // is selected.
        when {
            jsonObject.has("getFeature") -> {
                result = 0
            }
            jsonObject.has("Warning") -> {
                result = 2
            }
            jsonObject.has("PlayerValue") -> {
                result = 3
            }
            jsonObject.has("BetFa") -> {
                result = 4
            }
            jsonObject.has("Trade") -> {
                result = 6
                if (DeviceHelper.isOppo(requireContext())) {
                    result = 5
                }
            }
            jsonObject.has("GetDiscrete") -> {
                result = 5
                if (DeviceHelper.isOppo(requireContext())) {
                    result = 2
                }
            }
        }

        // On isOppo devices the tab is set to 0 whatever key matched.
        if (DeviceHelper.isOppo(requireContext())) {
            result = 0
        }

        mBinding.slidingTabLayout.currentTab = result

        // The Match count is stored on the shared LiveMatchState and shown in the title, just as
        // on the locked-analysis path.
        if (jsonObject.has("Match")) {
            val match = jsonObject.getString("Match")
            val liveDetail = LiveMatchState.newInstance()
            liveDetail.vipMatchCount = match
            updateMatch(match)
        }
    }

    /*更新时间*/
    fun updateUserVipLimit() {
        // vipLimitStr starts as the current time in seconds and is replaced by vip_limit only when
        // that expiry lies in the future. Added days therefore count from today when the
        // membership is expired or absent. For example, vip_limit "1700000000" becomes
        // 1700000000000 ms, and if that is not after now the text reads 您的会员已过期 in #FDAC3F.
        val time = Date().time
        vipLimitStr = (time / 1000).toString()
        val userInfodata = UserManager.getUser()
        if (null != userInfodata) {
            var msg = ""
            val color: Int
            val vip_limit = userInfodata.vip_limit

            // An empty or "0" vip_limit means there is no membership, and the prompt shows in
            // white. A non-numeric value makes toLong throw NumberFormatException.
            if (TextUtils.isEmpty(vip_limit) || "0" == vip_limit) {
                msg = "开通会员享受专属特权"
                color = Color.parseColor("#ffffff")
            } else {
                val currentTime = Date().time
                val vipLimitTime = vip_limit?.toLong()?.times(1000)
                if (null != vipLimitTime) {
                    if (vipLimitTime <= currentTime) {
                        msg = "您的会员已过期"
                        color = Color.parseColor("#FDAC3F")
                    } else {
                        /*到期时间*/
                        vipLimitStr = vip_limit
                        color = Color.parseColor("#ffffff")
                        // If formatting fails, msg stays empty and the line shows nothing, but
                        // vipLimitStr already holds the future expiry.
                        try {
                            val date = DateUtils.formatDate(vip_limit, "yyyy.MM.dd")
                            msg =
                                String.format("%s到期", date)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    color = Color.parseColor("#ffffff")
                }
            }
            mBinding.userMember.tvLimitvip.text = msg
            mBinding.userMember.tvLimitvip.setTextColor(color)
        }
    }

    /**
     * 默认选中的套餐
     */
    private fun defaultChoose() {
        // Picks the slot to preselect. With no cached user, the slot is 4. When a user exists, the
        // list needs at least four items. updateChoose ignores the pick if that package's is_use
        // is 0, which leaves the previous selection in place.
        val userInfodata = UserManager.getUser()
        val type: Int
        if (null != userInfodata) {
            // With is_use_free 1, the slot is 3 when isValidPrice() accepts item 3's price and 4
            // otherwise. With any other is_use_free, the slot is 4 when item 3 is valid, 1 when
            // only item 0 is valid, and 4 when neither is valid.
            type = if (1 == userInfodata.is_use_free) {
                if (!arrayList!![3].price.isValidPrice()) {
                    if (arrayList!![0].price.isValidPrice()) 4 else 4
                } else 3
            } else {
                if (!arrayList!![3].price.isValidPrice()) {
                    if (arrayList!![0].price.isValidPrice()) 1 else 4
                } else 4
            }
        } else {
            type = 4
        }
        updateChoose(type)
    }

    private fun doFootballPropCoinsRequest() {
        mViewModel.fetchFootballPropVip(3)
    }

    /**
     * 支付宝
     *
     * @param orderInfo
     */
    private fun doPayDoAlipayRequest(orderInfo: String) {
        // Confirms an Alipay result with the server. A Double response becomes its integer part as
        // text, so 1700000000.0 gives "1700000000"; any other response goes through
        // HtmlTextUtils.toText. The text becomes the cached user's vip_limit, and is_vip is set to
        // 1.
        mViewModel.fetchAppPayDoAlipay(orderInfo, { data ->
            data?.also {
                val userInfodata = UserManager.getUser()
                val vip_limit: Any = if (data is Double) {
                    data.toInt().toString()
                } else {
                    HtmlTextUtils.toText(data)
                }
                if (null != userInfodata) {
                    userInfodata.vip_limit = vip_limit.toString()
                    userInfodata.is_vip = 1
                    updateUserVipLimit()
                    // Running updateChoose again with the same slot recomputes the end date and
                    // the button label from the expiry just stored in vipLimitStr.
                    updateChoose(selectIndex)
                    showFragmentDialog("会员充值成功")
                    mBinding.userMember.root.visibility = View.GONE
                    App.appViewModel.fetchUserData()
                }
            }
        }, {
            // On failure, the panel is still hidden and the user data is fetched again. The lambda
            // returns false to the view model.
            mBinding.userMember.root.visibility = View.GONE
            App.appViewModel.fetchUserData()
            false
        })
    }

    /**
     * 获取预支付订单
     *
     * @param platform
     */
    fun doPayOrdersRequest(platform: Int, id: Int, type: Int, coupon_id: Int) {
        // Requests an order for a package and routes the response by platform. The response is
        // turned into text the same way as in the Alipay confirmation: a Double becomes its
        // integer digits. A ten-digit timestamp in seconds therefore yields a ten-character
        // string, which platform 2 and the else branch treat as a granted expiry rather than as
        // payment data.
        mViewModel.fetchAppPayOrders(platform, id, type, coupon_id) { data ->
            data?.also {
                val appPayOrders = if (data is Double) {
                    data.toInt().toString()
                } else {
                    HtmlTextUtils.toText(data)
                }
                when (platform) {
                    1 -> {
                        onStartWeiChatpay(appPayOrders)
                    }
                    2 -> {
                        // A ten-character response means a free trial was granted. The user
                        // becomes VIP with is_use_free 1. The first package whose price
                        // isValidPrice() accepts is marked is_use 0, so its mask shows and
                        // updateChoose refuses it. The price layout is then redrawn, which also
                        // runs defaultChoose again.
                        if (appPayOrders.length == 10) {
                            val userInfodata = UserManager.getUser()
                            if (null != userInfodata) {
                                userInfodata.vip_limit = appPayOrders
                                userInfodata.is_vip = 1
                                userInfodata.is_use_free = 1
                                for (i in arrayList!!.indices) {
                                    if (arrayList!![i].price.isValidPrice()) {
                                        arrayList!![i].is_use = 0
                                        break
                                    }
                                }
                                updateUserVipLimit()
                                updatePriceLayout(arrayList!!)
                                showFragmentDialog("会员免费试用福利领取成功")
                                mBinding.userMember.root.visibility = View.GONE
                                App.appViewModel.fetchUserData()
                            }
                        } else {
                            // Otherwise the raw response's toString, not the converted text, is
                            // passed to onStartAlipay as the order string.
                            onStartAlipay(data.toString())
                        }
                    }
                    4 -> {
                        onStartWeiChatCLpay(appPayOrders)
                    }
                    else -> {
                        // Other platforms, such as 10 and 11 from the payment-method dialog,
                        // record a ten-character response as the expiry without touching
                        // is_use_free or the packages. Both branches fetch the user data again.
                        if (appPayOrders.length == 10) {
                            //免费
                            val userInfodata = UserManager.getUser()
                            if (null != userInfodata) {
                                userInfodata.vip_limit = appPayOrders
                                userInfodata.is_vip = 1
                                updateUserVipLimit()
                                updatePriceLayout(arrayList!!)
                                showFragmentDialog("会员免费试用福利领取成功")
                                mBinding.userMember.root.visibility = View.GONE
                            }
                            App.appViewModel.fetchUserData()
                        } else {
                            App.appViewModel.fetchUserData()
                        }
                    }
                }
            }
        }
    }


    fun onStartAlipay(orderInfo: String) {
        // Starts the Alipay payment from the activity. The callback reads the result's status and
        // result text, with null treated as empty.
        PayUtils.aliPay(requireActivity(), orderInfo, object :
            PayUtils.OrderListener {

            override fun onPayResult(result: String) {
                var resultStatus: String
                var orderInfo: String
                var mPayResult = PayResult(result)
                resultStatus = mPayResult.resultStatus.orEmpty()
                orderInfo = mPayResult.result.orEmpty()
                // Statuses "9000", "8000" and "6004" with non-empty result text are confirmed
                // through doPayDoAlipayRequest. The same statuses with empty text, and every other
                // status, only show a toast. "9000" with empty text shows the longer toast that
                // asks the user to contact support.
                when (resultStatus) {
                    "9000" -> {
                        if (!TextUtils.isEmpty(orderInfo)) {
                            doPayDoAlipayRequest(orderInfo)
                        } else {
                            Toast.makeText(BaseApp.appContext, "支付结果为空，请联系客服", Toast.LENGTH_LONG).show()
                        }
                    }
                    "8000" -> {
                        if (!TextUtils.isEmpty(orderInfo)) {
                            doPayDoAlipayRequest(orderInfo)
                        } else {
                            Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                    "4000" -> {
                        Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                    "6001" -> {
                        Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                    "6002" -> {
                        Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                    "6004" -> {
                        if (!TextUtils.isEmpty(orderInfo)) {
                            doPayDoAlipayRequest(orderInfo)
                        } else {
                            Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> run { Toast.makeText(BaseApp.appContext, "支付失败", Toast.LENGTH_SHORT).show() }
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v == mBinding.userMember.tvRechangelicense) {
            LoginProtocolActivity.start(requireContext())
        }
        // A price slot returns early when it is already selected. Otherwise updateChoose applies
        // the selection, unless the package is unusable.
        if (v == mBinding.userMember.llPrice1) {
            if (v == selectView) {
                return
            }
            updateChoose(1)
        }
        if (v == mBinding.userMember.llPrice2) {
            if (v == selectView) {
                return
            }
            updateChoose(2)
        }
        if (v == mBinding.userMember.llPrice3) {
            if (v == selectView) {
                return
            }
            updateChoose(3)
        }
        if (v == mBinding.userMember.llPrice4) {
            if (v == selectView) {
                return
            }
            updateChoose(4)
        }
        // The pay button runs doPay, which checks the agreement first.
        if (v == mBinding.userMember.tvOpenRenew) {
            doPay()
        }
        // Profile cards open MemberExamplesActivity with a string key. Cards 2, 4, 6, 10 and 11
        // pass a different key when DeviceHelper.isOppo is true, and in that case initView and
        // onMemberLayout have hidden cards 1, 3, 5, 6, 7 and 9.
        if (v == mBinding.userMember.memberProfile.clMember1) {
            MemberExamplesActivity.start(requireContext(), "5")
        }
        if (v == mBinding.userMember.memberProfile.clMember2) {
            val context = requireContext()
            if (!DeviceHelper.isOppo(context)) {
                MemberExamplesActivity.start(context, "6")
            } else {
                MemberExamplesActivity.start(context, "2")
            }
        }
        if (v == mBinding.userMember.memberProfile.clMember3) {
            MemberExamplesActivity.start(requireContext(), "2")
        }
        if (v == mBinding.userMember.memberProfile.clMember4) {
            val context = requireContext()
            if (!DeviceHelper.isOppo(context)) {
                MemberExamplesActivity.start(context, "3")
            } else {
                MemberExamplesActivity.start(context, "1")
            }
        }
        if (v == mBinding.userMember.memberProfile.clMember5) {
            MemberExamplesActivity.start(requireContext(), "4")
        }
        if (v == mBinding.userMember.memberProfile.clMember6) {
            val context = requireContext()
            if (!DeviceHelper.isOppo(context)) {
                MemberExamplesActivity.start(context, "7")
            } else {
                MemberExamplesActivity.start(context, "6")
            }
        }
        if (v == mBinding.userMember.memberProfile.clMember7) {
            MemberExamplesActivity.start(requireContext(), "8")
        }
        if (v == mBinding.userMember.memberProfile.clMember8) {
            MemberExamplesActivity.start(requireContext(), "0")
        }
        if (v == mBinding.userMember.memberProfile.clMember9) {
            MemberExamplesActivity.start(requireContext(), "1")
        }
        if (v == mBinding.userMember.memberProfile.clMember10) {
            val context = requireContext()
            if (!DeviceHelper.isOppo(context)) {
                MemberExamplesActivity.start(context, "9")
            } else {
                MemberExamplesActivity.start(context, "3")
            }
        }
        if (v == mBinding.userMember.memberProfile.clMember11) {
            val context = requireContext()
            if (!DeviceHelper.isOppo(context)) {
                MemberExamplesActivity.start(context, "10")
            } else {
                MemberExamplesActivity.start(context, "4")
            }
        }
    }

    /**
     * Runs on every page selection. Only the listed fragment types get
     * updateCollapsingToolbarLayoutFlag, so RecordAapectFragment, ValreZaFragment and
     * StaticPredictFragment pages are left as they are. Any exception, including one from an
     * out-of-range position, is swallowed.
     */
    fun onRepeatVisible(position: Int) {
        try {
            val fragment = mFragmentList[position]
            if (fragment is FalseBallWarningFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is TeamValueFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is BetfairIndexFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is TransAnalysisFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is DiscreteModelFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is ForecastAgencyFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is ExtremeReboundFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is LotteryCompetFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
        } catch (e: Exception) {
        }
    }
}

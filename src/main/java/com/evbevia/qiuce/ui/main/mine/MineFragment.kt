/*
 * Builds the profile page: avatar, nickname, bio, VIP expiry badge, points, sign-in icon and links
 * to other screens. Each change to the app-wide user info is stored in the view model, clears the
 * points when the user is null or starts a points fetch otherwise, and then redraws the header.
 * The integral LiveData fills the points text and stops the refresh spinner, and requestError also
 * stops the spinner. The header itself is read from UserManager, not from the observed value, and
 * it is redrawn on lazy load, on user-info changes and on logout. The update tip is recomputed on
 * lazy load and on every resume.
 */
package com.evbevia.qiuce.ui.main.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.util3.DateUtils
import app.util3.DeviceHelper
import common.getPrivacyUrl
import ext.runWithContext
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMineBinding
import com.evbevia.qiuce.ui.collect.CollectActivity
import com.evbevia.qiuce.ui.integral.rank.IntegralRankActivity
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.login.other.LoginProtocolActivity
import com.evbevia.qiuce.ui.main.mine.attend.UserAttendExpertActivity
import com.evbevia.qiuce.ui.main.mine.fans.UserFansActivity
import com.evbevia.qiuce.ui.main.mine.helpcenter.UserHelpCenterActivity
import com.evbevia.qiuce.ui.main.mine.setting.UserSettingActivity
import com.evbevia.qiuce.ui.member.UserMemberActivity
import com.evbevia.qiuce.ui.signin.UserWelfareCenterSignInActivity
import com.evbevia.qiuce.ui.web.WebActivity
import com.evbevia.qiuce.utils.MatchBannerInfoUtils
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import java.text.ParseException
import java.util.Date
import net.liangcesd.qc.R

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    private fun onRefresh() {
        if (UserManager.isLogin) {
            mBinding.swipeRefreshLayout.isEnabled = true
            mBinding.swipeRefreshLayout.isRefreshing = true
        } else {
            mBinding.swipeRefreshLayout.isEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserve() {
        super.createObserve()
        App.appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            mViewModel.user.set(it)
            // A logged-out (null) user also clears the coin count, so the stale value is replaced
            // by the dash; a logged-in user's info brings the points.
            if (it == null) {
                mViewModel.integral.value = null
            } else {
                mViewModel.fetchPoints()
            }
            // Redraws from UserManager's current state, so the header matches the login flag even
            // when the emitted value and the stored user differ.
            updateUserInfo()
        }
        mViewModel.integral.observe(this) {
            // Every emission ends the refresh, whether it carries points or is the null set when
            // the user info became null.
            mBinding.swipeRefreshLayout.isRefreshing = false
            mBinding.tvPointsNum.text = if (it != null) it!!.coinCount.toString() else "—"
        }
        App.appViewModel.logoutLiveData.observe(this) {
            updateUserInfo()
        }
    }


    override fun initView() {
        mBinding.swipeRefreshLayout.apply {
            // Pull-to-refresh starts disabled, so the spinner runs only when it is set explicitly.
            isEnabled = false
        }
        mBinding.rlUser.setOnClickListener {
            if (!UserManager.isLogin) {
                LoginActivity.startLogin(requireContext())
            }
        }
        mBinding.tvPoints.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, IntegralRankActivity::class.java))
        }
        mBinding.tvCollect.setOnClickListener {
            requireContext().runWithContext {
                it.startActivity(Intent(it, CollectActivity::class.java))
            }
        }
        mBinding.tvMember.setOnClickListener {
            requireContext().runWithContext {
                UserMemberActivity.launch(it)
            }
        }
        mBinding.tvAgreement.setOnClickListener {
            LoginProtocolActivity.start(requireContext())
        }
        mBinding.tvPrivacy.setOnClickListener {
            WebActivity.startWithBanner(
                requireContext(),
                Banner(title = "隐私策略", url = getPrivacyUrl(requireContext()))
            )
        }
        mBinding.tvSettings.setOnClickListener {
            UserSettingActivity.launch(requireContext())
        }
        mBinding.tvHelp.setOnClickListener {
            UserHelpCenterActivity.launch(requireContext())
        }
        mBinding.llAttch.setOnClickListener {
            UserAttendExpertActivity.launch(requireContext())
        }
        mBinding.llFans.setOnClickListener {
            UserFansActivity.launch(requireContext())
        }

        // For this one channel id the customer-service entry is hidden; its click listener is
        // still attached below but cannot be reached.
        if ("3143" == DeviceHelper.getChannelId(requireContext())) {
            mBinding.tvCustom.visibility = View.GONE
        }
        mBinding.tvCustom.setOnClickListener {
            val source = ConsultSource("https://www.service.example/", "示例客服", "custom information string")
            Unicorn.openServiceActivity(requireContext(), "示例客服", source)
        }
        mBinding.llUpdateTip.setOnClickListener {
            // Re-posts the cached update info to the app-wide checkUpdateLiveData; with no cached
            // info the tap does nothing.
            val info = MatchBannerInfoUtils.instance.updateInfo
            if (info != null) {
                App.appViewModel.checkUpdateLiveData.postValue(info)
            }
        }
        mBinding.ivUserSign.setOnClickListener {
            if (UserManager.isLogin) {
                UserWelfareCenterSignInActivity.launch(requireContext())
            } else {
                LoginActivity.startLogin(requireContext())
            }
        }

        // On Oppo devices the member entry shows different promotional text.
        if (DeviceHelper.isOppo(requireContext())) {
            mBinding.tvMemberCheck.text = "七大权益抢先体验"
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        updateUserInfo()
        // Runs again in onResume, so an update fetched while the page was hidden appears on
        // return.
        showUpdateButton()
    }

    override fun onResume() {
        super.onResume()
        showUpdateButton()
    }

    private fun showUpdateButton() {
        // Hides the tip first, so it stays gone when no update info is cached. It shows only when
        // is_update is 1; 0 or any other value hides it.
        mBinding.llUpdateTip.visibility = View.GONE
        val updateInfo = MatchBannerInfoUtils.instance.updateInfo
        if (updateInfo != null) {
            mBinding.llUpdateTip.visibility = if (updateInfo.is_update == 1) View.VISIBLE else View.GONE
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Stops the spinner when a request fails.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }


    private fun updateUserInfo() {
        val userInfo = UserManager.getUser()
        val isLogin = UserManager.isLogin
        // A logged-out user loads an empty model, and a logged-in user without a headimg loads
        // null. In both cases the avatar ends up as default_profile, which serves as the
        // placeholder, error and fallback image.
        val headImg = if (isLogin) userInfo?.headimg else ""
        val options = RequestOptions()
            .placeholder(R.drawable.default_profile)
            .error(R.drawable.default_profile)
            .fallback(R.drawable.default_profile)
        Glide.with(this).load(headImg).apply(options).into(mBinding.civAvatar)
        val nick = if (isLogin) userInfo?.nick else "登录/注册"
        mBinding.userNameText.text = nick
        val info = if (isLogin) userInfo?.profile else "登录后可享受更多服务"
        // A null or empty profile shows the "no bio" text; a logged-out user sees the login prompt
        // instead.
        mBinding.tvProfile.text = if (TextUtils.isEmpty(info)) "暂无简介" else info
        // Depends only on the stored user's is_vip being 1, not on the login flag.
        val title = if (userInfo != null && userInfo.is_vip == 1) "查  看" else "立即开通"
        mBinding.tvMember.text = title

        // A missing user or signin value counts as 0 and shows the not-signed-in icon.
        val signIn = userInfo?.signin ?: 0
        // Set only when the VIP membership is still valid and its expiry date could be formatted
        var showVip = false
        val vipLimit = userInfo?.vip_limit
        // vip_limit is taken as seconds and multiplied by 1000 to compare with the millisecond
        // clock. For example, "10" becomes 10000 ms, which is long past, so the text stays empty
        // and no logo shows.
        if (!TextUtils.isEmpty(vipLimit) && "0" != vipLimit) {
            var vipLimitStr = ""
            val currentTime = Date().time
            val time = vipLimit?.toLong() ?: 0L
            if (time * 1000 > currentTime) {
                try {
                    val date = DateUtils.formatDate(vipLimit, "yyyy.MM.dd")
                    vipLimitStr = String.format(" %s到期", date)
                    showVip = true
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // Written only when vip_limit is neither empty nor "0"; otherwise the earlier text is
            // left in place.
            mBinding.tvViplimit.text = vipLimitStr
        }

        mBinding.tvViplimit.visibility = View.INVISIBLE
        // The expiry text is always made invisible; only the logo reflects whether membership is
        // still valid.
        mBinding.ivVipLogo.visibility = if (showVip) View.VISIBLE else View.INVISIBLE
        // A signin of 0 shows the plain icon; any other value shows the _c variant.
        mBinding.ivUserSign.setImageResource(if (signIn == 0) R.drawable.mypage_pic42 else R.drawable.mypage_pic42_c)
    }
}

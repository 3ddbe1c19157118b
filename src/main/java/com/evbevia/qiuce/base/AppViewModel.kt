/*
 * Holds app-wide LiveData that screens share, and runs the session and sync requests that fill it.
 * Each fetch method reads the stored sign from CacheManager inside launch, calls DataRepository or
 * DataBasketBallRepository, and passes the response to handleRequest, whose success block updates
 * caches, LiveData or a caller's callback. fetchLoginCheck starts a session: it stores the new
 * sign, configures WebSocketManager and the banner settings, publishes focus counts, then starts
 * fetchUserData. fetchUserData saves the user and passes profile fields to Unicorn, or clears the
 * session when the server answers with code 2000. Every request reads CacheManager.lastSign when
 * it launches, so calls started before fetchLoginCheck succeeds send the older sign.
 */
package com.evbevia.qiuce.base

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.bean.typeref.JsonUtils
import app.livescore.WebSocketManager
import app.util3.DateUtils
import app.util3.DeviceHelper
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean
import com.alibaba.fastjson.JSONArray
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.base.UnPeekLiveData
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.lib_base.http.RetrofitManager
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.BannerBean
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.data.bean.LoginSignBean
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.data.bean.User
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.utils.MatchBannerInfoUtils
import com.evbevia.qiuce.webscoket.bean.CheckUpdateBean
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import java.text.ParseException
import config.QyHelper
import live.ExplainBean
import live.LiveMatchScoreItemBean
import match.BasketMatchDetail
import match.HandicapOddsBean
import match.MatchStateBean
import util.HtmlTextUtils

/**
 * 全局管理
 */
class AppViewModel : BaseViewModel() {
    /**
     * 登录验证数据
     */
    val loginSignLiveData = UnPeekLiveData<LoginSignBean>()

    /**
     * 用户
     */
    val userLiveData = MutableLiveData<User>()

    /**
     * 用户
     */
    val userInfoLiveData = MutableLiveData<UserInfoDataBean>()

    /**
     * vip续费成功
     */
    val vipRenewLiveData = UnPeekLiveData(false)

    /**
     * 通用Model
     */
    val genericLiveData = UnPeekLiveData<Any>()

    /**
     * 加载控制
     */
    val loadingLiveData = UnPeekLiveData<Boolean>()

    /**
     * 比赛关注
     */
    val collectLiveData = UnPeekLiveData<CollectData>()

    /**
     * 参数配置
     */
    val appSettingLiveData = MutableLiveData<Any>()

    /**
     * 发起附体接口发起成功回调
     */
    val expertSetAttachLiveData = UnPeekLiveData<Any>()

    /**
     * VIP续费
     */
    val vipRenewalLiveData = MutableLiveData<Any>()

    /**
     * 比分直播数据更新
     */
    val liveScoreLiveData = UnPeekLiveData<LiveScoreBean>()

    /**
     * 检查APK更新
     */
    val checkUpdateLiveData = UnPeekLiveData<CheckUpdateBean>()

    /**
     * 赛事状态、半全场比分
     */
    val matchDataLiveData = UnPeekLiveData<MatchStateBean>()

    /**
     * websocket推送更新 足球赛事
     */
    val footballCellsLiveData = MutableLiveData<List<FootballCellInfoBean>>()

    /**
     * Message：发送设置状态变化信号
     */
    val messageLiveData = UnPeekLiveData<String>()

    /**
     * 篮球赛事状态
     */
    val basketballCellsLiveData = MutableLiveData<List<BasketBallCellInfo>>()

    val expertLiveData = UnPeekLiveData<BasketMatchDetail>()

    val basketLiveScoreLiveData = UnPeekLiveData<BasketLiveScoreBean>()

    /**
     * 请求赔率
     */
    val cellInfoLiveData = UnPeekLiveData<HandicapOddsBean>()

    val dataLiveData = UnPeekLiveData<LiveMatchScoreItemBean>()

    val detailLiveData = UnPeekLiveData<ExplainBean>()

    val paymentLiveData = UnPeekLiveData<LiveBasketDataCountPlayerItemBean>()

    /**
     * 篮球关注数
     */
    val basketballFocuseCountLiveData = UnPeekLiveData<Int>()

    /**
     * 用户关注数
     */
    val focuseCountLiveData = UnPeekLiveData<Int>()

    /**
     * 登录状态，登出时置为false
     */
    val logoutLiveData = UnPeekLiveData<Boolean>(false)

    val checkedLiveData = UnPeekLiveData<Boolean>()

    val expertPushLiveData = UnPeekLiveData<Any>()
    /**
     * 筛选结果：the filter keys left unselected; lists re-filter and the filter icons update
     */
    val filterResult = UnPeekLiveData<List<String>>()
    /**
     * 筛选页的比赛数据，launch 时放入
     */
    val filterSource = MutableLiveData<String>()
    /**
     * 离散/同赔页选中的公司
     */
    val companyFilterLiveData = UnPeekLiveData<String>()
    val companyLiveData = UnPeekLiveData<String>()
    val nickLiveData = UnPeekLiveData<String>()
    val profileUpdated = UnPeekLiveData<String>()
    val headimg = MutableLiveData<String>()
    /**
     * 清除缓存
     */
    val cacheState = MutableLiveData<Any?>()
    /**
     * 世界杯页切换标签
     */
    val jumpTab = UnPeekLiveData<Int>()

    /**
     * Runs [action] on the main thread after the logout state posted before it has been delivered.
     */
    fun afterLogout(action: () -> Unit) {
        // The Handler on the main Looper queues action behind the messages already waiting there.
        // A LiveData.postValue made earlier is therefore dispatched before action runs, and action
        // runs on the main thread whichever thread calls this.
        android.os.Handler(android.os.Looper.getMainLooper()).post(action)
    }

    /**
     * 会员续费页面数据
     */
    fun featchVipRenewalRequest(successCall: (data: Any?) -> Unit) {
        // The raw data goes to successCall and no LiveData is touched. Only a success block is
        // given, so on failure successCall is not called and handleRequest's default error
        // handling applies.
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getUserVipRenewal(lastSign)
            handleRequest(response, {
                successCall(it.data)
            })
        }
    }

    /**
     * 推荐大师是否关注
     */
    fun featchExpertPush(uid: Int, successCall: () -> Unit) {
        launch {
            val lastSign = CacheManager.lastSign
            // Only the fact of success is reported; successCall gets no response data.
            val response = DataRepository.getExpertPush(lastSign, uid)
            handleRequest(response, {
                successCall()
            })
        }
    }
    /**
     * 发起附体接口
     */
    fun featchExpertSetAttach(uid: Int, type: Int, successCall: () -> Unit) {
        launch {
            val lastSign = CacheManager.lastSign
            // uid and type are forwarded unchanged, and the callback again receives no data.
            val response = DataRepository.getExpertSetAttach(lastSign, uid, type)
            handleRequest(response, {
                successCall()
            })
        }
    }

    /**
     * 获取服务器信号
     */
    fun fetchLoginCheck(successCall: () -> Unit = {}) {
        launch {
            val lastSign = CacheManager.lastSign
            // A null device id is replaced by an empty string in the request below.
            val deviceId = DeviceHelper.getDeviceUuid(BaseApp.appContext)
            val appvn = DeviceHelper.getVersionName(BaseApp.appContext)
            val response = DataRepository.getLoginCheck(lastSign, deviceId ?: "", appvn, 1)
            handleRequest(response, {
                // 保存新的识别信号
                CacheManager.lastSign = it.data.sign

                // The sign saved just above is also used as the socket type, so socket setup
                // follows the newest sign.
                WebSocketManager.getInstance().setUrl(it.data.socket_ip, it.data.socket_port)
                println("webSocketClient 创建")
                WebSocketManager.getInstance().setSocketType(it.data.sign)
                MatchBannerInfoUtils.instance.updateInfo = it.data.app_update
                // Writes go through the App.appViewModel singleton. Assigning .value requires the
                // main thread, so these lines rely on the success block running there.
                App.appViewModel.focuseCountLiveData.value = it.data.focuse_count
                App.appViewModel.basketballFocuseCountLiveData.value = it.data.basketball_focuse_count
                // When cfg_ads_mulit is null, the banners, alert config, world cup info and splash
                // background keep their previous values.
                if (it.data.cfg_ads_mulit != null) {
                    // The property is read again with !! after the null check because no smart
                    // cast is applied to it here.
                    MatchBannerInfoUtils.instance.banners = it.data.cfg_ads_mulit!!.match
                    MatchBannerInfoUtils.instance.cfgAlertMulti = it.data.cfg_alert_mulit
                    MatchBannerInfoUtils.instance.worldcupInfo = it.data.cfg_ads_mulit!!.worldcup
                    // An empty openimages list or a first element that is not a BannerBean throws.
                    // The catch swallows it and splashBg keeps its old value.
                    try {
                        val openimages = it.data.cfg_ads_mulit!!.openimages
                        val bannerBean = openimages[0] as BannerBean
                        CacheManager.splashBg = bannerBean.cover1
                    } catch (e: Exception) {
                    }
                }
                // loginSignLiveData is published after MatchBannerInfoUtils is updated, so
                // observers already see the new banner data.
                App.appViewModel.loginSignLiveData.value = it.data
                // 登录成功后，获取用户相关信息
                fetchUserData()
                // fetchUserData is only launched, not awaited, so successCall runs before the user
                // data has arrived.
                successCall()
            })
        }
    }

    /**
     * 获取用户数据
     *
     * 保存数据到本地
     */
    fun fetchUserData() {
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getUserData(lastSign)
            handleRequest(response, {
                // The response text is passed through HtmlTextUtils.toText before it is parsed
                // into UserInfoDataBean.
                val userData = JsonUtils.fromJson(
                    HtmlTextUtils.toText(it.data),
                    UserInfoDataBean::class.java
                )
                // The last user name is saved only when nick is non-null; a null nick leaves the
                // previously saved name.
                userData.nick?.let { it1 -> UserManager.saveLastUserName(it1) }
                UserManager.saveUser(userData)
                App.appViewModel.userInfoLiveData.value = userData
                // Renewal is flagged only when is_use_renew is exactly 1; for example, 0 or 2 both
                // give false.
                App.appViewModel.vipRenewLiveData.value = userData.is_use_renew == 1
                // 客服用户信息
                val user = UserManager.getUser()
                val info = YSFUserInfo()
                // The support user id is the phone number. This throws if UserManager.getUser() is null
                // after saveUser.
                info.userId = user!!.phone
                if (TextUtils.isEmpty(info.data)) {
                    val realName = user.nick
                    val mobilePhone = user.phone
                    val avatar = user.headimg
                    val email = user.phone
                    val regTime = user.reg_time
                    // The support profile is built as a JSON array of QyHelper fields.
                    // mobile_phone and account both carry user.phone (held in the local named
                    // email), while the email field is sent empty.
                    val jSONArray = JSONArray()
                    jSONArray.add(QyHelper.createField("real_name", realName, -1, null))
                    jSONArray.add(QyHelper.createField("mobile_phone", mobilePhone, -1, null))
                    jSONArray.add(QyHelper.createField("email", "", -1, null))
                    jSONArray.add(QyHelper.createField("avatar", avatar, -1, null))
                    jSONArray.add(QyHelper.createField("account", email, 0, "账号"))
                    // reg_date is added only if DateUtils.formatDate can parse reg_time. On
                    // ParseException the field is left out and the remaining fields are still
                    // sent.
                    try {
                        jSONArray.add(
                            QyHelper.createField(
                                "reg_date",
                                DateUtils.formatDate(regTime, "yyyy-MM-dd"),
                                5,
                                "注册时间"
                            )
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    info.data = jSONArray.toJSONString()
                }
                // The user info is set first, then the options are updated so the right-side
                // avatar shows user.headimg.
                Unicorn.setUserInfo(info)
                //设置ysfOptions中的右侧头像URL地址
                QyHelper.options!!.uiCustomization.rightAvatar = user.headimg
                Unicorn.updateOptions(QyHelper.options)
            }, {
                // Only code 2000 ends the session; any other failure code leaves the login state,
                // cookies and cached user untouched.
                if (it.code == 2000) {
                    // Cookies and the stored user are cleared before the LiveData are reset, so
                    // observers reacting to the reset find no saved user.
                    RetrofitManager.cookieJar.clear()
                    UserManager.logout()
                    App.appViewModel.userInfoLiveData.value = null
                    // Unlike the neighbouring assignments, this uses postValue, so its delivery
                    // happens later; afterLogout can run code after it has been delivered.
                    App.appViewModel.logoutLiveData.postValue(false)
                    App.appViewModel.vipRenewLiveData.value = false
                    UserManager.customState = false
                    // 清除客服用户信息并恢复默认头像
                    val context = BaseApp.appContext
                    Unicorn.setUserInfo(null)
                    // The avatar is reset to an android.resource URI built from the package name
                    // and a fixed numeric resource id.
                    QyHelper.options!!.uiCustomization.rightAvatar =
                        "android.resource://" + context.packageName + "/2131165269"
                    Unicorn.updateOptions(QyHelper.options)
                }
                false
            })
        }
    }

    fun featchAppCoolRecord(type: Int, imei: String, ouid: String) {
        // The response is passed to handleRequest without callbacks, so the outcome is not
        // reported to the caller.
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getAppCoolRecord(lastSign, type, imei, ouid)
            handleRequest(response)
        }
    }

    /**
     * 参数配置
     */
    fun fetchAppSettingConfig(key: String, valInt: Int) {
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getAppSettingConfig(lastSign, key, valInt)
            handleRequest(response, {
                // The preference is stored only after the server accepts the change, so a failed
                // request leaves the local config as it was.
                CacheManager.setPreferenceConfig(key, valInt)
                App.appViewModel.appSettingLiveData.value = it.data
            })
        }
    }

    /**
     * 获取足球联赛
     *
     * @param up
     */
    fun fetchFootballUpdateLeague(up: Int, successCallBack: (leaguList: List<LeagueBean>) -> Unit) {
        launch {
            val lastSign = CacheManager.lastSign
            // up is forwarded unchanged and the returned league list goes straight to the
            // callback.
            val response = DataRepository.getFootballUpdateLeague(lastSign, up)
            handleRequest(response, {
                successCallBack(it.data)
            })
        }
    }

    /**
     * 获取足球球队
     *
     * @param up
     */
    fun fetchFootballUpdateTeam(up: Int, successCallBack: (teamList: List<TeamBean>) -> Unit) {
        launch {
            val lastSign = CacheManager.lastSign
            // Same flow as the league request, but it returns teams.
            val response = DataRepository.getFootballUpdateTeam(lastSign, up)
            handleRequest(response, {
                successCallBack(it.data)
            })
        }
    }

    /**
     * 获取篮球联赛
     *
     * @param up
     */
    fun fetchBasketballUpdateLeague(
        up: Int,
        successCallBack: (leaguList: List<LeagueBean>) -> Unit
    ) {
        launch {
            val lastSign = CacheManager.lastSign
            // The basketball repository's method carries the football name but is called on
            // DataBasketBallRepository, so basketball data is requested.
            val response = DataBasketBallRepository.getFootballUpdateLeague(lastSign, up)
            handleRequest(response, {
                successCallBack(it.data)
            })
        }
    }

    /**
     * 获取篮球球队
     *
     * @param up
     */
    fun fetchBasketballUpdateTeam(up: Int, successCallBack: (teamList: List<TeamBean>) -> Unit) {
        launch {
            val lastSign = CacheManager.lastSign
            // As above, teams come from DataBasketBallRepository despite the method name.
            val response = DataBasketBallRepository.getFootballUpdateTeam(lastSign, up)
            handleRequest(response, {
                successCallBack(it.data)
            })
        }
    }

    /**
     * The BaseViewModel start hook does nothing here; the requests run only when their fetch
     * methods are called.
     */
    override fun start() {

    }
}

/*
 * Builds one Retrofit client for the Api interface on first use and answers every Api call by
 * handing it to that client through apiCall. A request goes from a method here into apiCall, then
 * into the Retrofit proxy held in service, then over the OkHttp client configured in http(). The
 * only shared state is that lazily built proxy. The first read of service reads
 * RetrofitManager.baseUrl and creates the disk cache under BaseApp.appContext.cacheDir, so both
 * must be ready before the first request. The client is never rebuilt, so later changes to
 * RetrofitManager.baseUrl are not picked up.
 */
package com.evbevia.qiuce.data

import android.util.Log
import app.http.CacheHeaderInterceptor
import app.http.HeaderInterceptor
import app.http.HttpLogging
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.lib_base.http.BaseRepository
import com.evbevia.lib_base.http.RetrofitManager
import com.evbevia.qiuce.data.bean.*
import com.evbevia.qiuce.data.http.Api
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.bean.FootballFeatureBean
import com.evbevia.qiuce.ui.main.mine.attend.ExpertAttachBean
import com.google.gson.Gson
import livematch.LiveMatchDetailBean
import okhttp3.Cache
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @Description: 数据仓库类
 *
 * Single shared instance, created on first access. Each method only forwards its arguments to
 * service and returns the result. It adds no checks, retries or caching. sign is never computed
 * here, so callers must supply it. getFootballTrend passes 22 arguments by position, and most of
 * them are String. Swapping two of them would still compile but send values under the wrong names,
 * so the order must track the service method's parameter list exactly.
 */
object DataRepository : BaseRepository(), Api {

    /**
     * Property delegation to the Lazy returned by http(). The first read runs the builder block
     * and later reads return the same proxy. Every override below reads service, so the first
     * repository call of any kind pays the setup cost. The overrides call service and never this,
     * so DataRepository implementing Api does not make them recurse into themselves.
     */
    val service by http()

    /**
     * Returns a Lazy rather than an Api so it can back the by-delegate. Kotlin's default lazy mode
     * is synchronized, so two coroutines making a first call at the same time still build only one
     * client and one Cache on the net_cache directory. If the block throws, no value is stored and
     * the next read of service runs it again.
     */
    private fun http(): Lazy<Api> = lazy {
        // Read once, when the client is built. Retrofit parses this value at the baseUrl step
        // below.
        val baseUrl = RetrofitManager.baseUrl
        // Logcat cuts long entries, so long text is printed in pieces of 5000 characters
        if (baseUrl.length > 5000) {
            // start walks the string in steps of 5000. For a 12000-character URL it takes 0, 5000
            // and 10000, giving pieces 0–5000, 5000–10000 and 10000–12000.
            var start = 0
            while (start < baseUrl.length) {
                // end can run past the string on the last piece, for example 15000 for a
                // 12000-character URL. The min on the next line clamps it so substring does not
                // throw.
                val end = start + 5000
                // All pieces share the BTPJ tag, so a logcat filter on that tag shows them in
                // order.
                Log.d("BTPJ", baseUrl.substring(start, Math.min(end, baseUrl.length)))
                start = end
            }
        } else {
            // A URL of 5000 characters or fewer is logged as one entry under the same tag.
            Log.d("BTPJ", baseUrl)
        }
        val retrofitBuilder = Retrofit.Builder()
        // Application interceptors added to this builder run in the order they are added, and each
        // one sees the request as left by the ones before it.
        val clientBuilder = OkHttpClient.Builder()
        // Runs first in the chain, so the next two interceptors and the network see whatever this
        // interceptor does to the request.
        clientBuilder.addInterceptor(HeaderInterceptor("FT"))
        // Added second, so anything it records about the request comes after HeaderInterceptor has
        // run.
        clientBuilder.addInterceptor(HttpLogging.loggingInterceptor)
        // Maximum size is 10 × 1024 × 1024 = 10,485,760 bytes, in a net_cache folder inside the
        // app's cache directory. OkHttp evicts older entries once that limit is passed. This line
        // needs BaseApp.appContext, so touching service before the application context is set
        // fails here.
        clientBuilder.cache(Cache(File(BaseApp.appContext.cacheDir, "net_cache"), 10L * 1024 * 1024))
        // Registered with addInterceptor, not as a network interceptor, so it sits in front of the
        // cache layer. It sees requests before the cache lookup, and sees responses only after the
        // cache has handled them.
        clientBuilder.addInterceptor(CacheHeaderInterceptor())
        // Only the connect timeout is set. Read and write timeouts stay at OkHttp's defaults.
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
        // Cookies are loaded from and saved to RetrofitManager.cookieJar, so this client shares
        // whatever cookies that object holds.
        clientBuilder.cookieJar(RetrofitManager.cookieJar)
        // The client is built here. Any change made to clientBuilder after this line would not
        // reach Retrofit.
        retrofitBuilder.client(clientBuilder.build())
        // A plain Gson instance, so JSON keys map to the bean fields by Gson's default naming,
        // with no custom adapters registered.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        // Retrofit throws IllegalArgumentException if the URL cannot be parsed, or if it has a
        // path that does not end in "/". Because the block is lazy, that error surfaces on the
        // first repository call, not at startup.
        retrofitBuilder.baseUrl(baseUrl)
        // The last expression of the block is the lazy value: a proxy that turns each Api method
        // into an HTTP request according to the interface's annotations.
        retrofitBuilder.build().create(Api::class.java)
    }

    /**
     * Every method here is a thin suspend pass-through, run on the IO dispatcher by apiCall.
     * Results and errors come straight from the Api call, with no retry or mapping.
     */
    override suspend fun addArticle(title: String, link: String): ApiResponse<Any> =
        apiCall { service.addArticle(title, link) }

    /**
     * id goes straight to the service. No check is made that it is positive or that the article
     * exists.
     */
    override suspend fun collectArticle(id: Int): ApiResponse<Any> =
        apiCall { service.collectArticle(id) }

    override suspend fun collectUrl(name: String, link: String): ApiResponse<CollectUrl> =
        apiCall { service.collectUrl(name, link) }

    override suspend fun deleteShareArticle(id: Int): ApiResponse<Any> =
        apiCall { service.deleteShareArticle(id) }

    /**
     * imei and ouid are both String, so only their position tells the service which is which.
     */
    override suspend fun getAppCoolRecord(sign: String, type: Int, imei: String, ouid: String): ApiResponse<Any> =
        apiCall { service.getAppCoolRecord(sign, type, imei, ouid) }

    override suspend fun getAppPayDoAlipay(sign: String, receipt: String): ApiResponse<Any> =
        apiCall { service.getAppPayDoAlipay(sign, receipt) }

    /**
     * plat, shopping_id, pay_type and coupon60_id are four Int arguments in a row. A swap between
     * them still compiles, so this order must match the Api declaration.
     */
    override suspend fun getAppPayOrders(sign: String, plat: Int, shopping_id: Int, pay_type: Int, coupon60_id: Int): ApiResponse<Any> =
        apiCall { service.getAppPayOrders(sign, plat, shopping_id, pay_type, coupon60_id) }

    /**
     * key and valInt are forwarded as given, with sign first as in the other signed calls.
     */
    override suspend fun getAppSettingConfig(sign: String, key: String, valInt: Int): ApiResponse<Any> =
        apiCall { service.getAppSettingConfig(sign, key, valInt) }

    /**
     * phone is sent unchecked. Any format or length rule is left to the caller or the server.
     */
    override suspend fun getAppSmsSend(sign: String, phone: String, type: Int): ApiResponse<Any> =
        apiCall { service.getAppSmsSend(sign, phone, type) }

    /**
     * Unlike most football and user calls, the article list calls take no sign argument.
     */
    override suspend fun getArticlePageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getArticlePageList(pageNo, pageSize) }

    override suspend fun getArticleTopList(): ApiResponse<MutableList<Article>> =
        apiCall { service.getArticleTopList() }

    override suspend fun getAskPageList(pageNo: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getAskPageList(pageNo) }

    override suspend fun getAuthorArticlePageList(authorId: Int, pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getAuthorArticlePageList(authorId, pageNo, pageSize) }

    override suspend fun getAuthorTitleList(): ApiResponse<List<Classify>> =
        apiCall { service.getAuthorTitleList() }

    override suspend fun getBanner(): ApiResponse<List<Banner>> =
        apiCall { service.getBanner() }

    override suspend fun getCollectArticlePageList(pageNo: Int): ApiResponse<PageResponse<CollectArticle>> =
        apiCall { service.getCollectArticlePageList(pageNo) }

    override suspend fun getCollectUrlList(): ApiResponse<List<CollectUrl>> =
        apiCall { service.getCollectUrlList() }

    /**
     * page is forwarded without bounds checks. The response is parsed straight into
     * ExpertAttachBean.
     */
    override suspend fun getExpertAttach(sign: String, page: Int): ApiResponse<ExpertAttachBean> =
        apiCall { service.getExpertAttach(sign, page) }

    override suspend fun getExpertPush(sign: String, uid: Int): ApiResponse<Any> =
        apiCall { service.getExpertPush(sign, uid) }

    /**
     * uid and type are both Int, so their order here must match the service method.
     */
    override suspend fun getExpertSetAttach(sign: String, uid: Int, type: Int): ApiResponse<Any> =
        apiCall { service.getExpertSetAttach(sign, uid, type) }

    override suspend fun getFootballAnalysisWhole(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballAnalysisWhole(sign, matchId) }

    override suspend fun getFootballBetFaList(sign: String, data: String): ApiResponse<Any> =
        apiCall { service.getFootballBetFaList(sign, data) }

    /**
     * scheduleId is a String here, while most match calls take an Int matchId. No conversion
     * happens in between.
     */
    override suspend fun getFootballDiscreteChgList(sign: String, scheduleId: String): ApiResponse<FootballResult> =
        apiCall { service.getFootballDiscreteChgList(sign, scheduleId) }

    /**
     * data and companyIds are both String, with page between them. Moving page keeps the String
     * order intact, but swapping data and companyIds would still compile.
     */
    override suspend fun getFootballDiscreteList(sign: String, data: String, page: Int, companyIds: String): ApiResponse<FootballResult> =
        apiCall { service.getFootballDiscreteList(sign, data, page, companyIds) }

    override suspend fun getFootballFeatureFeatureList(sign: String, data: String): ApiResponse<FootballResult> =
        apiCall { service.getFootballFeatureFeatureList(sign, data) }

    /**
     * The response payload is parsed directly into LiveMatchDetailBean, unlike the sibling Whole
     * call, which returns Any.
     */
    override suspend fun getFootballLiveMatchInfo(sign: String, matchId: Int): ApiResponse<LiveMatchDetailBean> =
        apiCall { service.getFootballLiveMatchInfo(sign, matchId) }

    override suspend fun getFootballLiveWhole(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballLiveWhole(sign, matchId) }

    override suspend fun getFootballMatchDataList(sign: String): ApiResponse<Any> =
        apiCall { service.getFootballMatchDataList(sign) }

    override suspend fun getFootballMatchFeature(sign: String, data: String): ApiResponse<List<FootballFeatureBean>> =
        apiCall { service.getFootballMatchFeature(sign, data) }

    /**
     * Declared to return a MutableList, so callers may add or remove entries in what they receive.
     */
    override suspend fun getFootballMatchFollowList(sign: String): ApiResponse<MutableList<FootballCellInfoBean>> =
        apiCall { service.getFootballMatchFollowList(sign) }

    override suspend fun getFootballMatchResultList(sign: String, data: String): ApiResponse<List<FootballCellInfoBean>> =
        apiCall { service.getFootballMatchResultList(sign, data) }

    override suspend fun getFootballPlayValueList(sign: String, data: String): ApiResponse<Any> =
        apiCall { service.getFootballPlayValueList(sign, data) }

    /**
     * type is the only filter. The result uses the same FootballResult type as the list calls
     * above.
     */
    override suspend fun getFootballPropVip(sign: String, type: Int): ApiResponse<FootballResult> =
        apiCall { service.getFootballPropVip(sign, type) }

    /**
     * @param sign String
     * @param scheduleId String
     * @return ApiResponse<FootballResult>
     */
    override suspend fun getFootballTradeTradeList(sign: String, data: String): ApiResponse<FootballResult> =
        apiCall { service.getFootballTradeTradeList(sign, data) }

    /**
     * @param sign String 签名
     * @param type Int 类型
     * @param startTime String 开始时间
     * @param endTime String 结束时间
     * @param week Int 星期
     * @param issueNum String 期数
     * @param oddsWinRange String
     * @param oddsDrawRange String
     * @param oddsLossRange String
     * @param streakWin String
     * @param streakDraw String
     * @param streakLoss String
     * @param goalNum String 进球数
     * @param streakZero String
     * @param streakOne String
     * @param streakTwo String
     * @param streakThree String
     * @param streakFour String
     * @param streakFive String
     * @param streakSix String
     * @param streakSeven String
     * @param rang String
     * @return ApiResponse<Any>
     */
    override suspend fun getFootballTrend(
        sign: String,
        type: Int,
        startTime: String,
        endTime: String,
        week: Int,
        issueNum: String,
        oddsWinRange: String,
        oddsDrawRange: String,
        oddsLossRange: String,
        streakWin: String,
        streakDraw: String,
        streakLoss: String,
        goalNum: String,
        streakZero: String,
        streakOne: String,
        streakTwo: String,
        streakThree: String,
        streakFour: String,
        streakFive: String,
        streakSix: String,
        streakSeven: String,
        rang: String
    ): ApiResponse<Any> =
        apiCall {
            // type and week are the only Int arguments, second and fifth. The compiler catches
            // only mistakes that move one of those two, so a shift among the twenty String values
            // goes unnoticed.
            service.getFootballTrend(
                sign,
                type,
                startTime,
                endTime,
                week,
                issueNum,
                oddsWinRange,
                oddsDrawRange,
                oddsLossRange,
                streakWin,
                streakDraw,
                streakLoss,
                goalNum,
                streakZero,
                streakOne,
                streakTwo,
                streakThree,
                streakFour,
                streakFive,
                streakSix,
                streakSeven,
                rang
            )
        }

    /**
     * @param sign String
     * @param up Int
     * @return ApiResponse<List<LeagueBean>>
     */
    override suspend fun getFootballUpdateLeague(sign: String, up: Int): ApiResponse<List<LeagueBean>> =
        apiCall { service.getFootballUpdateLeague(sign, up) }

    /**
     * @param sign String
     * @param up Int
     * @return ApiResponse<List<TeamBean>>
     */
    override suspend fun getFootballUpdateTeam(sign: String, up: Int): ApiResponse<List<TeamBean>> =
        apiCall { service.getFootballUpdateTeam(sign, up) }

    /**
     * @param sign String
     * @param data String
     * @param page Int
     * @param companyId Int
     * @return ApiResponse<FootballResult>
     */
    override suspend fun getFootballValreZaList(sign: String, data: String, page: Int, companyId: Int): ApiResponse<FootballResult> =
        apiCall { service.getFootballValreZaList(sign, data, page, companyId) }

    /**
     * @param sign String
     * @param id Int
     * @param page Int
     * @param companyIds String
     * @return ApiResponse<Any>
     */
    override suspend fun getFootballVipAvgOddsChg(sign: String, id: Int, page: Int, companyIds: String): ApiResponse<Any> =
        apiCall { service.getFootballVipAvgOddsChg(sign, id, page, companyIds) }

    /**
     * @param sign String
     * @param matchId Int
     * @return ApiResponse<Any>
     */
    override suspend fun getFootballVipBetFa(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipBetFa(sign, matchId) }

    /**
     * @param sign String
     * @param type Int
     * @return ApiResponse<Any>
     */
    override suspend fun getFootballVipCompany(sign: String, type: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipCompany(sign, type) }

    /**
     * @param sign String
     * @param matchId Int
     * @param companyIds String
     * @return ApiResponse<Any>
     */
    override suspend fun getFootballVipDiscrete(sign: String, matchId: Int, companyIds: String): ApiResponse<Any> =
        apiCall { service.getFootballVipDiscrete(sign, matchId, companyIds) }

    /**
     * id and page are adjacent Int arguments, so a swap between them would compile.
     */
    override suspend fun getFootballVipDiscreteChg(sign: String, id: Int, page: Int, companyIds: String): ApiResponse<Any> =
        apiCall { service.getFootballVipDiscreteChg(sign, id, page, companyIds) }

    override suspend fun getFootballVipFeature(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipFeature(sign, matchId) }

    override suspend fun getFootballVipForecast(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipForecast(sign, matchId) }

    /**
     * oddstype is forwarded as a String, with no set of allowed values enforced here.
     */
    override suspend fun getFootballVipJcSame(sign: String, matchId: Int, oddstype: String): ApiResponse<Any> =
        apiCall { service.getFootballVipJcSame(sign, matchId, oddstype) }

    override suspend fun getFootballVipPlayerValue(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipPlayerValue(sign, matchId) }

    override suspend fun getFootballVipRebound(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipRebound(sign, matchId) }

    /**
     * id, type and page are three Int arguments in a row, and companyId is a String here, although
     * getFootballValreZaList takes companyId as an Int.
     */
    override suspend fun getFootballVipSameMomentList(sign: String, id: Int, type: Int, page: Int, companyId: String): ApiResponse<Any> =
        apiCall { service.getFootballVipSameMomentList(sign, id, type, page, companyId) }

    override suspend fun getFootballVipStaticPredict(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipStaticPredict(sign, matchId) }

    override suspend fun getFootballVipTrade(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipTrade(sign, matchId) }

    /**
     * companyIds is a String, so a list of several ids has to be joined into one string by the
     * caller.
     */
    override suspend fun getFootballVipValreZa(sign: String, matchId: Int, companyIds: String): ApiResponse<Any> =
        apiCall { service.getFootballVipValreZa(sign, matchId, companyIds) }

    override suspend fun getFootballVipWarning(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipWarning(sign, matchId) }

    override suspend fun getFootballVipWhole(sign: String, matchId: Int): ApiResponse<Any> =
        apiCall { service.getFootballVipWhole(sign, matchId) }

    override suspend fun getFootballWarnList(sign: String, data: String): ApiResponse<FootballResult> =
        apiCall { service.getFootballWarnList(sign, data) }

    /**
     * params holds the text parts as RequestBody values keyed by part name. file is nullable and
     * passed on unchanged when no attachments are given.
     */
    override suspend fun getHelpFeedback(type: Int, params: Map<String, RequestBody>, file: List<MultipartBody.Part>?): ApiResponse<Any> =
        apiCall { service.getHelpFeedback(type, params, file) }

    override suspend fun getHotSearchList(): ApiResponse<List<HotSearch>> =
        apiCall { service.getHotSearchList() }

    override suspend fun getIntegralRankPageList(pageNo: Int): ApiResponse<PageResponse<CoinInfo>> =
        apiCall { service.getIntegralRankPageList(pageNo) }

    override suspend fun getIntegralRecordPageList(pageNo: Int): ApiResponse<PageResponse<IntegralRecord>> =
        apiCall { service.getIntegralRecordPageList(pageNo) }

    /**
     * phone and code are both String, so only their order tells the server which value is the
     * phone number.
     */
    override suspend fun getLoginByCode(sign: String, phone: String, code: String): ApiResponse<Any> =
        apiCall { service.getLoginByCode(sign, phone, code) }

    /**
     * The password is forwarded exactly as typed. No hashing or trimming happens in this layer.
     */
    override suspend fun getLoginByPwd(sign: String, phone: String, password: String): ApiResponse<Any> =
        apiCall { service.getLoginByPwd(sign, phone, password) }

    override suspend fun getLoginCancellation(sign: String): ApiResponse<Any> =
        apiCall { service.getLoginCancellation(sign) }

    /**
     * The only login call whose payload is parsed into a typed bean, LoginSignBean. os is passed
     * as an Int code.
     */
    override suspend fun getLoginCheck(sign: String, devId: String, appver: String, os: Int): ApiResponse<LoginSignBean> =
        apiCall { service.getLoginCheck(sign, devId, appver, os) }

    /**
     * After sign come five String arguments in a row. password and password2 are both sent without
     * being compared here, so any match check happens elsewhere.
     */
    override suspend fun getLoginSetPassword(sign: String, phone: String, code: String, password: String, password2: String, devId: String): ApiResponse<Any> =
        apiCall { service.getLoginSetPassword(sign, phone, code, password, password2, devId) }

    /**
     * sdate and edate are both String, so a swapped range still compiles. No check that the start
     * is before the end is made here.
     */
    override suspend fun getMatchFocuseHistoryList(sign: String, sdate: String, edate: String, page: Int): ApiResponse<List<FootballCellInfoBean>> =
        apiCall { service.getMatchFocuseHistoryList(sign, sdate, edate, page) }

    //我的分享文章
    // Nothing is caught here, so service failures reach the caller unchanged.
    override suspend fun getMyShareArticlePageList(pageNo: Int): ApiResponse<Share> =
        apiCall { service.getMyShareArticlePageList(pageNo) }

    //导航数据
    // Returns the service response as is, with no caching or filtering.
    override suspend fun getNavigationList(): ApiResponse<List<Navigation>> =
        apiCall { service.getNavigationList() }

    //最新项目列表数据
    // pageNo and pageSize are forwarded unchecked; zero or negative values are not rejected here.
    override suspend fun getNewProjectPageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getNewProjectPageList(pageNo, pageSize) }

    //作者文章列表
    // id and page are both Int, so swapping them compiles but sends wrong values.
    override suspend fun getOtherAuthorArticlePageList(id: Int, pageNo: Int): ApiResponse<OtherAuthor> =
        apiCall { service.getOtherAuthorArticlePageList(id, pageNo) }

    //项目列表数据
    // Three Int parameters; reordering still compiles, so keep pageNo, pageSize, categoryId in
    // this order.
    override suspend fun getProjectPageList(pageNo: Int, pageSize: Int, categoryId: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getProjectPageList(pageNo, pageSize, categoryId) }

    //项目分类
    // Any exception from the service call propagates; nothing is caught or retried here.
    override suspend fun getProjectTitleList(): ApiResponse<List<ProjectTitle>> =
        apiCall { service.getProjectTitleList() }

    //搜索
    // searchKey passes through untouched; empty or blank keys are not rejected here.
    override suspend fun getSearchDataByKey(pageNo: Int, searchKey: String): ApiResponse<PageResponse<Article>> =
        apiCall { service.getSearchDataByKey(pageNo, searchKey) }

    //广场列表数据
    // Both arguments are Int; a swapped order compiles yet requests the wrong page.
    override suspend fun getSquarePageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getSquarePageList(pageNo, pageSize) }

    //体系数据
    // ApiResponse is returned without unwrapping, so callers check its contents themselves.
    override suspend fun getTreeList(): ApiResponse<List<Structure>> =
        apiCall { service.getTreeList() }

    //获取用户数据
    // The payload is typed Any, so callers must cast it before use.
    override suspend fun getUserData(sign: String): ApiResponse<Any> =
        apiCall { service.getUserData(sign) }

    /**
     * Returns a MutableList of FanUser for the given page. Paging rules are left to the server.
     */
    override suspend fun getUserGetFans(sign: String, page: Int): ApiResponse<MutableList<FanUser>> =
        apiCall { service.getUserGetFans(sign, page) }

    /**
     * Takes no sign, unlike the other user calls around it.
     */
    override suspend fun getUserIntegral(): ApiResponse<CoinInfo> =
        apiCall { service.getUserIntegral() }

    override suspend fun getUserVipRenewal(sign: String): ApiResponse<Any> =
        apiCall { service.getUserVipRenewal(sign) }

    /**
     * page is a String here, where the other paged calls take an Int.
     */
    override suspend fun getWelfareCenterSignIn(sign: String, page: String): ApiResponse<FootballResult> =
        apiCall { service.getWelfareCenterSignIn(sign, page) }

    override suspend fun getWelfareReceiveSignIn(sign: String, id: Int): ApiResponse<Any> =
        apiCall { service.getWelfareReceiveSignIn(sign, id) }

    /**
     * Takes a username and password with no sign argument. The payload is typed as User.
     */
    override suspend fun login(username: String, pwd: String): ApiResponse<User> =
        apiCall { service.login(username, pwd) }

    /**
     * pwd and pwdSure are both forwarded, so any check that they match is left to the caller or
     * the server.
     */
    override suspend fun register(username: String, pwd: String, pwdSure: String): ApiResponse<Any> =
        apiCall { service.register(username, pwd, pwdSure) }

    /**
     * token is passed through as given, paired with sign.
     */
    override suspend fun setAppSettingPush(sign: String, token: String): ApiResponse<Any> =
        apiCall { service.setAppSettingPush(sign, token) }

    /**
     * matchid, type and event are three Int arguments in a row, so their order must follow the
     * service method exactly.
     */
    override suspend fun setFootballMatchFoucse(sign: String, matchid: Int, type: Int, event: Int): ApiResponse<Any> =
        apiCall { service.setFootballMatchFoucse(sign, matchid, type, event) }

    override suspend fun setPasswordOnly(sign: String, password: String): ApiResponse<Any> =
        apiCall { service.setPasswordOnly(sign, password) }

    /**
     * The payload type is Any?, so a successful response may carry no data and callers must allow
     * for null.
     */
    override suspend fun setResetPassword(sign: String, phone: String, code: String, password: String): ApiResponse<Any?> =
        apiCall { service.setResetPassword(sign, phone, code, password) }

    override suspend fun setUpdateUserNick(sign: String, nick: String): ApiResponse<Any?> =
        apiCall { service.setUpdateUserNick(sign, nick) }

    override suspend fun setUpdateUserProfile(sign: String, profile: String): ApiResponse<Any?> =
        apiCall { service.setUpdateUserProfile(sign, profile) }

    /**
     * sign is a RequestBody here, not a String, because this call is multipart and sign travels as
     * a form part next to the image file.
     */
    override suspend fun setUserHeadimg(sign: RequestBody, file: MultipartBody.Part): ApiResponse<String> =
        apiCall { service.setUserHeadimg(sign, file) }

    /**
     * 取消收藏文章
     */
    override suspend fun unCollectArticle(id: Int): ApiResponse<Any?> =
        apiCall { service.unCollectArticle(id) }

    /**
     * 取消收藏网址
     */
    override suspend fun unCollectUrl(id: Int): ApiResponse<Any?> =
        apiCall { service.unCollectUrl(id) }

    /**
     * oldPass is sent as given for the server to check.
     */
    override suspend fun userCheckOldPassword(sign: String, oldPass: String): ApiResponse<Any?> =
        apiCall { service.userCheckOldPassword(sign, oldPass) }

    /**
     * phone and code are both String, so their order must match the service method.
     */
    override suspend fun userCheckOldPhone(sign: String, phone: String, code: String): ApiResponse<Any?> =
        apiCall { service.userCheckOldPhone(sign, phone, code) }

    /**
     * newPass and newPass2 are sent together without being compared here.
     */
    override suspend fun userSetNewPassword(sign: String, oldPass: String, newPass: String, newPass2: String): ApiResponse<Any?> =
        apiCall { service.userSetNewPassword(sign, oldPass, newPass, newPass2) }

    /**
     * The old phone with its code comes first, then the new phone with its code. All four are
     * String, so a swap still compiles.
     */
    override suspend fun userSetNewPhone(sign: String, phone: String, code: String, phone2: String, code2: String): ApiResponse<Any?> =
        apiCall { service.userSetNewPhone(sign, phone, code, phone2, code2) }
}

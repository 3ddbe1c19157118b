/*
 * Exposes the remote calls of BasketBallApi as one shared Kotlin object that callers reach from
 * coroutines. Each override passes its arguments, in the order they are declared, to the method of
 * the same name on the lazily built service, and returns whatever apiCall from BaseRepository
 * yields for that call. No method here adds caching, validation or state of its own. Because the
 * object implements BasketBallApi itself, a method added to that interface stops this object
 * compiling until a forwarding override is written. The only shared state is the service instance,
 * which is created on first use and reused by every method after that.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.lib_base.http.BaseRepository
import com.evbevia.qiuce.data.bean.Article
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.data.bean.Classify
import com.evbevia.qiuce.data.bean.CoinInfo
import com.evbevia.qiuce.data.bean.CollectArticle
import com.evbevia.qiuce.data.bean.CollectUrl
import com.evbevia.qiuce.data.bean.HotSearch
import com.evbevia.qiuce.data.bean.IntegralRecord
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.data.bean.LoginSignBean
import com.evbevia.qiuce.data.bean.Navigation
import com.evbevia.qiuce.data.bean.OtherAuthor
import com.evbevia.qiuce.data.bean.ProjectTitle
import com.evbevia.qiuce.data.bean.Share
import com.evbevia.qiuce.data.bean.Structure
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.data.bean.User
import com.evbevia.qiuce.data.http.BasketBallApi
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.mine.attend.ExpertAttachBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Path
import retrofit2.http.Query
import com.evbevia.qiuce.data.bean.FootballResult
import livematch.LiveMatchDetailBean
import com.evbevia.qiuce.data.bean.FanUser

/**
 * Forwards every [BasketBallApi] call to the lazily created service, wrapped in [apiCall].
 */
object DataBasketBallRepository : BaseRepository(), BasketBallApi {

    /**
     * Built on first access, not when the object loads. Kotlin's default lazy is synchronized, so
     * coroutines racing on first use still get a single result from BasketBallApiFactory,
     * and every later call reuses it. This is the only field the object holds.
     */
    val service: BasketBallApi by lazy { BasketBallApiFactory() }

    /**
     * Bound references such as service::getBanner read service when the reference is built, which
     * is before apiCall is entered. If such a method is the first to touch service, the lazy
     * factory therefore runs outside apiCall, and anything it throws never reaches apiCall. Lambda
     * forms such as apiCall { service.getAskPageList(pageNo) } read service inside the block that
     * apiCall runs, so keep this difference in mind when switching one form for the other.
     */
    override suspend fun getBanner(): ApiResponse<List<Banner>> = apiCall(service::getBanner)

    override suspend fun getHotSearchList(): ApiResponse<List<HotSearch>> =
        apiCall(service::getHotSearchList)

    override suspend fun getArticleTopList(): ApiResponse<MutableList<Article>> =
        apiCall(service::getArticleTopList)

    /**
     * pageNo and pageSize go through untouched. Nothing here checks for zero or negative values or
     * supplies defaults, so any paging limits are whatever the service applies.
     */
    override suspend fun getArticlePageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getArticlePageList(pageNo, pageSize) }

    /**
     * Only the page number is sent, so no page size is chosen here for this list.
     */
    override suspend fun getAskPageList(pageNo: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getAskPageList(pageNo) }

    override suspend fun getSquarePageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> =
        apiCall { service.getSquarePageList(pageNo, pageSize) }
    
    /**
     * searchKey is forwarded exactly as given, with no trimming or blank check at this layer; any
     * such filtering has to happen before the call.
     */
    override suspend fun getSearchDataByKey(
        pageNo: Int, searchKey: String
    ): ApiResponse<PageResponse<Article>> =
        apiCall { service.getSearchDataByKey(pageNo, searchKey) }

    /**
     * The list comes straight from service, with nothing cached here.
     */
    override suspend fun getProjectTitleList(): ApiResponse<List<ProjectTitle>> =
        apiCall(service::getProjectTitleList)

    /**
     * The order is pageNo then id, and both are Int, so swapped arguments at a call site still
     * compile.
     */
    override suspend fun getNewProjectPageList(
        pageNo: Int, id: Int
    ): ApiResponse<PageResponse<Article>> = apiCall { service.getNewProjectPageList(pageNo, id) }

    /**
     * The three Int arguments are forwarded positionally as pageNo, pageSize, cid. Since they
     * share a type, the compiler cannot catch a reordering in either this lambda or a caller.
     */
    override suspend fun getProjectPageList(
        @Path("pageNo") pageNo: Int, @Query("page_size") pageSize: Int, @Query("cid") cid: Int
    ): ApiResponse<PageResponse<Article>> =
        apiCall { service.getProjectPageList(pageNo, pageSize, cid) }

    override suspend fun getAuthorTitleList(): ApiResponse<List<Classify>> =
        apiCall(service::getAuthorTitleList)

    /**
     * The same three-Int pattern as getProjectPageList, ending in id instead of cid; the order
     * pageNo, pageSize, id must match the service method.
     */
    override suspend fun getAuthorArticlePageList(
        pageNo: Int, pageSize: Int, id: Int
    ): ApiResponse<PageResponse<Article>> =
        apiCall { service.getAuthorArticlePageList(pageNo, pageSize, id) }

    /**
     * Here id comes before pageNo, the reverse of getNewProjectPageList. Both are Int, so mixing
     * up the two orders compiles without complaint.
     */
    override suspend fun getOtherAuthorArticlePageList(
        id: Int, pageNo: Int
    ): ApiResponse<OtherAuthor> =
        apiCall { service.getOtherAuthorArticlePageList(id, pageNo) }

    /**
     * The credentials reach service.login unchanged. Nothing from the returned User is kept in
     * this object, so storing it is up to the caller.
     */
    override suspend fun login(username: String, pwd: String): ApiResponse<User> =
        apiCall { service.login(username, pwd) }

    /**
     * No comparison of password and rePassword happens here; all three strings are passed on as
     * received.
     */
    override suspend fun register(
        userName: String, password: String, rePassword: String
    ): ApiResponse<Any> = apiCall { service.register(userName, password, rePassword) }

    /**
     * Takes no arguments; the result comes straight from service.
     */
    override suspend fun getUserIntegral(): ApiResponse<CoinInfo> =
        apiCall(service::getUserIntegral)

    /**
     * Only the page number is sent; the result is a page of CollectArticle rather than Article.
     */
    override suspend fun getCollectArticlePageList(pageNo: Int): ApiResponse<PageResponse<CollectArticle>> =
        apiCall { service.getCollectArticlePageList(pageNo) }

    /**
     * unCollectArticle and collectArticle take the same Int id and differ only in which service
     * method they reach. Each call is sent independently, so repeating one sends it again.
     */
    override suspend fun unCollectArticle(id: Int): ApiResponse<Any> =
        apiCall { service.unCollectArticle(id) }

    override suspend fun collectArticle(id: Int): ApiResponse<Any> =
        apiCall { service.collectArticle(id) }

    /**
     * Unlike collectArticle, this takes a name and link rather than an id, and it returns a typed
     * CollectUrl instead of Any.
     */
    override suspend fun collectUrl(name: String, link: String): ApiResponse<CollectUrl> =
        apiCall { service.collectUrl(name, link) }

    override suspend fun getCollectUrlList(): ApiResponse<MutableList<CollectUrl>> =
        apiCall(service::getCollectUrlList)

    /**
     * Takes an Int id, not the link string passed to collectUrl.
     */
    override suspend fun unCollectUrl(id: Int): ApiResponse<Any> =
        apiCall { service.unCollectUrl(id) }

    override suspend fun getTreeList(): ApiResponse<List<Structure>> = apiCall(service::getTreeList)

    override suspend fun getNavigationList(): ApiResponse<List<Navigation>> =
        apiCall(service::getNavigationList)

    override suspend fun deleteShareArticle(id: Int): ApiResponse<Any> =
        apiCall { service.deleteShareArticle(id) }

    override suspend fun addArticle(title: String, link: String): ApiResponse<Any> =
        apiCall { service.addArticle(title, link) }

    override suspend fun getMyShareArticlePageList(pageNo: Int): ApiResponse<Share> =
        apiCall { service.getMyShareArticlePageList(pageNo) }

    override suspend fun getIntegralRankPageList(pageNo: Int): ApiResponse<PageResponse<CoinInfo>> =
        apiCall { service.getIntegralRankPageList(pageNo) }

    override suspend fun getIntegralRecordPageList(pageNo: Int): ApiResponse<PageResponse<IntegralRecord>> =
        apiCall { service.getIntegralRecordPageList(pageNo) }

    /**
     * This list is keyed by a device_id string rather than the x_auth token that many later
     * methods take.
     */
    override suspend fun getFootballMatchFollowList(device_id: String): ApiResponse<List<BasketBallCellInfo>> =
        apiCall { service.getFootballMatchFollowList(device_id) }

    /**
     * str_time and end_time are plain strings whose format is not checked here, so they must
     * already be in the form the service accepts.
     */
    override suspend fun getFootballMatchResultList(
        str_time: String,
        end_time: String
    ): ApiResponse<List<BasketBallCellInfo>> = apiCall { service.getFootballMatchResultList(str_time, end_time) }

    /**
     * Same signature and pass-through as getFootballMatchResultList, but it reaches a different
     * service method.
     */
    override suspend fun getFootballMatchFeature(
        str_time: String,
        end_time: String
    ): ApiResponse<List<BasketBallCellInfo>> = apiCall { service.getFootballMatchFeature(str_time, end_time) }

    override suspend fun getExpertPush(x_auth: String,user_id:Int): ApiResponse<Any> = apiCall { service.getExpertPush(x_auth,user_id) }

    override suspend fun getExpertAttach(x_auth: String,user_id:Int): ApiResponse<ExpertAttachBean> = apiCall { service.getExpertAttach(x_auth,user_id) }

    /**
     * is_attach and user_id are both Int and are forwarded in that order after x_auth.
     */
    override suspend fun getExpertSetAttach(x_auth: String,is_attach:Int,user_id:Int): ApiResponse<Any> = apiCall { service.getExpertSetAttach(x_auth,is_attach,user_id) }

    /**
     * fs_id, status and search are three Ints passed positionally, so their order has to stay
     * aligned with the service method.
     */
    override suspend fun setFootballMatchFoucse(
        x_auth: String,
        fs_id: Int,
        status: Int,
        search: Int
    ): ApiResponse<Any> = apiCall { service.setFootballMatchFoucse(x_auth, fs_id, status, search) }

    override suspend fun getFootballMatchDataList(
        str_time: String
    ): ApiResponse<Any> = apiCall { service.getFootballMatchDataList(str_time) }

    /**
     * As with the other ApiResponse<Any> methods, no typed parsing happens at this layer, so
     * callers must interpret the data themselves.
     */
    override suspend fun getUserData(sign: String): ApiResponse<Any> =
        apiCall { service.getUserData(sign) }

    /**
     * season_id is a String here, while getFootballVipWhole and the other Vip methods below take
     * it as an Int.
     */
    override suspend fun getFootballLiveWhole(
        season_id: String,
        match_id: Int
    ): ApiResponse<Any> = apiCall { service.getFootballLiveWhole(season_id, match_id) }

    override suspend fun getFootballVipWhole(
        x_auth: String,
        season_id: Int
    ): ApiResponse<Any> = apiCall { service.getFootballVipWhole(x_auth, season_id) }

    override suspend fun getFootballVipDiscrete(
        x_auth: String,
        season_id: Int,
        match_id:String
    ): ApiResponse<Any> = apiCall { service.getFootballVipDiscrete(x_auth, season_id,match_id) }

    /**
     * match_group_id is an Int between the Int season_id and the String match_id; the argument
     * order follows the declaration.
     */
    override suspend fun getFootballVipDiscreteChg(
        x_auth: String,
        season_id: Int,
        match_group_id: Int,
        match_id: String
    ): ApiResponse<Any> = apiCall { service.getFootballVipDiscreteChg(x_auth, season_id, match_group_id,match_id) }

    /**
     * Both values are strings and are passed in declaration order, giftString first.
     */
    override suspend fun getFootballPlayValueList(
        giftString: String,
        match_id: String
    ): ApiResponse<Any> = apiCall { service.getFootballPlayValueList(giftString, match_id) }

    override suspend fun getFootballBetFaList(
        gift_num: String,
        match_id: String
    ): ApiResponse<Any> = apiCall { service.getFootballBetFaList(gift_num, match_id) }

    /**
     * After x_auth, four Int values follow positionally: voucher_id, register_model, pay_type and
     * money. A swap among them would compile, so keep call sites in the declared order.
     */
    override suspend fun getAppPayOrders(
        x_auth: String,
        voucher_id: Int,
        register_model: Int,
        pay_type: Int,
        money: Int
    ): ApiResponse<Any> = apiCall {
        service.getAppPayOrders(
            x_auth,
            voucher_id,
            register_model,
            pay_type,
            money
        )
    }

    override suspend fun getAppPayDoAlipay(
        x_auth: String,
        order_number: String
    ): ApiResponse<Any> = apiCall { service.getAppPayDoAlipay(x_auth, order_number) }

    /**
     * voucher_id is the only Int; the three voucher_type strings around it are passed by position.
     */
    override suspend fun getAppCoolRecord(
        voucher_type: String,
        voucher_id: Int,
        voucher_type_name: String,
        voucher_type_createtime: String
    ): ApiResponse<Any> = apiCall {
        service.getAppCoolRecord(
            voucher_type,
            voucher_id,
            voucher_type_name,
            voucher_type_createtime
        )
    }

    /**
     * Unlike most methods here, the payload is typed as FootballResult.
     */
    override suspend fun getWelfareCenterSignIn(
        sign: String,
        page: String
    ): ApiResponse<FootballResult> = apiCall { service.getWelfareCenterSignIn(sign, page) }


    override suspend fun getWelfareReceiveSignIn(
        sign: String, id: Int
    ): ApiResponse<Any> =
        apiCall { service.getWelfareReceiveSignIn(sign, id) }

    /**
     * max_id is forwarded unchanged; the result is a mutable list of LeagueBean.
     */
    override suspend fun getFootballUpdateLeague(
        x_auth: String, max_id: Int
    ): ApiResponse<MutableList<LeagueBean>> =
        apiCall { service.getFootballUpdateLeague(x_auth, max_id) }

    /**
     * Mirrors getFootballUpdateLeague, but the result is a list of TeamBean.
     */
    override suspend fun getFootballUpdateTeam(
        x_auth: String, max_id: Int
    ): ApiResponse<MutableList<TeamBean>> =
        apiCall { service.getFootballUpdateTeam(x_auth, max_id) }

    /**
     * version is a String and version_model an Int, sent after x_auth.
     */
    override suspend fun getAppSettingConfig(
        x_auth: String,
        version: String,
        version_model: Int
    ): ApiResponse<Any> = apiCall { service.getAppSettingConfig(x_auth, version, version_model) }

    override suspend fun getAppSmsSend(x_auth: String, type: String, user_id: Int): ApiResponse<Any> =
        apiCall { service.getAppSmsSend(x_auth, type, user_id) }

    /**
     * getLoginByCode and getLoginByPwd share the same three-String signature and differ only in
     * the service method they call, so choosing between them matters at the call site.
     */
    override suspend fun getLoginByCode(
        phone: String,
        sms_type: String,
        smscode: String
    ): ApiResponse<Any> = apiCall { service.getLoginByCode(phone, sms_type, smscode) }

    override suspend fun getLoginByPwd(
        phone: String,
        sms_type: String,
        smscode: String
    ): ApiResponse<Any> = apiCall { service.getLoginByPwd(phone, sms_type, smscode) }

    /**
     * smscode is an Int here, while getLoginByCode and getLoginByPwd take it as a String, so
     * callers must convert it before this call.
     */
    override suspend fun getLoginCheck(
        login_sign: String,
        phone: String,
        sms_type: String,
        smscode: Int
    ): ApiResponse<LoginSignBean> = apiCall { service.getLoginCheck(login_sign, phone, sms_type, smscode) }

    /**
     * Six String arguments are passed positionally, so their order must match the service method
     * exactly, because a reordering still compiles.
     */
    override suspend fun getLoginSetPassword(
        login_sign: String,
        mobile: String,
        new_password: String,
        request_id: String,
        user_id: String,
        verify_code: String
    ): ApiResponse<Any> = apiCall { service.getLoginSetPassword(login_sign, mobile, new_password, request_id, user_id, verify_code) }

    override suspend fun getLoginCancellation(x_auth: String): ApiResponse<Any> = apiCall { service.getLoginCancellation(x_auth) }

    /**
     * Twenty-one values, nineteen of them Strings, are forwarded purely by position. Any change to
     * the interface signature must be mirrored here argument for argument, because a misplaced
     * string would still compile.
     */
    override suspend fun getFootballTrend(
        matchid: String,
        content: Int,
        suid: String,
        selectid: String,
        type: Int,
        op0: String,
        op1: String,
        op2: String,
        op3: String,
        op4: String,
        op5: String,
        hg0: String,
        hg1: String,
        hg2: String,
        hg3: String,
        hg4: String,
        hg5: String,
        startime: String,
        time_hg0: String,
        time_hg1: String,
        time_hg2: String
    ): ApiResponse<Any> = apiCall {
        service.getFootballTrend(
            matchid,
            content,
            suid,
            selectid,
            type,
            op0,
            op1,
            op2,
            op3,
            op4,
            op5,
            hg0,
            hg1,
            hg2,
            hg3,
            hg4,
            hg5,
            startime,
            time_hg0,
            time_hg1,
            time_hg2
        )
    }

    /**
     * Returns the typed LiveMatchDetailBean from the livematch package rather than Any.
     */
    override suspend fun getFootballLiveMatchInfo(
        matchid: String,
        ishistory: Int
    ): ApiResponse<LiveMatchDetailBean> = apiCall {
        service.getFootballLiveMatchInfo(matchid, ishistory)
    }

    override suspend fun getFootballAnalysisWhole(
        x_auth: String,
        match_id: Int
    ): ApiResponse<Any> = apiCall { service.getFootballAnalysisWhole(x_auth, match_id) }

    override suspend fun getFootballVipCompany(x_auth: String, match_id: Int): ApiResponse<Any> = apiCall { service.getFootballVipCompany(x_auth, match_id) }

    /**
     * page and pagesize are Ints passed after the String matchid.
     */
    override suspend fun getFootballTeamBaseInfo(matchid: String, page: Int, pagesize: Int): ApiResponse<FootballResult> = apiCall { service.getFootballTeamBaseInfo(matchid, page, pagesize) }

    /**
     * getFootballFeatureFeatureList, getFootballDiscreteChgList, getFootballTradeTradeList and
     * getFootballWarnList all share the signature (matchid, fid) and return FootballResult, so
     * only the method name tells them apart.
     */
    override suspend fun getFootballFeatureFeatureList(matchid: String, fid: String): ApiResponse<FootballResult> = apiCall { service.getFootballFeatureFeatureList(matchid, fid) }

    override suspend fun getFootballDiscreteList(matchid: String, fid: String, page: Int, type_name: String): ApiResponse<FootballResult> = apiCall { service.getFootballDiscreteList(matchid, fid, page, type_name) }

    override suspend fun getFootballDiscreteChgList(matchid: String, fid: String): ApiResponse<FootballResult> = apiCall { service.getFootballDiscreteChgList(matchid, fid) }

    override suspend fun getFootballTradeTradeList(matchid: String, fid: String): ApiResponse<FootballResult> = apiCall { service.getFootballTradeTradeList(matchid, fid) }

    /**
     * o1 is a String while o2 and o3 are Ints; all three follow matchid in that order.
     */
    override suspend fun getFootballValreZaList(
        matchid: String,
        o1: String,
        o2: Int,
        o3: Int
    ): ApiResponse<FootballResult> = apiCall { service.getFootballValreZaList(matchid,o1,o2,o3) }

    override suspend fun getFootballWarnList(matchid: String, fid: String): ApiResponse<FootballResult> = apiCall { service.getFootballWarnList(matchid, fid) }

    override suspend fun getFootballPropVip(fid: String, cid: Int): ApiResponse<FootballResult> = apiCall { service.getFootballPropVip(fid, cid) }

    /**
     * Four Strings are passed positionally, with x_auth last rather than first.
     */
    override suspend fun setResetPassword(
        login_sign: String,
        new_password: String,
        verify_code: String,
        x_auth: String
    ): ApiResponse<Any> = apiCall { service.setResetPassword(login_sign, new_password, verify_code, x_auth) }

    override suspend fun setPasswordOnly(new_password: String, user_id: String): ApiResponse<Any> = apiCall { service.setPasswordOnly(new_password, user_id) }

    override suspend fun userCheckOldPhone(
        mobile: String,
        smscode: String,
        x_auth: String
    ): ApiResponse<Any> = apiCall { service.userCheckOldPhone(mobile, smscode, x_auth) }

    override suspend fun userSetNewPhone(
        mobile: String,
        sms_sign: String,
        smscode: String,
        x_auth: String,
        smstype: String
    ): ApiResponse<Any> = apiCall { service.userSetNewPhone(mobile, sms_sign, smscode, x_auth, smstype) }

    /**
     * The new value comes before x_auth here and in setUpdateUserProfile, which is the reverse of
     * the many methods that take x_auth first.
     */
    override suspend fun setUpdateUserNick(new_nick: String, x_auth: String): ApiResponse<Any> = apiCall { service.setUpdateUserNick(new_nick, x_auth) }

    override suspend fun setUpdateUserProfile(
        profile: String,
        x_auth: String
    ): ApiResponse<Any> = apiCall { service.setUpdateUserProfile(profile, x_auth) }

    override suspend fun userCheckOldPassword(
        old_password: String,
        x_auth: String
    ): ApiResponse<Any> = apiCall { service.userCheckOldPassword(old_password, x_auth) }

    /**
     * cfm_password, login_sign, new_password and x_auth are all Strings and are passed by
     * position.
     */
    override suspend fun userSetNewPassword(
        cfm_password: String,
        login_sign: String,
        new_password: String,
        x_auth: String
    ): ApiResponse<Any> = apiCall { service.userSetNewPassword(cfm_password, login_sign, new_password, x_auth) }

    /**
     * x_auth is an Int here, unlike the String tokens elsewhere. The nullable file list is passed
     * on as it is, so a null list reaches the service unchanged.
     */
    override suspend fun getHelpFeedback(
        x_auth: Int,
        body: Map<String, RequestBody>,
        file: List<MultipartBody.Part>?
    ): ApiResponse<Any> = apiCall { service.getHelpFeedback(x_auth, body, file) }

    override suspend fun setAppSettingPush(
        deviceid: String,
        push_id: String
    ): ApiResponse<Any> = apiCall { service.setAppSettingPush(deviceid, push_id) }

    /**
     * page is forwarded as given; the result is a mutable list of FanUser.
     */
    override suspend fun getUserGetFans(
        sign: String,
        page: Int
    ): ApiResponse<MutableList<FanUser>> = apiCall { service.getUserGetFans(sign, page) }

    /**
     * Takes x_auth, a time range as strings and an Int page, in that order.
     */
    override suspend fun getMatchFocuseHistoryList(
        x_auth: String,
        str_time: String,
        end_time: String,
        page: Int
    ): ApiResponse<MutableList<BasketBallCellInfo>> = apiCall { service.getMatchFocuseHistoryList(x_auth, str_time, end_time, page) }

    /**
     * Sends a single multipart part, and the payload comes back typed as String.
     */
    override suspend fun setUserHeadimg(
        x_auth: String,
        headimg: MultipartBody.Part
    ): ApiResponse<String> = apiCall { service.setUserHeadimg(x_auth, headimg) }

    /**
     * audit_reason comes first and x_auth last, the same shape as getFootballVipJcSame.
     */
    override suspend fun getFootballVipValreZa(
        audit_reason: String,
        season_id: Int,
        x_auth: String
    ): ApiResponse<Any> = apiCall { service.getFootballVipValreZa(audit_reason, season_id, x_auth) }

    override suspend fun getFootballVipWarning(
        x_auth: String,
        season_id: Int
    ): ApiResponse<Any> = apiCall { service.getFootballVipWarning(x_auth, season_id) }

    override suspend fun getFootballVipFeature(
        x_auth: String,
        season_id: Int
    ): ApiResponse<Any> = apiCall { service.getFootballVipFeature(x_auth, season_id) }

    override suspend fun getFootballVipBetFa(x_auth: String, season_id: Int): ApiResponse<Any> = apiCall { service.getFootballVipBetFa(x_auth, season_id) }

    override suspend fun getFootballVipTrade(
        x_auth: String,
        season_id: Int
    ): ApiResponse<Any> = apiCall { service.getFootballVipTrade(x_auth, season_id) }

    override suspend fun getFootballVipJcSame(
        audit_reason: String,
        season_id: Int,
        x_auth: String
    ): ApiResponse<Any> = apiCall { service.getFootballVipJcSame(audit_reason, season_id, x_auth) }


    /**
     * matchid is a String here but an Int in getFootballVipSameMomentList, so callers must supply
     * the right type for each.
     */
    override suspend fun getFootballVipAvgOddsChg(
        x_auth: String,
        type: Int,
        maxid: Int,
        matchid: String
    ): ApiResponse<Any> = apiCall { service.getFootballVipAvgOddsChg(x_auth,type,maxid,matchid) }

    override suspend fun getFootballVipSameMomentList(
        x_auth: String,
        type: Int,
        maxid: Int,
        matchid: Int,
        matchtype: String
    ): ApiResponse<Any> = apiCall { service.getFootballVipSameMomentList(x_auth,type,maxid,matchid,matchtype) }

    override suspend fun getFootballVipPlayerValue(
        x_auth: String,
        match_id: Int
    ): ApiResponse<Any> = apiCall { service.getFootballVipPlayerValue(x_auth,match_id) }

    /**
     * Unlike the other Vip methods, this one takes no x_auth, only audit_reason and season_id.
     */
    override suspend fun getFootballVipForecast(
        audit_reason: String,
        season_id: Int
    ): ApiResponse<Any> = apiCall { service.getFootballVipForecast(audit_reason, season_id) }

}

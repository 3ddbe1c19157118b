/*
 * Declares the Retrofit service for the basketball side, built the same way as Api: each suspend
 * function is one request whose form fields, path and answer type come from its annotations. The
 * methods keep their getFootball names, so only the interface chosen decides which sport's server
 * path is hit. Match lists here decode into BasketBallCellInfo, and several answers are
 * MutableList where Api has a List, or the reverse. In setUserHeadimg the sign part is a String
 * rather than a RequestBody, so Retrofit must turn it into a part body through the request-body
 * converter the client was built with.
 */
package com.evbevia.qiuce.data.http

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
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
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.mine.attend.ExpertAttachBean
import com.evbevia.qiuce.data.bean.FanUser
import com.evbevia.qiuce.data.bean.FootballResult
import livematch.LiveMatchDetailBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * 篮球接口：the same calls as [Api] under "basketball/<method name>", with basketball match lists.
 */
interface BasketBallApi {

    /**
     * basketball/addArticle is relative too, so with a base URL ending in a slash it is appended
     * to that URL's path.
     */
    @FormUrlEncoded
    @POST("basketball/addArticle")
    suspend fun addArticle(@Field("title") title: String, @Field("link") link: String): ApiResponse<Any>

    /**
     * id goes out as its decimal string, so 7 is sent as id=7.
     */
    @FormUrlEncoded
    @POST("basketball/collectArticle")
    suspend fun collectArticle(@Field("id") id: Int): ApiResponse<Any>

    /**
     * data is typed as CollectUrl, unlike the Any of collectArticle.
     */
    @FormUrlEncoded
    @POST("basketball/collectUrl")
    suspend fun collectUrl(@Field("name") name: String, @Field("link") link: String): ApiResponse<CollectUrl>

    @FormUrlEncoded
    @POST("basketball/deleteShareArticle")
    suspend fun deleteShareArticle(@Field("id") id: Int): ApiResponse<Any>

    /**
     * Every field is required, so each call sends sign, type, imei and ouid.
     */
    @FormUrlEncoded
    @POST("basketball/getAppCoolRecord")
    suspend fun getAppCoolRecord(
        @Field("sign") sign: String, @Field("type") type: Int,
        @Field("imei") imei: String, @Field("ouid") ouid: String
    ): ApiResponse<Any>

    /**
     * receipt is one string field; Retrofit encodes it, so the caller sends it as received.
     */
    @FormUrlEncoded
    @POST("basketball/getAppPayDoAlipay")
    suspend fun getAppPayDoAlipay(@Field("sign") sign: String, @Field("receipt") receipt: String): ApiResponse<Any>

    /**
     * All five keys are always sent, since each Int parameter is non-null; a caller must always
     * supply some value for coupon60_id.
     */
    @FormUrlEncoded
    @POST("basketball/getAppPayOrders")
    suspend fun getAppPayOrders(
        @Field("sign") sign: String, @Field("plat") plat: Int, @Field("shopping_id") shopping_id: Int,
        @Field("pay_type") pay_type: Int, @Field("coupon60_id") coupon60_id: Int
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getAppSettingConfig")
    suspend fun getAppSettingConfig(
        @Field("sign") sign: String, @Field("key") key: String, @Field("val") valInt: Int
    ): ApiResponse<Any>

    /**
     * Sends phone with a type Int; data is untyped Any.
     */
    @FormUrlEncoded
    @POST("basketball/getAppSmsSend")
    suspend fun getAppSmsSend(@Field("sign") sign: String, @Field("phone") phone: String, @Field("type") type: Int): ApiResponse<Any>

    /**
     * page and page_size both go out, and rows come back inside PageResponse.
     */
    @FormUrlEncoded
    @POST("basketball/getArticlePageList")
    suspend fun getArticlePageList(@Field("page") pageNo: Int, @Field("page_size") pageSize: Int): ApiResponse<PageResponse<Article>>

    /**
     * No parameters and no body; the caller can change the MutableList in place.
     */
    @GET("basketball/getArticleTopList")
    suspend fun getArticleTopList(): ApiResponse<MutableList<Article>>

    @FormUrlEncoded
    @POST("basketball/getAskPageList")
    suspend fun getAskPageList(@Field("page") pageNo: Int): ApiResponse<PageResponse<Article>>

    /**
     * authorId goes out under the key id, next to page and page_size.
     */
    @FormUrlEncoded
    @POST("basketball/getAuthorArticlePageList")
    suspend fun getAuthorArticlePageList(
        @Field("id") authorId: Int, @Field("page") pageNo: Int, @Field("page_size") pageSize: Int
    ): ApiResponse<PageResponse<Article>>

    @GET("basketball/getAuthorTitleList")
    suspend fun getAuthorTitleList(): ApiResponse<List<Classify>>

    @GET("basketball/getBanner")
    suspend fun getBanner(): ApiResponse<List<Banner>>

    @FormUrlEncoded
    @POST("basketball/getCollectArticlePageList")
    suspend fun getCollectArticlePageList(@Field("page") pageNo: Int): ApiResponse<PageResponse<CollectArticle>>

    /**
     * data is a MutableList here, where Api.getCollectUrlList returns a read-only List of the same
     * CollectUrl type.
     */
    @GET("basketball/getCollectUrlList")
    suspend fun getCollectUrlList(): ApiResponse<MutableList<CollectUrl>>

    /**
     * One page per call; data decodes into a single ExpertAttachBean.
     */
    @FormUrlEncoded
    @POST("basketball/getExpertAttach")
    suspend fun getExpertAttach(@Field("sign") sign: String, @Field("page") page: Int): ApiResponse<ExpertAttachBean>

    @FormUrlEncoded
    @POST("basketball/getExpertPush")
    suspend fun getExpertPush(@Field("sign") sign: String, @Field("uid") uid: Int): ApiResponse<Any>

    /**
     * Same uid key as getExpertPush, with one more Int field, type.
     */
    @FormUrlEncoded
    @POST("basketball/getExpertSetAttach")
    suspend fun getExpertSetAttach(@Field("sign") sign: String, @Field("uid") uid: Int, @Field("type") type: Int): ApiResponse<Any>

    /**
     * Despite the getFootball name, this request goes to the basketball path; the match travels as
     * matchid.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballAnalysisWhole")
    suspend fun getFootballAnalysisWhole(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>

    /**
     * data is a caller-built string, passed through unchanged apart from URL encoding.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballBetFaList")
    suspend fun getFootballBetFaList(@Field("sign") sign: String, @Field("data") data: String): ApiResponse<Any>

    /**
     * schedule_id is a String, the only match key here not sent as an Int.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballDiscreteChgList")
    suspend fun getFootballDiscreteChgList(@Field("sign") sign: String, @Field("schedule_id") scheduleId: String): ApiResponse<FootballResult>

    /**
     * company_ids carries every chosen company in one string field, together with page.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballDiscreteList")
    suspend fun getFootballDiscreteList(
        @Field("sign") sign: String, @Field("data") data: String,
        @Field("page") page: Int, @Field("company_ids") companyIds: String
    ): ApiResponse<FootballResult>

    @FormUrlEncoded
    @POST("basketball/getFootballFeatureFeatureList")
    suspend fun getFootballFeatureFeatureList(@Field("sign") sign: String, @Field("data") data: String): ApiResponse<FootballResult>

    /**
     * Among the matchid calls, only this one and getFootballTeamBaseInfo have typed data; the rest
     * give Any.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballLiveMatchInfo")
    suspend fun getFootballLiveMatchInfo(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<LiveMatchDetailBean>

    @FormUrlEncoded
    @POST("basketball/getFootballLiveWhole")
    suspend fun getFootballLiveWhole(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>

    /**
     * Only sign is sent, so there is no filter or page.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballMatchDataList")
    suspend fun getFootballMatchDataList(@Field("sign") sign: String): ApiResponse<Any>

    /**
     * data decodes into BasketBallCellInfo rows here, where Api returns FootballFeatureBean for
     * this call.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballMatchFeature")
    suspend fun getFootballMatchFeature(@Field("sign") sign: String, @Field("data") data: String): ApiResponse<List<BasketBallCellInfo>>

    /**
     * A read-only List of BasketBallCellInfo; callers that edit it must copy it first, whereas
     * Api's version is a MutableList.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballMatchFollowList")
    suspend fun getFootballMatchFollowList(@Field("sign") sign: String): ApiResponse<List<BasketBallCellInfo>>

    /**
     * Same row type as the follow list, BasketBallCellInfo, selected by the data string.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballMatchResultList")
    suspend fun getFootballMatchResultList(@Field("sign") sign: String, @Field("data") data: String): ApiResponse<List<BasketBallCellInfo>>

    @FormUrlEncoded
    @POST("basketball/getFootballPlayValueList")
    suspend fun getFootballPlayValueList(@Field("sign") sign: String, @Field("data") data: String): ApiResponse<Any>

    /**
     * type alone selects what comes back, decoded as FootballResult.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballPropVip")
    suspend fun getFootballPropVip(@Field("sign") sign: String, @Field("type") type: Int): ApiResponse<FootballResult>

    /**
     * The only call in either interface that takes teamid; it sends matchid and teamid as Ints and
     * decodes FootballResult.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballTeamBaseInfo")
    suspend fun getFootballTeamBaseInfo(
        @Field("sign") sign: String, @Field("matchid") matchId: Int, @Field("teamid") teamId: Int
    ): ApiResponse<FootballResult>

    /**
     * Same sign and data pair as the other list calls, answered as FootballResult.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballTradeTradeList")
    suspend fun getFootballTradeTradeList(@Field("sign") sign: String, @Field("data") data: String): ApiResponse<FootballResult>

    /**
     * Sends 21 fields on every call in declared order, ending at streak_seven, with no rang key as
     * there is in Api.getFootballTrend. Each one is non-null, so unused filters still go out with
     * the string the caller passed; only type and week are Int.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballTrend")
    suspend fun getFootballTrend(
        @Field("sign") sign: String,
        @Field("type") type: Int,
        @Field("start_time") startTime: String,
        @Field("end_time") endTime: String,
        @Field("week") week: Int,
        @Field("issue_num") issueNum: String,
        @Field("odds_win_range") oddsWinRange: String,
        @Field("odds_draw_range") oddsDrawRange: String,
        @Field("odds_loss_range") oddsLossRange: String,
        @Field("streak_win") streakWin: String,
        @Field("streak_draw") streakDraw: String,
        @Field("streak_loss") streakLoss: String,
        @Field("goal_num") goalNum: String,
        @Field("streak_zero") streakZero: String,
        @Field("streak_one") streakOne: String,
        @Field("streak_two") streakTwo: String,
        @Field("streak_three") streakThree: String,
        @Field("streak_four") streakFour: String,
        @Field("streak_five") streakFive: String,
        @Field("streak_six") streakSix: String,
        @Field("streak_seven") streakSeven: String
    ): ApiResponse<Any>

    /**
     * data is a MutableList of LeagueBean, while Api gives a read-only List for the same path
     * name.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballUpdateLeague")
    suspend fun getFootballUpdateLeague(@Field("sign") sign: String, @Field("up") up: Int): ApiResponse<MutableList<LeagueBean>>

    /**
     * Team entries decode into the shared TeamBean, so football and basketball teams use one
     * model; the list is mutable here.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballUpdateTeam")
    suspend fun getFootballUpdateTeam(@Field("sign") sign: String, @Field("up") up: Int): ApiResponse<MutableList<TeamBean>>

    /**
     * company_id is a single Int, unlike the company_ids string of the discrete calls.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballValreZaList")
    suspend fun getFootballValreZaList(
        @Field("sign") sign: String, @Field("data") data: String,
        @Field("page") page: Int, @Field("company_id") companyId: Int
    ): ApiResponse<FootballResult>

    /**
     * The match is sent as id, not matchid, with page and the company_ids string.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballVipAvgOddsChg")
    suspend fun getFootballVipAvgOddsChg(
        @Field("sign") sign: String, @Field("id") id: Int,
        @Field("page") page: Int, @Field("company_ids") companyIds: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballVipBetFa")
    suspend fun getFootballVipBetFa(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballVipCompany")
    suspend fun getFootballVipCompany(@Field("sign") sign: String, @Field("type") type: Int): ApiResponse<Any>

    /**
     * Sends matchid plus one company_ids string, the same two keys getFootballVipValreZa sends.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballVipDiscrete")
    suspend fun getFootballVipDiscrete(
        @Field("sign") sign: String, @Field("matchid") matchId: Int, @Field("company_ids") companyIds: String
    ): ApiResponse<Any>

    /**
     * Same four keys as getFootballVipAvgOddsChg: sign, id, page and company_ids.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballVipDiscreteChg")
    suspend fun getFootballVipDiscreteChg(
        @Field("sign") sign: String, @Field("id") id: Int,
        @Field("page") page: Int, @Field("company_ids") companyIds: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballVipFeature")
    suspend fun getFootballVipFeature(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballVipForecast")
    suspend fun getFootballVipForecast(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>

    /**
     * oddstype travels as a String alongside matchid.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballVipJcSame")
    suspend fun getFootballVipJcSame(
        @Field("sign") sign: String, @Field("matchid") matchId: Int, @Field("oddstype") oddstype: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballVipPlayerValue")
    suspend fun getFootballVipPlayerValue(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>


    /**
     * company_id here is a String, while getFootballValreZaList sends company_id as an Int.
     */
    @FormUrlEncoded
    @POST("basketball/getFootballVipSameMomentList")
    suspend fun getFootballVipSameMomentList(
        @Field("sign") sign: String, @Field("id") id: Int, @Field("type") type: Int,
        @Field("page") page: Int, @Field("company_id") companyId: String
    ): ApiResponse<Any>


    @FormUrlEncoded
    @POST("basketball/getFootballVipTrade")
    suspend fun getFootballVipTrade(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballVipValreZa")
    suspend fun getFootballVipValreZa(
        @Field("sign") sign: String, @Field("matchid") matchId: Int, @Field("company_ids") companyIds: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballVipWarning")
    suspend fun getFootballVipWarning(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballVipWhole")
    suspend fun getFootballVipWhole(@Field("sign") sign: String, @Field("matchid") matchId: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getFootballWarnList")
    suspend fun getFootballWarnList(@Field("sign") sign: String, @Field("data") data: String): ApiResponse<FootballResult>

    /** 反馈与投诉：文字在 params 里（含 sign），图片在 file 里。 */
    @Multipart
    @POST("basketball/getHelpFeedback")
    suspend fun getHelpFeedback(
        @Part("type") type: Int,
        @PartMap params: @JvmSuppressWildcards Map<String, RequestBody>,
        @Part file: @JvmSuppressWildcards List<MultipartBody.Part>?
    ): ApiResponse<Any>

    @GET("basketball/getHotSearchList")
    suspend fun getHotSearchList(): ApiResponse<List<HotSearch>>

    /**
     * Pages by page alone; rows decode as CoinInfo.
     */
    @FormUrlEncoded
    @POST("basketball/getIntegralRankPageList")
    suspend fun getIntegralRankPageList(@Field("page") pageNo: Int): ApiResponse<PageResponse<CoinInfo>>

    @FormUrlEncoded
    @POST("basketball/getIntegralRecordPageList")
    suspend fun getIntegralRecordPageList(@Field("page") pageNo: Int): ApiResponse<PageResponse<IntegralRecord>>

    /**
     * phone and code go in the form body as plain fields; encryption depends on the base URL
     * scheme.
     */
    @FormUrlEncoded
    @POST("basketball/getLoginByCode")
    suspend fun getLoginByCode(@Field("sign") sign: String, @Field("phone") phone: String, @Field("code") code: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getLoginByPwd")
    suspend fun getLoginByPwd(@Field("sign") sign: String, @Field("phone") phone: String, @Field("password") password: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/getLoginCancellation")
    suspend fun getLoginCancellation(@Field("sign") sign: String): ApiResponse<Any>

    /**
     * dev_id and appver are strings and os is an Int; data is a typed LoginSignBean, unlike the
     * other login calls here.
     */
    @FormUrlEncoded
    @POST("basketball/getLoginCheck")
    suspend fun getLoginCheck(
        @Field("sign") sign: String, @Field("dev_id") devId: String,
        @Field("appver") appver: String, @Field("os") os: Int
    ): ApiResponse<LoginSignBean>

    /**
     * password and password2 both go out unchanged, alongside dev_id; nothing here checks that
     * they match.
     */
    @FormUrlEncoded
    @POST("basketball/getLoginSetPassword")
    suspend fun getLoginSetPassword(
        @Field("sign") sign: String, @Field("phone") phone: String, @Field("code") code: String,
        @Field("password") password: String, @Field("password2") password2: String, @Field("dev_id") devId: String
    ): ApiResponse<Any>

    /**
     * data is a MutableList of BasketBallCellInfo, not the List of FootballCellInfoBean that Api
     * returns; the dates are strings in the caller's format.
     */
    @FormUrlEncoded
    @POST("basketball/getMatchFocuseHistoryList")
    suspend fun getMatchFocuseHistoryList(
        @Field("sign") sign: String, @Field("sdate") sdate: String,
        @Field("edate") edate: String, @Field("page") page: Int
    ): ApiResponse<MutableList<BasketBallCellInfo>>

    /**
     * Paged by page, but data is one Share object.
     */
    @FormUrlEncoded
    @POST("basketball/getMyShareArticlePageList")
    suspend fun getMyShareArticlePageList(@Field("page") pageNo: Int): ApiResponse<Share>

    @GET("basketball/getNavigationList")
    suspend fun getNavigationList(): ApiResponse<List<Navigation>>

    @FormUrlEncoded
    @POST("basketball/getNewProjectPageList")
    suspend fun getNewProjectPageList(@Field("page") pageNo: Int, @Field("page_size") pageSize: Int): ApiResponse<PageResponse<Article>>

    @FormUrlEncoded
    @POST("basketball/getOtherAuthorArticlePageList")
    suspend fun getOtherAuthorArticlePageList(@Field("id") id: Int, @Field("page") pageNo: Int): ApiResponse<OtherAuthor>

    /**
     * The only GET taking parameters: page, page_size and cid go in the query string, so page 2,
     * size 10 and cid 3 give basketball/getProjectPageList?page=2&page_size=10&cid=3.
     */
    @GET("basketball/getProjectPageList")
    suspend fun getProjectPageList(
        @Query("page") pageNo: Int, @Query("page_size") pageSize: Int, @Query("cid") categoryId: Int
    ): ApiResponse<PageResponse<Article>>

    @GET("basketball/getProjectTitleList")
    suspend fun getProjectTitleList(): ApiResponse<List<ProjectTitle>>

    /**
     * Retrofit URL-encodes the search key, so the caller passes raw text.
     */
    @FormUrlEncoded
    @POST("basketball/getSearchDataByKey")
    suspend fun getSearchDataByKey(@Field("page") pageNo: Int, @Field("key") searchKey: String): ApiResponse<PageResponse<Article>>

    @FormUrlEncoded
    @POST("basketball/getSquarePageList")
    suspend fun getSquarePageList(@Field("page") pageNo: Int, @Field("page_size") pageSize: Int): ApiResponse<PageResponse<Article>>

    @GET("basketball/getTreeList")
    suspend fun getTreeList(): ApiResponse<List<Structure>>

    @FormUrlEncoded
    @POST("basketball/getUserData")
    suspend fun getUserData(@Field("sign") sign: String): ApiResponse<Any>

    /**
     * Pages by page, yet data is a bare MutableList of FanUser.
     */
    @FormUrlEncoded
    @POST("basketball/getUserGetFans")
    suspend fun getUserGetFans(@Field("sign") sign: String, @Field("page") page: Int): ApiResponse<MutableList<FanUser>>

    /**
     * Sends neither field nor query, and reads one CoinInfo.
     */
    @GET("basketball/getUserIntegral")
    suspend fun getUserIntegral(): ApiResponse<CoinInfo>


    /**
     * page is a String in this call only; every other page parameter here is an Int.
     */
    @FormUrlEncoded
    @POST("basketball/getWelfareCenterSignIn")
    suspend fun getWelfareCenterSignIn(@Field("sign") sign: String, @Field("page") page: String): ApiResponse<FootballResult>

    @FormUrlEncoded
    @POST("basketball/getWelfareReceiveSignIn")
    suspend fun getWelfareReceiveSignIn(@Field("sign") sign: String, @Field("id") id: Int): ApiResponse<Any>

    /**
     * pwd goes out under the key password; data decodes into User.
     */
    @FormUrlEncoded
    @POST("basketball/login")
    suspend fun login(@Field("username") username: String, @Field("password") pwd: String): ApiResponse<User>

    /**
     * repassword is sent next to password, and nothing here compares the two.
     */
    @FormUrlEncoded
    @POST("basketball/register")
    suspend fun register(
        @Field("username") username: String, @Field("password") pwd: String, @Field("repassword") pwdSure: String
    ): ApiResponse<Any>

    /**
     * token is sent as one plain string field.
     */
    @FormUrlEncoded
    @POST("basketball/setAppSettingPush")
    suspend fun setAppSettingPush(@Field("sign") sign: String, @Field("token") token: String): ApiResponse<Any>

    /**
     * All four keys go out on every call: sign, matchid, type and event.
     */
    @FormUrlEncoded
    @POST("basketball/setFootballMatchFoucse")
    suspend fun setFootballMatchFoucse(
        @Field("sign") sign: String, @Field("matchid") matchid: Int,
        @Field("type") type: Int, @Field("event") event: Int
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/setPasswordOnly")
    suspend fun setPasswordOnly(@Field("sign") sign: String, @Field("password") password: String): ApiResponse<Any>

    /**
     * From here to the end data is typed Any, not Any? as in Api; the type argument is erased at
     * runtime, so a missing data value can still arrive as null.
     */
    @FormUrlEncoded
    @POST("basketball/setResetPassword")
    suspend fun setResetPassword(
        @Field("sign") sign: String, @Field("phone") phone: String,
        @Field("code") code: String, @Field("password") password: String
    ): ApiResponse<Any>

    /**
     * nick is one form field, URL-encoded, so any characters may be sent.
     */
    @FormUrlEncoded
    @POST("basketball/setUpdateUserNick")
    suspend fun setUpdateUserNick(@Field("sign") sign: String, @Field("nick") nick: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/setUpdateUserProfile")
    suspend fun setUpdateUserProfile(@Field("sign") sign: String, @Field("profile") profile: String): ApiResponse<Any>

    /** 上传头像：sign 是文字 part，file 是图片；data 是新头像的地址。 */
    @Multipart
    @POST("basketball/setUserHeadimg")
    suspend fun setUserHeadimg(@Part("sign") sign: String, @Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * Uses the same id key that collectArticle sends.
     */
    @FormUrlEncoded
    @POST("basketball/unCollectArticle")
    suspend fun unCollectArticle(@Field("id") id: Int): ApiResponse<Any>

    /**
     * Sends only id, while collectUrl sends name and link.
     */
    @FormUrlEncoded
    @POST("basketball/unCollectUrl")
    suspend fun unCollectUrl(@Field("id") id: Int): ApiResponse<Any>

    /**
     * old_pass is sent by itself here; userSetNewPassword sends the same key again with new_pass
     * and new_pass2.
     */
    @FormUrlEncoded
    @POST("basketball/userCheckOldPassword")
    suspend fun userCheckOldPassword(@Field("sign") sign: String, @Field("old_pass") oldPass: String): ApiResponse<Any>

    /**
     * Sends one phone and code pair, the same keys userSetNewPhone sends first.
     */
    @FormUrlEncoded
    @POST("basketball/userCheckOldPhone")
    suspend fun userCheckOldPhone(@Field("sign") sign: String, @Field("phone") phone: String, @Field("code") code: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("basketball/userSetNewPassword")
    suspend fun userSetNewPassword(
        @Field("sign") sign: String, @Field("old_pass") oldPass: String,
        @Field("new_pass") newPass: String, @Field("new_pass2") newPass2: String
    ): ApiResponse<Any>

    /**
     * Sends two pairs, phone with code and then phone2 with code2, all as strings.
     */
    @FormUrlEncoded
    @POST("basketball/userSetNewPhone")
    suspend fun userSetNewPhone(
        @Field("sign") sign: String, @Field("phone") phone: String, @Field("code") code: String,
        @Field("phone2") phone2: String, @Field("code2") code2: String
    ): ApiResponse<Any>
}

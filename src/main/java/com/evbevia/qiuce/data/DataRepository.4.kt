package com.evbevia.qiuce.data

import com.evbevia.lib_base.http.BaseRepository
import com.evbevia.qiuce.data.http.Api
import eg.t_2
import network.s_2
import network.x_2

object DataRepository : BaseRepository(), Api {

    private val service: Api by lazy {
        AppHttpClient.createService("http://203.0.113.10:8085", Api::class.java)
    }

    override suspend fun addArticle(title: String, link: String) =
        apiCall { service.addArticle(title, link) }

    override suspend fun collectArticle(id: Int) =
        apiCall { service.collectArticle(id) }

    override suspend fun collectUrl(name: String, link: String) =
        apiCall { service.collectUrl(name, link) }

    override suspend fun deleteShareArticle(id: Int) =
        apiCall { service.deleteShareArticle(id) }

    override suspend fun getAppCoolRecord(appId: String, type: Int, name: String, content: String) =
        apiCall { service.getAppCoolRecord(appId, type, name, content) }

    override suspend fun getAppPayDoAlipay(orderNo: String, payInfo: String) =
        apiCall { service.getAppPayDoAlipay(orderNo, payInfo) }

    override suspend fun getAppPayOrders(
        userId: String,
        page: Int,
        pageSize: Int,
        status: Int,
        type: Int
    ) =
        apiCall { service.getAppPayOrders(userId, page, pageSize, status, type) }

    override suspend fun getAppSettingConfig(userId: String, key: String, type: Int) =
        apiCall { service.getAppSettingConfig(userId, key, type) }

    override suspend fun getAppSmsSend(phone: String, scene: String, type: Int) =
        apiCall { service.getAppSmsSend(phone, scene, type) }

    override suspend fun getArticlePageList(pageNo: Int, pageSize: Int) =
        apiCall { service.getArticlePageList(pageNo, pageSize) }

    override suspend fun getArticleTopList() =
        apiCall { service.getArticleTopList() }

    override suspend fun getAskPageList(cid: Int) =
        apiCall { service.getAskPageList(cid) }

    override suspend fun getAuthorArticlePageList(authorId: Int, pageNo: Int, pageSize: Int) =
        apiCall { service.getAuthorArticlePageList(authorId, pageNo, pageSize) }

    override suspend fun getAuthorTitleList() =
        apiCall { service.getAuthorTitleList() }

    override suspend fun getBanner() =
        apiCall { service.getBanner() }

    override suspend fun getCollectArticlePageList(pageNo: Int) =
        apiCall { service.getCollectArticlePageList(pageNo) }

    override suspend fun getCollectUrlList() =
        apiCall { service.getCollectUrlList() }

    override suspend fun getExpertAttach(expertId: String, type: Int) =
        apiCall { service.getExpertAttach(expertId, type) }

    override suspend fun getExpertPush(expertId: String, matchId: Int) =
        apiCall { service.getExpertPush(expertId, matchId) }

    override suspend fun getExpertSetAttach(expertId: String, attach: Int, type: Int) =
        apiCall { service.getExpertSetAttach(expertId, attach, type) }

    override suspend fun getFootballAnalysisWhole(matchId: String, type: Int) =
        apiCall { service.getFootballAnalysisWhole(matchId, type) }

    override suspend fun getFootballBetFaList(matchId: String, company: String) =
        apiCall { service.getFootballBetFaList(matchId, company) }

    override suspend fun getFootballDiscreteChgList(matchId: String, company: String) =
        apiCall { service.getFootballDiscreteChgList(matchId, company) }

    override suspend fun getFootballDiscreteList(
        matchId: String,
        company: String,
        type: Int,
        time: String
    ) =
        apiCall { service.getFootballDiscreteList(matchId, company, type, time) }

    override suspend fun getFootballFeatureFeatureList(matchId: String, company: String) =
        apiCall { service.getFootballFeatureFeatureList(matchId, company) }

    override suspend fun getFootballLiveMatchInfo(matchId: String, type: Int) =
        apiCall { service.getFootballLiveMatchInfo(matchId, type) }

    override suspend fun getFootballLiveWhole(matchId: String, type: Int) =
        apiCall { service.getFootballLiveWhole(matchId, type) }

    override suspend fun getFootballMatchDataList(matchId: String) =
        apiCall { service.getFootballMatchDataList(matchId) }

    override suspend fun getFootballMatchFeature(matchId: String, company: String) =
        apiCall { service.getFootballMatchFeature(matchId, company) }

    override suspend fun getFootballMatchFollowList(date: String) =
        apiCall { service.getFootballMatchFollowList(date) }

    override suspend fun getFootballMatchResultList(date: String, league: String) =
        apiCall { service.getFootballMatchResultList(date, league) }

    override suspend fun getFootballPlayValueList(matchId: String, company: String) =
        apiCall { service.getFootballPlayValueList(matchId, company) }

    override suspend fun getFootballPropVip(matchId: String, type: Int) =
        apiCall { service.getFootballPropVip(matchId, type) }

    override suspend fun getFootballValreZaList(
        matchId: String,
        company: String,
        type: Int,
        type2: Int
    ) =
        apiCall { service.getFootballValreZaList(matchId, company, type, type2) }

    override suspend fun getFootballTradeTradeList(matchId: String, company: String) =
        apiCall { service.getFootballTradeTradeList(matchId, company) }

    override suspend fun getFootballTrend(
        matchId: String,
        type: Int,
        company: String,
        league: String,
        type2: Int,
        param6: String,
        param7: String,
        param8: String,
        param9: String,
        param10: String,
        param11: String,
        param12: String,
        param13: String,
        param14: String,
        param15: String,
        param16: String,
        param17: String,
        param18: String,
        param19: String,
        param20: String,
        param21: String,
        param22: String
    ) =
        apiCall {
            service.getFootballTrend(
                matchId,
                type,
                company,
                league,
                type2,
                param6,
                param7,
                param8,
                param9,
                param10,
                param11,
                param12,
                param13,
                param14,
                param15,
                param16,
                param17,
                param18,
                param19,
                param20,
                param21,
                param22
            )
        }

    override suspend fun getFootballUpdateLeague(matchId: String, type: Int) =
        apiCall { service.getFootballUpdateLeague(matchId, type) }

    override suspend fun getFootballUpdateTeam(matchId: String, type: Int) =
        apiCall { service.getFootballUpdateTeam(matchId, type) }

    override suspend fun getFootballVipAvgOddsChg(
        matchId: String,
        type: Int,
        type2: Int,
        company: String
    ) =
        apiCall { service.getFootballVipAvgOddsChg(matchId, type, type2, company) }

    override suspend fun getFootballVipBetFa(matchId: String, type: Int) =
        apiCall { service.getFootballVipBetFa(matchId, type) }

    override suspend fun getFootballVipCompany(matchId: String, type: Int) =
        apiCall { service.getFootballVipCompany(matchId, type) }

    override suspend fun getFootballVipDiscrete(matchId: String, type: Int, company: String) =
        apiCall { service.getFootballVipDiscrete(matchId, type, company) }

    override suspend fun getFootballVipDiscreteChg(
        matchId: String,
        type: Int,
        type2: Int,
        company: String
    ) =
        apiCall { service.getFootballVipDiscreteChg(matchId, type, type2, company) }

    override suspend fun getFootballVipFeature(matchId: String, type: Int) =
        apiCall { service.getFootballVipFeature(matchId, type) }

    override suspend fun getFootballVipForecast(matchId: String, type: Int) =
        apiCall { service.getFootballVipForecast(matchId, type) }

    override suspend fun getFootballVipJcSame(matchId: String, type: Int, company: String) =
        apiCall { service.getFootballVipJcSame(matchId, type, company) }

    override suspend fun getFootballVipPlayerValue(matchId: String, type: Int) =
        apiCall { service.getFootballVipPlayerValue(matchId, type) }

    override suspend fun getFootballVipRebound(matchId: String, type: Int) =
        apiCall { service.getFootballVipRebound(matchId, type) }

    override suspend fun getFootballVipSameMomentList(
        matchId: String,
        type: Int,
        type2: Int,
        type3: Int,
        company: String
    ) =
        apiCall { service.getFootballVipSameMomentList(matchId, type, type2, type3, company) }

    override suspend fun getFootballVipValreZa(matchId: String, type: Int, company: String) =
        apiCall { service.getFootballVipValreZa(matchId, type, company) }

    override suspend fun getFootballVipStaticPredict(matchId: String, type: Int) =
        apiCall { service.getFootballVipStaticPredict(matchId, type) }

    override suspend fun getFootballVipTrade(matchId: String, type: Int) =
        apiCall { service.getFootballVipTrade(matchId, type) }

    override suspend fun getFootballVipWarning(matchId: String, type: Int) =
        apiCall { service.getFootballVipWarning(matchId, type) }

    override suspend fun getFootballVipWhole(matchId: String, type: Int) =
        apiCall { service.getFootballVipWhole(matchId, type) }

    override suspend fun getFootballWarnList(matchId: String, company: String) =
        apiCall { service.getFootballWarnList(matchId, company) }

    override suspend fun getHelpFeedback(
        type: Int,
        parts: Map<String, x_2>,
        files: MutableList<s_2.c>
    ) =
        apiCall { service.getHelpFeedback(type, parts, files) }

    override suspend fun getHotSearchList() =
        apiCall { service.getHotSearchList() }

    override suspend fun getIntegralRankPageList(pageNo: Int) =
        apiCall { service.getIntegralRankPageList(pageNo) }

    override suspend fun getIntegralRecordPageList(pageNo: Int) =
        apiCall { service.getIntegralRecordPageList(pageNo) }

    override suspend fun getLoginByCode(phone: String, code: String, type: String) =
        apiCall { service.getLoginByCode(phone, code, type) }

    override suspend fun getLoginByPwd(phone: String, password: String, type: String) =
        apiCall { service.getLoginByPwd(phone, password, type) }

    override suspend fun getLoginCancellation(userId: String) =
        apiCall { service.getLoginCancellation(userId) }

    override suspend fun getLoginCheck(phone: String, code: String, type: String, scene: Int) =
        apiCall { service.getLoginCheck(phone, code, type, scene) }

    override suspend fun getLoginSetPassword(
        phone: String,
        code: String,
        password: String,
        param4: String,
        param5: String,
        param6: String
    ) =
        apiCall { service.getLoginSetPassword(phone, code, password, param4, param5, param6) }

    override suspend fun getMatchFocuseHistoryList(
        matchId: String,
        company: String,
        date: String,
        type: Int
    ) =
        apiCall { service.getMatchFocuseHistoryList(matchId, company, date, type) }

    override suspend fun getMyShareArticlePageList(pageNo: Int) =
        apiCall { service.getMyShareArticlePageList(pageNo) }

    override suspend fun getNavigationList() =
        apiCall { service.getNavigationList() }

    override suspend fun getNewProjectPageList(pageNo: Int, pageSize: Int) =
        apiCall { service.getNewProjectPageList(pageNo, pageSize) }

    override suspend fun getOtherAuthorArticlePageList(pageNo: Int, pageSize: Int) =
        apiCall { service.getOtherAuthorArticlePageList(pageNo, pageSize) }

    override suspend fun getProjectPageList(
        @eg.s_2("pageNo") pageNo: Int,
        @t_2("page_size") pageSize: Int,
        @t_2("cid") cid: Int
    ) =
        apiCall { service.getProjectPageList(pageNo, pageSize, cid) }

    override suspend fun getProjectTitleList() =
        apiCall { service.getProjectTitleList() }

    override suspend fun getSearchDataByKey(pageNo: Int, key: String) =
        apiCall { service.getSearchDataByKey(pageNo, key) }

    override suspend fun getSquarePageList(pageNo: Int, pageSize: Int) =
        apiCall { service.getSquarePageList(pageNo, pageSize) }

    override suspend fun getTreeList() =
        apiCall { service.getTreeList() }

    override suspend fun getUserData(userId: String) =
        apiCall { service.getUserData(userId) }

    override suspend fun getUserGetFans(userId: String, pageNo: Int) =
        apiCall { service.getUserGetFans(userId, pageNo) }

    override suspend fun getUserIntegral() =
        apiCall { service.getUserIntegral() }

    override suspend fun getUserVipRenewal(userId: String) =
        apiCall { service.getUserVipRenewal(userId) }

    override suspend fun getWelfareCenterSignIn(uid: String, signDate: String) =
        apiCall { service.getWelfareCenterSignIn(uid, signDate) }

    override suspend fun getWelfareReceiveSignIn(userId: String, signDate: Int) =
        apiCall { service.getWelfareReceiveSignIn(userId, signDate) }

    override suspend fun login(phone: String, password: String) =
        apiCall { service.login(phone, password) }

    override suspend fun register(phone: String, password: String, code: String) =
        apiCall { service.register(phone, password, code) }

    override suspend fun setAppSettingPush(userId: String, key: String) =
        apiCall { service.setAppSettingPush(userId, key) }

    override suspend fun setFootballMatchFoucse(matchId: String, type: Int, type2: Int, type3: Int) =
        apiCall { service.setFootballMatchFoucse(matchId, type, type2, type3) }

    override suspend fun setPasswordOnly(userId: String, password: String) =
        apiCall { service.setPasswordOnly(userId, password) }

    override suspend fun setResetPassword(
        phone: String,
        code: String,
        password: String,
        confirm: String
    ) =
        apiCall { service.setResetPassword(phone, code, password, confirm) }

    override suspend fun setUpdateUserNick(userId: String, nick: String) =
        apiCall { service.setUpdateUserNick(userId, nick) }

    override suspend fun setUpdateUserProfile(userId: String, profile: String) =
        apiCall { service.setUpdateUserProfile(userId, profile) }

    override suspend fun setUserHeadimg(body: x_2, part: s_2.c) =
        apiCall { service.setUserHeadimg(body, part) }

    override suspend fun unCollectArticle(id: Int) =
        apiCall { service.unCollectArticle(id) }

    override suspend fun unCollectUrl(id: Int) =
        apiCall { service.unCollectUrl(id) }

    override suspend fun userCheckOldPassword(userId: String, password: String) =
        apiCall { service.userCheckOldPassword(userId, password) }

    override suspend fun userCheckOldPhone(userId: String, phone: String, code: String) =
        apiCall { service.userCheckOldPhone(userId, phone, code) }

    override suspend fun userSetNewPassword(
        userId: String,
        phone: String,
        code: String,
        password: String
    ) =
        apiCall { service.userSetNewPassword(userId, phone, code, password) }

    override suspend fun userSetNewPhone(
        userId: String,
        phone: String,
        code: String,
        newPhone: String,
        newCode: String
    ) =
        apiCall { service.userSetNewPhone(userId, phone, code, newPhone, newCode) }
}

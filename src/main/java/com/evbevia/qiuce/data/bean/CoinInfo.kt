package com.evbevia.qiuce.data.bean

import com.evbevia.lib_base.data.bean.PageResponse

/**
 * 积分：the rank list, the mine page and the author header read these fields.
 */
data class CoinInfo(
    val coinCount: Int = 0,
    val rank: String = "",
    val username: String = "",
    val nickname: String = ""
)

/** 积分记录：list_item_integral_record shows coinCount and date (epoch milliseconds). */
data class IntegralRecord(val id: Int = 0, val coinCount: Int = 0, val date: Long = 0L, val desc: String = "")

/** 作者主页：AuthorViewModel reads coinInfo and shareArticles. */
data class OtherAuthor(val coinInfo: CoinInfo? = null, val shareArticles: PageResponse<Article>? = null)

/** 我的分享：the same shape as [OtherAuthor]. */
data class Share(val coinInfo: CoinInfo? = null, val shareArticles: PageResponse<Article>? = null)

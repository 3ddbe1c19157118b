package com.evbevia.lib_base.data.bean

/**
 * One page of a paged list; over is true on the last page.
 */
data class PageResponse<T>(
    val curPage: Int,
    val datas: List<T>,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int
)

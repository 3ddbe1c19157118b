package com.evbevia.lib_base.data.bean

/**
 * 分页数据：curPage counts from 1; over is true on the last page.
 */
data class PageResponse<out T>(
    val curPage: Int,
    val datas: List<T>,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int
)

package com.evbevia.lib_base.data.bean

/**
 * 接口返回的外壳：code 0 or 200 is success; msg tells the failure; data is the payload.
 */
data class ApiResponse<out T>(val code: Int, val msg: String?, val data: T)

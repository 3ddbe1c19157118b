package com.evbevia.lib_base.data.bean

/**
 * The server's answer envelope: code 0 or 200 is success (see handleRequest).
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T)

package com.evbevia.qiuce.data.bean

/**
 * 收藏/关注状态变化：posted on the app-wide collect events. link carries the sender's name where a
 * screen must skip its own event.
 */
data class CollectData(val id: Int, val link: String = "", val collect: Boolean = false)

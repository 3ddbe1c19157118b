package com.evbevia.lib_base.data.local

import com.tencent.mmkv.MMKV

/**
 * 服务器地址存储："data_default_ip_and_port" holds the chosen address (scheme, host and port, e.g.
 * "http://127.0.0.1:8095"), "data_ip_set" the addresses offered in ChangeIpActivity.
 */
object IpManager {

    val mmkv: MMKV by lazy { MMKV.mmkvWithID("ip_manager") }
}

package config

import com.alibaba.fastjson.JSONObject
import com.qiyukf.unicorn.api.YSFOptions

/**
 * Holds the customer-service options that App sets up and AppViewModel updates, and builds the
 * user-info fields sent with them.
 */
object QyHelper {
    var options: YSFOptions? = null

    fun createField(key: String, value: Any?, index: Int, label: String?): JSONObject {
        val field = JSONObject()
        field["key"] = key
        field["value"] = value
        if (index >= 0) field["index"] = index
        if (label != null) field["label"] = label
        return field
    }
}

package com.evbevia.qiuce.data.bean

import java.io.Serializable

/** 广告图 / 弹窗：cover1 is the image, extraBean the target. */
class BannerBean : Serializable {
    var id: String? = null
    var title: String? = null
    var cover1: String = ""
    var extraBean: ExtraBean? = null
}

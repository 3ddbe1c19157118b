package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse

/**
 *  <pre>
 *  class desc：上传支付收据
 *  </pre>
 */
suspend fun getAppPayDoAlipay(sign: String, receipt: String):  ApiResponse<Any> = DataBasketBallRepository.service.getAppPayDoAlipay(sign, receipt)

/*
 * Passes sign, key and valInt straight to the service's getAppSettingConfig.
 */
package com.evbevia.qiuce.data

suspend fun getAppSettingConfig(sign: String, key: String, valInt: Int) =
    DataRepository.service.getAppSettingConfig(sign, key, valInt)

/*
 * Forwards sign, type, imei and ouid in order to the service's getAppCoolRecord.
 */
package com.evbevia.qiuce.data

suspend fun getAppCoolRecord(
    sign: String,
    type: Int,
    imei: String,
    ouid: String
) =
    DataRepository.service.getAppCoolRecord(sign, type, imei, ouid)

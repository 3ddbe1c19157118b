package v4

/** The device id read once per process. */
object DeviceIdCache {
    @JvmField
    var imei: String? = null
}

package v4

/** Receives the device's OAID, or the reason it could not be read. */
interface OaidListener {
    fun onOAIDGetComplete(result: String)
    fun onOAIDGetError(error: Exception)
}

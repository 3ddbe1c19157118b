package app.network

/** Holds the map that NetworkUtils.createMap makes, once made. */
class CacheHolder(@JvmField val map: Any)

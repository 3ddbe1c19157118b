package factories

/** Makes the concurrent map that a cache keeps. */
interface ConcurrentMapFactory {
    fun createMap(): Any
}

package app.flow

/**
 * Receives values one at a time through suspending emit; the in variance lets a collector of a
 * supertype accept subtypes.
 */
interface FlowCollector<in T> {

    /** 发射一个值 */
    suspend fun emit(value: T)
}

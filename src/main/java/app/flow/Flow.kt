/*
 * Declares a stream of T whose collect call suspends while it delivers values to the supplied
 * FlowCollector.
 */
package app.flow

interface Flow<out T> {

    /**
     * 用于发射数据的收集器
     */
    suspend fun collect(collector: FlowCollector<T>)

}

package app.flow

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Construction only stores block. Each call to collectSafely runs it again, with the given collector as
 * receiver.
 */
class BuilderFlow<T>(
    @JvmField val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>() {

    /** 以收集器为接收者执行构建代码块 */
    override suspend fun collectSafely(collector: FlowCollector<T>) = collector.block()
}

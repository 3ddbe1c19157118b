package app.flow

import kotlinx.coroutines.flow.AbstractFlow

/**
 * Construction only stores block. Each call to b runs it again, with the given collector as
 * receiver.
 */
class BuilderFlow<T>(
    @JvmField val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>() {

    /** 以收集器为接收者执行构建代码块 */
    override suspend fun b(collector: FlowCollector<T>) = collector.block()
}

/*
 * Bundles what a list differ is built from: an optional main-thread executor and the item callback
 * that compares entries. The background executor is fixed at null, so readers must supply their
 * own fallback.
 */
package adapter

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class AsyncDifferConfig<T>(
    val mainThreadExecutor: Executor?,

    //这个是 diff回调
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    //始终为null
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val backgroundThreadExecutor: Executor? = null

    //builder模式
    class Builder<T> constructor(
        //必须要传递 diff class
        private val mDiffCallback: DiffUtil.ItemCallback<T>
    ) {
        /**
         * Shared by every Builder, whatever its T.
         */
        companion object{
            private val executorLock = Any()
            private var diffExecutor: ExecutorService? = null
        }

        private var backgroundThreadExecutor: Executor? = null
    }
}

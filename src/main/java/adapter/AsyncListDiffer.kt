/*
 * Connects a BaseQuickAdapter to a differ configuration: it wraps the adapter in an update
 * callback, picks an executor, and tells registered listeners when the current list has changed
 * before running an optional commit callback.
 */
package adapter

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AsyncListDiffer<T>(
    val adapter: BaseQuickAdapter<T, *>,
    val config: AsyncDifferConfig<T>
) {

    //这个代表了  更新回调
    private val listUpdateCallback: BrvahListUpdateCallback = BrvahListUpdateCallback(adapter)

    /**
     * Because config.backgroundThreadExecutor is always null, the background executor below
     * resolves to this main-looper poster.
     */
    private val mainThreadExecutor = MainThreadExecutor()

    //这个其实就是 AsyncDifferConfig 里的 咱们没设置的话  赋值为 mainThreadExecutor
    private var backgroundThreadExecutor: Executor =
        config.backgroundThreadExecutor ?: mainThreadExecutor

    @Suppress("WeakerAccess")
    var generation: Int = 0

    private val listeners = CopyOnWriteArrayList<ListChangeListener>()

    /**
     * Listeners run in registration order on the calling thread, and commitCallback runs once
     * after them, even with no listeners.
     */
    public fun notifyCurrentListChanged(previousList: List<T>?, commitCallback: Runnable?) {
        for (listener in listeners) {
            adapter.data
            listener.onCurrentListChanged()
        }
        commitCallback?.run()
    }

    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Handler.post queues the command on the main looper, so it runs later even when called
         * from the main thread.
         */
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}

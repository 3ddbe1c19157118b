package app.util3

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

class ClockUtil {
    private var startTimes: Long = System.currentTimeMillis()
    /**
     * Callers make a new ClockUtil for each add and remove, so all instances share the
     * listeners and the one tick loop.
     */
    companion object {
        var intervalSeconds = 30

        private val listeners = ArrayList<OnTickListener>()

        @SuppressLint("HandlerLeak")
        private val tickHandler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                for (listener in listeners) {
                    listener.onTick()
                }
                // intervalSeconds is read again at each reschedule, so a change applies from the next
                // tick. 30 gives 30000 ms.
                this.sendEmptyMessageDelayed(0, (intervalSeconds * 1000).toLong());
            }
        }
    }

    fun addOnTickListener(onTickListener: OnTickListener) {
        // A listener already added is ignored, so it is called once per tick.
        if (listeners.contains(onTickListener)) return;
        listeners.add(onTickListener)
        if (!tickHandler.hasMessages(0)) {
            tickHandler.sendEmptyMessageDelayed(0, (intervalSeconds * 1000).toLong())
        }
        Log.d("ClockUtil", "addOnTickListener: $onTickListener")
    }

    fun removeOnTickListener(onTickListener: OnTickListener) {
        listeners.remove(onTickListener)
        // The loop stops with the last listener; the next add starts it again.
        if (listeners.isEmpty()) tickHandler.removeMessages(0)
        Log.d("ClockUtil", "removeOnTickListener: $onTickListener")
    }

    interface OnTickListener {
        fun onTick()
    }
}

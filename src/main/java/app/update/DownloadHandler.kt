/*
 * Drives the download panel from messages sent during a download. It runs on the thread whose
 * Looper the no-argument Handler constructor picks up. Codes 10000, 10001 and 10002 switch the
 * panel between failed, finished and started, and every other code is taken as a percentage.
 */
package app.update

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

class DownloadHandler(
    val llDownTip: LinearLayout,
    val btSetup: Button,
    val seekBar: SeekBar,
    val tvProsses : TextView
) : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // 下载失败
            10000 -> {
                llDownTip.visibility = View.GONE
                btSetup.visibility = View.VISIBLE
                btSetup.text = "重试"
            }
            // 下载完成
            10001 -> {
                btSetup.visibility = View.VISIBLE
                btSetup.text = "安装"
                llDownTip.visibility = View.GONE
            }
            // 开始下载
            10002 -> {
                btSetup.visibility = View.GONE
                btSetup.text = "安装"
                llDownTip.visibility = View.VISIBLE
                seekBar.progress = 0
                tvProsses.text ="0%"
            }
            else -> {
                // Progress codes run from 0 to 100, below the reserved 10000 range, so what = 42
                // shows "42%"; the seek bar itself is not touched here.
                tvProsses.text = "${msg.what}%"
            }
        }
    }

}

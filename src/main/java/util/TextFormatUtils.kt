package util

import android.content.Context
import android.widget.Toast
import java.io.File

/**
 * Short text jobs: toasts, file paths and joined labels.
 */
object TextFormatUtils {
    @JvmStatic
    fun showToast(context: Context, message: CharSequence, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }

    /** The path of name inside dir. */
    @JvmStatic
    fun joinPath(dir: String, name: String): String = File(dir, name).path

    /** a followed by b, as Java's + joins them. */
    @JvmStatic
    fun combine(a: String?, b: String?): String = a + b

    @JvmStatic
    fun concat(a: String?, b: Any?): String = a + b
}

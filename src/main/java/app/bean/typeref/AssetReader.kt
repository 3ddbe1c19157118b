package app.bean.typeref

import com.evbevia.lib_base.BaseApp
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * The app's bundled files (assets) and the files it saves.
 */
object AssetReader {
    /** The text of an asset, or "" when there is no such asset. */
    @JvmStatic
    fun readAsset(path: String): String =
        try {
            BaseApp.appContext.assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ""
        }

    /** Copies input into file, replacing it. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeToFile(input: InputStream, file: File) {
        file.parentFile?.mkdirs()
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }
}

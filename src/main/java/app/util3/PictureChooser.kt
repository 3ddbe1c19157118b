package app.util3

import com.evbevia.lib_base.BaseApp
import java.io.File

/**
 * The app's file folders: the external files directory that App creates at start, the cache files
 * under it and the picture folder.
 */
object PictureChooser {
    val rootDir: String
        get() = BaseApp.appContext.getExternalFilesDir(null)!!.path

    val savePath: String
        get() = rootDir

    val imageDir: String
        get() = File(rootDir, "Pictures").path
}

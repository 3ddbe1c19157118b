package app.util3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.evbevia.lib_base.BaseApp
import java.io.File

/**
 * Where the app keeps its files (the app's external files folder), and picking a picture from
 * the gallery. pictureUri is where the camera writes the photo being taken.
 */
object PictureChooser {
    val rootDir: File
        get() = BaseApp.appContext.getExternalFilesDir(null) ?: BaseApp.appContext.filesDir

    val imageDir: File
        get() = File(rootDir, "images").apply { mkdirs() }

    /** The folder of the saved league and team lists. */
    val savePath: File
        get() = File(rootDir, "data").apply { mkdirs() }

    var pictureUri: Uri? = null

    /** Opens the gallery; the picked image comes back to onActivityResult under requestCode. */
    @JvmStatic
    fun choosePicture(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(intent, requestCode)
    }
}

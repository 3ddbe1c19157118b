/*
 * Compresses image files on a background AsyncTask and hands the output paths to a callback.
 * compressImages creates and runs one CompressTask. Its onPreExecute shows a progress dialog,
 * doInBackground downsamples each image and writes it as JPEG under PictureChooser.rootDir, and
 * onPostExecute dismisses the dialog and calls success. Images that fail to decode or write are
 * skipped, so the output list can be shorter than the input and may not line up with it by index.
 */
package app.util3

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

// 图片压缩工具类
object ImageCompressor {
    /**
     * Not used by the tasks; each task fills and clears its own list.
     */
    private val compressedPaths: ArrayList<String> = ArrayList()

    @JvmStatic
    fun compressImages(context: Context?, imagePaths: List<String>,
                       callback: CompressCallback) {
        // Each call gets its own task, so concurrent calls keep separate lists and dialogs;
        // AsyncTask.execute must run on the main thread.
        val compressTask: CompressTask = CompressTask(context, imagePaths, callback)
        compressTask.execute()
    }

    interface CompressCallback {
        fun success(outputPaths: List<String?>?)
    }

    // 异步压缩图片并保存到本地
    class CompressTask(context: Context?, imagePaths: List<String>, callback: CompressCallback) : AsyncTask<Void, Int, Int>() {
        private val context: Context?
        private val callback: CompressCallback
        private val imagePaths: List<String>
        private val compressedPaths: ArrayList<String> = ArrayList()
        private var progressDialog: ProgressDialog? = null

        init {
            this.context = context
            this.imagePaths = imagePaths
            this.callback = callback
        }

        override fun onPreExecute() {
            // 显示进度对话框
            progressDialog = ProgressDialog.show(context, null, "处理中...")
        }

        override fun doInBackground(vararg params: Void?): Int? {
            for (imgPath in imagePaths) {
                var options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // The first pass reads only the dimensions, without allocating pixels.
                BitmapFactory.decodeFile(imgPath, options)

                val actualHeight = options.outHeight
                val actualWidth = options.outWidth
                val maxWidth = 480f
                val maxHeight = 800f

                var inSampleSize = 1
                // The sample size is the smaller of the rounded width/480 and height/800 ratios,
                // so one side may stay above its limit; for example, 3000x4000 gives 6 and 5, so
                // 5, and 1000x700 gives 2 and 1, so 1.
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    val widthRatio = Math.round(actualWidth / maxWidth)
                    val heightRatio = Math.round(actualHeight / maxHeight)
                    inSampleSize = Math.min(heightRatio, widthRatio)
                }

                options.inSampleSize = inSampleSize
                options.inJustDecodeBounds = false
                options.inDither = false
                options.inPreferredConfig = Bitmap.Config.ARGB_8888

                // A null decode skips this image without adding a path.
                val scaledBitmap = BitmapFactory.decodeFile(imgPath, options) ?: continue
                var quality = 100
                val bos = ByteArrayOutputStream()
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
                // Lowers quality by 10 from 100 until the JPEG is at most 200 KiB or quality
                // reaches 0; at 0 the loop ends whatever the size.
                while (bos.toByteArray().size > 200 * 1024 && quality > 0) {
                    bos.reset();
                    quality -= 10;
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                }

                var outputPath: String? = null
                try {
                    val filename: String = "img_" + System.currentTimeMillis() + ".jpg"
                    val dir: File = File(PictureChooser.rootDir, "Pro/Post/Images")
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val file: File = File(dir, filename)
                    if (file.exists()) file.delete()
                    val out: FileOutputStream = FileOutputStream(file);
                    try {
                        // Encodes again at the last quality tried, so the file matches the size
                        // measured in bos.
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                        out.flush();
                    } finally {
                        out.close();
                    }

                    outputPath = file.getPath()
                } catch (e: Exception) {
                    e.printStackTrace();
                }
                // Only files that were written are reported; a failed write is printed and
                // skipped.
                if (outputPath != null) {
                    compressedPaths.add(outputPath)
                }
            }
            return null;
        }

        override fun onProgressUpdate(vararg values: Int?) {

        }

        override fun onPostExecute(result: Int?) {
            // The callback receives this task's list itself, which is cleared as soon as it
            // returns. Copy it to keep it.
            progressDialog!!.dismiss()

            callback.success(compressedPaths)
            compressedPaths.clear()
        }
    }

    private var progressDialog: ProgressDialog? = null
}

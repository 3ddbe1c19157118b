/*
 * Builds a multipart help-feedback request inside the view model's launch scope. The cached sign,
 * the feedback text and the contact become plain-text parts in a map keyed by form field name, and
 * each path in filePaths becomes a file part in a separate list. Both go to
 * DataRepository.getHelpFeedback together with type. The response is then passed to handleRequest
 * with successCall wrapped as its callback.
 */
package com.evbevia.qiuce.ui.main.mine.feedback

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class FeedbackModel : BaseViewModel() {
    fun fetchHelpFeedback(
        type: Int,
        feedback: String,
        filePaths: List<String>,
        contact: String,
        successCall: () -> Any = {}
    ) {
        launch {
            // The sign is not a parameter; it is whatever CacheManager holds as lastSign when this
            // block runs.
            val sign = CacheManager.lastSign
            val requestBodyMap = HashMap<String, RequestBody>()
            val signPart: RequestBody =
                sign.toRequestBody("text/plain".toMediaTypeOrNull())
            requestBodyMap["sign"] = signPart
            val feedbackPart: RequestBody =
                feedback.toRequestBody("text/plain".toMediaTypeOrNull())
            requestBodyMap["feedback"] = feedbackPart
            val contactPart: RequestBody =
                contact.toRequestBody("text/plain".toMediaTypeOrNull())
            requestBodyMap["contact"] = contactPart
            val files = mutableListOf<MultipartBody.Part>()
            // The part name accumulates the index of every following file
            var fileName = "file"
            filePaths.forEachIndexed { ix: Int, filePath: String ->
                val file = File(filePath)
                // asRequestBody reads the file only when the body is written, so a path to a
                // missing file does not fail here.
                val fileBody = file.asRequestBody("multipart/form-data".toMediaType())
                if (ix != 0) {
                    fileName += ix
                }
                val body = MultipartBody.Part.createFormData(
                    fileName,
                    file.name,
                    fileBody
                )
                files.add(body)
            }
            // String fields travel as a map of named bodies, while files travel as ready-made
            // parts that already carry their field name and file name.
            val mResponse = DataRepository.getHelpFeedback(type, requestBodyMap, files)
            handleRequest(mResponse, {
                successCall()
            })
        }
    }

    /**
     * This screen has nothing to load on start; all work happens when fetchHelpFeedback is called.
     */
    override fun start() {}
}

/*
 * Sends a multipart feedback request through DataRepository from a coroutine started by the base
 * view model's launch. fetchHelpFeedback wraps the cached sign, the feedback and the contact as
 * plain-text parts in a name-keyed map and turns each path into a file part. It passes the type,
 * the map and the parts to getHelpFeedback and hands the response to handleRequest with the
 * caller's callback.
 */
package com.evbevia.qiuce.ui.main.mine.complaints

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class ComplaintsReportModel : BaseViewModel() {

    override fun start() {
    }

    /**
     * type is passed to the repository unchanged. An empty filePaths list sends no file parts.
     * successCall is given to handleRequest as its success handler.
     */
    fun fetchHelpFeedback(
        type: Int,
        feedback: String,
        filePaths: List<String>,
        contact: String,
        successCall: () -> Any = {}
    ) {
        launch {
            // The sign is read inside the coroutine, so the request uses the value cached when the
            // coroutine runs.
            val lastSign = CacheManager.lastSign
            val map = HashMap<String, RequestBody>()
            map["sign"] =
                lastSign.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                )
            map["feedback"] =
                feedback.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                )
            map["contact"] =
                contact.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                )
            val listFile = ArrayList<MultipartBody.Part>()
            // The key is declared outside the loop and changed inside it, so each later file's key
            // builds on the one before.
            var fileKey = "file"
            for (index in filePaths.indices) {
                val proFile = File(filePaths[index])
                val progressRequestBody =
                    proFile.asRequestBody("multipart/form-data".toMediaType())
                // every further file appends its index to the previous key
                if (index != 0) {
                    // Traced for three files: index 0 keeps file, index 1 gives file1, and index 2
                    // gives file12.
                    fileKey = "$fileKey$index"
                }
                listFile.add(
                    MultipartBody.Part.createFormData(
                        fileKey,
                        proFile.name,
                        progressRequestBody
                    )
                )
            }
            val response: ApiResponse<Any> =
                DataRepository.getHelpFeedback(type, map, listFile)
            handleRequest(response, {
                successCall()
            })
        }
    }
}

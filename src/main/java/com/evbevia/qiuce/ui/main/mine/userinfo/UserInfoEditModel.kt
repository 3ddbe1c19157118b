/*
 * Uploads a local image file as the user's avatar and spreads the returned path through the app's
 * user state. The file goes out as a multipart "file" part next to a plain-text part built from
 * CacheManager.lastSign. On success, the cleaned path is written to the shared user object, the
 * persisted user and the headimg LiveData, and only then is passed to the caller. start() does
 * nothing.
 */
package com.evbevia.qiuce.ui.main.mine.userinfo

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

//我的资料model
class UserInfoEditModel : BaseViewModel() {
    override fun start() {

    }


    /**
     * fileName is a filesystem path, and its last segment becomes the uploaded file name;
     * successCall runs only through handleRequest's success branch, so a failed upload never
     * reaches it.
     */
    fun featchUserHeadimg(fileName: String, successCall: (String) -> Any = {}) {
        launch {
            val userId = CacheManager.lastSign.toRequestBody("text/plain".toMediaTypeOrNull())
            val mFileForUpdate = File(fileName)
            val fileRequestBody = mFileForUpdate.asRequestBody("multipart/form-data".toMediaType())
            val body = MultipartBody.Part.createFormData("file", mFileForUpdate.name, fileRequestBody)
            val result: ApiResponse<String> = DataRepository.setUserHeadimg(userId,body)
            // The returned string has every backslash stripped, e.g. "img\/a.png" becomes
            // "img/a.png".
            handleRequest(result, onSuccess = {
                val root = (it.data as String).replace("\\", "")
                App.appViewModel.let {
                    // This mutates the held object in place without setting value, so observers of
                    // userInfoLiveData are not notified; the assignment to headimg below is what
                    // signals the change.
                    it.userInfoLiveData.value?.headimg = root
                    // The stored copy is rewritten only when a user is already saved.
                    val user = UserManager.getUser()?.apply { headimg = root }
                    if (user != null) {
                        UserManager.saveUser(user)
                    }
                    it.headimg.value = root
                }
                successCall(root)
            })
        }

    }

}

/*
 * Abstract view model exposing three LiveData channels for request exceptions, success responses
 * and error responses. The activity base calls start each time its onCreate obtains the view
 * model.
 */
package com.evbevia.lib_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evbevia.lib_base.data.bean.ApiResponse

abstract class BaseViewModel: ViewModel() {
    /**
     * 初始化方法
     */
    abstract fun start()
    //异常
    val exception= MutableLiveData<Exception>()
    //数据返回
    val successResponse= MutableLiveData<ApiResponse<*>?>()
    //数据错误信息返回
    val errorResponse= MutableLiveData<ApiResponse<*>?>()
}

package com.evbevia.lib_base.ext

import androidx.lifecycle.viewModelScope
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs block on the main thread in the view model's scope; an exception it throws goes to
 * BaseViewModel.exception, which the screen shows.
 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exception.value = e
        }
    }

/** The same as launch: the block itself handles the result. */
fun BaseViewModel.launchOnlyResult(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

/**
 * Code 0 or 200 calls onSuccess. Any other code calls onError; unless it returns true, the
 * response then goes to errorResponse, where the screen handles -1001 (log in) and 1001 (new sign)
 * and shows msg.
 */
fun <T> BaseViewModel.handleRequest(
    response: ApiResponse<T>,
    onSuccess: (ApiResponse<T>) -> Unit,
    onError: (ApiResponse<T>) -> Boolean
) {
    if (response.code == 0 || response.code == 200) {
        onSuccess(response)
    } else if (!onError(response)) {
        errorResponse.value = response
    }
}

/** handleRequest with only a success block (the trailing lambda); failures go to errorResponse. */
fun <T> BaseViewModel.handleRequest(response: ApiResponse<T>, onSuccess: (ApiResponse<T>) -> Unit = {}) =
    handleRequest(response, onSuccess) { false }

/*
 * Runs a request by its type code (0, 1 or 2) and turns the response, or any Exception it throws,
 * into an ApiResult instead of letting it escape. Types 0 and 2 have the same shape and differ
 * only in how they read. Type 1 skips parsing and the final release. The object also holds four
 * fixed queue states and a reflective build check.
 */
package app.util2

import netclient.HttpClient
import neterror.ErrorHandler
import netrequest.Request
import netresult.ApiResult
import netsource.ColorUtil
import queue.QueueState
import reflection.ReflectClass
import reflection.ReflectMethod
import reflectionresult.ReflectResult
import com.androidnetworking.common.ResponseType
import com.androidnetworking.error.ANError
import okhttp3.Response

/**
 * Members that stood in [AppUtils] and belong to another version's request queue and network
 * stack (its request, result, error and queue-state classes are not in this program). Nothing
 * calls them, so this file stays out of the build (see the README).
 */
object AppRequestUtils {

    /**
     * 空
     */
    val emptyState: QueueState = QueueState("EMPTY", 5)
    /**
     * 入队成功
     */
    val offerSuccessState: QueueState = QueueState("OFFER_SUCCESS", 5)
    /**
     * 入队失败
     */
    val offerFailedState: QueueState = QueueState("OFFER_FAILED", 5)
    /**
     * 出队失败
     */
    val pollFailedState: QueueState = QueueState("POLL_FAILED", 5)

    // 根据请求类型执行请求并封装结果
    fun executeRequest(request: Request): ApiResult {
        // response is declared outside the try so that the finally block can release it. If
        // reading throws, it is still null there.
        if (request.type == 0) {
            var response: Response? = null
            return try {
                response = HttpClient.readFull(request)
                // With OK_HTTP_RESPONSE the raw response is returned as it is, even for an error
                // status. Otherwise a status of 400 or more becomes an ANError that carries the
                // code (a 404 gives code 404), and only a status below 400 is parsed by the
                // request itself.
                val result: ApiResult = if (request.responseType == ResponseType.OK_HTTP_RESPONSE) {
                        ApiResult(response)
                } else if (response.code >= 400) {
                    val e = ANError(response)
                    ErrorHandler.attachCode(e, request, response.code)
                    ApiResult(e)
                } else {
                    request.parseResponse(response)
                }
                // The raw response is attached to whichever of the three results was chosen.
                result.rawResponse = response
                result
            } catch (e: ANError) {
                    // A thrown ANError is copied into a new ANError and logged before it is
                    // returned. Other Exceptions go through ErrorHandler.wrap and are not logged.
                    val wrapped: ANError = ANError(e)
                ErrorHandler.logError(wrapped)
                    ApiResult(wrapped)
            } catch (e2: Exception) {
                ApiResult(ErrorHandler.wrap(e2))
            } finally {
                // The finally block runs after the return value and after either catch, so release
                // gets the response, or null when reading failed.
                ColorUtil.release(response, request)
            }
        } else if (request.type == 1) {
            // Type 1 never parses the body and has no finally release. Below 400 the result is the
            // text "success", and at 400 or more it is an error with the code. Both keep the raw
            // response.
            return try {
                val response = HttpClient.readString(request)
                    if (response.code >= 400) {
                        val e2: ANError = ANError(response)
                        ErrorHandler.attachCode(e2, request, response.code)
                        ApiResult(e2).also {
                            it.rawResponse = response
                        }
                    } else {
                        ApiResult("success").also {
                            it.rawResponse = response
                        }
                    }
            } catch (e3: ANError) {
                val wrapped2: ANError = ANError(e3)
                ErrorHandler.logError(wrapped2)
                ApiResult(wrapped2)
            } catch (e4: Exception) {
                ApiResult(ErrorHandler.wrap(e4))
            }
        } else if (request.type == 2) {
            var response: Response? = null
            return try {
                response = HttpClient.readStream(request)
                val result: ApiResult = if (request.responseType == ResponseType.OK_HTTP_RESPONSE) {
                        ApiResult(response)
                } else if (response.code >= 400) {
                    val e = ANError(response)
                    ErrorHandler.attachCode(e, request, response.code)
                    ApiResult(e)
                } else {
                    request.parseResponse(response)
                }
                result.rawResponse = response
                result
            } catch (e5: ANError) {
                // Unlike types 0 and 1, the caught ANError is logged and returned itself, not
                // copied.
                ErrorHandler.logError(e5)
                    ApiResult(e5)
            } catch (e6: Exception) {
                ApiResult(ErrorHandler.wrap(e6))
            } finally {
                ColorUtil.release(response, request)
            }
        } else {
            // Any other type code makes no call at all and gives a result holding an empty
            // ANError.
            return ApiResult(ANError())
        }
    }

    // 检查是否是国际版本
    fun checkProductInternational(): ReflectResult? {
        val parameterTypes = arrayOf<Class<*>>()
        // The call takes no arguments, so the parameter-type array is empty. The reflected result
        // is returned unchanged and may be null.
        return ReflectMethod(ReflectClass("android.os.BuildExt"), "isProductInternational", parameterTypes).call()
    }
}

/*
 * A contract for a single request call that can be run asynchronously, cancelled and queried, with
 * `Factory` creating calls.
 */
package network

interface Call : Cloneable {
    /**
     * 返回这个调用的请求
     */
    fun request(): Request

    /**
     * Runs the call asynchronously, reporting to the given target.
     */
    fun enqueue(target: WxFriendsFallbackTarget)


    /**
     * Cancels this call.
     */
    fun cancel()


    fun isCanceled(): Boolean


    interface Factory {
        fun newCall(request: Request): Call
    }

}

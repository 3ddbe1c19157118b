/*
 * Callback that JsBridge uses to ask its host to switch tabs.
 */
package app.jsbridge

interface JumpListener {
    fun onJumpTab(type: Int)
}

/*
 * A contract for opening a connection over a route using a transmitter, plus one shared
 * `RouteHelper` instance.
 */
package network

import java.io.IOException
import routing.RouteHelper

interface RouteConnector {
    companion object {
        @JvmField
        val HELPER = RouteHelper()
    }

    @Throws(IOException::class)
    fun connect(route: Route, transmitter: Transmitter)
}

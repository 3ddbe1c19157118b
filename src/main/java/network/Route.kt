/*
 * An immutable value naming an address, the proxy used to reach it, and the concrete socket
 * address. Equality and hashing use all three fields, so two routes match only when each field
 * matches.
 */
package network

import java.net.InetSocketAddress
import java.net.Proxy

class Route(
    @JvmField val address: Address,

    /** The [Proxy] of this route.  */
    @JvmField val proxy: Proxy,

    /**
     * The IP address and port to connect to.
     */
    @JvmField val socketAddress: InetSocketAddress
) {

    /**
     * Standard 17/31 combination: each field's hash is folded in after multiplying the running
     * result by 31, so field order affects the result.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    /**
     * Only the socket address is printed; address and proxy do not appear.
     */
    override fun toString(): String {
        return StringBuilder("Route{")
            .append(socketAddress)
            .append('}')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Route) {
            val that = other
            (that.address == address && that.proxy == proxy && that.socketAddress == socketAddress)
        } else {
            false
        }
    }
}

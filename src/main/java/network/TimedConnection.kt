/*
 * Bundles a source, its connection and a timeout in milliseconds, and returns each one through
 * `TimedBase`'s getter overrides. All three are set once in `init` and never change.
 */
package network

import okio.Source

class TimedConnection(source: Source, connection: Connection, timeoutMillis: Long) :
    TimedBase() {
    @JvmField
    val source: Source
    @JvmField
    val connection: Connection
    @JvmField
    val timeoutMillis: Long
    override fun getTimeoutMillis(): Long {
        return timeoutMillis
    }

    override fun getConnection(): Connection {
        return connection
    }

    override fun getSource(): Source {
        return source
    }

    init {
        this.source = source
        this.connection = connection
        this.timeoutMillis = timeoutMillis
    }
}

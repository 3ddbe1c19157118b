package app.net.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import se.i_2
import se.j_2
import se.k_2

internal class AndroidPlatform : h_2() {
    companion object {
        val isSdkSupported: Boolean = when {
            // Reported as supported only on API 29 or newer, and only when h_2.c_3.c() also holds.
            h_2.c_3.c() -> Build.VERSION.SDK_INT >= 29
            else -> false
        }
    }

    private val supportedProviders: List<k_2>

    init {
        // Order matters: the first supported provider that accepts a socket handles it.
        val possibleProviders = listOf(
            when {
                "Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29 -> se.a_2()
                else -> null
            },
            j_2(se.f_2.f),
            j_2(i_2.a),
            j_2(se.g_2.a),
        )
        supportedProviders = possibleProviders.filterNotNull().filter { it.isSupported() }
    }

    // Falls back to the basic cleaner when the platform extensions reject the trust manager
    override fun b(trustManager: X509TrustManager): ue.c {
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (extensions != null) se.b(trustManager, extensions) else ue.a_2(c(trustManager))
    }

    override fun d(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>,
    ) {
        // If no provider accepts the socket, nothing is configured.
        supportedProviders.firstOrNull { it.a(sslSocket) }?.c(sslSocket, hostname, protocols)
    }

    override fun f(sslSocket: SSLSocket): String? {
        // Returns null when no provider accepts the socket.
        return supportedProviders
                .firstOrNull { it.a(sslSocket) }
                ?.b(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun h(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }
}

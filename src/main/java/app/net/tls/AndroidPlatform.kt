/*
 * Implements the OkHttp platform hooks for Android by choosing socket adapters once at
 * construction and then handing each TLS socket to the first adapter that claims it. Extension
 * setup and protocol lookup both use that matching rule. Certificate chain cleaning uses the
 * platform trust manager extensions when possible, otherwise a basic cleaner built from the trust
 * manager's root index. Cleartext permission is left to the system network security policy.
 */
package app.net.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.tls.BasicCertificateChainCleaner
import okhttp3.internal.tls.CertificateChainCleaner

internal class AndroidPlatform : Platform() {
    companion object {
        val isSdkSupported: Boolean = when {
            // Reported as supported only on API 29 or newer, and only when Platform.isAndroid also holds.
            Platform.isAndroid -> Build.VERSION.SDK_INT >= 29
            else -> false
        }
    }

    /**
     * List order sets priority: the API 29 adapter, when present, is tried before the Play,
     * Conscrypt and BouncyCastle adapters, in that order.
     */
    private val supportedProviders: List<SocketAdapter>

    init {
        // The first entry is null unless the VM is Dalvik on API 29 or newer; the null is dropped
        // before the support filter.
        val possibleProviders = listOf(
            when {
                "Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29 -> Android10SocketAdapter()
                else -> null
            },
            DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
            DeferredSocketAdapter(ConscryptSocketAdapter.factory),
            DeferredSocketAdapter(BouncyCastleSocketAdapter.factory),
        )
        // Support is checked only here, so the adapter set stays fixed for this object's lifetime.
        supportedProviders = possibleProviders.filterNotNull().filter { it.isSupported() }
    }

    // Falls back to the basic cleaner when the platform extensions reject the trust manager
    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (extensions != null) AndroidCertificateChainCleaner(trustManager, extensions) else BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
    }

    override fun configureTlsExtensions(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>,
    ) {
        // When no adapter matches the socket, nothing is configured and no error is raised.
        supportedProviders.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Yields null when no adapter matches, as well as when the matching adapter reports no
        // protocol.
        return supportedProviders
                .firstOrNull { it.matchesSocket(sslSocket) }
                ?.getSelectedProtocol(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        // Answers per host from the system network security policy; the lint API-level warning is
        // suppressed above.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }
}

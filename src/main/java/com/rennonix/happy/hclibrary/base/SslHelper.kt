package com.rennonix.happy.hclibrary.base

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

object SslHelper {
    /**
     * A TLS socket factory with the platform's default key and trust managers, so certificates are
     * checked as usual.
     */
    fun getSslSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, null, null)
        return sslContext.socketFactory
    }
}

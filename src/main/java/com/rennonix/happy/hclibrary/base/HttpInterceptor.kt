/*
 * In debug builds, rewrites request URLs so the default main host is swapped for the host passed
 * in, logging each URL; in release builds, or when the given host equals the default, requests
 * pass through unchanged.
 */
package com.rennonix.happy.hclibrary.base

import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HttpInterceptor(private val appMainHost: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (TtConfig.isDebug() && appMainHost != "apphost.example") {
            var request = chain.request()
            val originUrl = chain.request().url().toString()
            // Only URLs containing ".apphost." are rewritten, and every occurrence of
            // "apphost.example" in the whole URL string is replaced.
            if (originUrl.contains(".apphost.")) {
                request = request.newBuilder().url(originUrl.replace("apphost.example", appMainHost)).build()
                SDLog.i("HttpInterceptor", request.url().toString())
            } else {
                SDLog.d("HttpInterceptor", originUrl)
            }
            try {
                return chain.proceed(request)
            } catch (e: Throwable) {
                // After logging, execution falls through to the final proceed, which sends the
                // original, unrewritten request.
                SDLog.e("HttpInterceptor", e.message)
            }
        }
        return chain.proceed(chain.request())
    }
}

/*
 * Bundles a process-wide HTTP toolkit. It holds three lazily built OkHttp clients that share one
 * on-disk cache, a custom DNS, the SSL socket factory from SslHelper, an HttpInterceptor and a
 * proxy selector that always connects directly. The OkHttp-based suspend helpers enqueue a call on
 * client2 and hand a private Callback the continuation, which resumes it at most once, mostly with
 * null when the request fails. HttpInterceptor gets the host when a client is first built, so
 * setAppHost has to run before that client is first used. Two helpers use HttpURLConnection
 * directly and block the calling thread.
 */
package com.rennonix.happy.hclibrary.base

import com.rennonix.happy.hclibrary.base.ext.toMediaType
import com.rennonix.happy.hclibrary.base.ext.toRequestBody
import com.rennonix.happy.hclibrary.base.util.OkHttpDns
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object OkHttpUtils {

    private val TAG = "OkHttpUtils"
    /**
     * Read by each lazy client at build time and passed to its HttpInterceptor, so changing it
     * later leaves clients already built untouched.
     */
    private var appHost = "apphost.example"

    /**
     * Built when the object is first touched, so AppHelper.getContext() must already return a
     * context by then; all three clients share this one Cache instance and its directory.
     */
    private val cache = createCache()

    /**
     * The platform's default HostnameVerifier, shared by all three clients.
     */
    private val hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    fun setAppHost(host: String) {
        this.appHost = host
    }

    fun getAppHost(): String {
        return appHost
    }

    fun getCache(): Cache {
        return cache
    }

    /**
     * Puts the cache in an "okhttp" folder under the app cache directory, creating the folder if
     * it is absent.
     */
    private fun createCache(): Cache {
        val context = AppHelper.getContext()
        val httpCacheDir = File(context.cacheDir, "okhttp")
        if (!httpCacheDir.exists()) {
            httpCacheDir.mkdirs()
        }
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache keeps on disk before OkHttp
        // evicts entries.
        val cacheSize = 10L * 1024 * 1024 // 10 MiB
        return Cache(httpCacheDir, cacheSize)
    }

    // 此处用懒加载，首次调用getClient1时才初始化
    private val lazyClient1 by lazy {
        SDLog.i(getTag(),"appMainHost3 ${getAppHost()}")

        // lazy runs this block once in its default synchronized mode, so concurrent first callers
        // of getClient1 get the same client; this one allows 60 seconds each for connect, read and
        // write, twice client2's limits.
        OkHttpClient.Builder()
            .dns(OkHttpDns.instance)
            .cache(getCache())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .sslSocketFactory(SslHelper.getSslSocketFactory())
            .addInterceptor(HttpInterceptor(getAppHost()))
            .hostnameVerifier(hostnameVerifier)
            .proxySelector(object : ProxySelector() {
                // Left empty because select never offers a proxy, so there is nothing to fall back
                // from.
                override fun connectFailed(p0: URI?, p1: SocketAddress?, p2: IOException?) {
                }

                // Returning NO_PROXY for every URI makes the client ignore any system proxy and
                // connect straight to the server.
                override fun select(p0: URI?): MutableList<Proxy> {
                    return Collections.singletonList(Proxy.NO_PROXY)
                }
            })
            .build()
    }

    /**
     * Same setup as client1 but with 30-second timeouts; every OkHttp request helper below uses
     * this client.
     */
    private val lazyClient2 by lazy {
        SDLog.i(getTag(),"appMainHost2 ${getAppHost()}")
        OkHttpClient.Builder()
            .dns(OkHttpDns.instance)
            .cache(getCache())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .sslSocketFactory(SslHelper.getSslSocketFactory())
            .addInterceptor(HttpInterceptor(getAppHost()))
            .hostnameVerifier(hostnameVerifier)
            .proxySelector(object : ProxySelector() {
                override fun connectFailed(p0: URI?, p1: SocketAddress?, p2: IOException?) {
                }

                override fun select(p0: URI?): MutableList<Proxy> {
                    return Collections.singletonList(Proxy.NO_PROXY)
                }
            })
            .build()

    }

    private val lazyClient3 by lazy {
        SDLog.i(getTag(),"appMainHost1 ${getAppHost()}")

        // Like client2, plus a ping every 30 seconds on HTTP/2 and web socket connections, and no
        // silent retry when a connection fails, so such failures reach the caller.
        OkHttpClient.Builder()
            .dns(OkHttpDns.instance)
            .cache(getCache())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .pingInterval(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .sslSocketFactory(SslHelper.getSslSocketFactory())
            .addInterceptor(HttpInterceptor(getAppHost()))
            .hostnameVerifier(hostnameVerifier)
            .proxySelector(object : ProxySelector() {
                override fun connectFailed(p0: URI?, p1: SocketAddress?, p2: IOException?) {
                }

                override fun select(p0: URI?): MutableList<Proxy> {
                    return Collections.singletonList(Proxy.NO_PROXY)
                }
            })
            .build()
    }

    fun getTag(): String {
        return TAG
    }

    fun getClient3(): OkHttpClient {
        return lazyClient3
    }

    fun getClient1(): OkHttpClient {
        return lazyClient1
    }

    fun getClient2(): OkHttpClient {
        return lazyClient2
    }

    /**
     * Fire-and-forget GET on client2; the callback runs on an OkHttp dispatcher thread, not the
     * caller's.
     */
    fun getAsync(url: String, callback: Callback) {

        val request = Request.Builder().url(url).build()
        getClient2().newCall(request).enqueue(callback)
    }

    /**
     * Suspends until StringCallback resumes with the body text, or null on a transport error, a
     * non-2xx status or a read error; a malformed URL makes Request.Builder.url throw out of this
     * function.
     */
    suspend fun getString(url: String): String? {
        return suspendCancellableCoroutine<String?> { cancellableContinuation ->
            SDLog.i(getTag(), "sendRequestWithOkhttp:$url")

            // Resumes at once without sending anything, so an empty URL costs no network call.
            if (url.isEmpty()) {
                cancellableContinuation.resume(null)
                return@suspendCancellableCoroutine
            }

            val request = Request.Builder().url(url).build()

            getClient2().newCall(request).enqueue(StringCallback(cancellableContinuation, url))
        }
    }

    /**
     * Returns the Location header of the first response without following it: a 302 pointing
     * elsewhere gives that address, while a 200 gives null. The request runs inside the coroutine
     * block, so it blocks the calling thread until the server answers.
     */
    suspend fun getRedirectLocation(url: String): String? {
        return suspendCancellableCoroutine<String?> { cancellableContinuation ->
            SDLog.i(getTag(), "sendRequestWithOkhttp:$url")

            var conn: HttpURLConnection? = null

            try {
                // A malformed URL raises MalformedURLException, an IOException, leaving conn null
                // so the result is null.
                conn = URL(url).openConnection() as HttpURLConnection
            } catch (e: IOException) {
                e.printStackTrace()
            }
            var requestUrl: String? = null
            try {
                // Must be set before the request is sent, or the redirect would be followed and
                // the final response's Location read instead.
                conn?.instanceFollowRedirects = false
                conn?.connectTimeout = 5000
                // Reading responseCode sends the request, so the header read below comes from the
                // response already fetched.
                SDLog.i(getTag(), "conn.responseCode:${conn?.responseCode} , ${conn?.url} , ${conn?.getHeaderField("Location")}")
                requestUrl = conn?.getHeaderField("Location")
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                conn?.disconnect()
            }

            // Skips resuming if the coroutine was cancelled while the blocking request ran.
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(requestUrl)
            }
        }
    }

    /**
     * Sends a HEAD request and reports true only for status 200; any other code, redirects
     * included, and any exception give false. Like getRedirectLocation it blocks the calling
     * thread.
     */
    suspend fun isUrlExists(url: String): Boolean {
        return suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
            var exists = false
            try {
                // This static setter changes the default for every HttpURLConnection created
                // afterwards in the process, and here a 301 or 302 comes back as is and counts as
                // missing.
                HttpURLConnection.setFollowRedirects(false)
                val obj: URL = URL(url)
                val conn = obj.openConnection() as HttpURLConnection
                // HEAD fetches only the status and headers, so the resource body is not
                // downloaded.
                conn.requestMethod = "HEAD"
                SDLog.i("isUrlExists", "url  ${url} , getResponseCode:${conn.responseCode}")
                exists = conn.responseCode == HttpURLConnection.HTTP_OK
            } catch (e: Exception) {
                SDLog.e(getTag(), e)
            }
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(exists)
            }
        }
    }

    /**
     * Resumes with the saved file's absolute path. A transport failure gives null, while a non-2xx
     * status or any error while writing gives an empty string; only the file is created, so
     * fileDir must already exist.
     */
    suspend fun downloadFile(url: String, fileDir: String, fileName:String?): String? {
        return suspendCancellableCoroutine { cancellableContinuation ->
            SDLog.i(getTag(), "download url:$url fileDir:$fileDir ")
            val request = Request.Builder().url(url).build()

            getClient2().newCall(request).enqueue(
                FileDownloadCallback(
                    cancellableContinuation,
                    url,
                    fileDir,
                    fileName
                )
            )
        }
    }

    /**
     * GET that resumes with the raw body bytes from GetProtoCallback, or null on failure or a
     * non-2xx status.
     */
    suspend fun getProto(url: String): ByteArray? {
        return suspendCancellableCoroutine<ByteArray?> { cancellableContinuation ->
            SDLog.d(getTag(), "httpsGetProtoWithOkhttp:$url")
            val request = Request.Builder().url(url).get().build()

            getClient2().newCall(request).enqueue(GetProtoCallback(cancellableContinuation, url))
        }
    }

    suspend fun postProto(url: String, bytes: ByteArray): ByteArray? {
        return suspendCancellableCoroutine<ByteArray?> { cancellableContinuation ->
            SDLog.d(getTag(), "http url = $url")
            // Sends the bytes with the application/proto media type and resumes with the reply
            // body bytes from SendProtoCallback.
            val requestBody = bytes.toRequestBody("application/proto".toMediaType())
            val request = Request.Builder().url(url).post(requestBody).build()

            getClient2().newCall(request).enqueue(
                SendProtoCallback(cancellableContinuation, url, bytes)
            )
        }
    }

    /**
     * Unlike postProto, sends an application/octet-stream body and yields only the HTTP status
     * code, 4xx and 5xx included; null means no response arrived.
     */
    suspend fun sendProto(url: String, bytes: ByteArray): Int? {
        return suspendCancellableCoroutine<Int?> { cancellableContinuation ->
            SDLog.d(getTag(), "httpsPostProtoWithOkhttp:$url")
            val requestBody = bytes.toRequestBody("application/octet-stream".toMediaType())
            val request = Request.Builder().url(url).post(requestBody).build()

            getClient2().newCall(request).enqueue(ResponseCodeCallback(cancellableContinuation))
        }
    }

    /**
     * Every callback below checks isActive before resuming, so a coroutine that was cancelled is
     * never resumed and the result is dropped.
     */
    private class StringCallback(private val continuation: CancellableContinuation<String?>, val url: String) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (continuation.isActive) {
                SDLog.i(getTag(), "onFailure:$url")
                SDLog.i(getTag(), "reason:$e")
                continuation.resume(null)
            }
        }

        /**
         * string() reads the whole body into memory, decoding it with the Content-Type charset or
         * UTF-8.
         */
        override fun onResponse(call: Call, response: Response) {

            // OkHttp执行在子线程
            SDLog.i(getTag(), "isSuccessful" + response.isSuccessful)
            //响应成功则返回值
            if (continuation.isActive) {
                // isSuccessful covers statuses 200 to 299, so a 404 error page is discarded and
                // null returned.
                if (response.isSuccessful) {
                    val value = try {
                        response.body()?.string()
                    } catch (e: IOException) {
                        SDLog.e(getTag(), e)
                        null
                    }
                    SDLog.i(getTag(), "onResponse$value")
                    continuation.resume(value)
                } else {
                    continuation.resume(null)
                }
            }
            // Closed even when the continuation is no longer active, so the connection is released
            // whether or not the body was read.
            response.body()?.close()
        }
    }

    private class GetProtoCallback(private val continuation: CancellableContinuation<ByteArray?>, val url: String) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            SDLog.e(getTag(), e)
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            SDLog.i(getTag(), response.toString())
            if (continuation.isActive) {
                if (response.isSuccessful) {
                    val bytes = try {
                        response.body()?.bytes()
                    } catch (e: IOException) {
                        SDLog.e(getTag(), e)
                        null
                    }
                    // An empty body is only logged; the empty array is still resumed, so callers
                    // can tell it apart from null.
                    if (bytes == null || bytes.isEmpty()) {
                        SDLog.e(getTag(), "httpsGetProtoWithOkhttp url" + url + " , response.body()?.bytes() is null or Empty")
                    }
                    continuation.resume(bytes)
                } else {
                    continuation.resume(null)
                }
            }
            response.body()?.close()
        }
    }

    /**
     * Same handling as GetProtoCallback, applied to the reply of postProto.
     */
    private class SendProtoCallback(private val continuation: CancellableContinuation<ByteArray?>, val url: String, val bytes: ByteArray) :
        Callback {
        override fun onFailure(call: Call, e: IOException) {
            SDLog.e(getTag(), e)
            if (continuation.isActive)
                continuation.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
            SDLog.i(getTag(), response.toString())
            //响应成功则返回值
            if (continuation.isActive) {
                if (response.isSuccessful) {
                    val bytes = try {
                        response.body()?.bytes()
                    } catch (e: IOException) {
                        SDLog.e(getTag(), e)
                        null
                    }
                    if (bytes == null || bytes.isEmpty()) {
                        SDLog.e(getTag(), "sendProtoWithOkhttp url" + url + " , response.body()?.bytes() is null or Empty")
                    }
                    continuation.resume(bytes)
                } else {
                    continuation.resume(null)
                }
            }
            response.body()?.close()
        }
    }

    private class ResponseCodeCallback(private val continuation: CancellableContinuation<Int?>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            SDLog.e(getTag(), e)
            if (continuation.isActive)
                continuation.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
            SDLog.i(getTag(), response.toString())
            if (continuation.isActive) {
                // Resumes with the status whether or not it is a success, leaving its meaning to
                // sendProto's caller.
                continuation.resume(response.code())
            }
            response.body()?.close()
        }
    }

    private class FileDownloadCallback(private val continuation: CancellableContinuation<String?>, val url: String?, val fileDir: String, val fileName:String?): Callback {
        /**
         * Failure before any response resumes with null, unlike the empty path used for errors
         * after a response.
         */
        override fun onFailure(call: Call, e: IOException) {
            if (continuation.isActive) {
                SDLog.e(getTag(), e)
                continuation.resume(null)
            }
        }

        override fun onResponse(call: Call, response: Response) {

            var `is`: InputStream? = null
            val buf = ByteArray(2048)
            var len = 0
            var fos: FileOutputStream? = null
            var absolutePath: String= ""
            try {

                `is` = response.body()?.byteStream()
                // Checked after the stream is taken so that the finally block also closes the
                // error body's stream.
                if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                var path: String = url!!
                if (path.contains("?")) {
                    // 去掉查询参数
                    path = path.substring(0, path.indexOf("?"))
                }
                val pathGet = path.substring(path.lastIndexOf("/") + 1)  // 取文件名
                // A non-empty fileName overrides the name taken from the URL.
                val fileName1: String = if(fileName != null && fileName.isNotEmpty()) fileName else pathGet
                val file = File(fileDir, fileName1)
                // Replaces any existing file of that name; a missing fileDir makes this throw,
                // which ends in the empty path.
                fos = FileOutputStream(file)
                // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                while (`is`?.read(buf)?.also { len = it } != -1) {
                    fos.write(buf, 0, len)
                }
                fos.flush()
                // Set only after the whole body is written and flushed, so an exception earlier
                // leaves the result empty.
                absolutePath = file.absolutePath
            } catch (e: Exception) {
                SDLog.e(getTag(), e)
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    SDLog.e(getTag(), e)
                }
                try {
                    fos?.close()
                } catch (e: IOException) {
                    SDLog.e(getTag(), e)
                }
                // Resuming in finally sends a result back on every path through onResponse,
                // success or error.
                if (continuation.isActive) {
                    continuation.resume(absolutePath)
                }
            }
        }

    }

}

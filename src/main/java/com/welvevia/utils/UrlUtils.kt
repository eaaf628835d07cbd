/*
 * Shortens URLs by cutting off everything up to and just past the host, and builds a query string
 * from an ordered map with URL-encoded values. Each method first calls PatchProxy.proxy and
 * returns that result instead when isSupported is true.
 */
package com.welvevia.utils

import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.net.URLEncoder

object UrlUtils {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun removeHost(url: String): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(url), this, changeQuickRedirect, false, 23092, arrayOf<Class<*>>(String::class.java), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        val uri = Uri.parse(url)
        // Without a host the whole URL is used, so the index passes the end and the URL is
        // returned unchanged.
        val host = uri.host ?: url
        val index = url.indexOf(host, 0) + host.length + 1
        LogUtil2.logInfo("UrlUtils.noHost $host   index= $index")
        return if (index > url.length) url else url.substring(index)
    }


    fun toQueryString(params: LinkedHashMap<String, String>): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(params), this, changeQuickRedirect, false, 23093, arrayOf<Class<*>>(LinkedHashMap::class.java), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        val set = params.entries  //取出键值对
        var i = 0
        val len = set.size - 1
        val buffer = StringBuffer()
        for ((key, value) in set) {
            val value1 = URLEncoder.encode(value, "utf-8")
            // Entries whose value encodes to an empty string are left out, and keys are appended
            // without encoding.
            if ("" != value1) { //请注意这里设置需要排除的字段
                buffer.append("$key=$value1")
                if (i < len) {
                    buffer.append("&")
                }
            }
            i++
        }
        // A skipped last entry leaves a trailing "&": {a=1, b=""} gives "a=1&", which is cut to
        // "a=1".
        if (buffer.endsWith("&")) buffer.setLength(buffer.length - 1)
        return buffer.toString()
    }
}

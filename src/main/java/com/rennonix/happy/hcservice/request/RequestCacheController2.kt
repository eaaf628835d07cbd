/*
 * Caches response messages in memory for a limited time, keyed by the request's class and content.
 * put2 stores a response with a lifetime, and get returns it only while that lifetime has not run
 * out. The LRUMap holds at most 30 entries and evicts the least recently used one when full.
 */
package com.rennonix.happy.hcservice.request

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import org.apache.commons.collections.map.LRUMap

@SuppressWarnings(value = ["unchecked", "deprecation", "all"])
object RequestCacheController2 {
    private var TAG = "RequestCacheController"

    private var cache = LRUMap(30)

    fun put2( reqMessageNano: MessageNano, rspMessageNano: MessageNano, exp: Long) {
        // Two requests of the same class with equal fields serialize to the same JSON, so they
        // share one key such as "SomeReq-" followed by the MD5 hash.
        val key: String =
            reqMessageNano.javaClass.simpleName + "-" + Md5Utils2.md5(com.google.gson.Gson().toJson(reqMessageNano))
        // exp is in seconds; for example, exp 60 sets expiry to the current time plus 60000 ms.
        val responeWrap = ResponseWrap(System.currentTimeMillis() + exp * 1000, rspMessageNano);
        cache.put(key, responeWrap)
    }

    fun get(reqMessageNano: MessageNano): MessageNano? {
        val key =
            reqMessageNano.javaClass.simpleName + "-" + Md5Utils2.md5(com.google.gson.Gson().toJson(reqMessageNano))

        val obj: Any? = cache.get(key)
        if (obj is ResponseWrap) {
            val now = System.currentTimeMillis()
            // An expired entry is not removed here; it stays in the map until it is overwritten or
            // evicted.
            if (now > obj.expireTimestamp)
                return null
            else
                return obj.rsp
        } else {
            return null
        }
    }


}

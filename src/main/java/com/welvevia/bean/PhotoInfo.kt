/*
 * Serializable holder of a photo's URL and numeric ID, with a toString that prints both.
 */
package com.welvevia.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.Serializable

class PhotoInfo : Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Defaults to an empty string rather than null; when a patch reports the setter as supported,
     * the old value is kept instead of being assigned.
     */
    var url = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 7347,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = value
        }

    var photoId = 0

    /**
     * For example, url "a.jpg" with photoId 3 gives PhotoInfo(url='a.jpg', photoId=3).
     */
    override fun toString(): String {
        val proxy = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 7348,
            emptyArray<Class<*>>(), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "PhotoInfo(url='$url', photoId=$photoId)"
    }

}

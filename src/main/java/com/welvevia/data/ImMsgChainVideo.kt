/*
 * Carries a chain-video message. The data-class constructor takes only the video URL and the uid
 * list, while chain id, face URL, music info, title, root uid and the creation fields are mutable
 * properties set after construction. equals, hashCode and toString are written out by hand so the
 * array compares by content, and each first asks an installed Robust patch whether it takes over
 * the call. Only videoUrl and uidList take part in them, so two messages that differ only in
 * chainId or title are still equal.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.slogv2.SlogInfoWrapper

import java.util.Arrays

data class ImMsgChainVideo(
        val videoUrl: String,
        val uidList: IntArray? = null
) : ImMsgContent {
    var chainId: Int = 0
    var faceUrl: String = ""
        set(value) {
            // When a patch reports it handled the call, the setter returns without storing the
            // value, so the field keeps its previous value.
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11289, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var bgmInfo: SlogInfoWrapper.BgmInfo? = null
    /** The chain's title (absent from older messages) and root; uidList holds who recorded in it. */
    var title: String? = null
    var rootUid: Int = 0

    var createFrom: Int = 2
    /**
     * This property can be changed, but type() below ignores it and always answers 23.
     */
    var type: Int = 23

    override fun type(): Int {
        return 23
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 11293, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        } else if (this === other) return true
        if (other !is ImMsgChainVideo) return false

        if (videoUrl != other.videoUrl) return false
        // Arrays.equals treats two null lists as equal and a null list as unequal to any array,
        // even an empty one.
        if (!Arrays.equals(uidList, other.uidList)) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11292, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result = videoUrl.hashCode()
        // A null uidList contributes 0, so the hash is then just 31 times the URL's hash.
        result = 31 * result + (uidList?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11291, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // Arrays.toString prints the list's elements rather than the array reference.
        return "ImMsgChainVideo(videoUrl=" + videoUrl + ", uidList=" + Arrays.toString(uidList) + ')'
    }

    companion object {
        // Robust hot-fix patch hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

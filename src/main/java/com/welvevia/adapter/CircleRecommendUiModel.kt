/*
 * Pairs a sequence number with a circle info message as one value. Equality, hashing and text form
 * are written by hand, so PatchProxy can supply each result at runtime before the plain data-class
 * behaviour runs.
 */
package com.welvevia.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.youyou.model.proto.nano.UuCommon

data class CircleRecommendUiModel(
    val seq: Int,
    val info: UuCommon.UU_CircleInfo
) {
    /**
     * While changeQuickRedirect is null, every PatchProxy.proxy call in this class reports
     * unsupported, and the normal method body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(
                arrayOf(other),
                this,
                changeQuickRedirect,
                false,
                5890,
                arrayOf(Any::class.java),
                Boolean::class.javaPrimitiveType
            )
        if (result.isSupported) return result.result as Boolean
        if (this === other) return true
        if (other !is CircleRecommendUiModel) return false
        // Two models are equal only when both seq and info match, and info relies on
        // UU_CircleInfo's own equals.
        return seq == other.seq && info == other.info
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                5889,
                arrayOf<Class<*>>(),
                Int::class.java
            )
        if (result.isSupported) return result.result as Int
        // The hash multiplies seq by 31 and adds info's hash, so seq 2 with an info hash of 5
        // gives 67, and equal models always hash alike.
        return seq * 31 + info.hashCode()
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                5888,
                arrayOf<Class<*>>(),
                String::class.java
            )
        if (result.isSupported) return result.result as String
        return "CircleRecommendUiModel(seq=$seq, info=$info)"
    }
}

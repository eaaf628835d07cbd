/*
 * Carries a message about a dress item given by another user. Gson fills it from the JSON keys
 * named in each @SerializedName. Because every constructor parameter has a default, Kotlin also
 * emits a no-argument constructor, so keys missing from the JSON keep these defaults. status has
 * no Gson annotations, so when Gson requires @Expose it is neither read nor written and stays at
 * its default or at whatever the app sets. Unlike ImMsgChainVideo, equals, hashCode and toString
 * here cover all eight fields, and each one first lets an installed Robust patch take over the
 * call.
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class ImMsgDressGiven(
        @Expose @SerializedName("give_id")
        val giveId: Int = 0,
        @Expose @SerializedName("from_uid")
        val fromUid: Int = 0,
        @Expose @SerializedName("item_id")
        val itemId: Int = 0,
        @Expose @SerializedName("item_icon")
        val itemIcon: String = "",
        @Expose @SerializedName("item_name")
        val itemName: String = "",
        @Expose @SerializedName("num")
        val num: Int = 0,
        @Expose @SerializedName("expired_day")
        val expiredDay: Int = 0,
        var status: Int = 0
) : ImMsgContent {
    /**
     * A fixed code that does not depend on any field.
     */
    override fun type(): Int = 34

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 11297, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        } else if (this === other) return true
        if (other !is ImMsgDressGiven) return false

        if (giveId != other.giveId) return false
        if (fromUid != other.fromUid) return false
        if (itemId != other.itemId) return false
        if (itemIcon != other.itemIcon) return false
        if (itemName != other.itemName) return false
        if (num != other.num) return false
        if (expiredDay != other.expiredDay) return false
        // status is a var, so changing it after the object is put in a hash-based collection
        // changes both equality and the hash.
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11296, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // The standard 31-multiplier chain: for example, giveId 2 and fromUid 3 give 31*2+3 = 65
        // after the next line, and each later field multiplies the total by 31 again before adding
        // its own value.
        var result = giveId
        result = 31 * result + fromUid
        result = 31 * result + itemId
        result = 31 * result + itemIcon.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + num
        result = 31 * result + expiredDay
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11295, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // Lists the fields in constructor order, status included.
        return "ImMsgDressGiven(giveId=" + giveId + ", fromUid=" + fromUid + ", itemId=" + itemId + ", itemIcon=" + itemIcon + ", itemName=" + itemName + ", num=" + num + ", expiredDay=" + expiredDay + ", status=" + status + ')'
    }

    companion object {
        // Robust hot-fix patch hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Maps voice card text from JSON through Gson: content, title, random_number and show_type, with
 * value equality over all four fields. Gson fills every field by its SerializedName. Outside code
 * can read content and title but can set only content, because title has a private setter and the
 * other two fields are private.
 */
package com.welvevia.bean

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class VoiceCardContent {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("content")
    var content: String? = null

    @SerializedName("random_number")
    private var randomNumber: Long = 0L

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * show_type
     */
    @SerializedName("show_type")
    private var showType: Int = 0

    /**
     * Two distinct instances are equal when content, randomNumber, showType and title all match;
     * null strings match only null, and any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 7530,
            arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true

        if (other !is VoiceCardContent) return false

        if (content != other.content) return false
        if (randomNumber != other.randomNumber) return false
        if (showType != other.showType) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Combines the same four fields as equals with the 31-multiplier pattern, counting null
     * strings as 0, so equal objects hash alike. With every field null or zero, each step yields
     * 0, so the result is 0.
     */
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 7529,
            emptyArray<Class<*>>(), Int::class.java)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        var result = content?.hashCode() ?: 0
        result = 31 * result + randomNumber.hashCode()
        result = 31 * result + showType
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 7528,
            emptyArray<Class<*>>(), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "VoiceCardContent(content=$content, randomNumber=$randomNumber, showType=$showType, title=$title)"
    }


}

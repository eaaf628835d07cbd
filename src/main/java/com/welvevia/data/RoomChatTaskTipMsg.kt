/*
 * Carries a chat line for a finished user task: a user id, name, level, text content and the
 * isGuilde flag. equals, hashCode and toString are written out by hand over all six constructor
 * properties. Each of them first returns the PatchProxy result when that result is supported.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class RoomChatTaskTipMsg(
    val type: Int,

    val userId: Int,
    val userName: String,
    val level: Int,
    val content: String,

    val isGuilde: Boolean
) : RoomChatMsg {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Always reports TYPE_FINISH_USERTASK, whatever type property was passed to the constructor,
     * yet that property still counts in equals and hashCode.
     */
    override fun type(): Int = RoomChatMsg.TYPE_FINISH_USERTASK

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other), this, changeQuickRedirect, false, 11542,
            arrayOf(Any::class.java), Boolean::class.java
        )
        if (result.isSupported) return result.result as Boolean

        if (this === other)
            return true
        if (other is RoomChatTaskTipMsg && type == other.type && userId == other.userId && userName == other.userName && level == other.level && content == other.content && isGuilde == other.isGuilde)
            return true
        return false
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(), this, changeQuickRedirect, false, 11541,
            emptyArray<Class<*>>(), Int::class.java
        )
        if (result.isSupported) return result.result as Int

        // Folds the same six fields that equals compares, using the 31 multiplier, so equal
        // messages hash alike; isGuilde adds 1 or 0.
        var i = type
        i = 31 * i + userId
        i = 31 * i + userName.hashCode()
        i = 31 * i + level
        i = 31 * i + content.hashCode()
        i = 31 * i + if (isGuilde) 1 else 0
        return i
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(), this, changeQuickRedirect, false, 11540,
            emptyArray<Class<*>>(), String::class.java
        )
        if (result.isSupported) return result.result as String

        return "RoomChatTaskTipMsg(type=$type, userId=$userId, userName=$userName, level=$level, content=$content, isGuilde=$isGuilde)"
    }
}

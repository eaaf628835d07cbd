/*
 * Carries a plain text chat line, reported as TYPE_TEXT, with a user id, name, experience values,
 * content, times, bubble id, short id and a LevelBean. equals and hashCode are written out by hand
 * over all eleven constructor properties, and toString lists them all. Each of these methods first
 * returns the PatchProxy result when that result is supported.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.bean.LevelBean
import com.welvevia.utils.QiPaoBubbleHelper

/**
 * bubbleId defaults to the value stored for userId in QiPaoBubbleHelper.itemIdMap, or to
 * Integer.MAX_VALUE when the map has no entry. The lookup runs once at construction, so later map
 * changes leave built messages untouched.
 */
data class RoomChatTextMsg(
    val userId: Int,
    val userName: String,
    val userExp: Int,
    val charmExp: Int?,
    val content: String,
    val self: Boolean,
    val registerTime: Int,
    val svrMsgMsTime: Long,
    val bubbleId: Int = QiPaoBubbleHelper.itemIdMap[userId] ?: Integer.MAX_VALUE,
    val shortId: Int?,
    val levelBean: LevelBean
) : RoomChatMsg {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun type(): Int = RoomChatMsg.TYPE_TEXT

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other), this, changeQuickRedirect, false, 11546,
            arrayOf(Any::class.java), Boolean::class.java
        )
        if (result.isSupported) return result.result as Boolean

        if (this === other)
            return true
        // charmExp and shortId are nullable, and == treats two nulls as equal; levelBean equality
        // rests on LevelBean's own equals.
        if (other is RoomChatTextMsg && userId == other.userId && userName == other.userName && userExp == other.userExp && charmExp == other.charmExp && content == other.content && self == other.self && registerTime == other.registerTime && svrMsgMsTime == other.svrMsgMsTime && bubbleId == other.bubbleId && shortId == other.shortId && levelBean == other.levelBean)
            return true
        return false
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(), this, changeQuickRedirect, false, 11545,
            emptyArray<Class<*>>(), Int::class.java
        )
        if (result.isSupported) return result.result as Int

        var i = userId
        i = 31 * i + userName.hashCode()
        i = 31 * i + userExp
        // A null nullable field adds 0, which matches equals treating two nulls as equal;
        // svrMsgMsTime is folded in through Long.hashCode, and levelBean through LevelBean's own
        // hashCode.
        i = 31 * i + (charmExp?.hashCode() ?: 0)
        i = 31 * i + content.hashCode()
        i = 31 * i + if (self) 1 else 0
        i = 31 * i + registerTime
        i = 31 * i + svrMsgMsTime.hashCode()
        i = 31 * i + bubbleId
        i = 31 * i + (shortId?.hashCode() ?: 0)
        i = 31 * i + levelBean.hashCode()
        return i
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(), this, changeQuickRedirect, false, 11544,
            emptyArray<Class<*>>(), String::class.java
        )
        if (result.isSupported) return result.result as String

        return "RoomChatTextMsg(userId=$userId, userName=$userName, userExp=$userExp, charmExp=$charmExp, content=$content, self=$self, registerTime=$registerTime, svrMsgMsTime=$svrMsgMsTime, bubbleId=$bubbleId, shortId=$shortId, levelBean=$levelBean)"
    }
}

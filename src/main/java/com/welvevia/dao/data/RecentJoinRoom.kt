/*
 * Serializable record of a room id and the time it was joined, with equality and hashing over both
 * fields.
 */
package com.welvevia.dao.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.Serializable

/**
 * 最近加入的房间记录
 */
data class RecentJoinRoom(
        var roomId: Int,
        var joinTime: Long
) : Serializable {

    /**
     * Unlike hashCode and toString, this has no PatchProxy check, so the local comparison always
     * runs.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is RecentJoinRoom) return false

        if (roomId != other.roomId) return false

        if (joinTime != other.joinTime) return false

        return true
    }

    override fun hashCode(): Int {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11169, arrayOf(), Int::class.java)
                ?.takeIf {
                    it.isSupported
                }?.run {
                    return result as Int
                }

        // Example: roomId 2 and joinTime 5 give 31 * 2 + 5 = 67, since a non-negative Long below
        // 2^32 hashes to itself.
        var result = roomId
        result = 31 * result + joinTime.hashCode()
        return result
    }

    override fun toString(): String {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11168, arrayOf(), String::class.java)?.takeIf {
            it.isSupported
        }?.run {
            return result as String
        }
        return StringBuilder().apply {
            append("RecentJoinRoom")
            append("(roomId=$roomId")
            append(", joinTime=$joinTime")
            append(')')
        }.toString()
    }

    /**
     * changeQuickRedirect is the static field that the PatchProxy checks in hashCode and toString
     * receive.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}

/*
 * Holds the details of one gift send: sender and receiver ids and names, gift name, count, type
 * and a lucky-gift id. Its equals, hashCode and toString each first ask PatchProxy, through the
 * shared changeQuickRedirect, whether to return a redirected result. Only when it does not do they
 * run the plain field-based code.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * All eight properties are required and read-only; the overrides below replace the generated ones,
 * so any new property must be added to each of them.
 */
data class SendGiftInfo (
        val senderId: Int,  //送礼人id
        val senderName: String, //送礼人名称
        val receiverId: Int,    //收礼人
        val receiverName: String,    //收礼人
        val giftName: String,   //礼物名称
        val giftCount: Int, //礼物数量
        val sendGiftType: Int,  //礼物类型
        val luckGiftId: Int  //幸运礼物id
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        // Passes other as the only argument and Boolean as the return type; a supported result is
        // cast and returned before the identity check.
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 11588, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is SendGiftInfo) return false
        if (senderId != other.senderId) return false
        if (senderName != other.senderName) return false
        if (receiverId != other.receiverId) return false
        if (receiverName != other.receiverName) return false
        if (giftName != other.giftName) return false
        if (giftCount != other.giftCount) return false
        if (sendGiftType != other.sendGiftType) return false
        if (luckGiftId != other.luckGiftId) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11587, arrayOf<Class<*>>(), Int::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Seeds with senderId and multiplies by 31 before adding each next property; e.g. senderId
        // 2 and a senderName hash of 5 give 67 after the next line, with overflow wrapping
        // silently.
        var result = senderId
        result = 31 * result + senderName.hashCode()
        result = 31 * result + receiverId
        result = 31 * result + receiverName.hashCode()
        result = 31 * result + giftName.hashCode()
        result = 31 * result + giftCount
        result = 31 * result + sendGiftType
        result = 31 * result + luckGiftId
        return result
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11586, arrayOf<Class<*>>(), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        return "SendGiftInfo(senderId=$senderId, senderName=$senderName, receiverId=$receiverId, receiverName=$receiverName, giftName=$giftName, giftCount=$giftCount, sendGiftType=$sendGiftType, luckGiftId=$luckGiftId)"
    }
}

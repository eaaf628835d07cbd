package com.welvevia.op

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.activity.RoomActivity
import com.welvevia.aidl.agora.AudioVolumeInfo
import com.welvevia.view.GiftPannel
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.rennonix.youyou.model.proto.nano.UuCommon

// Holder of small event wrapper classes, each carrying a few values and their equality and text forms.
class OP {
    /**
     * This is not a data class, so it has no copy or component function. equals, hashCode and
     * toString are written out by hand.
     */
    class InitEmojiDataFinish(val type: EmotionType = EmotionType.IM_EMOTION_TYPE) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            // The patch proxy runs before any local logic. When it reports isSupported, its result
            // is cast to Boolean and returned, and the comparison below never runs. A result of
            // any other type fails the cast with ClassCastException.
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19260,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Boolean)
            }
            if (this === other) return true
            if (other !is InitEmojiDataFinish) return false

            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19259,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // Equality and hash rest only on type, so two instances with the same EmotionType are
            // interchangeable as map or set keys.
            return type.hashCode()
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19258,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "InitEmojiDataFinish(type=$type)"
        }
    }

    /**
     * The explicit equals, hashCode and toString replace the ones a data class would generate.
     * copy and component1 are still generated.
     */
    data class GiftSelectCount(val count: Int = 0) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GiftSelectCount) return false

            if (count != other.count) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19226,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // The count itself is the hash. Equal counts give equal hashes, as equals requires.
            return count
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19225,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "GiftSelectCount(count=$count)"
        }
    }

    data class HomeListType(private val type: Int = 0) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeListType) return false

            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19248,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // type is private, so outside code sees it only through equality and the text form.
            return type
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19247,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "HomeListType(type=$type)"
        }
    }

    data class GiftSelected(val selectedId: Int = 0) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GiftSelected) return false

            if (selectedId != other.selectedId) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19229,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            return selectedId
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19228,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "GiftSelected(selectedId=$selectedId)"
        }
    }

    class PackageGiftSelected(val packageSelectedId: GiftPannel.BagItemInfo) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19321,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Boolean)
            }
            if (this === other) return true
            if (other !is PackageGiftSelected) return false

            // Equality is delegated to BagItemInfo's own equals, so that class decides what counts
            // as the same selection.
            if (packageSelectedId != other.packageSelectedId) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19320,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            return packageSelectedId.hashCode()
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19319,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "PackageGiftSelected(packageSelectedId=$packageSelectedId)"
        }
    }

    /**
     * 个人信息修改通知
     */
    data class ProfileChange(val isNative: Boolean = true) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun hashCode(): Int {
            // This uses the same 1 or 0 that a Boolean gives in the other hashes here, so events
            // with equal isNative values share a hash.
            return if (isNative) 1 else 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileChange) return false

            if (isNative != other.isNative) return false

            return true
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19399,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "onProfileChange(isNative=$isNative)"
        }
    }

    // Event without payload.
    class Ping

    data class UpdateMicView(val inf: Boolean, val uidList: List<Int>) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19382,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Boolean)
            }
            if (this === other) return true
            if (other !is UpdateMicView) return false

            if (inf != other.inf) return false
            // List equality goes element by element in order, so the same uids in a different
            // order make a different event.
            if (uidList != other.uidList) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19381,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // This mixes the fields the way a generated data class hash does: 31 times the Boolean
            // part, plus the list hash. With inf = true and an empty uidList, this gives 31 * 1 +
            // 1 = 32, since an empty list hashes to 1.
            var result = if (inf) 1 else 0
            result = 31 * result + uidList.hashCode()
            return result
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19380,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "UpdateMicView(inf=$inf, uidList=$uidList)"
        }
    }

    // Events without payload.
    class Pulse

    /**
     * A plain class with no state is equal only to itself. Receivers should match on the type,
     * never on equality between instances.
     */
    class Tick

    class Nudge

    class Poke

    class Cue

    class Trigger

    class Beacon

    class Blip

    /**
     * This is a plain class with no equals or hashCode. Two instances with the same type and
     * targetUid compare unequal, so receivers must read the fields rather than compare instances.
     */
    class DialogAction(val type: RoomActivity.DialogType, val targetUid: Int) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * 打开礼物面板
     */
    data class OpenGift(val userInfo: UuCommon.UU_ChannelUserInfo? = null, val selectPosition: Int = 0) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19311,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Boolean)
            }
            if (this === other) return true
            if (other !is OpenGift) return false

            if (userInfo != other.userInfo) return false
            if (selectPosition != other.selectPosition) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19310,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // A null userInfo adds 0, so OpenGift(null, 2) hashes to 31 * 0 + 2 = 2.
            var result = userInfo?.hashCode() ?: 0
            result = 31 * result + selectPosition
            return result
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19309,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "OpenGift(userInfo=$userInfo, selectPosition=$selectPosition)"
        }
    }

    /**
     * 点击Online列表
     */
    data class OnlineItemClick(
        val userInfo: OnlineUserInfo, val isGray: Boolean?, val micSeat: UuCommon.UU_MicSeat?
    ) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19307,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Boolean)
            }
            if (this === other) return true
            if (other !is OnlineItemClick) return false

            if (userInfo != other.userInfo) return false
            if (isGray != other.isGray) return false
            if (micSeat != other.micSeat) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19306,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // Each nullable field adds 0 when null. This keeps events that compare equal in equals
            // at the same hash.
            var result = userInfo.hashCode()
            result = 31 * result + (isGray?.hashCode() ?: 0)
            result = 31 * result + (micSeat?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19305,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "OnlineItemClick(userInfo=$userInfo, isGray=$isGray, micSeat=$micSeat)"
        }
    }

    /**
     * 让别人上麦
     */
    data class LetOtherJoinMic(val micSeat: UuCommon.UU_MicSeat, val clickUser: Boolean) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19268,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Boolean)
            }
            if (this === other) return true
            if (other !is LetOtherJoinMic) return false

            if (micSeat != other.micSeat) return false
            if (clickUser != other.clickUser) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19267,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // clickUser is added as 1 or 0 after the seat hash is multiplied by 31. For example, a
            // seat hash of 5 with clickUser true gives 156.
            var result = micSeat.hashCode()
            result = 31 * result + (if (clickUser) 1 else 0)
            return result
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19266,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "LetOtherJoinMic(micSeat=$micSeat, clickUser=$clickUser)"
        }
    }

    // Event without payload.
    class Chime

    /**
     * There is no equals override, so two ForceOption values with the same isForce compare
     * unequal.
     */
    class ForceOption(val isForce : Boolean = false){

        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    /**
     * Equality is by instance, as with ForceOption. banMsg may be null while code still carries a
     * value.
     */
    class BanInfo( val banMsg: UuCommon.UU_BanMsg?, val code: Int){

        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    data class GetLocalWxCode(val code: String?) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19215,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Boolean)
            }
            if (this === other) return true
            if (other !is GetLocalWxCode) return false

            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19214,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // A null code hashes to 0, and two events with null codes compare equal.
            return code?.hashCode() ?: 0
        }

        override fun toString(): String {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19213,
                arrayOf<Class<*>>(), String::class.java)
            if (patch.isSupported) {
                return (patch.result as String)
            }
            return "GetLocalWxCode(code=$code)"
        }

    }

    /**
     * This is a plain class, so equality is by instance. speakerInfos holds the array reference it
     * was given, and arrays are never compared element by element here.
     */
    class SpeakerVolume(val speakerInfos: Array<AudioVolumeInfo>, private val totalVolume: Int) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }
}

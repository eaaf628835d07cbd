/*
 * Defines the payload types that parts of the app pass to one another as messages, all nested in
 * OP and mostly holding constructor values; many hold nothing, so the class alone tells a receiver
 * which message arrived. A sender builds an instance and hands it on, and receivers read its
 * fields. Query types such as the ValueHolder subclasses, DisplayIdListEvent, EmotionPlayingQuery
 * and FlagHolder are filled in by a receiver, so their answer exists only after one has handled
 * them. Many classes keep a static changeQuickRedirect that their equals, hashCode and toString
 * hand to PatchProxy.proxy first, using its result whenever that result reports isSupported.
 */
package com.welvevia.op

import android.content.Context
import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.UU.model.proto.nano.UuTraffic
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.event.ValueHolder
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.roomMusic.PlayListItem
import com.welvevia.aidl.agora.AudioVolumeInfo
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.Song
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.AnchorPKRequestModel
import com.welvevia.data.ImMsg
import com.welvevia.im.group.model.GroupInfo
import com.welvevia.im.ui.ChatFragment
import com.welvevia.robust.bean.PatchJsonBean
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.upgrade.bean.UpgradeJsonBean
import com.welvevia.view.GiftPannel.BagItemInfo
import com.welvevia.view.PartyRecommCell
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.welvevia.viewmodel.SLogViewModel
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

// Holder of small event wrapper classes, each carrying a few values and their equality and text forms.
class OP {
    /**
     * Carries one EmotionType, IM_EMOTION_TYPE when the caller gives none, so
     * InitEmojiDataFinish() and InitEmojiDataFinish(EmotionType.IM_EMOTION_TYPE) build equal
     * instances under the equals below.
     */
    class InitEmojiDataFinish(val type: EmotionType = EmotionType.IM_EMOTION_TYPE) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            // PatchProxy.proxy is asked before any local work, with the argument array, this
            // instance, the redirect field, this method's own constant, the parameter types and
            // the return type; the local comparison further down runs only when the returned
            // result does not report isSupported.
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19260,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                // The result is cast to Boolean, so a result of any other type would throw
                // ClassCastException here instead of falling back to the local comparison.
                return (patch.result as Boolean)
            }
            // The identity check answers comparisons with itself without reading fields; the is
            // check that follows also rejects null, because null is never an instance of a class.
            if (this === other) return true
            if (other !is InitEmojiDataFinish) return false

            // Equality rests on the enum constant alone, so two instances built separately for the
            // same type compare equal and can stand for each other in sets or maps.
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19259,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // An enum constant's hashCode is fixed for that constant within one process, which
            // keeps this hash in line with the == comparison that equals uses.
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
     * As a data class it also gets copy and component1 from the constructor; the explicit equals,
     * hashCode and toString below take the place of the generated ones.
     */
    data class GiftSelectCount(val count: Int = 0) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Unlike hashCode and toString, this equals does not consult PatchProxy, so only the other
         * two methods of this class can have their results supplied from outside.
         */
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
            // The count is its own hash: a count of 5 hashes to 5, so equal counts always give
            // equal hashes, which equals requires.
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

    /**
     * The type is private, so outside code cannot read it, yet it still decides equality and
     * appears in toString; two instances with type 0, the default, are equal.
     */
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
            // Returns the int itself, for example type 2 hashes to 2, matching the single-field
            // comparison in equals.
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

    /**
     * Holds one selected id, 0 when none is passed; equality and hash look at that id only, so
     * GiftSelected() equals GiftSelected(0).
     */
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

    /**
     * The field called packageSelectedId holds a whole BagItemInfo object rather than a number,
     * and it is required, so the class cannot be built without one.
     */
    class PackageGiftSelected(val packageSelectedId: BagItemInfo) {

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

            // The comparison goes through BagItemInfo.equals, so whether two instances match
            // depends on how that class defines equality; with the default Object equality only
            // the same BagItemInfo object matches.
            if (packageSelectedId != other.packageSelectedId) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19320,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // Delegates to BagItemInfo.hashCode, which has to agree with BagItemInfo.equals for
            // this class to keep the equals and hashCode contract.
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

        /**
         * Gives 1 for true and 0 for false, so only two hash values exist; this hashCode and the
         * equals below skip PatchProxy, while toString consults it.
         */
        override fun hashCode(): Int {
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
            // The text begins with onProfileChange instead of the class name, so logs carrying
            // this event must be searched for that spelling.
            return "onProfileChange(isNative=$isNative)"
        }
    }

    // Event without payload.
    class Ping

    /**
     * Carries a flag and a uid list; the list is kept by reference, so a sender that keeps
     * changing it after handing the event on changes what receivers read.
     */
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
            // List equality compares elements in order, so uid lists [1, 2] and [2, 1] make two
            // instances unequal even with the same flag.
            if (uidList != other.uidList) return false

            return true
        }

        override fun hashCode(): Int {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19381,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (patch.isSupported) {
                return (patch.result as Int)
            }
            // The flag counts as 1 or 0 and is folded with the list hash: inf true and a list
            // hashing to 10 give 31 * 1 + 10 = 41.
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

    class Tick

    class Nudge

    class Poke

    class Cue

    class Trigger

    class Beacon

    class Blip

    /**
     * Pairs a RoomActivity.DialogType with the uid it targets; without an equals override, two
     * instances with the same values are still different objects to ==.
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

            // userInfo is nullable on both sides; == treats two nulls as equal and a null against
            // a value as different, so no extra null check is needed.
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
            // A null userInfo counts as 0, so userInfo null with selectPosition 3 hashes to 31 * 0
            // + 3 = 3.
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
            // isGray has three states, and null, true and false are all distinct for equality, so
            // a receiver must not read null as false.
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
            // Nullable fields count as 0, and the Boolean? is hashed as java.lang.Boolean, giving
            // 1231 for true and 1237 for false: userInfo hash u, isGray true and micSeat null give
            // (31 * u + 1231) * 31.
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

            // Whether two seats match is left to UU_MicSeat.equals, so equality of these events is
            // only as fine as that class's own comparison.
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
            // Here the plain Boolean counts as 1 or 0: a micSeat hash s with clickUser true gives
            // 31 * s + 1, and with false 31 * s.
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
     * isForce defaults to false, so ForceOption() asks for the non-forced case; there is no equals
     * override, so instances compare by identity.
     */
    class ForceOption(val isForce : Boolean = false){

        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    /**
     * banMsg may be null while code is always present, so receivers have to check banMsg before
     * reading its fields.
     */
    class BanInfo( val banMsg: UuCommon.UU_BanMsg?, val code: Int){

        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    /**
     * code is nullable: two instances holding null are equal, and a null code hashes to 0 in the
     * hashCode below.
     */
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
     * The array is stored as passed, not copied, so writes the sender makes to it later are seen
     * by any receiver; totalVolume is private and cannot be read from outside.
     */
    class SpeakerVolume(val speakerInfos: Array<AudioVolumeInfo>, private val totalVolume: Int) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    //region 空标记
    // 无数据
    class EmptyMarkerOne

    //endregion

    //region data

    data class UpdateOnlineCount(val onlineCount: Int = 0)

    /**
     * Generated data-class equality uses both fields, and join defaults to true, so
     * UpdateOnlineUidList(7) equals UpdateOnlineUidList(7, true) but not UpdateOnlineUidList(7,
     * false).
     */
    data class UpdateOnlineUidList(val uid: Int = 0, val join: Boolean = true)

    /**
     * canAdminOnly defaults to true, so building the event without an argument selects the
     * restricted case.
     */
    data class ChannelSendImg(val canAdminOnly: Boolean = true)

    /**
     * Both fields have defaults, open true and pluginId 0, so ChannelAdventure() and
     * ChannelAdventure(true, 0) are equal under the generated equals.
     */
    data class ChannelAdventure(val open: Boolean = true, val pluginId: Int = 0)

    class EmptyMarkerTwo

    class EmptyMarkerThree

    /**
     * The channel id has no default, so every instance names its channel; the generated equals
     * compares that id alone.
     */
    data class AutoStopMicSeatCount(val channelId: Int)

    class HiText(val hiText: String)

    class EmptyMarkerFour

    class EmptyMarkerFive

    class NamedString(val name: String)

    class EmptyMarkerSix

    class UidWithGroupFlag(val uid: Int, val isGroup: Boolean)

    class EmptyMarkerSeven

    /**
     * The generated equals and hashCode delegate to UU_QuickLoginRsp, so their behaviour follows
     * that message class.
     */
    data class QuickLoginSuccess(val quickLoginRsp: UuRegister.UU_QuickLoginRsp)

    class EmptyMarkerEight

    data class HadLevelUp(val showInfo: UuCommon.LevelUpInfo, val isShowDialog: Boolean)

    /**
     * component1 returns the status and component2 the background flag, so destructuring
     * declarations must follow that order.
     */
    data class HandlePublishStatus(val uU_PublishStatus: UuCommon.UU_PublishStatus, val isFromBackground: Boolean)

    data class CheckAudioPermission(val seat: Int)

    /**
     * The properties are var inside a data class, so changing song or firstPlay after the instance
     * sits in a hash-based set or map changes its hash and it can no longer be found there.
     */
    data class ClickPlayMusicItem(var song: PlayListItem?, var firstPlay: Boolean)

    class EmptyMarkerNine

    /**
     * Every field has a null default, so OnMicInitedEvent() is valid and receivers must check each
     * field; whereFromParams is held by reference, not copied.
     */
    data class OnMicInitedEvent(
        var rsp: UuChannel.UU_JoinChannelRsp? = null,
        var whereFrom: Int? = null,
        var whereFromParams: ArrayList<String>? = null
    )

    class EmptyMarkerTen

    /**
     * selectedId is nullable but defaults to 0, not null, and the generated equals treats null and
     * 0 as different values.
     */
    data class RechargeDialogSelected(val selectedId: Int? = 0)

    //endregion

    class MarkerOne

    /**
     * Like the other fieldless classes here, each construction makes a new object that equals only
     * itself, so receivers must match on the type and never compare instances.
     */
    class MarkerTwo

    class MarkerThree

    class MarkerFour

    class MarkerFive

    class MarkerSix

    class MarkerSeven

    class MarkerEight

    class MarkerNine

    class MarkerTen

    class MarkerEleven

    class MarkerTwelve

    class MarkerThirteen

    class MarkerFourteen

    class MarkerFifteen

    class MarkerSixteen

    class MarkerSeventeen

    class MarkerEighteen

    class MarkerNineteen

    class MarkerTwenty

    class MarkerTwentyOne

    class MarkerTwentyTwo

    class MarkerTwentyThree

    class MarkerTwentyFour

    class MarkerTwentyFive

    class MarkerTwentySix

    class MarkerTwentySeven

    class MarkerTwentyEight

    class MarkerTwentyNine

    class MarkerThirty

    class MarkerThirtyOne

    class MarkerThirtyTwo

    class MarkerThirtyThree

    class MarkerThirtyFour

    class MarkerThirtyFive

    class MarkerThirtySix

    class MarkerThirtySeven

    class MarkerThirtyEight

    class MarkerThirtyNine

    class MarkerForty

    class MarkerFortyOne

    class MarkerFortyTwo

    /**
     * Carries one Long card id; being a plain class, two instances with the same id are still
     * unequal.
     */
    class CardIdHolder(val cardId: Long) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * The init block runs after the ValueHolder constructor, so the holder starts at 0; a reader
     * that finds no other value set sees 0.
     */
    class DefaultZeroOne : ValueHolder<Int>() {
        init {
            value = 0
        }
    }

    class DefaultZeroTwo : ValueHolder<Int>() {
        init {
            value = 0
        }
    }

    class DefaultZeroThree : ValueHolder<Int>() {
        init {
            value = 0
        }
    }

    /**
     * Starts at true; a receiver that wants to report false must set it explicitly.
     */
    class DefaultTrueOne : ValueHolder<Boolean>() {
        init {
            setValue(true)
        }
    }

    class DefaultTrueTwo : ValueHolder<Boolean>() {
        init {
            value = true
        }
    }

    class InsertMsgHolder(val newMsg: ImMsg) {
        override fun equals(other: Any?): Boolean {
            val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19264, arrayOf(Any::class.java), Boolean::class.java)
            if (patchProxy.isSupported)
                return patchProxy.result as Boolean

            if (this === other) return true
            if (other !is InsertMsgHolder) return false

            // Equality is decided by ImMsg.equals, so two holders match exactly when their
            // messages do.
            if (newMsg != other.newMsg) return false

            return true
        }

        override fun hashCode(): Int {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19263, arrayOfNulls<Class<Any>>(0), Int::class.javaPrimitiveType)
            if (patchProxy.isSupported)
                return (patchProxy.result as Int).toInt()

            return newMsg.hashCode()
        }

        override fun toString(): String {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19262, arrayOfNulls<Class<Any>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
            // The text reads InsertNewMsgFromRsp rather than the class name, so log searches must
            // use that text.
            return "InsertNewMsgFromRsp(newMsg=$newMsg)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ShowFlag2(val show: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Holds the file chooser callback and its parameters from the com.tencent.smtt.sdk web client;
     * both may be null, so a receiver checks them before answering the callback.
     */
    class FileChooserCallback(val callback: ValueCallback<Array<Uri>>?, val chooserParams: WebChromeClient.FileChooserParams?) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Same role for android.webkit; the receiver takes over the duty that API places on the app,
     * to call onReceiveValue once, with null to cancel; params defaults to null.
     */
    class FileChooserCallbackAndroid(val callback: android.webkit.ValueCallback<Array<Uri>>?,
                                     val params: android.webkit.WebChromeClient.FileChooserParams? = null) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class LikeState(val like: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ApplyState {
        var state: Int = 0
            private set
        var applyOrChange: ChatFragment.ApplyOrChange? = null
            private set

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Only fireworkId is public; uid and svrGotTime are private and can't be read from outside the
     * class.
     */
    class FireworkRecord(private val uid: Int, val fireworkId: Int, private val svrGotTime: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    class HashCodeHolder(val hash: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class SuperLikeState(val fromSuperLike: Boolean = false) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * pubUid is nullable yet defaults to 0, and bothLike defaults to false, so PubUidState() means
     * uid 0 without a mutual like.
     */
    class PubUidState(val pubUid: Int? = 0, val bothLike: Boolean = false) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class PositionHolder4(val position: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * All three fields are required; start tells the two phases apart while the same edit and
     * voice info travel with both.
     */
    class RecordCardState(val info: RecordCardEditInfo, val voiceInfo: RecordCardVoiceInfo, val start: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class IntValueHolder {
        var value: Int = 0
            private set

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class TitleEntry {
        var title: String? = null
            private set
        var index: Int = 0
            private set

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class TextEntry {
        var text: String? = null
            private set
        var count: Int = 0
            private set

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class IndexPair {
        var firstValue: Int = 0
            private set
        var secondValue: Int = 0
            private set

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Internal, so only this module can use it; equals and hashCode are computed directly, while
     * toString asks PatchProxy first and prints MuteAllStateChange.
     */
    internal class MuteAllState(val mute: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MuteAllState) return false

            if (mute != other.mute) return false

            return true
        }

        override fun hashCode(): Int {
            // Gives 1 when muted and 0 otherwise, matching the single-field equals above.
            return if (mute) 1 else 0
        }

        override fun toString(): String {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19278, arrayOfNulls<Class<Any>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
            return "MuteAllStateChange(mute=$mute)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * conveneInfo is nullable, so when deletedAll is set a receiver may get no single item; it
     * must check before use.
     */
    internal class ConveneDeleteState(val deletedAll: Boolean, val conveneInfo: UuTraffic.UU_ConveneInfo?) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * previewList is private and defaults to null, so outside code reads only hadUnreadVoice.
     */
    internal class UnreadVoicePreviews(val hadUnreadVoice: Boolean, private val previewList: Array<UuIm.UU_ImIndexPageTabPreview>? = null) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Starts with an empty mutable list, so a reader gets an empty list rather than null when no
     * receiver fills it in.
     */
    internal class EmptyRecommendList : ValueHolder<List<UuVoiceCard.UU_RecommendCardInfo>>() {
        init {
            value = mutableListOf()
        }
    }

    /**
     * Its toString prints GetVoiceIdentifyFile, which is also the name of the separate class
     * GetVoiceIdentifyFile further down, so log lines alone don't show which of the two was built.
     */
    internal class VoiceIdentifyFile(val path: String, val pcmPath: String) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19219, arrayOf(Any::class.java), Boolean::class.java)
            if (patchProxy.isSupported)
                return patchProxy.result as Boolean

            if (this === other) return true
            if (other !is VoiceIdentifyFile) return false

            if (path != other.path) return false
            if (pcmPath != other.pcmPath) return false

            return true
        }

        override fun hashCode(): Int {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19218, arrayOfNulls<Class<Any>>(0), Int::class.javaPrimitiveType)
            if (patchProxy.isSupported)
                return (patchProxy.result as Int).toInt()

            // Both paths count, and order matters: path "a" (hash 97) with pcmPath "b" (hash 98)
            // gives 31 * 97 + 98 = 3105, while swapping them gives 31 * 98 + 97 = 3135.
            var result = path.hashCode()
            result = 31 * result + pcmPath.hashCode()
            return result
        }

        override fun toString(): String {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19217, arrayOfNulls<Class<Any>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
            return "GetVoiceIdentifyFile(path=$path, pcmPath=$pcmPath)"
        }
    }


    class ImagePath(val imgPath: String) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Equality is computed directly here, while hashCode and toString ask PatchProxy first; the
     * text prints WebpicksAutoSelected.
     */
    internal class WebpicksSelection(val position: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WebpicksSelection) return false

            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19397, arrayOfNulls<Class<Any>>(0), Int::class.javaPrimitiveType)
            if (patchProxy.isSupported)
                return (patchProxy.result as Int).toInt()

            // The position is its own hash, so position 4 hashes to 4.
            return position
        }

        override fun toString(): String {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19396, arrayOfNulls<Class<Any>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
            return "WebpicksAutoSelected(position=$position)"
        }
    }

    /**
     * Same shape as BbsInfoPayload below, but being a different type it is a different message to
     * receivers that match on the class.
     */
    internal class BbsInfoHolder(val bbsInfo: UuCommon.UU_BbsInfo?) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
    internal class BbsInfoPayload(val bbsInfo: UuCommon.UU_BbsInfo?){

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * circleTypeId defaults to 0, so CircleTypeHolder() carries type 0.
     */
    class CircleTypeHolder(val circleTypeId: Int = 0) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }



    /**
     * Width comes before height and both are Int, so swapped positional arguments still compile;
     * named arguments avoid that.
     */
    class Dimensions(val width: Int, val height: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
    /**
     * The array is nullable and held by reference; receivers must treat null apart from an empty
     * array.
     */
    internal class ChannelList(val channels: Array<UuChannel.UserCurrentChannel>?) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    internal class VoiceToneContent(val content: String, val userTonePush: UuPush.UU_GetUserTonePush) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }


        override fun equals(other: Any?): Boolean {
            val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19223, arrayOf(Any::class.java), Boolean::class.java)
            if (patchProxy.isSupported)
                return patchProxy.result as Boolean

            if (this === other) return true
            if (other !is VoiceToneContent) return false

            // Both the text and the push must match, the push through UU_GetUserTonePush.equals.
            if (content != other.content) return false
            if (userTonePush != other.userTonePush) return false

            return true
        }

        override fun hashCode(): Int {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19222, arrayOfNulls<Class<Any>>(0), Int::class.javaPrimitiveType)
            if (patchProxy.isSupported)
                return (patchProxy.result as Int).toInt()

            // content hash c and push hash p combine as 31 * c + p, the same pattern as the path
            // pair above.
            var result = content.hashCode()
            result = 31 * result + userTonePush.hashCode()
            return result
        }

        override fun toString(): String {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19221, arrayOfNulls<Class<Any>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
            // The text prints GetVoiceToneContent rather than the class name.
            return "GetVoiceToneContent(content=$content, userTonePush=$userTonePush)"
        }
    }

    /**
     * Equality and hash are the generated ones over sendImMsg; only toString is replaced, and it
     * prints MsgFromRsp.
     */
    data class SendImMsg(val sendImMsg: UuPush.UU_SendImMsgPush){
        override fun toString(): String {
            return "MsgFromRsp(sendImMsgPush=$sendImMsg)"
        }
    }

    class EmptyMarker {}

    // only the index is kept, the timestamp is ignored
    class IndexStamp(val index: Int, timestamp: Int)

    /**
     * Starts at false, so a reader gets false unless a receiver sets true.
     */
    class DefaultFalseHolder : ValueHolder<Boolean>(){
        init {
            setValue(false)
        }
    }

    class EmptyHolder {}

    /**
     * Generated equality over the seat; toString prints ShowMicOrderView instead of the class
     * name.
     */
    data class ShowMicOrder(
        val micSeat: UuCommon.UU_MicSeat
    ){
        override fun toString(): String {
            return "ShowMicOrderView(micSeat=$micSeat)"
        }
    }

    /**
     * Same single-seat shape as ShowMicOrder and with the generated equals, but a different type,
     * hence a different message.
     */
    data class MicSelectUser(
        val micSeat: UuCommon.UU_MicSeat
    )

    data class SelectUserToSeat(
        val user: UuCommon.UU_ChannelUserInfo
    )

    class UpdatePlusItems {}

    class UpdateEvents {}

    /**
     * Only funcName is required; param and seqId are nullable, so receivers treat a missing seqId
     * apart from any real one.
     */
    class JsRequest(val funcName: String, val param: String?, val seqId: String?)

    /**
     * op, funcName and callBack are required strings and param is nullable; all four are String,
     * so positional calls must keep this exact order.
     */
    class JsBridgeCall(
        val op: String,
        val funcName: String,
        val param: String?,
        val callBack: String
    )

    class VoiceInfoHolder(val voiceInfo: UuCommon.UU_VoiceInfo)

    class UpdateSlogCompleteWords {}

    class RefreshSlogList {}

    /**
     * Data class over one Int, so two instances with the same vcType are equal.
     */
    data class ClickSlogMultiSelect(val vcType: Int)

    class RefreshChannelIdOnOpenToPublic {}

    class GetRoomUsers {}

    class StopNaviDrawBulletin {}

    class RefreshRankStory {}

    data class UpdateHeaderTips(val isShow: Boolean)

    class ResetKeyBoard {}

    class UpdateTouristMsg {}

    class UpdateLastRecoStr {}

    /**
     * Carries the deleted bbs id as a Long; the generated equals compares that id.
     */
    data class DelBBSInfoFinish(val bbsId: Long)

    class BindingPage(private val bindingPage: String)

    class Timestamp(private val stamp: Long)

    class AsrOff {}

    class BreakIce {}

    /**
     * Carries one emotion id; plain class, so identity equality.
     */
    class EmotionId(val emotionId: Int)

    /**
     * vipId comes before userId and both are Int, so swapped positional arguments compile
     * silently.
     */
    class VipUser(val vipId: Int, val userId: Int)

    class PatchList {
        var patchList: List<PatchJsonBean>? = null
            private set
    }

    class PublicNoticeAndShare {}

    class HiddenAsr {}

    data class TryOpenInviteDialog(val subTitle: String)

    /**
     * The flag is private, yet as a constructor property of a data class it still takes part in
     * the generated equals, hashCode and toString.
     */
    data class AutoHandleMicInMiniGame(private val tojoin: Boolean)

    data class AutonHandleMicWithPermissionInMiniGame(private val tojoin: Boolean)

    class CountDownTimerPlus {}

    class UpdateArcadeMic {}

    /**
     * Holds the channel id as Int, while ChannelIdEvent below holds a Long, so the two cannot be
     * swapped for one another.
     */
    class ChannelId(val channelId: Int)

    /**
     * The two maps are held by reference; data-class equality compares their contents, so the hash
     * follows the maps and changes as they change.
     */
    data class HandleMicsChange(
        val joinmics: ConcurrentHashMap<Int, UuCommon.UU_MicSeat>,
        val quitmics: ConcurrentHashMap<Int, UuCommon.UU_MicSeat>
    )

    /**
     * infoList is required and held by reference; isDelayCheck travels alongside it.
     */
    class UpgradeInfo2(val infoList: List<UpgradeJsonBean>, val isDelayCheck: Boolean)

    class HideLittleAssistantHtml {}

    class ClearPendingIntent {}

    class EmptyMarker14

    /**
     * Seven positional fields, two of them lists held by reference; the seq field is the only
     * difference in shape from VoiceJoinParams2, which also takes mutable lists.
     */
    class VoiceJoinParams(
            val toUid: Int,
            val voiceInfo: UuCommon.UU_VoiceInfo,
            val parentVoiceId: Long,
            val doneVoiceInfoList: List<VoiceInfo>,
            val joinVoiceIdList: List<Long>,
            val fromIm: Boolean,
            val seq: Int
    ) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Only progress is public; videoUrl and mixVoiceId are private with defaults null and 0.
     */
    class VideoMix(val progress: Int, private val videoUrl: String? = null, private val mixVoiceId: Long = 0) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class BooleanResult(val result: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventOne

    class ReservedEventTwo

    class ReservedEventThree

    class ShareImageFile(val fileName: String, val filePath: String) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19343, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            // fileName hash a and filePath hash b give 31 * a + b, so swapping the two strings
            // changes the hash.
            return (fileName?.hashCode() ?: 0) * 31 + (filePath?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19344, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) return true
            if (other is ShareImageFile) {
                // Both strings must match; a different type or null falls through to false.
                return fileName == other.fileName && filePath == other.filePath
            }
            return false
        }

        override fun toString(): String {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19342, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // The text prints SaveLoveShareImg rather than the class name.
            return "SaveLoveShareImg(fileName=$fileName, filePath=$filePath)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventFour

    class ReservedEventFive

    class FinishHearAnimator(val finishHearAnimator: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventSix

    /**
     * Plain class with identity equality, unlike the data class UpdateOnlineCount, whose equal
     * counts compare equal.
     */
    class OnlineCount(val onlineCount: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventSeven

    class PageIndex(val page: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventEight

    class ReservedEventNine

    class ReservedEventTen

    class ReservedEventEleven

    class UserIdRef(private val userId: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class FromRspFlag(val isFromRsp: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventTwelve

    class ReservedEventThirteen

    class UserIdValue(private val userId: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventFourteen

    class ReservedEventFifteen

    class ReservedEventSixteen

    class ListIndex(val index: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class CartoonFinishDraftsId(val draftsId: Long) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19317, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            // Long.hashCode folds the high half into the low half: id 5 hashes to 5, and 1L shl 32
            // also hashes to 1, since 0x100000000 xor 1 gives 1.
            return draftsId.hashCode()
        }

        /**
         * This equals compares the id directly without PatchProxy, while hashCode and toString ask
         * it first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is CartoonFinishDraftsId) {
                return draftsId == other.draftsId
            }
            return false
        }

        override fun toString(): String {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19316, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // The text prints OverDueCheckToCartoonFinish.
            return "OverDueCheckToCartoonFinish(draftsId=$draftsId)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    class ComposeSlogHolder(val draftsInfo: ComposeSlogInfo) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19339, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            // The hash is ComposeSlogInfo's own, so equality and hashing follow that class.
            return draftsInfo?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19340, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) return true
            if (other is ComposeSlogHolder) {
                return draftsInfo == other.draftsInfo
            }
            return false
        }

        override fun toString(): String {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19338, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // The text prints SaveComposeSlog.
            return "SaveComposeSlog(draftsInfo=$draftsInfo)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class RecordDraftsHolder(val recordDraftsInfo: RecordDraftsInfo) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19347, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            // The hash is RecordDraftsInfo's own, keeping it in step with the equals below.
            return recordDraftsInfo?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19348, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) return true
            if (other is RecordDraftsHolder) {
                return recordDraftsInfo == other.recordDraftsInfo
            }
            return false
        }

        override fun toString(): String {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19346, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // The text prints SaveSlog rather than the class name.
            return "SaveSlog(recordDraftsInfo=$recordDraftsInfo)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventSeventeen

    class SlogUploadStateOp(val slogUploadStateInfo: SlogInfoWrapper.SlogUploadStateInfo) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19370, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            // The hash comes from SlogUploadStateInfo, so the contract holds only if that class's
            // equals and hashCode agree.
            return slogUploadStateInfo?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19371, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) return true
            if (other is SlogUploadStateOp) {
                return slogUploadStateInfo == other.slogUploadStateInfo
            }
            return false
        }

        override fun toString(): String {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19369, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // The text prints SlogUploadStateInfoOp.
            return "SlogUploadStateInfoOp(slogUploadStateInfo=$slogUploadStateInfo)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventEighteen

    /**
     * Same fields as CircleJoinChanged further down; the two are separate types, so a receiver of
     * one does not get the other.
     */
    class CircleJoinInfo(val circleInfo: UuCommon.UU_CircleInfo, val isJoin: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class CircleId(val circleId: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * operateType is private with default -1, so only item is readable from outside.
     */
    class ItemOperate(val item: Int, private val operateType: Int = -1) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class RecordCardVoiceHolder(val item: RecordCardVoiceInfo) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventNineteen

    class ReservedEventThirtyThree

    /**
     * Pairs the drafts info with a result flag; ComposeDraftsResult below has the same shape for
     * ComposeSlogInfo.
     */
    class DraftsResult(val recordDraftsInfo: RecordDraftsInfo, val result: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ComposeDraftsResult(val draftsInfo: ComposeSlogInfo, val result: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventTwenty

    class PositionHolder3(val position: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventTwentyOne

    class SongHolder(val song: Song) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class DraftsBbsPair(private val recordDraftsInfo: RecordDraftsInfo, private val bbsInfo: UuCommon.UU_BbsInfo) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ComposeBbsPair(private val draftsInfo: ComposeSlogInfo, private val bbsInfo: UuCommon.UU_BbsInfo) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Only bbsInfo is public; the drafts info is private and stays inside the instance.
     */
    class DraftsBbsInfo(private val recordDraftsInfo: RecordDraftsInfo, val bbsInfo: UuCommon.UU_BbsInfo) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ComposeBbsInfo(private val draftsInfo: ComposeSlogInfo, val bbsInfo: UuCommon.UU_BbsInfo) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventTwentyTwo

    class ReservedEventTwentyThree

    class ReservedEventTwentyFour

    /**
     * Carries a drafts id as Long; BbsIdOp below carries a bbs id of the same type, so pick the
     * class matching the id kind.
     */
    class DraftsIdOp(val draftsId: Long) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class BbsIdOp(val bbsId: Long) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventTwentyFive

    class ReservedEventTwentySix

    class ReservedEventTwentySeven

    class ReservedEventTwentyEight

    class ReservedEventTwentyNine

    class ReservedEventThirty

    class ReservedEventThirtyOne

    class PatchHolder {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class UidEmptyFlag(private var uid: Int, private var empty: Boolean) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class SlotIndex(val idx: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * IdHolder and IdBox below share one Int field; receivers tell them apart only by type.
     */
    class IdHolder(val id: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class IdBox(val id: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventThirtyTwo

    /**
     * 匹配
     */
    class OPMatchUser(val user: UuCommon.UU_UserLiteInfo)

    /**
     * 主页更新动态消息
     */
    class OPHomeState(val state: List<UuCommon.UU_BbsInfo>)

    /**
     * 主页新消息
     */
    object OPHomeNewMsg

    /**
     * 加载更多主页
     */
    object OPHomeMore

    /**
     * 主页下拉刷新
     */
    object OPHomeRefresh

    /**
     * 主页tag改变，状态栏改变
     */
    class OPHomeTag(val offset: Float)

    /**
     * 用户登陆/登出
     */
    class OPUserChange

    /**
     *  刷新搜索用户
     */
    class OPRefreshFriend(val user: UuCommon.UU_UserLiteInfo)

    /**
     * 推送资料改变 (个人资料改变)
     */
    class OPInfoChange

    /**
     * 数据同步推送刷新（同步好友列表）
     */
    data class OPRefreshFriendList(val type: Int)

    /**
     *  更新搜索用户
     */
    object OPTabInfoChange

    /**
     * 更新动态通知
     */
    class OPSloginfoUpdate

    /**
     * An object is one shared instance: sending it twice passes the same reference, so == between
     * two sends is true, unlike the fieldless classes.
     */
    object OPUpdateAttTopic

    /**
     * A fieldless class beside OPHomeState, which carries a list; the two are separate types.
     */
    class OPHomeState2

    object OPUpdateOneUserInfo

    object OPActivityUpdate

    /**
     * 更新动态已读
     */
    object OPUpdateLastRead

    /**
     * 更新动态删除通知
     */
    class OPRefreshUC

    /**
     * 更新info动作
     */
    object OPUpdateUserTag

    /**
     * 切换语音动作
     */
    class OPChangeUserTag(val tag:Int)

    /**
     * 切换语音动作
     */
    class OPUserInfoChange

    /**
     * chatview 改变msg 事件
     */
    class OPRefreshChatMsg(val msg:ImMsg)

    /**
     * 聊天 消息回执来了
     */
    data class OPImSendReplay(val data: UuIm.UU_SendImMsgRsp, val seq: Long)

    /**
     * 聊天 接收端观察消息
     */
    class OPImMsgRead

    /**
     * IM未读数
     */
    class OPImUnRead

    /**
     * 主页排序操作
     */
    class OPHomeOrder(val order:Int, val distance: Int)

    /**
     * 匹配参数变更
     */
    class OPMatchParams(val distance:Int, val sex:Int)

    /**
     * 红包金额
     */
    class OPGold(val gold:Int)

    /**
     * 群列表刷新，包括新增群组、退群
     */
    class GroupListRefresh

    /**
     * 群成员更新事件的参数，完整的群信息
     */
    class GroupMemberUpdate(val groupInfo: UuGroup.UU_GroupInfo)

    class VideoMixParams {
        val videoUrl: String?
        val mixVoiceId: Long
        val videoPath: String?
        val type: Int

        /**
         * Parameters run url, id, type, path, while the properties are declared url, id, path,
         * type; positional callers must follow this constructor's order.
         */
        constructor(videoUrl: String?, mixVoiceId: Long, type: Int, videoPath: String?) {
            this.videoUrl = videoUrl
            this.mixVoiceId = mixVoiceId
            this.type = type
            this.videoPath = videoPath
        }
    }
    /**
     * Three nullable strings surround one Long, so swapping two of the strings in a positional
     * call still compiles.
     */
    class VideoMixVoice(
            val videoUrl: String?,
            val mixVoiceId: Long,
            val videoPath: String?,
            val voiceUrl: String?)

    /**
     * Only mixVoiceId is required; msgInfo and videoPath default to null.
     */
    class VideoMixSendMsg(
            val mixVoiceId: Long,
            val msgInfo: UuCommon.UU_SendImMsgInfo? = null,
            val videoPath: String? = null)

    class VideoMixProgress(
            val progress: Int,
            private val videoUrl: String? = null,
            private val mixVoiceId: Long = 0)

    data class ImVideoMixMsg(
            val msg: ImMsg
    )

    data class UpdateSlogCrop(val url: String)


    /**
     * 长按Item事件
     *
     */
    data class ChatLongClickUser(val uid: Int, val nickName: String)


    /**
     * flag is mutable and starts false; a receiver can set it and the sender reads it after
     * delivery.
     */
    class FlagHolder {
        var flag: Boolean = false
            get() = field

    }


    /**
     * Same fields as ChatLongClickUser above, but as a separate data class it is a separate
     * message.
     */
    data class AtSelectUser(
            val uid: Int, val nickName: String
    )

    object EmptyMarker1

    object EmptyMarker2

    object EmptyMarker3

    class ImMsgInfo(val info:ImMsg)

    object EmptyMarker4

    object EmptyMarker5

    /**
     * The Boolean comes first and the uid second.
     */
    class AddAdminInfo(val isAddAdMin: Boolean, val uid: Int)
    object EmptyMarker6

    class UidWrapper(val uid: Int)
    class GroupInfoWrapper(val info: GroupInfo)
    /**
     * Same shape as UpdateGroupDisturb further down; the two types do not stand in for each other.
     */
    class GroupDisturbChange(val groupId: Int, val isDisturbed: Boolean)
    object EmptyMarker7

    /**
     * GroupIdEvent, GroupIdUpdate and GroupIdRequest each hold just a group id; only the type
     * tells them apart.
     */
    class GroupIdEvent(val groupId: Int)
    object EmptyMarker8

    class GroupIdUpdate(val groupId: Int)
    class GroupIdRequest(val groupId: Int)
    /**
     * groupInfo defaults to null, so GroupInfoUpdate() carries no group.
     */
    class GroupInfoUpdate(val groupInfo: UuGroup.UU_GroupInfo? = null)
    object EmptyMarker9

    object EmptyMarker10

    /**
     * Holds a Long channel id, unlike ChannelId above, which holds an Int.
     */
    class ChannelIdEvent(val channelId:Long)
    class EnableFlag(val enable: Boolean)
    object EmptyMarker11

    class UsingIdEvent(val usingId: Int)
    object EmptyMarker12

    class TabIndexEvent(val tabIndex: Int)
    object EmptyMarker13

    /**
     * Generated equality includes the list by contents; isRecommend defaults to false.
     */
    data class IdEvent2(val targetId: Int, val selectedUids: List<Int>, val isRecommend: Boolean = false)

    object EmptyMarker15

    class LikeResult(val isSuccess: Boolean, val likeStatus: Int, val uid: Int)
    object EmptyMarker16

    /**
     * Serializable, so it can travel inside a Bundle or Intent; serialization fails at runtime if
     * the given uids list is not itself serializable.
     */
    class ChainVoiceJoinUser(var isSelectAll: Boolean, val uids: List<Int>, val count: Int):Serializable

    /**
     * Same as ChainVoiceTarget below plus seq; bgmInfo is nullable and the rest are required.
     */
    class ChainVoiceInfo(val targetUid: Int, val chainVoiceInfo: UuCommon.UU_ChainVoice, val coverUrl: String, val bgmInfo: SlogInfoWrapper.BgmInfo?, val seq: Int)

    class ChainVoiceTarget(val targetUid: Int, val chainVoiceInfo: UuCommon.UU_ChainVoice, val coverUrl: String, val bgmInfo: SlogInfoWrapper.BgmInfo?)

    /**
     * The response is nullable; videoPath defaults to null.
     */
    data class ImVideoMixEnd(val mixVoiceId: Long, val rsp: UuVoiceCard.UU_SendVoiceToImRsp?, val videoPath: String? = null)

    class IndexEvent(val index: Int)

    /**
     * createFrom is an Int tag stored beside the message.
     */
    class ImMsgWithSource(val msg: ImMsg, val createFrom:Int)

    class VoiceJoinMarker

    /**
     * The two lists are mutable and held by reference, so changes by either side are shared.
     */
    class VoiceJoinParams2(val toUid: Int, val voiceInfo: UuCommon.UU_VoiceInfo, val parentVoiceId: Long, val doneVoiceInfoList: MutableList<VoiceInfo>, val joinVoiceIdList: MutableList<Long>, val fromIm: Boolean)

    class TopicTypeParam(var topicType: Int)

    class CircleIdParam(val circleId: Int)

    class CircleIdMarker

    class PageNameHolder(val PageName: String) {
    }

    class SlogModeWithIndex(val index: Int, val slogMode: SLogViewModel.BbsItem)

    class SlogIndexMarker

    class SlogIndexEndMarker

    /**
     * slogMode starts as null and is public var, so any holder can fill it in.
     */
    class SlogModeField {
        var slogMode: SLogViewModel.BbsItem?=null
    }

    class SlogModeOnly(val slogMode: SLogViewModel.BbsItem)

    class SlogModeParam(val slogMode: SLogViewModel.BbsItem)

    class CircleValueMarker

    class CircleValueEndMarker

    class CircleIdValue(val circleId: Int)

    class SlogPageParams(val slogMode: SLogViewModel.BbsItem, val page: String)

    class SlogPageMarker

    class ImageUrlHolder(val imgUrl: String) {
    }

    class SlogModeFlag(val flag: Boolean, val slogMode: SLogViewModel.BbsItem)

    class SlogFlagMarker

    class SlogModeBox(val slogMode: SLogViewModel.BbsItem)

    class SlogBoxMarker

    class SlogBoxEndMarker

    class FromTypeHolder(val fromeType: Int)

    class FromTypeMarker

    class FromTypeEndMarker

    /**
     * circleId is nullable, unlike CircleIdRef below.
     */
    class CircleIdBoxed(val circleId: Int?)

    class CircleIdRef(val circleId: Int)

    class BbsTopicHolder(val topic: UuCommon.UU_BbsTopic)

    class BbsTopicMarker

    class BbsTopicNextMarker

    class BbsTopicEndMarker

    class PageIndex2(val page: Int) {
    }

    class CircleIdNullable(var circleId: Int?)

    /**
     * Both fields are nullable vars, so each has three states, and receivers must tell null from
     * false.
     */
    class CircleHideState(var circleId: Int?, var isHide: Boolean?)

    class CircleHideMarker

    class LevelHolder(var level: Int?)

    class PositionHolder2(var position: Int)

    class PositionIndex(var position: Int)

    class JumpFlag(var isJump: Boolean)

    class JumpFlagMarker

    class BbsIdHolder(var bbsId: Long)

    class BbsIdValue(var bbsId: Long)

    class TypeHolder(var type: Int)

    class ItemHeightHolder(var itemHeight: Int)

    class ItemHeightMarker

    class ItemHeightNextMarker

    class ItemHeightEndMarker

    class TopicTypeValue(var topicType: Int)

    class PreferCircleType(var preferCircleType: Int)

    class PreferCircleMarker

    /**
     * Starts with a new empty ArrayList, so readers always get a list.
     */
    class IntegerListLoader : ValueHolder<MutableList<Int>>(){
        init {
            setValue(ArrayList<Int>())
        }
    }

    /**
     * Only type is required; cardId defaults to 0 and withAnim to true.
     */
    class CardToast(var type: Int, var cardId: Long=0, var toastMsg: String="", var withAnim: Boolean=true)

    class MagicTypeHolder(var magicType: Int)

    class MagicTypeMarker

    class UidTypePair(var uid: Int, var type: Int)

    class UidTypeMarker

    class UidTypeFollowMarker

    class MagicStartMarker

    class MagicReadyMarker

    class MagicCountMarker

    /**
     * Only show is required; the three counts default to 0.
     */
    class MagicCountState(val show: Boolean, val count: Int = 0, val totalCount: Int = 0, val magicType: Int = 0)

    /**
     * The award object is required; count, end flag and totalCount describe the draw.
     */
    class MagicAwardResult(val award: UuCommon.UU_MagicGiftAwardInfo, val count: Int, val end: Boolean, val totalCount: Int)

    class TabIndexHolder(var tabIndex: Int)

    class CountHolder(var count: Int)

    class CountValue(var count: Int)

    class TypeString(var type: String)

    class TabIndexValue(var tabIndex: Int)

    class TabIndexParam(var tabIndex: Int)

    class TypeValue(val type: Int)

    class ShowFlag(val show: Boolean)

    class ShowState(val show: Boolean)

    /**
     * Holds the mutable list by reference, so edits are shared with the sender.
     */
    class AwardListHolder(val list: MutableList<UuCommon.UU_MagicGiftAwardInfo>)

    class NewCountMagic(val newCount: Int, val magicType: Int)

    /**
     * delay defaults to 0.
     */
    class TotalDelay(val totalCount: Int, val delay: Int = 0)

    /**
     * isInit defaults to false; type, first and second are required Ints in that order.
     */
    class InitState(val type: Int, val first: Int, val second: Int, val isInit: Boolean=false)

    class ChatMsgHolder(val chat_msg: UuCommon.UU_ChatMsg)

    class ChatMsgMarker

    class ChatMsgFollowMarker

    class LevelChangePreMarker

    class LevelChangeMarker

    /**
     * Old level comes before new level; both are Int, so order matters at call sites.
     */
    class LevelChange(val oldLevel: Int, val newLevel: Int)

    class IndexHolder(val index: Int)

    class IndexValue(val index: Int)

    class IndexMarker

    /**
     * Card id (Long) then channel id (Int); CardChannelValue below has the same shape.
     */
    class CardChannelHolder(val cardId: Long, val channelId: Int)

    class CardChannelValue(val cardId: Long, val channelId: Int)

    class CardChannelMarker

    class CardChannelEndMarker


    class CardIdMarker

    class CardIdEndMarker

    class GlowEvent

    class PositionHolder(val position: Int)

    class RecommCellListHolder {

        var recommCells: List<PartyRecommCell.RecommendDataInfoEx>? = null
    }

    /**
     * The constructor value is copied into a mutable property, so receivers may change enable
     * later; EnableState below keeps it read-only.
     */
    class EnableEvent(enable: Boolean) {

        var enable = enable
    }

    /**
     * Both are Strings: path first, bindPage second, both mutable after construction.
     */
    class PathBindEvent(path: String, bindPage: String) {
        var path = path
        var bindPage = bindPage
    }

    class TwitchEvent
    class ShoutEvent

    class BuzzEvent
    class PulseEvent
    class BlipEvent
    class StirEvent
    class ChirpEvent
    class ItemIdEvent(itemId: Int) {

        val itemId = itemId
    }

    /**
     * Three Int fields in order targetUid, channelId, vipId; equals and hashCode below do not use
     * PatchProxy.
     */
    class OpenKitOutState(targetUid: Int, channelId: Int, vipId: Int) {

        val targetUid = targetUid
        val channelId = channelId
        val vipId = vipId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenKitOutState) return false
            if (targetUid != other.targetUid) return false
            if (channelId != other.channelId) return false
            if (vipId != other.vipId) return false
            return true
        }

        override fun hashCode(): Int {
            // targetUid 2, channelId 3, vipId 5 hash to (2 * 31 + 3) * 31 + 5 = 2020.
            return (targetUid * 31 + channelId) * 31 + vipId
        }

        override fun toString(): String {
            // The text prints OpenKitOutDialog rather than the class name.
            return "OpenKitOutDialog(targetUid=$targetUid, channelId=$channelId, vipId=$vipId)"
        }
    }

    class EventIdEvent(val eventId: Int)

    /**
     * Old id first, new id second, both read-only.
     */
    class IdChangeEvent(oldId: Int, newId: Int) {

        val oldId: Int = oldId
        val newId: Int = newId

    }

    class StatusEvent(val status: Int = 0)

    class TypeEvent(val type: Int)

    /**
     * uid first, roundId second.
     */
    class UidRoundEvent(val uid: Int, val roundId: Int)

    class BeatEvent
    class BeepEvent


    class ImmaturityChangedEvent(val type: Int, val isInit: Boolean = false) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImmaturityChangedEvent) return false
            if (type != other.type) return false
            if (isInit != other.isInit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type
            // type 4 with isInit true gives 31 * 4 + 1 = 125; the if is an expression added to 31
            // * result.
            result = 31 * result + if (isInit) 1 else 0
            return result
        }

        override fun toString(): String {
            // The text prints OnImmaturityChanage, spelled that way.
            return "OnImmaturityChanage(type=$type, isInit=$isInit)"
        }
    }

    class EnableState(enable: Boolean) {
        val enable = enable
    }


    // Holder whose value starts out as true
    class DefaultTrueState : ValueHolder<Boolean>() {
        init {
            setValue(true)
        }
    }

    class MustWinEvent(val mustWin: Boolean)
    /**
     * uid defaults to 0.
     */
    class UidEvent(val uid: Int = 0)

    class KnockEvent

    class PhotoIdEvent(photoId: Int)


    class PingEvent
    class NudgeEvent
    class RingEvent

    class ShowFlagEvent(val show: Boolean)

    class CallEvent

    class CueEvent
    class ChimeEvent
    class RippleEvent

    class GlanceEvent
    class ClickEvent
    class FlareEvent

    class MuteEvent(val isMute: Boolean)

    class HintEvent {

    }

    class TapEvent


    //场次事件
    class StageEvent(val stage: Int)


    class GongEvent

    class BumpEvent

    /**
     * Four Ints in order taskType, eventId, energyGainedNum, condition; positional swaps compile.
     */
    class TaskEnergyEvent(val taskType: Int, val eventId: Int, val energyGainedNum: Int, val condition: Int)

    /**
     * giftId, sendCount and the combo flag; GiftCountEvent below separates single and total
     * counts.
     */
    class GiftSendEvent(val giftId: Int, val sendCount: Int, val isComboGift: Boolean)
    class FlashEvent
    class GiftCountEvent(val giftId: Int, val singleCount: Int, val totalCount: Int)

    /**
     * Same fields as RoundWinnerNotice; separate types.
     */
    class RoundWinnerEvent(val roundId: Int, val winnerUid: Int)
    class RoundWinnerNotice(val roundId: Int, val winnerUid: Int)
    class WinkEvent


    class PositionEvent(val position: Int)

    class BellEvent

    /**
     * Same push type as DragonStateChangedEvent further down.
     */
    class DragonPushEvent(val inf: UuPush.UU_CallChannelDragonPush)
    class UrlShowEvent(val show: Boolean, val url: String)

    class BlinkEvent



    /*****************************************************************
     *****************PK相关窗口*********************
     *****************************************************************/
    //收到对方切磋申请通知
    class AnchorPKApplyEvent(val applyId: Int, val targetInfo: AnchorPKRequestModel, val endTime: Long)
    //收到对方连麦申请
    class BattleApplyPushEvent(val applyId: Int, val pushInf: UuPush.UU_StartBattleApplyPush, val endTime: Long)
    class RefuseEvent(val doRefuse: Boolean = false)
    /**
     * Both flags default to false.
     */
    class CancelActiveEvent(val doCancel: Boolean = false, val isActiveOpr: Boolean = false)

    class TickEvent

    class TeamWarDefeatEvent(val inf: UuPush.UU_TeamWarDefeatInfoInf)
    class TeamWarEndEvent(val inf: UuPush.UU_TeamWarEndInfoInf)
    class SnapEvent
    class EchoEvent
    class FlickEvent

    class BbsIdEvent(val bbsId: Long)

    class SparkEvent

    class ToneEvent

    class WaveEvent

    class MusicControlState {
        /**
         * isShow is mutable and is the only field equals and hashCode read, so changing it after
         * the instance is in a hash-based set moves its hash.
         */
        var isShow = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MusicControlState) return false
            if (isShow != other.isShow) return false
            return true
        }

        override fun hashCode(): Int {
            // Gives 1 while shown and 0 otherwise.
            return if (isShow) 1 else 0
        }

        override fun toString(): String {
            // The text prints UpdateMusicControlView.
            return "UpdateMusicControlView(isShow=$isShow)"
        }
    }

    class PromptEvent

    class DramaOptEvent(val id: Int, val optType: DramaOptType)

    /**
     * stash is var, unlike StashCount's read-only stash.
     */
    class StashEvent(var stash: Int)


    class PopEvent
    class ClapEvent
    class TollEvent
    class NodEvent
    class JoltEvent
    class WhistleEvent
    class DrumEvent
    class HornEvent

    /**
     * The home page switched to the tab at index value (a HomePageIndex index).
     */
    class HomeTabChangeEvent(val value: Int)

    /**
     * Asks the home page to show the slog tab.
     */
    class SwitchToSlogTab

    /**
     * Asks the home page to show the message tab.
     */
    class SwitchToImTab

    // Events without payload: posting one is the whole message.
    class AsgTextReceived
    class AtCancelSelectUser
    class AutoFilterEvent
    class BagNotEmpty
    class BbsUnreadCountChanged
    class CanPlayCardVoiceRequest
    class CanShowMutualLike
    class CancelBBSTopic
    class CancelQueue
    class CancelWxLogin
    class CartoonFinishCheckedEvent
    class ChannelStreamError
    class CircleListChanged
    class CircleTaskCompleteEvent
    class ClearMiniGamePlaying
    class CloseChatEvent
    class CloseLineUp
    class CloseWebViewEvent
    class CollapseCircleWiki
    class CommentNoticeEvent
    class CommentTaskDone
    class CommentTaskEvent
    class CommentTaskFinish
    class CreateRoomSuccessEvent
    class DialogDismissed
    class DraftsSavedEvent
    class DraftsSavedOp
    class EmptyMarkerDb
    class EmptyMarkerEi
    class EnterCollectedRoom
    class EnterRoomPage
    class ExpandRoomChat
    class FindFriendEvent
    class FirstNoticeDeleted
    class GetMicRelationInfos
    /**
     * Asks (through DirectBusUtil.postForResult) the voice card page for the recommended cards it
     * holds but has not played yet; the page sets them as the value.
     */
    class GetNoPlayCardListEvent : ValueHolder<MutableList<com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendCardInfo>>()
    class GiftChanged
    class GiftMicSelectChanged
    class GiftSendErrorEvent
    class GiftSendLimitEvent
    class GiftSendStartEvent
    class GoRecharge
    class GoToCircle
    class GoToMain
    class GoldCoinRechargeEvent
    class GroupInviteSuccess
    class GroupMemberInvited
    class HideChannelChange
    class HideGiftEffectEvent
    class HideGiftPannelCombo
    class HideSlogUploadProgressViewOp
    class HomeRefresh
    class ImAudioPauseEvent
    class ImTabReselect
    class ImmaturityModeSwitched
    class InterestCardUpdate
    class InviteCountRefresh
    class InviteListUpdate
    class JoinCircleEvent
    class JoinMinigameMicFailed
    class KnockInfoExpired
    class LastSendGiftChanged
    class LikeMeReceived
    class LikeNoticeEvent
    class LoverBlindRoomEnter
    class LoverBlindRoomExit
    class LoverOrderEmpty
    class LuckgiftOdCloseEvent
    class LuckyGiftListResetEvent
    class MainTabReselect
    class ManualPlayEvent
    class MarkerEventD
    class MarkerEventF
    class MarkerEventI
    class MarkerEventJ
    class MatchViewBack
    class MatchViewDismissed
    class MicLabelUpdated
    class MicRelationListChanged
    class MicSeatCountChanged
    class MicSeatCountUpdate
    class MicStatusChanged
    class MiniGameInfoChanged
    class MoodEditPlayStateClick
    class MusicDownloadResult
    class MusicListRefresh
    class NUserGuideEvent
    class NearTopCellClick
    class NonCircleTabEvent
    class NonCircleTabShown
    class NonComboSendEvent
    class NotificationDismissed
    class OneKeyLogin
    class OpenCircleCategory
    class PageSwitchEvent
    class PartyCardClickEvent
    class PartyListChanged
    class PartyListRequested
    class PartyRoomJumpEvent
    class PersonTagUpdate
    class PkConnected
    class PlaceholderAD
    class PlaceholderDm
    class PlaceholderOpG
    class PlaceholderS2
    class PlaceholderU
    class PlaceholderU2
    class PlaceholderY
    class PlaceholderZ
    class PlaceholderZ2
    class PublishFailedEvent
    class PublishSlogEvent
    class PublishStartEvent
    class PublishSwitchChanged
    class PullRefreshEvent
    class PullRefreshNotifyEvent
    class QuitMicInPKEvent
    class R7UserGuideEvent
    class R8UserExtraEvent
    class R8UserGuideEvent
    class RandomLoveRefreshEvent
    class RandomLoverUnavailable
    class RankUpdated
    class ReceiveOrderFail
    class ReceiveOrderSuccess
    class RecordDialogCanceledEvent
    class RecordDialogShownEvent
    class RedPointGoneEvent
    class RefreshAdapter
    class RefreshDraftsEvent
    class RefreshPublishFragmentEvent
    class RegisterComplete
    class RegisterDone
    class ReplacedByR8Event
    class ReportClick
    class ResetDraftsEvent
    class ResetVoiceIdentify
    class RoomCollectChanged
    class RoomTopDialogShow
    class SLogSelectPhotoEvent
    class SLogTabReselect
    class SayHiUpdate
    class SearchCloseEvent
    class SearchUploadEvent
    class SendGiftError
    class SendGiftRechargeError
    class SendGiftSelectedChange
    class SendGiftStart
    class ShareToInsideFriend
    class ShipTicketEmpty
    class ShowSkillCardEvent
    class ShowVoiceIdentifyResult
    class SlogDetailEnter
    class SlogDraftSavedOp
    class SlogListUpdate
    class SlogPreviewDestroyed
    class SlogPublishPageRelease
    class SlogPublishStartedEvent
    class SlogUploadDoneClickOp
    class SlogUploadFailedClickOp
    class SongIdsRefresh
    class SpaceshipBought
    class StopMediaPlayer
    class StopOtherPlaying
    class SweetDatePairing
    class SwitchToAmuse
    class SwitchToFm
    class SwitchToMyInfo
    class SwitchToParty
    class SwitchToPartyRecommend
    class SwitchToSlogFollow
    class TabChangeEvent
    class TaskDataChanged
    class TaskDataUpdated
    class TaskRefresh
    class TaskStateChange
    class TaskStateChangedEvent
    class TeamWarLastMinuteEvent
    class TogglePlayState
    class TopicUnselectEvent
    class UpdateMicRankTask
    class UpdateMiniGameMicView
    class UpdateUserStatuView
    class UploadFailureClickOp
    class UploadProgressClickOp
    class UserCityHideUpdate
    class UserImageBigPressEvent
    class UserInfoUpdated
    class UserTrailChanged
    class VoiceIdentifyAgain
    class VoicePlayedRepeatedly
    class WechatAuthCancel
    class YouthBanTimeEvent
    class YouthModeTimeReset
    class YouthTimeLockEvent

    /** The room's toggles may be used ([isEnable]) or not. */
    class ToggleEnableEvent(val isEnable: Boolean)

    /** Shows or hides the count-down on the nine-grid game heads. */
    class ShowNineHeadCountDown(val isShow: Boolean)

    /** The voice card [cardId] of the identify page changed. */
    class CardIdHolder2(val cardId: Long?)

    /** The user stopped liking the channel [channelLite]. */
    class LikedChannel(val channelLite: UuCommon.UU_LikeChannelLite)

    /** The user set [newVoiceCard] as the own voice card. */
    class OnMyVoiceCardChanged(val newVoiceCard: UuCommon.UU_VoiceInfo)

    /** The user deleted the voice card [deletedVoiceCard]. */
    class OnMyVoiceCardDeleted(val deletedVoiceCard: UuCommon.UU_VoiceInfo?)

    /** The voice card [voiceInfo] was published; [isNewCard] for a card just recorded. */
    class OnVoiceCardPublishSuccess(val voiceInfo: UuCommon.UU_VoiceInfo?, val isNewCard: Boolean)

    /** The user joined ([isJoined]) or left the circle [info]. */
    class CircleJoinChanged(val info: UuCommon.UU_CircleInfo, val isJoined: Boolean)

    /** Opens the circle task panel; [isJump] when it comes from a link. */
    class OpenCircleTaskEvent(val isJump: Boolean = false)

    /** A circle task of [type] (CircleTaskType.value) was done. */
    class CircleTaskFinish(val type: Int)

    /** A circle task of [type] (CircleTaskType.value) moved on. */
    class CircleTaskEvent(val type: Int)

    // Events named by the screens that post or subscribe them. Without fields they only signal.
    class AlbumChangedEvent
    class ChatEvent
    class CheckMainPage
    class CircleChanged
    class CircleChannelRefresh
    class CircleRoomRefresh
    class CollapseAppBar
    class CommentTipUpdate
    class CompetitionUpdateEvent
    class DelBbsInfo
    class DismissLoading
    class ExitDynamicEdit
    class FindHobbyFriendSelected
    class FinishSlogEdit
    class FirstMeetingSave
    class FriendMatchGuide
    class FriendMatchHideEvent
    class ShowGuideEvent
    class HideGuideEvent
    class HideSwipeGuide
    class ShowSwipeGuide
    class GoToSlogFollowEvent
    class FindHobbyFriendEvent
    class HideChannelChangeEvent
    class HideGift
    class HideGiftPanelComboEvent
    class HideRoomGiftCombo
    class HideSpiritComboClickEvent
    class ImRefreshEvent
    class ImScrollToTop
    class InterestCardUpdated
    class KnockInfoChanged
    class LeaveMicConfirm
    class LikeItemUpdateEvent
    class LikeMeMsgRead
    class Logout
    class LuckGiftSwitchClosedEvent
    class MarkerEventC
    class MarkerEventH
    class MicLableUpdate
    class NotifyWillPopToNative
    class OnLoveGeneratorUpdate
    class OpenVoiceDoneNext
    class PauseVoice
    class PermissionDialogShow
    class PhotoUpdatedEvent
    class PlaceholderI
    class PlaceholderT
    class ReceiveLoveSuccess
    class RefreshCircleCmd
    class RefreshCircleWiki
    class RefreshConveneInfo
    class RefreshFinish
    class RefreshLoverOrder
    class RefreshNameVisibleEvent
    class RefreshNoblePlate
    class RefreshParticipateCount
    class RefreshPartyData
    class RefreshPhotoEvent
    class RefreshRandomLoveState
    class RefreshRequestEvent
    class RefreshRoomList
    class RegisterProgressComplete
    class ReloadRandomLove
    class RemoveFirstMsg
    class RequestLocalEvent
    class RequestRecordAudioEvent
    class RequestWriteStorageEvent
    class ResetWishLayout
    class ResumePlayEvent
    class RoomTemplateChangeEvent
    class ShowGiftRedDot
    class ShowSwipeViewEvent
    class SkillCardRefreshEvent
    class SlogFollowPageEvent
    class SlogPublishFinish
    class SuperLikeGuideEvent
    class TeamWarRefreshEvent
    class TeamWarStartEvent
    class TryUpdateCards
    class UpdateInvidePlayingVoice
    class UpdateLocalEvent
    class UpdateMicSeatLayout
    class UpdateRoomTopic
    class UpdateRoomTopicDialog
    class UpdateSwipeStatusEvent
    class UpdateWebpicksCurTopic
    class UserInfoRefresh
    class UserInfoUpdateEvent
    class CircleHideChange
    class CircleHideChanged
    class CircleHideUpdate
    class CircleHideUpdated
    class ClearPageEvent
    class ClickFindFriend
    class OpenAgeSettingEvent
    class OpenTimeLockEvent
    class ResetTimerEvent
    class RefreshEvent
    /**
     * showParty defaults to false.
     */
    class RefreshParty(val showParty: Boolean = false)
    class RefreshRecommEvent
    class WishPositionReset
    class bb
    class cj
    class ck
    class db
    class ev
    class gm
    class hg
    class m
    class s

    /** An anchor PK request [applyId] to [targetInfo], open until [endTime] (ms). */
    class AnchorPkApplyEvent(val applyId: Int, val targetInfo: AnchorPKRequestModel, val endTime: Long) {
        /**
         * These flags are not constructor parameters; both start false and any holder of the
         * instance can set them.
         */
        var isActiveOpr: Boolean = false
        var isDoCancel: Boolean = false
    }

    /** The mic-seat countdown of [channelId] was closed automatically. */
    class AutoCloseMicSeatCount(val channelId: Int)

    /** Long press on the avatar of [uid] in a chat: mention them. */
    class AvatarLongPress(val uid: Int, val nickName: String?)

    /** A room chat message flagged as bullet screen. */
    class BulletScreenMsg(val msg: UuCommon.UU_ChatMsg)

    class ChainMergeStart(val targetUid: Int, val groupId: Int, val videoSeq: Int, val timestamp: Long)

    /** [ChainMergeStart] plus the seq of the chat's last message. */
    class ChainMergeStartWithSeq(val targetUid: Int, val groupId: Int, val videoSeq: Int, val timestamp: Long, val seq: Int)

    /**
     * value is a String whatever channelProperty is, so receivers convert it themselves.
     */
    class ChannelPropertyChangedEvent(val channelId: Int, val channelProperty: Int, val value: String)

    /** The chat list item at [idx] changed. */
    class ChatInfoIndex(val idx: Int)

    /** Sent to every slog card; the one whose view hash differs stops or checks its player. */
    class CheckPlayerState(val hash: Int)

    /**
     * Holds a view hash like CheckPlayerState; StopPlayFriendCard below has the same shape.
     */
    class SLogPause(val hash: Int)

    class StopPlayFriendCard(val hash: Int)

    class CircleQuit(val circleId: Int)

    class CollectionTips(val channelId: Int)

    /** Query: the subscriber fills in the ids the card list is showing. */
    class DisplayIdListEvent {
        /**
         * Starts as an empty list, so a sender reading it when no receiver answered gets no ids
         * instead of null; only setIdList changes it.
         */
        var ids: List<*> = emptyList<Any>()
            private set

        fun setIdList(idList: List<*>) {
            // Stores the given list itself, not a copy, so later changes to it show through ids.
            ids = idList
        }
    }

    class DragonDialogClose(val hasLeftDragon: Boolean)

    class DragonEvent(val eventId: Int)

    class DragonStateChangedEvent(val inf: UuPush.UU_CallChannelDragonPush)

    /** Query: a mic cell playing an emotion sets [playing]. */
    class EmotionPlayingQuery(var playing: Boolean = false)

    /** Open a chat with [uid]; [from] names the entry (2: voice card match). */
    class EventRequestChat(val uid: Int, val from: Int)

    /**
     * Same fields as EventRequestChat; separate type.
     */
    class MutualLikeEvent(val uid: Int, val from: Int)

    /** A mini game to load: its id, local path and the versions it needs. */
    open class GameData(
        val gameId: Int,
        val gamePath: String,
        val miniAppVersion: Int,
        val miniEngineVersion: Int,
        val gameFrameworkVersion: Int
    )

    /** Start the mini game of room template [templateId] in room [roomId] as [openId]. */
    class OnStartMiniGameData(
        val templateId: Int,
        gameId: Int,
        gamePath: String,
        miniAppVersion: Int,
        miniEngineVersion: Int,
        var roomId: Int,
        val appId: String,
        val openId: String,
        val code: String,
        gameFrameworkVersion: Int
    ) : GameData(gameId, gamePath, miniAppVersion, miniEngineVersion, gameFrameworkVersion)

    /**
     * Plain class with identity equality, unlike VoiceIdentifyFile above, which compares both
     * paths.
     */
    class GetVoiceIdentifyFile(val path: String, val pcmPath: String)

    /**
     * The response may be null, so receivers check it first.
     */
    class HasLoadedGameMeta(val gameTemplateInfoRsp: UuGame.UU_GetGameTemplateInfoRsp?)

    class HomePageSelectEvent(val page: Int)

    class PageIndexEvent(val page: Int)

    class IndexEvent2(val index: Int)

    class JoinMicSuccess(val seat: Int)

    /** Swipe the interest card: [value] 1 acts on the card page. */
    class LikeCard(val value: Int = 0)

    /**
     * Like LikeCard, value defaults to 0.
     */
    class UnlikeCard(val value: Int = 0)

    class SuperLikeCard(val value: Int = 0)

    class SwipeTopView(val type: Int = 0)

    /** Swipe the voice card: [value] 2 acts on the friend page. */
    class LikeCardEvent(val value: Int = 0)

    /**
     * value defaults to 0, like LikeCardEvent.
     */
    class UnlikeCardEvent(val value: Int = 0)

    class SuperLikeCardEvent(val value: Int = 0)

    class LikeSlog(val bbsId: Long)

    class MicCountEvent(val isEnable: Boolean)

    class MicInfoVisible(val visible: Boolean)

    class OtherMuteEvent(val isMute: Boolean)

    class SelfMuteEvent(val isMute: Boolean)

    /** The recorded voice file, as PCM at [pcmPath]. */
    class OO00OO(val pcmPath: String)

    /** Play the firework [uid] (its metadata id). */
    class OnFireLottie(val uid: Int)

    /**
     * fromFloat defaults to false.
     */
    class OpenVoiceCardList(val type: Int, val cardId: Long, val fromFloat: Boolean = false)

    class PickSeatForUser(val user: UuCommon.UU_ChannelUserInfo)

    class PrePublishSuccess(val slogInfo: ComposeSlogInfo)

    /**
     * channelId defaults to 0.
     */
    class RoomChannelChangingEvent(val cardId: Long, val channelId: Int = 0)

    /** Scroll the chat to its end; [isForce] even when far from it. */
    class ScrollChatToBottom(private val force: Boolean = false) {
        // force is private and read only through this method; it defaults to false.
        fun isForce(): Boolean = force
    }

    class ScrollGuideEvent(val itemHeight: Int)

    /**
     * The end info may be null.
     */
    class ShowLoserListView(val gridsGameEndInf: UuPush.UU_GridsGameEndInf?)

    /**
     * isNine, index and the list of line indices are all required.
     */
    class ShowNineGameLinePlayView(val isNine: Boolean, val index: Int, val lineList: List<Int>)

    /**
     * Holds a Context reference, so a receiver that keeps the event keeps that Context reachable;
     * it should be dropped once handled.
     */
    class ShowUserCard(val context: Context, val uid: Int)

    class SlogChangeVisible(val bbsId: Long)

    class SlogItemDeleted(val id: Long)

    class SlogModeTop(val slogMode: SLogViewModel.BbsItem)

    /** The flying item reached the energy row [stash]. */
    class StashCount(val stash: Int)

    class TestFinishTask(val taskName: String)

    class TopicSelected(val topic: UuCommon.UU_BbsTopic)

    /**
     * fromSuperLike defaults to false, as in UpdateMyTagEvent below.
     */
    class TryUpdateEvent(val fromSuperLike: Boolean = false)

    class UpdateMyTagEvent(val fromSuperLike: Boolean = false)

    class UnreadNumEvent(val unreadNum: Int)

    /**
     * Same fields as GroupDisturbChange; separate type.
     */
    class UpdateGroupDisturb(val groupId: Int, val isDisturbed: Boolean)

    /**
     * show and count are both required.
     */
    class UpdateMagicDrag(val show: Boolean, val count: Int)

    class fq(val uid: Int)

    class fy(val show: Boolean)

    class ch(val type: Int, val first: Int)

    class eb(val topicType: Int)
}

package com.welvevia.op

import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.data.ImMsg
import com.welvevia.im.ui.ChatFragment
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuTraffic
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Holder and event types. Most carry a static changeQuickRedirect so PatchProxy can redirect their
 * methods where a method routes through it.
 */
internal class OP {
    /**
     * These markers have no fields. A receiver can tell them apart only by type, and two instances
     * are never equal, because equals is by identity.
     */
    class MarkerOne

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

    class CardIdHolder(val cardId: Long) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Starts at 0 rather than at ValueHolder's own default, so the first read already yields a
     * number.
     */
    class DefaultZeroOne : EventBusHelper.ValueHolder<Int>() {
        init {
            value = 0
        }
    }

    class DefaultZeroTwo : EventBusHelper.ValueHolder<Int>() {
        init {
            value = 0
        }
    }

    class DefaultZeroThree : EventBusHelper.ValueHolder<Int>() {
        init {
            value = 0
        }
    }

    /**
     * Starts at true. The next class sets the same value through property syntax, with the same
     * effect.
     */
    class DefaultTrueOne : EventBusHelper.ValueHolder<Boolean>() {
        init {
            setValue(true)
        }
    }

    class DefaultTrueTwo : EventBusHelper.ValueHolder<Boolean>() {
        init {
            value = true
        }
    }

    class InsertMsgHolder(val newMsg: ImMsg) {
        override fun equals(other: Any?): Boolean {
            // PatchProxy is consulted before any of the body runs. Its result is returned only
            // when isSupported is true; otherwise the plain comparison below decides. The argument
            // array and class array must match this method's signature.
            val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19264, arrayOf(Any::class.java), Boolean::class.java)
            if (patchProxy.isSupported)
                return patchProxy.result as Boolean

            if (this === other) return true
            if (other !is InsertMsgHolder) return false

            // Equality rests entirely on ImMsg.equals.
            if (newMsg != other.newMsg) return false

            return true
        }

        override fun hashCode(): Int {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19263, arrayOfNulls<Class<Any>>(0), Int::class.javaPrimitiveType)
            if (patchProxy.isSupported)
                return (patchProxy.result as Int).toInt()

            // Hashing matches equals by delegating to the same newMsg, so the pair stays
            // consistent only as far as ImMsg's own equals and hashCode agree.
            return newMsg.hashCode()
        }

        override fun toString(): String {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19262, arrayOfNulls<Class<Any>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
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
     * Holds the X5 SDK callback and params types. These are separate types from android.webkit's,
     * so the Android WebView path needs its own holder below.
     */
    class FileChooserCallback(val callback: ValueCallback<Array<Uri>>?, val chooserParams: WebChromeClient.FileChooserParams?) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * params defaults to null, so a caller may pass just the callback.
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
     * uid and svrGotTime are private with no accessors, so only fireworkId is readable by
     * receivers.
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
     * pubUid is nullable and defaults to 0. An explicit null is therefore a different state from
     * the default.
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

    internal class MuteAllState(val mute: Boolean) {
        /**
         * Unlike toString, equals and hashCode here do not go through PatchProxy, so a patch
         * cannot replace them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MuteAllState) return false

            if (mute != other.mute) return false

            return true
        }

        override fun hashCode(): Int {
            // Maps true to 1 and false to 0, which keeps equal instances on equal hashes.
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

    internal class ConveneDeleteState(val deletedAll: Boolean, val conveneInfo: UuTraffic.UU_ConveneInfo?) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * previewList is private with no accessor, so receivers can read only hadUnreadVoice.
     */
    internal class UnreadVoicePreviews(val hadUnreadVoice: Boolean, private val previewList: Array<UuIm.UU_ImIndexPageTabPreview>? = null) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    internal class EmptyRecommendList : EventBusHelper.ValueHolder<List<UuVoiceCard.UU_RecommendCardInfo>>() {
        init {
            // Starts as an empty list rather than unset, so readers can iterate before any value
            // is posted.
            value = mutableListOf()
        }
    }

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

            // Two files are equal only when both path and pcmPath match. A shared path with a
            // different pcmPath is a different value.
            if (path != other.path) return false
            if (pcmPath != other.pcmPath) return false

            return true
        }

        override fun hashCode(): Int {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19218, arrayOfNulls<Class<Any>>(0), Int::class.javaPrimitiveType)
            if (patchProxy.isSupported)
                return (patchProxy.result as Int).toInt()

            // The 31-multiplier scheme gives, for example, path "a" (hash 97) and pcmPath "b"
            // (hash 98) a result of 31 * 97 + 98 = 3105. Large values wrap silently on Int
            // overflow.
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


    internal class ImagePath(val imgPath: String) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    internal class WebpicksSelection(val position: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * This equals is not routed through PatchProxy, although hashCode and toString are.
         */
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

            // The position itself is the hash, so equal positions always hash alike, as equals
            // requires.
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

    internal class BbsInfoHolder(val bbsInfo: UuCommon.UU_BbsInfo?) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
    /**
     * This class has the same single field as BbsInfoHolder but is a separate type. An instance of
     * one is never accepted where the other type is expected.
     */
    internal class BbsInfoPayload(val bbsInfo: UuCommon.UU_BbsInfo?){

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    internal class CircleTypeHolder(val circleTypeId: Int = 0) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }



    class Dimensions(val width: Int, val height: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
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

            if (content != other.content) return false
            // userTonePush is compared with its own equals, so two tone pushes count as equal only
            // as far as that message type defines it.
            if (userTonePush != other.userTonePush) return false

            return true
        }

        override fun hashCode(): Int {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19222, arrayOfNulls<Class<Any>>(0), Int::class.javaPrimitiveType)
            if (patchProxy.isSupported)
                return (patchProxy.result as Int).toInt()

            // Uses the same 31-multiplier combination as VoiceIdentifyFile, covering both fields
            // that equals compares.
            var result = content.hashCode()
            result = 31 * result + userTonePush.hashCode()
            return result
        }

        override fun toString(): String {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 19221, arrayOfNulls<Class<Any>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
            return "GetVoiceToneContent(content=$content, userTonePush=$userTonePush)"
        }
    }
}

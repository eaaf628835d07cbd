package com.welvevia.op

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.Song
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.slogv2.SlogInfoWrapper
import com.rennonix.youyou.model.proto.nano.UuCommon

// Nested event types that carry slog, draft, circle and voice data.
object OP {
    /**
     * Marker classes like this carry no fields and don't override equals, so each instance equals
     * only itself. Receivers can tell them apart only by type.
     */
    class EmptyMarker14

    /**
     * Plain holder with no equals override, so two instances built from the same values are still
     * unequal.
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
     * Callers that omit the last two arguments get a null URL and an id of 0.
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

        /**
         * The hash is fileName.hashCode() * 31 + filePath.hashCode(), wrapping on Int overflow.
         * For fileName "a" (97) and filePath "b" (98) that gives 97 * 31 + 98 = 3105. It uses the
         * same two fields as equals, so equal instances hash alike.
         */
        override fun hashCode(): Int {
            // When the proxy reports isSupported, its result replaces the whole body below. The
            // cast must match the declared return type.
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19343, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            return (fileName?.hashCode() ?: 0) * 31 + (filePath?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            // The proxy is checked before the identity test, so a supported result decides even
            // when an instance is compared with itself.
            val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 19344, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            if (this === other) return true
            if (other is ShareImageFile) {
                return fileName == other.fileName && filePath == other.filePath
            }
            return false
        }

        override fun toString(): String {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19342, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // The printed label is SaveLoveShareImg rather than the class name, so log searches
            // must use that label.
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

    class ListIndex(val index: Int) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Two instances are equal exactly when draftsId matches, and hashCode uses only draftsId too,
     * so it behaves consistently as a map or set key.
     */
    class CartoonFinishDraftsId(val draftsId: Long) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19317, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            return draftsId.hashCode()
        }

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
            // The printed label is OverDueCheckToCartoonFinish, not the class name.
            return "OverDueCheckToCartoonFinish(draftsId=$draftsId)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    /**
     * Equality and hash delegate to ComposeSlogInfo, so two holders match only as far as that
     * type's own equals and hashCode do.
     */
    class ComposeSlogHolder(val draftsInfo: ComposeSlogInfo) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19339, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            return draftsInfo?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            // As in the other overrides here, a supported proxy result short-circuits before the
            // identity check.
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
            // The printed label is SaveComposeSlog, not the class name.
            return "SaveComposeSlog(draftsInfo=$draftsInfo)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Equality and hash delegate to RecordDraftsInfo, so holders match only as far as that type's
     * equals and hashCode do.
     */
    class RecordDraftsHolder(val recordDraftsInfo: RecordDraftsInfo) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19347, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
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
            // The printed label is SaveSlog, not the class name.
            return "SaveSlog(recordDraftsInfo=$recordDraftsInfo)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventSeventeen

    /**
     * Equality and hash delegate to SlogInfoWrapper.SlogUploadStateInfo, so results depend on that
     * type's own equals and hashCode.
     */
    class SlogUploadStateOp(val slogUploadStateInfo: SlogInfoWrapper.SlogUploadStateInfo) {

        override fun hashCode(): Int {
            val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 19370, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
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
            // The printed label is SlogUploadStateInfoOp, not the class name.
            return "SlogUploadStateInfoOp(slogUploadStateInfo=$slogUploadStateInfo)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ReservedEventEighteen

    /**
     * No equals override, so two events for the same circle and join flag compare unequal.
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
     * Callers that omit operateType get -1.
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
     * No equals override, so equal drafts and results in two instances still compare unequal.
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

    /**
     * Holds only changeQuickRedirect and no data of its own.
     */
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

}

/*
 * Holds one recording draft: a list of per-page card edits plus background-music, volume, text and
 * preview settings, on top of the shared fields of SlogBaseInfo. Most queries walk recordPageInfo
 * in order and fold its cards into one answer, such as the images to show or verify, the summed
 * voice time, or whether any cartoon conversion failed or succeeded. Photo-text drafts take a
 * short cut: when photoTextInfo holds photo paths, the image queries return those and ignore the
 * cards. Every setter and method first offers the call to PatchProxy with changeQuickRedirect, and
 * runs its own body only when the proxy reports the call as not supported.
 */
package com.welvevia.bean

import android.content.Context
import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RecordDraftsInfo : SlogBaseInfo() {
    companion object {
        /**
         * Shared by all instances and passed to every PatchProxy.proxy call in this class, so
         * setting it affects each draft at once.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var version = 2
    var summitId: Int = 0

    var introduction: String = ""
        set(value) {
            // When the proxy reports the assignment as supported, the backing field keeps its old
            // value; the other proxied setters below follow the same rule.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7466, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
            }
        }

    var descType: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7467, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
            }
        }

    /**
     * Index of the card being edited; getNowEditRecordCardEditInfo clamps it to the last card when
     * it runs past the end of the list.
     */
    var step: Int = 0
    var isSupportReCreation: Boolean = false
    var isDenoise: Boolean = false  //录音降噪开关
    var volume: Int = 100

    /**
     * A copy-on-write list, so each forEach here iterates a snapshot and does not fail if cards
     * are added or removed meanwhile; getTransferCartoonInfoList hands this same list to its
     * caller, not a copy.
     */
    var recordPageInfo = java.util.concurrent.CopyOnWriteArrayList<com.welvevia.bean.RecordCardEditInfo>()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7468, arrayOf(java.util.concurrent.CopyOnWriteArrayList::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
            }
        }

    /**
     * Source of getVCBgpUrl; while this is null that URL is the empty string.
     */
    var previewInfo: com.welvevia.slogv2.SlogInfoWrapper.PreviewInfo? = null
    var reCreation: ReCreation? = null
    var tranfromStyle: TranfromStyle? = null
    var isSupportLrcAudioEffect = false
    var bgmPath: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7469, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
            }
        }

    var bgmPcmPath: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7470, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
            }
        }

    var bgmId: Int = 0
    var bgmVolume: Int = 100
    var voiceVolume: Int = 100
    var bgmName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7471, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
            }
        }

    var userHeadSet: Boolean = false
    var isRowVolume: Boolean = false
    var bgmTagIdList: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7472, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
            }
        }

    //图文信息
    var photoTextInfo = PhotoTextInfo()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7473, arrayOf(PhotoTextInfo::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
            }
        }

    /**
     * 提词器文本
     */
    var autocueText = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 7474, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value;
            }
        }


    /**
     * 是否有转漫画请求未成功
     */
    fun hadSubmitTransformCartoonFailed(): Boolean {
        // Scans every card without stopping early and reports true if any card's submit status is
        // Failed; an empty list gives false.
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7475, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            var res = false
            recordPageInfo.forEach {
                if (it.isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.Failed) {
                    res = true
                }
            }
            return res

        }
    }

    /**
     * 重置转漫画请求失败的状态
     */
    fun reSetSubmitTransformFailed() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7476, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        } else {
            // Order matters: a Failed status is reset to False first, so the check below then sees
            // False and clears isCartoon on that card unless isCartoonSuccess is set.
            recordPageInfo.forEach {
                if (it.isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.Failed) {
                    it.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                }
                if (!it.isCartoonSuccess && it.isSubmitTransformCartoon != RecordCardEditInfo.SubmitTransformStatus.True) {
                    it.isCartoon = false
                }
            }
        }
    }

    /**
     * 获取所有图片路径
     */
    fun getImgPaths(): List<String> {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7477, arrayOf<Class<*>>(), List::class.java)
        if (result.isSupported) {
            return result.result as List<String>
        } else {
            val res = mutableListOf<String>()
            // Photo-text drafts win: their paths are copied into a new list and the cards are not
            // consulted.
            if (photoTextInfo.photoPaths.isNotEmpty()) {
                res.addAll(photoTextInfo.photoPaths)
                return res
            }
            recordPageInfo?.forEach {
                // Example: cards [photo card, NoPhoto without crop, NoPhoto with crop] give two
                // paths, from the first and third cards, each taken from getImgPath.
                if (it.type != RecordCardEditInfo.RecordCardType.NoPhoto || it.cropImgPath.isNotNullOrEmpty()) { //无图卡片有裁剪图时也添加
                    res.add(it.getImgPath())
                }
            }
            return res
        }
    }

    /**
     * 获取待审核图片
     */
    fun getToVerifyImgPaths(): List<String> {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7478, arrayOf<Class<*>>(), List::class.java)
        if (result.isSupported) {
            return result.result as List<String>
        } else {
            val res = mutableListOf<String>()
            if (photoTextInfo.photoPaths.isNotEmpty()) {
                res.addAll(photoTextInfo.photoPaths)
                return res
            }
            recordPageInfo.forEach {
                // Unlike getImgPaths, NoPhoto cards are skipped even when they have a crop image,
                // cards with a nonzero uid are skipped, and the compressed path is used.
                if (it.type != RecordCardEditInfo.RecordCardType.NoPhoto && it.uid == 0) {
                    res.add(it.compressImgPath)
                }
            }
            return res
        }
    }

    fun recordTotalTime(): Long {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7479, arrayOf<Class<*>>(), java.lang.Long.TYPE)
        if (result.isSupported) {
            return result.result as Long
        } else {
            var res = 0L
            recordPageInfo.forEach {
                // Sum of getTotalVoiceTime over all cards; an empty list yields 0.
                res += it.getTotalVoiceTime()
            }
            return res
        }

    }

    fun checkComplete(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7480, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            var res = true
            recordPageInfo?.forEach()
            {
                // A draft is complete when every card that is not NoPhoto has at least one voice
                // entry; NoPhoto cards never block, and an empty card list counts as complete.
                if (it.voiceInfo.isEmpty() && it.type != RecordCardEditInfo.RecordCardType.NoPhoto) {
                    res = false
                }
            }
            return res

        }
    }

    fun checkCanShow(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7481, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            var res = false
            recordPageInfo?.forEach()
            {
                // True once any card has voice, whatever its type; an empty list gives false. A
                // draft can therefore pass this check while failing checkComplete.
                if (!it.voiceInfo.isEmpty()) {
                    res = true
                }
            }
            return res
        }
    }

    suspend fun checkToCartoonFinish(isShowComic: Boolean = false) {
        // The suspend function's Continuation is part of the proxied signature. Cards are checked
        // one after another, each call finishing before the next card starts.
        if (PatchProxy.proxy(arrayOf<Any?>(isShowComic), this, changeQuickRedirect, false, 7482, arrayOf<Class<*>>(java.lang.Boolean.TYPE, Continuation::class.java), Any::class.java).isSupported) {
            return
        } else {
            recordPageInfo.forEach()
            {
                it.checkToCartoonFinish(isShowComic)
            }
        }
    }

    /**
     *加载首页图片
     */
    override fun loadImg(mContext: Context, imageView: ImageView, whether: ((Boolean) -> Unit)?) {
        if (PatchProxy.proxy(arrayOf(mContext, imageView, whether), this, changeQuickRedirect, false, 7483, arrayOf<Class<*>>(Context::class.java, ImageView::class.java, kotlin.jvm.functions.Function1::class.java), Void.TYPE).isSupported) {
            return
        } else {
            // First branch: for a draft not in Edit status whose first card has no compressed
            // image, displayImg is loaded, or the preview URL when displayImg is empty, with
            // default_img shown on error.
            if (this.recordPageInfo != null && this.status != RecordStatus.Edit && this.recordPageInfo.size > 0 && this.recordPageInfo[0].compressImgPath.isNullOrEmpty()) {
                val url = if (this.displayImg.isNullOrEmpty()) this.getVCBgpUrl() else this.displayImg
                ImageLoader.with(mContext).loadDrawable(url).error(com.rennonix.happy.hclibrary.common.AppHelper.getDrawable(R.drawable.default_img)).into(imageView)
                whether?.invoke(true)
            } else if (this.recordPageInfo != null && this.recordPageInfo.size > 0) {
                // Otherwise the first card loads its own image into the view.
                this.recordPageInfo[0].loadImg(mContext, imageView)
                whether?.invoke(true)
            } else {
                (ImageLoader.with(mContext).load(this.displayImg)).error(com.rennonix.happy.hclibrary.common.AppHelper.getDrawable(R.drawable.default_img)).into(imageView)
                // With no cards only displayImg is tried, and the callback reports whether there
                // was a URL to load; the other two branches always report true.
                whether?.invoke(!this.displayImg.isNullOrEmpty())
            }
        }
    }

    //是否有漫画
    fun isCartoon(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7484, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            var res = false
            // Reads the flag as last set, for example by getTransferCartoonInfoList;
            // return@forEach only moves on to the next card, so every card is still visited.
            recordPageInfo.forEach {
                if (it.isCartoonSuccess) {
                    res = true
                    return@forEach
                }
            }

            return res
        }
    }

    suspend fun getTransferCartoonInfoList(ct: Context): MutableList<RecordCardEditInfo> {
        val result = PatchProxy.proxy(arrayOf<Any?>(ct), this, changeQuickRedirect, false, 7485, arrayOf<Class<*>>(android.content.Context::class.java, Continuation::class.java), Any::class.java)
        if (result.isSupported) {
            return result.result as MutableList<com.welvevia.bean.RecordCardEditInfo>
        } else {
            // The caller suspends until the block passed to doIOLaunch has refreshed every card
            // and resumed the continuation with the list.
            return suspendCancellableCoroutine { continuation ->
                ct.doIOLaunch {
                    recordPageInfo.forEach {
                        it.isSelect = false
                        // isCartoonSuccess is recomputed from disk: true only when a cartoon path
                        // is set and that file exists. Selection is cleared on every card.
                        it.isCartoonSuccess = it.cartoonImgPath.isNotNullOrEmpty() && File(it.cartoonImgPath).exists()
                    }
                    continuation.resume(recordPageInfo)
                }
            }
        }

    }

    fun getNowEditRecordCardEditInfo(): RecordCardEditInfo {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7486, arrayOf<Class<*>>(), RecordCardEditInfo::class.java)
        if (result.isSupported) {
            return result.result as RecordCardEditInfo
        } else {
            // Example with 3 cards: step 5 gives the card at index 2 and step 1 gives index 1.
            // With no cards a fresh RecordCardEditInfo is returned, and it is not added to the
            // list.
            return if (step >= recordPageInfo.size && step != 0) {
                val index = recordPageInfo.size - 1
                if (index < 0) RecordCardEditInfo()
                else recordPageInfo[index]
            } else if (recordPageInfo.isEmpty()) {
                RecordCardEditInfo()
            } else {
                recordPageInfo[step]
            }
        }
    }

    /**
     * 是否无图 无图为true
     */
    fun isNoPhoto(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7487, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            // Only the last card's type decides; a draft with no cards counts as having no photo.
            if (recordPageInfo.isEmpty()) {
                return true
            }
            return recordPageInfo.last().type == RecordCardEditInfo.RecordCardType.NoPhoto

        }
    }

    fun getVCBgpUrl(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7488, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        } else {
            return previewInfo?.picUrl ?: ""
        }
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 7489, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            // Equality and hashCode depend only on id, so two drafts with the same id are equal
            // even when their cards and settings differ.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RecordDraftsInfo

            return this.id == other.id
        }
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7490, arrayOf<Class<*>>(), java.lang.Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int
        } else {
            return id.hashCode()
        }

    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7491, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        } else {
            super.toString()
            // bgmId, bgmTagIdList and autocueText are left out, and recordPageInfo is rendered
            // through each card's own toString.
            return "RecordDraftsInfo(version=$version, summitId=$summitId, introduction='$introduction', descType='$descType', step=$step, isSupportReCreation=$isSupportReCreation, isDenoise=$isDenoise, volume=$volume, recordPageInfo=$recordPageInfo, previewInfo=$previewInfo, reCreation=$reCreation, tranfromStyle=$tranfromStyle, isSupportLrcAudioEffect=$isSupportLrcAudioEffect, bgmPath='$bgmPath', bgmPcmPath='$bgmPcmPath', bgmVolume=$bgmVolume, voiceVolume=$voiceVolume, bgmName='$bgmName', userHeadSet=$userHeadSet, isRowVolume=$isRowVolume, photoTextInfo=$photoTextInfo)"
        }

    }
}

/*
 * Plays a love-moment effect in the room view as a zero-argument function. It wires the share
 * button, empties and shows the gift effect container, then builds, sizes, attaches, binds and
 * starts one Lottie view per usable parameter entry, swapping in bitmaps when the entry's path
 * matches the shared replace item. The first entry's duration drives two timers: one reveals the
 * share button 4000 ms before the end, the other clears the views at the end. One release action
 * is shared by the close button, the empty-list path and the end timer.
 */
package com.welvevia.room

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.FeatureFlags
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.lottie.keepJson.ReplaceItem
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.lovedate.LoveEffectEffectCell
import com.welvevia.view.lovedate.LoveMomentShareDialog
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class RoomViewPlayLoveEffectAction(
    val releaseBitmap: ReleaseLoveEffectBitmaps,
    private val effectLottieWrapperList: List<LottieEffectParams>,
    private val replaceItem: Ref.ObjectRef<*>,
    private val replaceMap: Ref.ObjectRef<*>,
    val owner: PlayLoveEffectAnimationTask,
    private val asyncCommonPool: CoroutineScope,
    private val tRef: Ref.ObjectRef<*>
) : Lambda<Unit?>(0),
    Function0<Unit?> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    override fun invoke() {
        // When the patch redirect reports this call as supported, the whole body is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                20212,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Built once so every trigger (close tap, empty list, end timer) calls the same instance.
        val releaseAndCheckNext = ClearLoveEffectViews(this)

        owner.roomView.findViewById<TextView>(R.id.btnLoveShare)
            .setPreventClickListener(1000L) {
                // Cancelling both timers before opening the dialog stops the automatic clear and
                // the delayed share reveal from firing while it is open.
                owner.roomView.giftAnimationEndTask.cancel()
                owner.roomView.loveDelayShowTask.cancel()
                owner.roomView.findViewById<LoveEffectEffectCell>(R.id.loveShareCell).hide()
                LoveMomentShareDialog(owner.roomView.roomActivity as Context, owner.inf).show()
            }
        // Dropping old children first keeps views from a previous effect from stacking under the
        // new ones.
        owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup)
            .removeAllViews()
        owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup)
            .visible()

        /**************************** 开始播放 ******************************/

        owner.roomView.TAG.let {
            SDLog.i(
                it,
                "playEffectGiftAnimation forEach" + this.effectLottieWrapperList.size
            )
        }
        effectLottieWrapperList.forEach {
            // Entries missing an effect item or callback are skipped, yet they still count toward
            // the size checks and index 0 below.
            if (it.effectItem != null && it.callback != null) {
                val lottieAnimationView1 = MyLottieAnimationView(
                    owner.roomView.roomActivity as Context,
                    null
                )
                /*******************绑定大小**********************/
                LottieUtils.applyLayoutParams(
                    owner.roomView.roomActivity as Context,
                    lottieAnimationView1 as View,
                    it.effectItem!!
                )
                owner.roomView.attachLottie(lottieAnimationView1)
                owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup)
                    .addView(lottieAnimationView1)
                owner.roomView.bindLottieAnimation(
                    lottieAnimationView1 as LottieAnimationView,
                    it.callback!!
                )
                val itemReplace = it.replaceItem
                val replaceItem = this.replaceItem.element as ReplaceItem?
                val imgList = replaceItem?.imgList
                // An image swap needs a replace item with a non-empty image list; a text-only or
                // empty replacement leaves the Lottie images as they are.
                val isImgReplace = replaceItem != null && imgList != null && !imgList.isEmpty()
                // 如果是非图片更换的就不更换图片
                if (isImgReplace
                    && (replaceItem != null && replaceItem?.lottie_path == itemReplace?.lottie_path)
                ) {
                    // 在查找更改图片的lottieName 点位名称
                    (replaceMap.element as Map<String, Bitmap?>).forEach { (key, value) ->
                        if (value != null && !value.isRecycled) {
                            // Null or recycled bitmaps are skipped, because drawing a recycled
                            // bitmap would throw.
                            lottieAnimationView1.updateBitmap(key, value)
                        }
                    }
                }
                owner.roomView.findViewById<LoveEffectEffectCell>(R.id.loveShareCell).visible()
                // Set again on every loop pass; each pass installs the same action, so the last
                // one wins.
                owner.roomView.findViewById<ImageView>(R.id.btnLoveEffectClosed)
                    .setPreventClickListener(1000L) {
                        // Swapping in a no-op listener makes a second tap unable to run the
                        // release again.
                        owner.roomView.findViewById<ImageView>(R.id.btnLoveEffectClosed)
                            .setOnClickListener(NoOpClickListener)
                        releaseAndCheckNext.invoke()
                    }
                lottieAnimationView1.playAnimation()
            }
        }
        if (FeatureFlags.isLoveShareShownImmediately()) {
            owner.roomView.findViewById<TextView>(R.id.btnLoveShare)
                .visible()
        }
        // With no entries nothing plays, so the views are released at once instead of waiting for
        // a timer.
        if (effectLottieWrapperList.isEmpty()) {
            SDLog.e(
                owner.roomView.TAG,
                "UI的问题。。或者文件有问题 url:" + owner.url
            )
            releaseAndCheckNext.invoke()
        } else {
            /************************** 结束回调 **********************************/
            if (effectLottieWrapperList[0].duration > 4000) {
                owner.roomView.loveDelayShowTask.schedule(
                    effectLottieWrapperList[0].duration - 4000L,
                    ShowLoveShareButton(
                        this
                    )
                )
            } else {
                owner.roomView.findViewById<TextView>(R.id.btnLoveShare)
                    .visible()
            }
        }
        if (effectLottieWrapperList.size > 0) {

            // Only the first entry's duration sets the clear time, e.g. 6000 ms, even when later
            // entries run longer.
            owner.roomView.giftAnimationEndTask.schedule(effectLottieWrapperList[0].duration.toLong(), InvokeClearLoveEffectViews(releaseAndCheckNext))

        }
    }
}

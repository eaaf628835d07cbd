/*
 * Plays a result animation made of one or more Lottie compositions loaded from fileUrl, but only
 * when the callback is invoked with true. Loading runs in doAsync, and a failed or empty load
 * resets lottie.teamId to 0 and reports the end with a null animator. The last composition with
 * replacement images provides the image and text maps, which go with cached info for the first one
 * or two uids to PlayPunishAnimLoadCoroutine on the main thread. The withIO block then clears
 * lottie and adds one view per usable composition, applying bitmaps from imageReplaceMap to the
 * matching one.
 */
package com.welvevia.view.roomPage.war

import kotlin.jvm.internal.Ref
import android.graphics.Bitmap
import android.widget.ImageView
import com.welvevia.base.doAsync
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.lottie.keepJson.ImageItem
import com.welvevia.lottie.keepJson.ImgTextItem
import com.welvevia.lottie.keepJson.ReplaceItem
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * uids must hold at least one entry whenever a replace item is found, because uids[0] is then read
 * without a check.
 */
class StartPlayPunishAnimCallback(val lottie: TeamWarResultLottie, val fileUrl: String, val uids: List<Number>) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // False means nothing to play, so lottie is left untouched.
        if (!p1) {
            return
        }

        lottie.doAsync {
            // A null load ends the sequence just like an empty list does.
            val effectAnims = LottieManager.loadCompositionList(lottie.context, fileUrl) ?: run {
                lottie.teamId = 0
                lottie.animListener.onAnimationEnd(null)
                return@doAsync
            }

            if (effectAnims.isEmpty()) {
                lottie.teamId = 0
                lottie.animListener.onAnimationEnd(null)
                return@doAsync
            }

            // 找出一个带有替换项的 composition 配置
            var replaceItemr: ReplaceItem? = null
            // The loop never breaks, so the last match wins; with compositions A and B both
            // holding images, B's replace item is used.
            effectAnims.forEach {
                val replaceItem = it.replaceItem
                if (replaceItem != null && replaceItem.imgList.size > 0) {
                    replaceItemr = replaceItem
                }
            }

            val imageReplaceMap = mutableMapOf<String, Bitmap?>()
            val imageShapeMap = mutableMapOf<String, ImageItem>()
            val imageTextShapeMap = mutableMapOf<String, ImgTextItem>()  // 文字
            replaceItemr?.let { replaceItem ->
                var userInfo: UuCommon.UU_UserLiteInfo? = null
                var userInfo2: UuCommon.UU_UserLiteInfo? = null
                // All four bitmaps are still null when passed to the coroutine.
                var replaceBitmap: Bitmap? = null
                var replaceBitmap2: Bitmap? = null
                var replaceBitmap3: Bitmap? = null
                var replaceBitmap4: Bitmap? = null

                // Keyed by img_id, so a duplicate id keeps its last item.
                replaceItem.imgList.forEach {
                    imageShapeMap[it.img_id] = it
                }
                replaceItem.imgTextList.forEach {
                    imageTextShapeMap[it.img_Id] = it
                }
                userInfo = UserInfoStashController.instance.queryCachedUserLiteInfo(uids[0].toInt())
                // A second user is only looked up when two or more uids are given.
                if (uids.size > 1) {
                    userInfo2 = UserInfoStashController.instance.queryCachedUserLiteInfo(uids[1].toInt())
                }

                withMain {
                    PlayPunishAnimLoadCoroutine(
                            userInfo, replaceBitmap, replaceBitmap3,
                            userInfo2, replaceBitmap2, replaceBitmap4,
                            imageShapeMap, imageTextShapeMap,
                            imageReplaceMap, effectAnims, this@StartPlayPunishAnimCallback).run()
                }
            }
            withIO {
                lottie.teamId = 0  // 清空 id
                // The old animation is cancelled and its drawable dropped before its views are
                // removed and the reference cleared.
                lottie.animView?.cancelAnimation()  // 停止之前的动画
                lottie.animView?.setImageDrawable(null)
                lottie.removeAllViews()
                lottie.animView = null
                lottie.show()

                // In the background, end is reported with no views added, although lottie has
                // already been cleared and shown.
                if (!ActivityLifecycleUtils.instance.isForeground) {
                    lottie.animListener.onAnimationEnd(null)
                    return@withIO
                }
                effectAnims.forEach anim@{ composition ->
                    val itemComposition = composition.callback
                    val effectItem = composition.effectItem
                    // A composition lacking either callback or effectItem is skipped.
                    if (itemComposition == null || effectItem == null) {
                        return@anim
                    }
                    // 根据配置信息添加动画
                    val animationView = MyLottieAnimationView(lottie.context)
                    LottieUtils.applyLayoutParams(lottie.context, animationView, effectItem)
                    animationView.repeatCount = 0
                    animationView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The listener gets this view twice, once wrapped in a Ref, plus the
                    // container.
                    animationView.addAnimatorListener(PunishAnimHideListener(Ref.ObjectRef<Any>().also { it.element = animationView }, animationView, lottie))
                    lottie.addView(animationView)
                    animationView.setImageAssetDelegate(itemComposition.delegate)
                    // Throws if the callback exists but holds no composition.
                    animationView.setComposition(itemComposition.composition!!)

                    replaceItemr?.let {
                        // Bitmaps only go to the composition whose lottie_path matches the chosen
                        // replace item, and null or recycled bitmaps are skipped.
                        if (it.imgList != null && it.imgList.isNotEmpty() && replaceItemr?.lottie_path == composition.replaceItem?.lottie_path) {
                            imageReplaceMap.forEach { (key, value) ->
                                if (value != null && !value.isRecycled) {
                                    animationView.updateBitmap(key, value)
                                }
                            }
                        }
                    }
                    animationView.playAnimation()
                }
                // Clearing drops the bitmap references once every view has been built.
                imageReplaceMap.clear()
            }
        }
    }
}

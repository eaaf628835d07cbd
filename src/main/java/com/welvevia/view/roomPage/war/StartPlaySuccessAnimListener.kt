/*
 * Plays a team-war result Lottie animation once the callback receives true. Rank bitmaps for each
 * end-info entry are built on the IO side, the animation is loaded from fileUrl, and then, on the
 * main thread, the old animation view is cleared. The new composition is played with those bitmaps
 * injected, or, when the app is in the background, the end listener is fired at once. All state is
 * shared through the TeamWarResultLottie: animView, bitmapsByRank, teamId and animListener.
 */
package com.welvevia.view.roomPage.war

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.welvevia.base.doAsync
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils

internal class StartPlaySuccessAnimListener(
        private val lottie: TeamWarResultLottie,
        private val teamWarEndInfo: UuPush.UU_TeamWarEndInfoInf,
        private val fileUrl: String
) : Function1<Boolean, Unit> {

    override fun invoke(isOk: Boolean) {
        // When PatchProxy reports the call as supported, the whole body is skipped; the Boolean is
        // handed over as byte 1 or 0.
        if (!PatchProxy.proxy(arrayOf<Any>((if (isOk) 1 else 0).toByte()), this, changeQuickRedirect, false, 35510, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            if (isOk) {
                doAsync(lottie) {
                    withIO {
                        teamWarEndInfo.infoList.forEach { endInfo ->
                            lottie.buildRankBitmaps(endInfo)
                        }
                    }
                    // A null or empty load result ends the coroutine quietly, leaving the previous
                    // view in place and the built bitmaps in bitmapsByRank.
                    val result = LottieManager.loadAnimationByUrl(lottie.context, fileUrl) ?: return@doAsync
                    if (result.isEmpty()) return@doAsync

                    // play it if need
                    withMain {
                        // 清理遗留
                        lottie.animView?.let {
                            it.cancelAnimation()
                            it.setImageDrawable(null)
                        }
                        // The previous animation is stopped and its drawable dropped before the
                        // view is detached.
                        lottie.removeAllViews()
                        lottie.animView = null

                        lottie.teamId = 1

                        if (ActivityLifecycleUtils.instance.isForeground) {
                            // 显示动画
                            val effectParams = result[0]
                            // Only the first effect is used; if it lacks an item or callback,
                            // nothing is shown and animListener is never called.
                            if (effectParams.effectItem != null && effectParams.callback != null) {
                                LottieUtils.applyLayoutParams(lottie.context, lottie.getAnimView(), effectParams.effectItem!!)
                                lottie.getAnimView().setImageAssetDelegate(effectParams.callback!!.delegate)
                                lottie.getAnimView().setComposition(effectParams.callback!!.composition!!)

                                // 更新动画中的图片
                                lottie.bitmapsByRank.forEach {
                                    if (!it.value.isRecycled) {
                                        // Each bitmap replaces the asset named after its rank key,
                                        // e.g. key 3 becomes "image_3".
                                        lottie.getAnimView().updateBitmap("image_${it.key}", it.value)
                                    }
                                }
                                lottie.bitmapsByRank.clear()

                                lottie.visible()
                                lottie.getAnimView().addAnimatorListener(lottie.animListener)
                                lottie.getAnimView().playAnimation()
                            }
                        } else {
                            // In the background the end callback is fired directly with a null
                            // animator, so follow-up work still runs.
                            lottie.animListener.onAnimationEnd(null)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Exposed as a plain static field so it can be passed to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Plays gift-flight animations on the layout's texture view. A gift id is looked up in the
 * metadata. If it is missing, the callback gets false. Otherwise, inside a doIOLaunch block, the
 * code waits a delay, reports true, loads the gift image at 140 dp square, and posts playback to
 * the view's thread. Each playback builds a DisplayObject whose id comes from the incrementing
 * priority counter. The object tweens from the send point to the big point and then to the receive
 * point, and removes itself by that id when done. The tick loop starts when it isn't already
 * running, and stops on stopAnimation or detach.
 */
package com.welvevia.room

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.daasuu.library.DisplayObject
import com.daasuu.library.callback.AnimCallBack
import com.daasuu.library.drawer.BitmapDrawer
import com.daasuu.library.easing.Ease
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuGift.UU_GiftMetaInfo
import com.rennonix.UU.model.proto.nano.UuGift.UU_SendGiftOp
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.gift_animation_surface_view.view.animationTextureView
import kotlinx.coroutines.delay

class GiftAnimationSurfaceView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs) {
    /**
     * Counter used as the DisplayObject id and by getEase; playGiftBitmap bumps it before the
     * bitmap check, so a failed load still consumes an id.
     */
    var priority: Long = 0
    var easeCubicInterpolator = com.daasuu.library.util.CubicBezierInterpolator(0.42f, 0f, 0.58f, 1f)
    var TAG = GiftAnimationSurfaceView::class.java.simpleName

    init {
        inflate2(R.layout.gift_animation_surface_view)
    }

    /**
     * Single-target variant: always waits the default delay of 160 ms.
     */
    fun playNormalGiftAnimation(giftOp: UU_SendGiftOp, positionInfo: PositionInfo, invokeResult: (Boolean) -> Unit) {
        val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(giftOp.giftInfo.giftId)
        giftInfo?.let {
            SDLog.i(TAG, "playNormalgiftAnimation ${giftOp.giftInfo.giftId},${it.giftName}")
        }
        if (giftInfo == null) {
            invokeResult.invoke(false)
            return
        }
        doIOLaunch {
            delay(getAnimationDelay())
            // True is reported before the image loads, so it means only that the gift id is known;
            // a null image URL still yields true with nothing drawn.
            invokeResult.invoke(true)
            giftInfo.giftImageUrl?.let {
                // Size is 140 times the one-dp dimension, for both width and height.
                val bitmap = ImageLoader2.loadBitmap(context, addHost(it), 0,
                        width = (AppHelper.getDimension(R.dimen.hc_one_dp) * 140).toInt(), height = (AppHelper.getDimension(R.dimen.hc_one_dp) * 140).toInt())
                // The bitmap is loaded inside the coroutine, but playback is posted back to this
                // view before touching the texture view.
                post { playGiftBitmap(bitmap, positionInfo) }
            }
        }
    }

    /**
     * Example: i = 1 (or 0) gives 160; i = 3 gives 300 + 160 = 460, or just 160 when the
     * fixed-delay flag is on.
     */
    fun getAnimationDelay(i: Int = 1): Long {
        return if (i > 1) {
            if (FeatureFlags.isFixedGiftDelay()) {
                80L * 2
            } else {
                (i * 100L) + 80L * 2
            }
        } else {
            80L * 2
        }
    }

    /**
     * Multi-target variant: the delay grows with the number of targets, and one loaded bitmap is
     * shared by every target.
     */
    fun playNormalGiftAnimation(giftOp: UU_GiftMetaInfo, positionInfoList: List<PositionInfo>, invokeResult: (Boolean) -> Unit) {
        val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(giftOp.giftId)
        giftInfo?.let {
            SDLog.i(TAG, "playNormalgiftAnimation ${giftOp.giftId},${it.giftName}")
        }
        if (giftInfo == null) {
            invokeResult.invoke(false)
            return
        }
        doIOLaunch {
            delay(getAnimationDelay(positionInfoList.size))
            invokeResult.invoke(true)
            giftInfo.giftImageUrl?.let {
                val bitmap = ImageLoader2.loadBitmap(context, addHost(it), 0,
                        width = (AppHelper.getDimension(R.dimen.hc_one_dp) * 140).toInt(), height = (AppHelper.getDimension(R.dimen.hc_one_dp) * 140).toInt())
                post {
                    for (l in positionInfoList) {
                        playGiftBitmap(bitmap, l)
                    }
                }
            }
        }
    }

    fun getEase(): Ease {
        val type: Ease
        // Even priority gives BACK_OUT and odd gives CIRC_OUT, e.g. priority 3 -> CIRC_OUT; NONE
        // needs a negative priority.
        val i = priority.toInt() % 2
        when (i) {
            0 -> {
                type = Ease.BACK_OUT
            }
            1 -> {
                type = Ease.CIRC_OUT
            }
            else -> type = Ease.NONE
        }
        SDLog.i(TAG, "type:$type ,count:$i")
        return type
    }

    fun playGiftBitmap(bitmap: Bitmap?, positionInfo: PositionInfo) {
        priority++
        val id = priority
        val animation = DisplayObject(id)

        // Returns silently, so no child is added and ticking is not started.
        if (bitmap == null || bitmap.isRecycled) {
            return
        }

        // Starts at the send point at about 0.29 scale, grows to full size at the big point over
        // 800 ms, and holds 300 ms. It then shrinks back while moving to the receive point over
        // 700 ms, holds 300 ms, and fades over 100 ms.
        animation.with(BitmapDrawer(bitmap))
                .tween()
                .transform(positionInfo.sendPosition[0], positionInfo.sendPosition[1], 0, 0.4f / 1.4f, 0.4f / 1.4f, 0f)
                .alpha(200, 255f)
                .to(800, positionInfo.bigPosition[0], positionInfo.bigPosition[1], 255, 1f, 1f, 0f, Ease.BACK_OUT, null)
                .waitTime(300)

                .to(700, positionInfo.receivePosition[0], positionInfo.receivePosition[1], 255, 0.4f / 1.4f, 0.4f / 1.4f, 0f, Ease.BACK_OUT, null)
                .waitTime(300)
                .alpha(100, 0f)
                .call(object : AnimCallBack {
                    override fun call() {
                        // The captured id makes each object remove only itself when its timeline
                        // ends.
                        animationTextureView.removeChild(id)
                    }
                })
                .end()
        animationTextureView.addChild(animation)

        // Starts the tick loop only when it isn't already running, so adding to a live animation
        // doesn't restart it.
        if (animationTextureView.isTicking()) {
        } else {
            animationTextureView.tickStart()
        }
    }


    fun stopAnimation() {
        animationTextureView.tickStop()
        animationTextureView.removeAllChildren()
    }

    /**
     * Only tickStop runs on detach, while stopAnimation also calls removeAllChildren.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationTextureView.tickStop() // 停止动画循环
    }
}

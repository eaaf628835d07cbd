/*
 * Shows a set of Lottie flash effects over the room view when a user joins, then hands control
 * back to a suspended caller. play sorts the effects by z-index and records the user and channel
 * with ChannelController. It then adds and starts one animation view per loadable effect and
 * schedules FlashClearAction to resume the continuation later. With no effects it resumes at once
 * with false.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import android.widget.ImageView
import com.welvevia.controller.ChannelController
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SupFlashPlayCoroutine (
    val suspendCoroutine: CancellableContinuation<Boolean>,
    private val view : NewUserJoinChannelLottieView,
    private val joinUserInfo: JoinUserInfo,
    private val effectLottieWrapperList: MutableList<LottieEffectParams>?
) {
    /**
     * Call while suspendCoroutine is still pending; the list is sorted in place, so the caller's
     * own list order changes too.
     */
    suspend fun play(){
        //多个特效时先排序
        if(effectLottieWrapperList != null && effectLottieWrapperList.size > 1){
            effectLottieWrapperList.sortWith(EffectZIndexComparator<LottieEffectParams>())
        }
        // The flash is marked for this uid and channel even when the list turns out to be null or
        // empty.
        withIO {
            //标记闪光播放
            ChannelController.instance.addRoomFlashMap(joinUserInfo.uid, joinUserInfo.channelId)

            // Entries lacking effectItem or callback are skipped without notice but still count
            // for the size check below, so a list of only skipped entries still waits for the
            // timer.
            effectLottieWrapperList?.forEach {
                //加载lottie特效
                if(it.effectItem != null && it.callback != null){
                    val lottieView = MyLottieAnimationView(view.mContext, null)
                    LottieUtils.applyLayoutParams(view.mContext, lottieView, it.effectItem!!)
                    lottieView.setComposition(it.callback?.composition!!)
                    lottieView.setImageAssetDelegate(it.callback?.delegate!!)
                    lottieView.scaleType = ImageView.ScaleType.FIT_XY
                    view.binding?.flashViewGroup?.addView(lottieView)
                    lottieView.playAnimation()
                }
            }

            //没有特效时直接回调继续任务流
            if(effectLottieWrapperList == null || effectLottieWrapperList.isEmpty()){
                // isActive turns false once the continuation is resumed or cancelled, so this
                // never resumes it a second time.
                if(suspendCoroutine.isActive){ suspendCoroutine.resume(false) }
                return@withIO
            }
            // The wait uses the first entry's duration after sorting: with durations 2000 and 5000
            // and the 2000 one sorted first, the wait is 2000, even though another effect runs
            // longer.
            Task.create().schedule(
                effectLottieWrapperList[0].duration.toLong(),
                FlashClearAction(view, suspendCoroutine)
            )
        }
    }
}

/*
 * Shows a firework animation on the room view that carries the sender's avatar. It looks up the
 * sender by uid, loads their avatar as a rounded bitmap and loads a Lottie composition from a
 * bundled asset path. If any of these comes back empty, it returns quietly. Otherwise, on the main
 * thread, it shows the Lottie view, puts the avatar into the animation and plays it. When the
 * animation ends, it posts a firework record event and refreshes the team war buff.
 */
package com.welvevia.room

import android.animation.Animator
import android.view.View
import com.dorratro.base.extensions.hide
import com.tencent.mars.comm.PlatformComm
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.view.RoomFireWorkCell
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper

suspend fun RoomView.playFireLottie(fireWork: UuGift.UU_FireworkShowInfo) {
    withMain {
        val userInfoByUidRsp = UuAccountServer.getUserInfoByUidReq(fireWork.uid)
        val userInfo = userInfoByUidRsp.userInfo
        // A missing user or avatar URL ends the call before any view is touched.
        if (userInfo == null || userInfo?.urlImg == null)
            return@withMain
        val bitmap = ImageLoader2.loadRoundBitmap(
            PlatformComm.context.applicationContext,
            userInfo.urlImg,
            33,
            63,
            63
        )
        // A failed avatar load also stops here, so no animation plays without the avatar.
        if (bitmap == null)
            return@withMain
        val loadFromFileManager = LottieManager.loadFromFileManager(PlatformComm.context.applicationContext,"fire_icon_lottie/data.json",true)
        if (loadFromFileManager == null)
            return@withMain
        // View work happens inside onMainThread, scoped to this withMain block.
        onMainThread(this@withMain) {
            val fireWorkLottie = findViewById<MyLottieAnimationView>(R.id.fireWorkLottie)
            val roomFireWorkCell = findViewById<RoomFireWorkCell>(R.id.roomFireWorkCell)
            val roomFireclickView = findViewById<View>(R.id.roomFireclickView)
            fireWorkLottie.show()
            roomFireWorkCell.hide()
            roomFireclickView.hide()
            // Clearing first resets whatever the view played before a new delegate and composition
            // are set.
            LottieUtils.clearAnimation(fireWorkLottie)
            fireWorkLottie.setImageAssetDelegate(loadFromFileManager.delegate)
            // The !! throws if the loader returned a result whose composition is null.
            fireWorkLottie.setComposition(loadFromFileManager.composition!!)
            // This runs after setComposition, so the avatar replaces image_0 in the composition
            // just set.
            fireWorkLottie.updateBitmap("image_0",bitmap)
            fireWorkLottie.playAnimation()
            val animationListener = object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                // Only a completed animation posts the record, built from uid, fireworkId and
                // svrGotTime. A cancelled one just logs.
                override fun onAnimationEnd(animation: Animator?) {
                    EventBusHelper.post(OP.FireworkRecord(fireWork.uid,fireWork.fireworkId,fireWork.svrGotTime))
                    refreshTeamWarBuff()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    SDLog.i(TAG,"onAnimationCancel")
                }

                override fun onAnimationStart(animation: Animator?) {
                    SDLog.i(TAG,"onAnimationStart")
                }
            }
            // Dropping earlier listeners keeps a previous firework's end handler from firing
            // again.
            fireWorkLottie.removeAllAnimatorListeners()
            fireWorkLottie.addAnimatorListener(animationListener)
        }
    }
}

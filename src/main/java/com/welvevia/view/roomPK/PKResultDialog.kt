/*
 * Shows the full-screen result dialog for a room battle and plays its Lottie animation. showResult
 * opens the dialog, picks which side's battle data to show and works out Win, Lose or Draw, then
 * passes them to playFm or playJoy by battle type; both hand a block and the host context to
 * doLaunch. The suspend extension playJoy fills the top-scorer heads, names and room image, draws
 * those views into bitmaps, puts them into the prizepool_bridge animation and plays it once. When
 * the animation ends it clears the animation, dismisses the dialog and releases a cached asset
 * delegate.
 */
package com.welvevia.view.roomPK

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Canvas
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.updateBitmapEx
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.dialog_pk_result.*
import kotlinx.coroutines.delay
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Runs on a coroutine: it switches to the main thread only through withMain and pauses for a
 * second before it draws the views. The battleResultType argument is not read in this body.
 */
suspend fun PKResultDialog.playJoy(
        battleResultType: PKResultDialog.BattleResultType,
        battleChannelInfo: UuPush.UU_BattleChannelInfo,
        userMap: Map<Int, UuCommon.UU_UserLiteInfoV2>,
        channelInfo: UuCommon.UU_ChannelInfo?
) {
    //头像
    val topUidList = battleChannelInfo.topUidList
    // Each head and name slot is shown only when topUidList has an entry for it; more than three
    // entries still fill just three slots. A uid missing from userMap leaves its slot visible but
    // keeps the image and text it already had.
    when {
        topUidList.size == 0 -> { //都没积分
            userHeadA.isGone()
            userHeadB.isGone()
            userHeadC.isGone()

            userNameA.isGone()
            userNameB.isGone()
            userNameC.isGone()
        }
        topUidList.size == 1 -> {//1人有积分
            userHeadA.visible()
            userHeadB.isGone()
            userHeadC.isGone()

            userNameA.visible()
            userNameB.isGone()
            userNameC.isGone()

            val uu_userLiteInfo = userMap[topUidList[0]]
            if (uu_userLiteInfo != null) {
                withMain {
                    LottieManager.get(LottieUtils.LottieGroup.prizepool_bridge)
                }

                ImageLoader.with(userHeadA).loadDrawable(addHost(uu_userLiteInfo.urlImg)).into(userHeadA)
                userNameA.text = uu_userLiteInfo.nickName
            }

        }
        topUidList.size == 2 -> {//2人相同分数
            userHeadA.visible()
            userHeadB.visible()
            userHeadC.isGone()

            userNameA.visible()
            userNameB.visible()
            userNameC.isGone()

            val uu_userLiteInfo1 = userMap[topUidList[0]]
            if (uu_userLiteInfo1 != null) {
                withMain {
                    LottieManager.get(LottieUtils.LottieGroup.prizepool_bridge)
                }

                ImageLoader.with(userHeadA).loadDrawable(addHost(uu_userLiteInfo1.urlImg)).into(userHeadA)
                userNameA.text = uu_userLiteInfo1.nickName
            }

            val uu_userLiteInfo2 = userMap[topUidList[1]]
            if (uu_userLiteInfo2 != null) {
                withMain {
                    LottieManager.get(LottieUtils.LottieGroup.prizepool_bridge)
                }

                ImageLoader.with(userHeadB).loadDrawable(addHost(uu_userLiteInfo2.urlImg)).into(userHeadB)
                userNameB.text = uu_userLiteInfo2.nickName
            }
        }
        // With 4 uids, only indices 0, 1 and 2 are used and the fourth is ignored.
        topUidList.size > 2 -> {//3人相同分数
            userHeadA.visible()
            userHeadB.visible()
            userHeadC.visible()

            userNameA.visible()
            userNameB.visible()
            userNameC.visible()

            val uu_userLiteInfo1 = userMap[topUidList[0]]
            if (uu_userLiteInfo1 != null) {
                ImageLoader.with(userHeadA).loadDrawable(addHost(uu_userLiteInfo1.urlImg)).into(userHeadA)
                userNameA.text = uu_userLiteInfo1.nickName
            }

            val uu_userLiteInfo2 = userMap[topUidList[1]]
            if (uu_userLiteInfo2 != null) {
                ImageLoader.with(userHeadB).loadDrawable(addHost(uu_userLiteInfo2.urlImg)).into(userHeadB)
                userNameB.text = uu_userLiteInfo2.nickName
            }

            val uu_userLiteInfo3 = userMap[topUidList[2]]
            if (uu_userLiteInfo3 != null) {
                ImageLoader.with(userHeadC).loadDrawable(addHost(uu_userLiteInfo3.urlImg)).into(userHeadC)
                userNameC.text = uu_userLiteInfo3.nickName
            }
        }
    }

    //房间头像
    val channelName = channelInfo?.channelName ?: ""//房间名
    // With a null channelInfo the room image is left as it is, and the name falls back to the
    // empty string.
    channelInfo?.channelImg?.let {
        ImageLoader.with(channelImgCell).loadDrawable(it).into(channelImgCell)
    }//房间头像

    // The composition comes from LottieManager.get inside the same main-thread block that starts
    // the load; if get returns null, nothing is played and the dialog stays open until the close
    // button is tapped.
    val bundle = withMain {
        LottieManager.load(LottieUtils.LottieGroup.prizepool_bridge, object : LottieManager.LottieCallback {
            override fun onLoadSuccess() {
            }

            override fun onLoadFailed() {
            }
        })
        LottieManager.get(LottieUtils.LottieGroup.prizepool_bridge)
    }

    // The views are drawn into bitmaps only after this 1000 ms pause, so the bitmaps hold whatever
    // the image loads have drawn by then.
    delay(1000)
    // The fixed pixel sizes do not depend on screen density; each view is drawn from its own
    // origin onto a canvas of that size.
    val channelBitmap = Bitmap.createBitmap(196, 195, Bitmap.Config.ARGB_8888)
    val canvasCell = Canvas(channelBitmap)
    channelImgCell.draw(canvasCell)

    val helpBitmap = Bitmap.createBitmap(660, 132, Bitmap.Config.ARGB_8888)
    val canvasBg = Canvas(helpBitmap)
    helpLayout.draw(canvasBg)

    // Names longer than 7 characters are cut, so "ABCDEFGHIJ" becomes "ABCDEFG..." with a 12-unit
    // offset; shorter names keep a 13-unit offset. Both are drawn in white on a 360x48 bitmap.
    val nameBitmap = if (channelName.length > 7) {
        val nameSub = channelName.substring(0, 7)
        val dx = (12 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        BitmapUtils.createTextBitmapWithOffset("$nameSub...", 360, 48, dx, "#FFFFFF", false, true, 0.0f, 0.0f, false)
    } else {
        val dx = (13 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        BitmapUtils.createTextBitmapWithOffset(channelName, 360, 48, dx, "#FFFFFF", false, true, 0.0f, 0.0f, false)
    }//房间名

    if (bundle != null) {
        LottieUtils.clearAnimation(pkLottie)
        pkLottie.visible()
        pkLottie.setImageAssetDelegate(bundle.delegate)
        // The composition is non-null here by assertion; a null composition in a non-null bundle
        // throws.
        pkLottie.setComposition(bundle.composition!!)
        pkLottie.repeatCount = 0
        // The three bitmaps are passed under the ids image_0, image_1 and image_2: room image,
        // room name, then the help layout.
        pkLottie.updateBitmapEx("image_0", channelBitmap)
        pkLottie.updateBitmapEx("image_1", nameBitmap)
        pkLottie.updateBitmapEx("image_2", helpBitmap)
        pkLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // The end of the single run closes the whole dialog; the delegate is released only
            // when it is a CachedAssetDelegate.
            override fun onAnimationEnd(animation: Animator?) {
                LottieUtils.clearAnimation(pkLottie)
                dismiss()
                (bundle.delegate as? LottieManager.CachedAssetDelegate)?.release()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        pkLottie.playAnimation()
    }

}

/**
 * The dialog holds no state of its own beyond its views and a log tag; each showResult call works
 * from the push data it receives.
 */
class PKResultDialog(val hostContext: Context) : Dialog(hostContext, R.style.BaseTheme_Dialog) {
    enum class BattleResultType {
        Win, Lose, Draw
    }

    init {
        LayoutInflater.from(context)?.inflate(R.layout.pk_result_dialog, null, false)?.let {
            setContentView(it, ViewGroup.LayoutParams(MetaDataController.instance.screenWith, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Integer math sets the height, so a 1080 px wide screen gives 1080 * 1624 / 750 = 2338
        // px.
        findViewById<MyLottieAnimationView>(R.id.pkLottie).layoutParams?.apply {
            // 动画按 750x1624 的比例铺满屏幕宽度
            width = MetaDataController.instance.screenWith
            height = MetaDataController.instance.screenWith * 1624 / 750
            findViewById<MyLottieAnimationView>(R.id.pkLottie).layoutParams = this
        }
        // 关闭按钮位于屏幕高度 72% 处，再上移 25dp
        val top = MetaDataController.instance.screenHeight * 0.72 - 25 * AppHelper.getDimension(R.dimen.hc_one_dp)
        // This assumes the close button's parent gives it MarginLayoutParams; any other type makes
        // the cast throw. If hc_one_dp is 3 px, a 2400 px tall screen gives 1728 - 75 = 1653 px.
        findViewById<View>(R.id.closeResult).layoutParams?.apply {
            (this as ViewGroup.MarginLayoutParams).topMargin = top.toInt()
            findViewById<View>(R.id.closeResult).layoutParams = this
        }
        // The animation listeners are removed and the animation is cleared on every dismissal,
        // including a tap on the close button.
        setOnDismissListener {
            findViewById<MyLottieAnimationView>(R.id.pkLottie).removeAllAnimatorListeners()
            findViewById<MyLottieAnimationView>(R.id.pkLottie).clearAnimation()
        }
        // A no-op click listener makes taps on the animation do nothing.
        findViewById<MyLottieAnimationView>(R.id.pkLottie).setOnClickListener(PKResultDialogNoOpClickListener)
        findViewById<View>(R.id.closeResult).setOnClickListener {
            dismiss()
        }
    }

    private var logTag = PKResultDialog::class.java.simpleName
    /**
     * The dialog is shown before the animation is chosen. If battleType is neither 1 nor 2, the
     * dialog opens with no animation started.
     */
    fun showResult(inf: UuPush.UU_BattleStatusChangeInf, map: Map<Int, UuCommon.UU_UserLiteInfoV2>, info: UuCommon.UU_ChannelInfo?) {
        super.show()
        // The side whose channelId matches the current channel is used for display, with
        // toBattleChannelInfo as the fallback.
        var battleChannelInfo = if (inf.battleChannelInfo.channelId == ChannelController.instance.channelId) inf.battleChannelInfo else inf.toBattleChannelInfo
        // Win comes from comparing values from the current channel's side. For example, if
        // battleChannelInfo is the other channel with value 5 and toBattleChannelInfo has 8, the
        // second Win branch applies. Equal values always give Draw here.
        val type = if (inf.battleChannelInfo.value == inf.toBattleChannelInfo.value) {
            BattleResultType.Draw
        } else if (inf.battleChannelInfo.value > inf.toBattleChannelInfo.value && inf.battleChannelInfo.channelId == ChannelController.instance.channelId) {
            BattleResultType.Win
        } else if (inf.battleChannelInfo.value < inf.toBattleChannelInfo.value && inf.battleChannelInfo.channelId != ChannelController.instance.channelId) {
            BattleResultType.Win
        } else {
            BattleResultType.Lose
        }
        if (inf.battleType == 1) {
            playFm(type, battleChannelInfo, inf.winStarNum, map)
        } else if (inf.battleType == 2) {
            // Only for battleType 2, a Draw is turned into Win when winChannelId is the current
            // channel and into Lose otherwise.
            val t = if (type == BattleResultType.Draw) {
                if (inf.winChannelId == ChannelController.instance.channelId) {
                    BattleResultType.Win
                } else {
                    BattleResultType.Lose
                }
            } else {
                type
            }
            playJoy(t, battleChannelInfo, map, info)
        }
    }

    /**
     * Listeners are removed before super.dismiss, so a later animation end cannot call back into a
     * closed dialog. Exceptions thrown by dismissing are logged rather than rethrown.
     */
    override fun dismiss() {
        findViewById<MyLottieAnimationView>(R.id.pkLottie).removeAllAnimatorListeners()
        try {
            super.dismiss()
        } catch (e: Exception) {
            SDLog.e(logTag, e)
        }
    }

    /**
     * The winStarNum value arrives here as inf and is passed on to PlayFmBlock together with the
     * dialog.
     */
    fun playFm(type: BattleResultType, battleChannelInfo: UuPush.UU_BattleChannelInfo, inf: Int, map: Map<Int, UuCommon.UU_UserLiteInfoV2>) {
        doLaunch(hostContext, PlayFmBlock(this, battleChannelInfo, map, type, inf))
    }

    /**
     * The block gets the already resolved result type, so a Draw has been turned into Win or Lose
     * before this point.
     */
    fun playJoy(res: BattleResultType, it: UuPush.UU_BattleChannelInfo, map: Map<Int, UuCommon.UU_UserLiteInfoV2>, info: UuCommon.UU_ChannelInfo?) {
        doLaunch(hostContext, PlayJoyBlock(this, it, map, info, res))
    }
}

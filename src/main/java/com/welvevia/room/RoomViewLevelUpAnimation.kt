/*
 * Plays the level-up Lottie animation on RoomView for a LevelUpInfo. It first derives a count from
 * experience and returns through result when that count is below one. It then loads a Lottie
 * bundle and a bitmap on the main thread, draws "+count" onto a mutable copy of the bitmap, and
 * starts playback. Ref holders share the asset name, count text, count and bundle with the image
 * asset delegate and with both scheduled tasks.
 */
package com.welvevia.room

import kotlin.jvm.internal.Ref

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 升级动画弹窗
 */
suspend fun RoomView.showLevelUpAnimation(showInfo: UuCommon.LevelUpInfo, result: () -> Unit) {
    SDLog.i(TAG, "showLevelUpAnimation $showInfo")
    // Integer division: currentExp 2500 gives 2, and 999 gives 0.
    val showCount = showInfo.currentExp / 1000
    // Counts of 10 and up all read "10", and smaller counts are zero-padded, so 2 becomes "02".
    val countText = if (showCount >= 10) {
        "10"
    } else {
        "0$showCount"
    }
    // With a count of zero or less nothing is shown, but result is still called.
    if (showCount < 1) {
        result()
        return
    }
    // expType 1 plays the user animation, anything else the anchor one
    val assetName = if (showInfo.expType == 1) "app_animation_exp_user" else "app_animation_exp_achor"
    val action = ShowLevelUpAnimationAction(this, showInfo, result)
    val fileUrlRef = Ref.ObjectRef<String?>()
    fileUrlRef.element = assetName
    val levelCountRef = Ref.ObjectRef<String?>()
    levelCountRef.element = countText
    val showCountRef = Ref.IntRef()
    showCountRef.element = showCount
    // If the loader yields null the function returns here without calling result; the same holds
    // for the bitmap load below.
    val bundle = withMain {
        LevelUpLottieLoader(action, fileUrlRef, levelCountRef).load()
    } ?: return
    val bundleRef = Ref.ObjectRef<Any?>()
    bundleRef.element = bundle
    SDLog.d(TAG, bundle.toString())
    // The delays grow with the capped count: "02" gives showDelay 2800 ms and hideDelay 5500 ms,
    // and "10" gives 6800 and 9500.
    val showDelay = ((countText.toInt() - 1) * 500L) + 2300
    val hideDelay = showDelay + 2700
    val bitmap = withMain {
        LevelUpCountBitmapLoader(action).load()
    } ?: return
    bitmap.config = Bitmap.Config.ARGB_8888
    // A Canvas can only draw on a mutable bitmap, so the text goes onto a mutable copy.
    val temBitmap = bitmap.copy(bitmap.config, true)
    val canvas = Canvas(temBitmap)
    val paint = Paint()
    paint?.style = Paint.Style.FILL
    paint?.strokeWidth = 2 * AppHelper.getDimension(R.dimen.hc_one_dp)
    paint?.textSize = 15 * AppHelper.getDimension(R.dimen.hc_one_dp)
    paint?.textAlign = Paint.Align.CENTER
    paint?.color = AppHelper.getColor(R.color.orange_FF8C49)
    val rect = RectF(0f, 0f, temBitmap.width.toFloat(), temBitmap.height.toFloat())
    val fontMetrics = paint.fontMetrics
    // This is the baseline that centres the text vertically: the centre y plus half the text
    // height, minus the descent below the baseline.
    val top = rect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
    SDLog.i(TAG, "showLevelUpAnimation showcount: $showCount")
    // The uncapped count is drawn, so 12 shows "+12" while the count text stays "10".
    canvas.drawText("+$showCount", rect.centerX(), top, paint!!)
    levelUpSmallTipsCell.visibility = View.GONE
    levelUpLottie.visible()
    levelUpLottie.setImageAssetDelegate(bundle.delegate)
    levelUpLottie.setComposition(bundle.composition!!)
    val cachedBitmap = Ref.ObjectRef<Any?>()
    cachedBitmap.element = temBitmap
    // This replaces the bundle's own delegate with one that receives the drawn bitmap and the
    // shared holders.
    levelUpLottie.setImageAssetDelegate(LevelUpImageAssetDelegate(
        cachedBitmap, action, bundleRef, levelCountRef, showCountRef, fileUrlRef
    ))
    levelUpLottie.playAnimation()
    //adjust position
    adjustLevelUpTipsMargin()
    // The show-tips task is scheduled with showDelay and the hide task with hideDelay, 2700 ms
    // later, and both read the same holders.
    lottieTask.schedule(showDelay, ShowLevelUpTipsTask(
        action, bundleRef, levelCountRef, showCountRef, fileUrlRef
    ))
    lottieDelayTask.schedule(hideDelay, HideLevelUpAnimationTask(
        action, bundleRef, levelCountRef, showCountRef, fileUrlRef
    ))
}

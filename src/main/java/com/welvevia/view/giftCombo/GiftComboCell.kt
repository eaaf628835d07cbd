/*
 * Shows a gift-combo banner as two Lottie animations, driven by gift-send pushes that arrive on
 * UIBus while the cell is attached. onSendGiftInf filters each push and hands it to the
 * SendGiftRequest built around this cell, and show2 is the TipView entry point that renders one
 * push. show2 compares each push with the previous one kept in lastSendGiftInfo, lastLevel and
 * isSelfSpirit. On a continuing combo it keeps the body animation and only replays the counter.
 * Two Tasks then report completion after 200 ms and hide the cell after 3000 ms.
 */
package com.welvevia.view.giftCombo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.updateBitmapEx
import com.welvevia.view.giftSpirit.SendGiftRequest
import com.welvevia.widget.TipView
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.drawBitmapRect
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

class GiftComboCell (mContext: Context,atr : AttributeSet?)  : FrameLayout(mContext,atr), TipView<UuPush.UU_SendGiftInf, Boolean> {


    val mContext: Context = mContext
    var TAG : String? = this.javaClass.simpleName
    /**
     * Reports result(true) to the show2 caller 200 ms after a push starts rendering, while the
     * banner stays on screen.
     */
    val showNextTask = Task.create()
    /**
     * Hides both animations and the cell 3000 ms after a push starts rendering.
     */
    val delayHideTask = Task.create()
    /**
     * Whether the last rendered push was sent by the current user; when this flips, both
     * animations are cleared before the new push is drawn.
     */
    var isSelfSpirit = false
    /**
     * Price level of the last body animation that was actually built; a different level forces a
     * rebuild even inside a continuing combo.
     */
    var lastLevel = 0
    /**
     * Previous push, compared field by field with the next one to decide whether the combo
     * continues.
     */
    var lastSendGiftInfo : UuPush.UU_SendGiftInf? = null
    var giftSpiritTipsManager : SendGiftRequest? = null

    fun initViews() {

    }

    fun initListeners() {

    }
    override fun dismiss2() {

    }

    /**
     * The layout must be inflated before SendGiftRequest is created, since it is given this cell.
     */
    init {
        inflate2(this, R.layout.gift_spirit_combo_cell)
        initViews()
        initListeners()
        giftSpiritTipsManager = SendGiftRequest(this)
    }
     /**
      * Set to true once a body animation has started playing.
      */
     var hadBodyLottieInited = false

    /**
     * Pushes reach onSendGiftInf only between attach and detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)

    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }

    // Renders "x" followed by the digits of num using the level's number images
    fun buildNumberBitmap(num: Int, level: Int): Bitmap? {
        // Example: num 25 at level 3 draws num_lv3_x, num_lv3_2 and num_lv3_5 left to right.
        // Returns null only when the "x" glyph fails to decode.
        val paint = Paint()
        val numberChars = num.toString().toList()

        BitmapFactory.Options().inDither = false
        val drawableResId = DisplayUtils.getDrawableResId("num_lv${level}_x", AppHelper.getContext())
        var bitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, drawableResId)
        if (bitmap == null) {
            SDLog.i(TAG,"DisplayUtils.getimages failed tag: " + "num_lv${level}_x")
            return null
        }
        // Fixed 513 by 130 ARGB canvas; every glyph is placed with its top edge at y = 23.
        var bitmapResult = Bitmap.createBitmap(513 , 130, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmapResult)

        var drawnWidth = 0
        drawInCanvas(canvas, paint , bitmap, 0, 23, "x")
        drawnWidth += bitmap!!.width

        // A digit glyph that fails to decode is skipped and drawnWidth is not advanced, so no gap
        // is left for it.
        numberChars.forEach { charValue ->
            val resId = DisplayUtils.getDrawableResId("num_lv${level}_${charValue}", AppHelper.getContext())
            bitmap = BitmapFactory.decodeResource(context.resources, resId)
            drawInCanvas(canvas, paint , bitmap, drawnWidth, 23, charValue.toString())

            if (bitmap != null && !bitmap!!.isRecycled) {
                drawnWidth += bitmap!!.width
            }
        }

        return bitmapResult
    }

    /**
     * Copies the whole bitmap at 1:1 scale with its top-left corner at (x, y); a null or recycled
     * bitmap is only logged, and tag is used just in the log lines.
     */
    fun drawInCanvas(
            canvas: Canvas,
            paint : Paint,
            bitmap: Bitmap?,
            x: Int,
            y: Int, tag: String
    ){
        SDLog.i(TAG, "$tag :${bitmap?.width}")
        if (bitmap != null && !bitmap.isRecycled) {
            SDLog.i(TAG, "---drawInCanvas $tag :${bitmap.width}")
            canvas.drawBitmapRect(
                    bitmap,
                    Rect(0 , 0 , bitmap.width,  bitmap.height),
                    Rect(
                            x,
                            y,
                            x + bitmap.width,
                            y + bitmap.height
                    ),
                    paint
            )
        } else {
            SDLog.i(TAG, "---drawInCanvas $tag is null or recycle")
        }
    }

    /**
     * Runs inside doIOLaunch, with every view change wrapped in withIO. result is called with
     * false for an empty op list, otherwise with true by showNextTask.
     */
    override fun show2(info: UuPush.UU_SendGiftInf, result: (Boolean) -> Unit) {
        doIOLaunch {
            SDLog.i(TAG, "GiftComboCell play ${info.continuousNum}")
            // Later steps index sendGiftOpList[0], so an empty list ends here.
            if(info.sendGiftOpList.isNullOrEmpty()){
                result(false)
                return@doIOLaunch
            }
            withIO {
                this@GiftComboCell.makeVisible()
            }

            var isSameClick = false
            var lastClickSize = 0
            // isResetContinue always starts a fresh combo. The receiver uid lists must match in
            // the same order, and sender, gift id and amount are checked on the first op only.
            if(!info.isResetContinue && lastSendGiftInfo != null){
                // Same sender, receivers, gift and amount as the previous push continue the combo
                if(!lastSendGiftInfo!!.sendGiftOpList.isNullOrEmpty() &&
                        lastSendGiftInfo!!.sendGiftOpList.map { it.toUser.userLite.uid }.toList() == info.sendGiftOpList.map { it.toUser.userLite.uid }.toList() &&
                        lastSendGiftInfo!!.sendGiftOpList[0].fromUser.userLite.uid == info.sendGiftOpList[0].fromUser.userLite.uid &&
                        lastSendGiftInfo!!.sendGiftOpList[0].giftInfo.giftId == info.sendGiftOpList[0].giftInfo.giftId &&
                        lastSendGiftInfo!!.sendGiftOpList[0].giftInfo.giftAmount == info.sendGiftOpList[0].giftInfo.giftAmount
                ){
                    isSameClick = true
                    // The previous push's continuousNum becomes the starting value of the counter
                    // animation.
                    lastClickSize = lastSendGiftInfo!!.continuousNum
                }

            }
            // Stored whether or not the combo continued, so the next push is compared against this
            // one.
            lastSendGiftInfo = info

            val giftInfo = MetaDataController.getInstance()
                .getGiftInfoByGiftId(info.sendGiftOpList[0].luckyGiftId)
            var luckyGiftIndex = 0
            luckyGiftIndex = if(giftInfo?.luckyGiftIndex!=null){
                giftInfo.luckyGiftIndex
            }else{
                0
            }



            // Elvis binds tighter than ==, so with no logged-in user the sender uid is compared
            // against -1.
            val isSelf = info.sendGiftOpList[0].fromUser.userLite.uid == UserController.getInstance().getUserInfo()?.uid ?: -1

            withIO {
                // Switching between own and others' gifts clears both animations so the previous
                // style does not linger.
                if(isSelf != isSelfSpirit){
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie)?.isGone()
                    findViewById<MyLottieAnimationView>(R.id.numLottie)?.isGone()

                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).let {
                        LottieUtils.clearAnimation(it)
                    }
                    findViewById<MyLottieAnimationView>(R.id.numLottie).let {
                        LottieUtils.clearAnimation(it)
                    }
                }
            }

            isSelfSpirit = isSelf

            val giftInfo2 = MetaDataController.getInstance()
                .getGiftInfoByGiftId(info.sendGiftOpList[0].giftInfo.giftId)

            var bodyBitmap : Bitmap? = null
            var bodyNameBitmap : Bitmap? = null
            var giftBitmap : Bitmap? = null
            var giftNameBitmap : Bitmap? = null

            // The price level selects which combo folder the two animation zips are loaded from.
            var level = GiftController.getInstance().getGiftTotalPriceLevel(info)


            // The counter zip is loaded on every push; the flag passed is true only when the count
            // grew from the previous combo value.
            val numLottieT = LottieManager.loadFromFileManager(context,
                addHost("sd_app_res/gift/combo/room_combo${level}/room_sendgift_num_combo${level}.zip"),lastClickSize > 0 && lastClickSize<info.continuousNum)
            // The body animation is only rebuilt when a new combo starts or its level changes
            if(! isSameClick || lastLevel != level){
                val bodyLottieT = LottieManager.loadFromFileManager(context,
                    addHost("sd_app_res/gift/combo/room_combo${level}/room_sendgift_mes_combo${level}.zip"),true)

                // Nicknames longer than six characters are cut, e.g. "Alexandra" becomes
                // "Alexan...", then drawn as white text in a 210 by 36 bitmap.
                if(info.sendGiftOpList[0].fromUser.userLite.nickName.length>6){
                    bodyNameBitmap = BitmapUtils.createTextBitmapWithOffset(
                            info.sendGiftOpList[0].fromUser.userLite.nickName.substring(0, 6).toString() + "...",
                            210,
                            36 ,
                            (12 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt() ,
                            "#FFFFFF",
                            false,
                            false,
                            0.0f
                    )
                }else{
                    bodyNameBitmap = BitmapUtils.createTextBitmapWithOffset(
                            info.sendGiftOpList[0].fromUser.userLite.nickName ,
                            210,
                            36 ,
                            (12 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt() ,
                            "#FFFFFF",
                            false,
                            false,
                            0.0f
                    )

                }

                bodyBitmap = ImageLoader2.getBitmap(context, addHost(info.sendGiftOpList[0].fromUser.userLite.urlImg), 54, 108, 108)
                // Without gift metadata, the gift image and name stay null and those slots receive
                // null bitmaps.
                giftInfo2?.let {
                    giftBitmap = ImageLoader2.getBitmap(context, addHost(giftInfo2.giftImageUrl), 0, 320, 320)
                    giftNameBitmap = BitmapUtils.createTextBitmapWithOffset(
                            giftInfo2.giftName,
                            193,
                            45 ,
                            36 ,
                            "#FFF785",
                            true,
                            false,
                            0.0f,
                            0.0f,
                            false
                    )
                }

                // When the body zip failed to load, nothing is rebuilt and lastLevel keeps its old
                // value, so the next push tries again. On success the animation plays once, with
                // image_0 to image_3 replaced by avatar, nickname, gift image and gift name.
                withIO {
                    if(bodyLottieT!=null){
                        findViewById<MyLottieAnimationView>(R.id.bodyLottie).let {
                            LottieUtils.clearAnimation(it)
                        }
                        findViewById<MyLottieAnimationView>(R.id.bodyLottie).makeVisible()
                        findViewById<MyLottieAnimationView>(R.id.bodyLottie).setImageAssetDelegate(bodyLottieT.delegate)
                        findViewById<MyLottieAnimationView>(R.id.bodyLottie).setComposition(bodyLottieT.composition!!)
                        findViewById<MyLottieAnimationView>(R.id.bodyLottie).repeatCount = 0

                        updateBitmapEx(findViewById<MyLottieAnimationView>(R.id.bodyLottie),
                            "image_1" , bodyNameBitmap)
                        updateBitmapEx(findViewById<MyLottieAnimationView>(R.id.bodyLottie),
                            "image_0" , bodyBitmap)
                        updateBitmapEx(findViewById<MyLottieAnimationView>(R.id.bodyLottie),
                            "image_2" ,giftBitmap)
                        updateBitmapEx(findViewById<MyLottieAnimationView>(R.id.bodyLottie),
                            "image_3" ,giftNameBitmap)
                        lastLevel = level
                        findViewById<MyLottieAnimationView>(R.id.bodyLottie).playAnimation()
                        hadBodyLottieInited = true
                    }
                }
            } else {
                // Same combo and same level: the existing body animation is kept and only made
                // visible.
                withIO {
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).makeVisible()
                }
            }
            // The counter glyphs always use the level 3 images, whatever the price level is.
            var bitmap = buildNumberBitmap(info.continuousNum , 3)

                    withIO {
                        if(numLottieT!=null){
                            findViewById<MyLottieAnimationView>(R.id.numLottie).let {
                                LottieUtils.clearAnimation(it)
                            }
                            findViewById<MyLottieAnimationView>(R.id.numLottie).makeVisible()
                            findViewById<MyLottieAnimationView>(R.id.numLottie).setImageAssetDelegate(numLottieT.delegate)
                            findViewById<MyLottieAnimationView>(R.id.numLottie).setComposition(numLottieT.composition!!)
                            findViewById<MyLottieAnimationView>(R.id.numLottie).repeatCount = 0
                            // When the count grew, image_0 shows the old count and image_1 the new
                            // one, e.g. x4 then x5; otherwise only image_1 is set.
                            if(lastClickSize>0 && lastClickSize < info.continuousNum){
                                updateBitmapEx(findViewById<MyLottieAnimationView>(R.id.numLottie),

                                    "image_0" ,buildNumberBitmap(lastClickSize , 3))

                            }
                            updateBitmapEx(findViewById<MyLottieAnimationView>(R.id.numLottie),
                                    "image_1" , bitmap)
                            findViewById<MyLottieAnimationView>(R.id.numLottie).playAnimation()
                        }

                    }





            // Completion is reported before the banner hides, so the caller can move on while this
            // push is still visible.
            showNextTask.schedule(200, object :
                Task.Action {
                override fun exec() : Task.Result{
                    result(true)
                    return Task.Result.Stop
                }
            })

            // Hiding the whole cell here means the next show2 has to make it visible again.
            delayHideTask.schedule(3000, object :
                Task.Action {
                override fun exec() : Task.Result{
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie)?.isGone()
                    findViewById<MyLottieAnimationView>(R.id.numLottie)?.isGone()
                    this@GiftComboCell.isGone()
                    return Task.Result.Stop
                }
            })
        }


    }

    /**
     * Gets pushes only while attached. It drops them when the feature flag says to skip, for lucky
     * gifts (non-zero luckyGiftId), for empty op lists and for reset pushes. Every other push is
     * wrapped and queued through pushDate.
     */
    @Subscribe
    fun onSendGiftInf(inf : UuPush.UU_SendGiftInf){
        if(FeatureFlags.shouldSkipGiftCombo()){
            return
        }
        if(inf.sendGiftOpList.isNotEmpty()) {
            if(inf.sendGiftOpList[0].luckyGiftId != 0){
                return
            }
            if(!inf.isResetContinue){
                giftSpiritTipsManager?.pushDate(SendGiftRequest.wrap(inf))
            }
        }
    }
}

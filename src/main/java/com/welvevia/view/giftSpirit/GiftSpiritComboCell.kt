/*
 * Shows an on-screen animation for lucky-gift sends. Pushes whose first operation carries a
 * positive luckyGiftId arrive through onSendGiftInf and are wrapped and handed to the
 * SendGiftRequest that init creates with this cell as its argument. show2 plays a body Lottie with
 * the sender's name and avatar, plus a count Lottie whose digits come from a bitmap built by
 * createNumBitmap and drawInCanvas. lastSendGiftInfo and selfSpirit carry state between show2
 * calls, so a repeat of the same gift to the same recipients keeps the body animation and replays
 * only the count.
 */
package com.welvevia.view.giftSpirit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.AvatarUtils
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.updateBitmapEx
import com.welvevia.widget.TipView
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.drawBitmapRect
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

class GiftSpiritComboCell(mContext: Context, atr: AttributeSet?) :
    FrameLayout(mContext, atr), TipView<UuPush.UU_SendGiftInf, Boolean> {

    /**
     * Holds the previous push so the next one can be compared with it to detect a combo. It is
     * replaced on every show2 call that gets past the empty-list check.
     */
    var lastSendGiftInfo: UuPush.UU_SendGiftInf? = null
    val mContext: Context = mContext
    var TAG: String? = javaClass.simpleName
    /**
     * Runs the show2 result callback after a delay of 700.
     */
    val showNextTask = Task.create()
    /**
     * Hides both Lottie views and the cell itself after a delay of 3000.
     */
    val delayHideTask = Task.create()
    var hadBodyLottieInited = false
    /**
     * Created in init with this cell as its argument; onSendGiftInf feeds it wrapped pushes.
     */
    var giftSpiritTipsManager: SendGiftRequest? = null


    init {
        inflate2(R.layout.gift_spirit_combo_cell)
        initViews()
        initListeners()
        giftSpiritTipsManager = SendGiftRequest(this@GiftSpiritComboCell)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows window attachment, so the @Subscribe handler below is tied to the
        // time the view is attached.
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }

    fun initViews() {


    }


    fun initListeners() {

    }


    /**
     * Builds an x followed by the digits of num as one bitmap, using drawables named num_lv{lv}_x
     * and num_lv{lv}_{digit}. For num 25 and lv 3, it draws num_lv3_x at left 0, then num_lv3_2 at
     * the width of the x glyph, then num_lv3_5 after both, all at top 23. It returns null only
     * when the x glyph cannot be decoded.
     */
    fun createNumBitmap(num: Int, lv: Int): Bitmap? {
        val paint = Paint()
        val l = num.toString().toList()
        val option = BitmapFactory.Options()
        option.inDither = false
        var resId = DisplayUtils.getDrawableResId("num_lv${lv}_x", AppHelper.getContext())
        //添加x
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
            ?: run {
                SDLog.i(TAG, "DisplayUtils.getimages failed tag: num_lv${lv}_x")
                return null
            }
        // The canvas has a fixed size of 513 by 130 whatever the digit count, so anything drawn
        // past its edges is clipped.
        val newBitmap =
            Bitmap.createBitmap(513, 130, Bitmap.Config.ARGB_8888)
        var currentCanvas = Canvas(newBitmap)
        drawInCanvas(currentCanvas, paint, bitmap, 0, 23, "x")

        //添加数字
        var bmpWidth = 0 + bitmap.width
        // Missing or recycled digit glyphs are skipped by drawInCanvas and add no width, so the
        // next digit is drawn where the skipped one would have started.
        l.forEach {
            resId = DisplayUtils.getDrawableResId(
                "num_lv${lv}_$it",
                AppHelper.getContext()
            )
            val bitmap = BitmapFactory.decodeResource(context.resources, resId)
            drawInCanvas(currentCanvas, paint, bitmap, bmpWidth, 23, it.toString())
            bitmap?.run {
                if (!this.isRecycled) {
                    bmpWidth += bitmap.width
                }
            }
        }
        return newBitmap
    }


    /**
     * Draws the bitmap unscaled with its top-left corner at (left, top), because the source and
     * destination rects have the same size. A null or recycled bitmap is only logged, and tag
     * appears only in the logs.
     */
    fun drawInCanvas(canvas: Canvas, paint: Paint, bitmap: Bitmap?, left: Int, top: Int, tag: String) {
        SDLog.i(TAG, "$tag :${bitmap?.width}")
        if (bitmap != null && !bitmap.isRecycled) {
            SDLog.i(TAG, "---drawInCanvas $tag :${bitmap.width}")
            canvas.drawBitmapRect(
                bitmap,
                Rect(0, 0, bitmap.width, bitmap.height),
                Rect(left, top, bitmap.width + left, bitmap.height + top),
                paint
            )
        } else {
            SDLog.i(TAG, "---drawInCanvas $tag is null or recycle")

        }

    }


    @Subscribe
    fun onSendGiftInf(inf: UuPush.UU_SendGiftInf) {
        // Only pushes that have at least one operation, and whose first operation names a positive
        // luckyGiftId, are forwarded; all others are dropped here.
        if (inf.sendGiftOpList.isNotEmpty() && inf.sendGiftOpList[0].luckyGiftId > 0) {
            giftSpiritTipsManager?.pushDate(SendGiftRequest.wrap(inf))
        }
    }

    override fun dismiss2() {

    }



    /**
     * True when the spirit on screen belongs to a send by the logged-in user.
     */
    var selfSpirit: Boolean = false

    override fun show2(info: UuPush.UU_SendGiftInf, result: (Boolean) -> Unit) {
        // An empty operation list reports false at once and leaves all state untouched.
        if (info.sendGiftOpList.isNullOrEmpty()) {
            result.invoke(false)
            return
        }
        visible()
        var isUserComboSend = false
        var lastNum = 0
        lastSendGiftInfo.let { lastOne ->
            if (!info.isResetContinue && lastOne != null && !lastOne!!.sendGiftOpList.isNullOrEmpty()) {
                val lastUids = lastOne!!.sendGiftOpList.map {
                    it.toUser.userLite.uid
                }.sorted()
                val uids = info.sendGiftOpList.map {
                    it.toUser.userLite.uid
                }.sorted()
                if (lastOne!!.sendGiftOpList[0].fromUser.userLite.uid == info.sendGiftOpList[0].fromUser.userLite.uid
                    && lastUids == uids
                    && lastOne!!.sendGiftOpList[0].giftInfo.giftId == info.sendGiftOpList[0].giftInfo.giftId
                    && lastOne!!.sendGiftOpList[0].giftInfo.giftAmount == info.sendGiftOpList[0].giftInfo.giftAmount
                ) {
                    isUserComboSend = true
                    // Keeps the previous continuousNum so the count animation can start from it.
                    lastNum = lastOne!!.continuousNum
                }
            }
            // Runs whether or not a combo was found, so the next push is always compared with this
            // one.
            lastSendGiftInfo = info

        }
        val luckyGiftId = info.sendGiftOpList[0].luckyGiftId
        // Falls back to index 1 when the metadata has no entry for the lucky gift; the index picks
        // the spirit asset folder and file names.
        val luckyGiftIndex =
            MetaDataController.getInstance().getGiftInfoByGiftId(luckyGiftId)?.luckyGiftIndex
                ?: 1
        // The Elvis operator binds tighter than ==, so when no user info is available the sender
        // uid is compared with -1.
        val isSelfSend = info.sendGiftOpList[0].fromUser.userLite.uid == UserController.instance.getUserInfo()?.uid ?: -1
        //自己和别人换了
        if (isSelfSend != selfSpirit) {

            findViewById<MyLottieAnimationView>(R.id.bodyLottie)?.isGone()
            findViewById<MyLottieAnimationView>(R.id.numLottie)?.isGone()
            LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.bodyLottie))
            LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.numLottie))

        }
        selfSpirit = isSelfSend

        doLaunch {
            val withMain = withMain {
                val loadLottieFromLocal =
                    LottieManager.loader.loadFromFileManager(
                        context,
                        "sd_app_res/lucky_gift/spirit${luckyGiftIndex}/room_sendgift_num_spirit${luckyGiftIndex}.zip".addHost(),
                        lastNum > 0 && lastNum < info.continuousNum
                    )
                return@withMain loadLottieFromLocal
            }
            // A combo only makes the already-loaded body animation visible again; the sender
            // banner is rebuilt only for a new send.
            if (isUserComboSend) {

                findViewById<MyLottieAnimationView>(R.id.bodyLottie).visible()
            } else {
                val loadLocal = withMain {
                    LottieManager.loader.loadFromFileManager(
                        context,
                        "sd_app_res/lucky_gift/spirit${luckyGiftIndex}/room_sendgift_mes_spirit${luckyGiftIndex}.zip".addHost(),
                        true
                    )
                }

                // Names longer than 6 characters are cut to their first 6 followed by an ellipsis,
                // so an 8-character name shows 6 characters and three dots.
                val name = if (info.sendGiftOpList[0].fromUser.userLite.nickName.length > 6) {
                    info.sendGiftOpList[0].fromUser.userLite.nickName.substring(0, 6) + "..."
                } else {
                    info.sendGiftOpList[0].fromUser.userLite.nickName
                }
                val convertBitmap = BitmapUtils.createTextBitmapWithOffset(
                    name,
                    210,
                    36,
                    (12 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(),
                    "#FFFFFF",
                    false, false, 0f
                )
                val avatar = withMain {
                    AvatarUtils.downloadBitmap(
                        context,
                        info.sendGiftOpList[0].fromUser.userLite.urlImg.addHost(),
                        54,
                        108,
                        108
                    )
                }
                // If the body asset fails to load, the body view is left as it was and only the
                // count animation below is updated.
                if (loadLocal != null) {
                    LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.bodyLottie))
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).visible()
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).setImageAssetDelegate(loadLocal!!.delegate)
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).setComposition(loadLocal!!.composition!!)
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).repeatCount = 0
                    // The asset images image_1 and image_0 are replaced with the name text and the
                    // avatar.
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).updateBitmapEx("image_1", convertBitmap)
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).updateBitmapEx("image_0", avatar)
                    findViewById<MyLottieAnimationView>(R.id.bodyLottie).playAnimation()
                    hadBodyLottieInited = true
                }
            }
            // The count always uses level 3 glyphs, and a null bitmap from createNumBitmap is
            // passed to updateBitmapEx as it is.
            val createNumBitmap = createNumBitmap(info.continuousNum, 3)
            if (withMain != null) {
                LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.numLottie))
                findViewById<MyLottieAnimationView>(R.id.numLottie).visible()
                findViewById<MyLottieAnimationView>(R.id.numLottie).setImageAssetDelegate(
                    withMain!!.delegate
                )
                findViewById<MyLottieAnimationView>(R.id.numLottie).setComposition(withMain!!.composition!!)
                findViewById<MyLottieAnimationView>(R.id.numLottie).repeatCount = 0
                // With lastNum 4 and continuousNum 5, image_0 shows x4 and image_1 shows x5. When
                // the count did not rise, as after a reset to 1, image_0 is not replaced.
                if (lastNum > 0 && lastNum < info.continuousNum) {
                    findViewById<MyLottieAnimationView>(R.id.numLottie).updateBitmapEx(
                        "image_0",
                        createNumBitmap(lastNum, 3)
                    )
                }
                findViewById<MyLottieAnimationView>(R.id.numLottie).updateBitmapEx("image_1", createNumBitmap)
                findViewById<MyLottieAnimationView>(R.id.numLottie).playAnimation()
            }


            // The success result is reported well before the 3000 hide, so the callback fires
            // while this animation is still visible.
            showNextTask.schedule(700) {
                result.invoke(true)
                Task.Result.Stop
            }
            delayHideTask.schedule(3000) {

                findViewById<MyLottieAnimationView>(R.id.bodyLottie)?.isGone()
                findViewById<MyLottieAnimationView>(R.id.numLottie)?.isGone()
                isGone()

                Task.Result.Stop
            }
        }

    }


}

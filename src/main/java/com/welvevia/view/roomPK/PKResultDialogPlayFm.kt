/*
 * Fills a PK result dialog and then plays its closing Lottie animation. It is a suspend extension
 * on PKResultDialog. The top-ranked users from the battle info are looked up in userMap to fill up
 * to three avatar/name slots, and the star count and star gain are written into text views. Next
 * it builds bitmaps: the current user's circular avatar, their nickname as text, snapshots of two
 * layouts and an optional star message. After a one-second delay, these bitmaps replace image
 * slots in the loaded composition. The dialog dismisses itself when that animation ends.
 */
package com.welvevia.view.roomPK

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay

/**
 * userMap is keyed by uid; winStartNum only affects the display when battleResultType is Win and
 * the value is above zero.
 */
suspend fun PKResultDialog.playFM(battleChannelInfo: UuPush.UU_BattleChannelInfo, userMap: Map<Int, UuCommon.UU_UserLiteInfoV2>, battleResultType: PKResultDialog.BattleResultType, winStartNum: Int) {
    val topUidList = battleChannelInfo.topUidList
    val userHeadA = findViewById<RoundedImageView>(R.id.userHeadA)
    val userHeadB = findViewById<RoundedImageView>(R.id.userHeadB)
    val userHeadC = findViewById<RoundedImageView>(R.id.userHeadC)
    val userNameA = findViewById<TextView>(R.id.userNameA)
    val userNameB = findViewById<TextView>(R.id.userNameB)
    val userNameC = findViewById<TextView>(R.id.userNameC)
    // Size 0 hides every slot, 1 shows A, 2 shows A and B, and 3 or more shows all three but reads
    // only the first three uids. A uid missing from userMap leaves its slot visible with whatever
    // it showed before.
    when (topUidList.size) {
        0 -> {
            userHeadA.isGone()
            userHeadB.isGone()
            userHeadC.isGone()
            userNameA.isGone()
            userNameB.isGone()
            userNameC.isGone()
        }
        1 -> {
            userHeadA.show()
            userHeadB.isGone()
            userHeadC.isGone()
            userNameA.show()
            userNameB.isGone()
            userNameC.isGone()

            //第一
            userMap.get(topUidList[0])?.let {
                // make sure the views are touched on the main thread
                withMain { }
                ImageLoader.with(userHeadA).load(it.urlImg.addHost()).into(userHeadA)
                userNameA.text = it.nickName
            }
        }
        2 -> {
            userHeadA.show()
            userHeadB.show()
            userHeadC.isGone()
            userNameA.show()
            userNameB.show()
            userNameC.isGone()

            //第一
            userMap.get(topUidList[0])?.let {
                withMain { }
                ImageLoader.with(userHeadA).load(it.urlImg.addHost()).into(userHeadA)
                userNameA.text = it.nickName
            }

            //第二
            userMap.get(topUidList[1])?.let {
                withMain { }
                ImageLoader.with(userHeadB).load(it.urlImg.addHost()).into(userHeadB)
                userNameB.text = it.nickName
            }

        }
        else -> {
            userHeadA.show()
            userHeadB.show()
            userHeadC.show()
            userNameA.show()
            userNameB.show()
            userNameC.show()

            //第一
            userMap.get(topUidList[0])?.let {
                withMain { }
                ImageLoader.with(userHeadA).load(it.urlImg.addHost()).into(userHeadA)
                userNameA.text = it.nickName
            }

            //第二
            userMap.get(topUidList[1])?.let {
                withMain { }
                ImageLoader.with(userHeadB).load(it.urlImg.addHost()).into(userHeadB)
                userNameB.text = it.nickName
            }

            //第三
            userMap.get(topUidList[2])?.let {
                withMain { }
                ImageLoader.with(userHeadC).load(it.urlImg.addHost()).into(userHeadC)
                userNameC.text = it.nickName
            }
        }
    }

    val startNum = findViewById<TextView>(R.id.startNum)
    // originalStarNum is shown unchanged; the gain goes in startAddNum.
    startNum.text = battleChannelInfo.originalStarNum.toString()

    val startAddNum = findViewById<TextView>(R.id.startAddNum)
    // A Win with winStartNum 3 shows "+ 3"; any other result, or a gain of 0, clears the text.
    if (battleResultType == PKResultDialog.BattleResultType.Win && winStartNum > 0) {
        startAddNum.text = "+ "+winStartNum
    } else {
        startAddNum.text = ""
    }

    // If the battle's own uid is not in userMap, nickName stays empty and avatar stays null, so
    // image_0 later receives null.
    var nickName = ""
    var avatar : Bitmap? = null
    userMap[battleChannelInfo.uid]?.run {
        nickName = this.nickName
        avatar = withMain {
            // The circle background is the head width dimension plus 4 px on each side.
            val headWidth = (this@playFM.context.resources.getDimension(R.dimen.room_play_head_width) + 4f)
            var avatar = BitmapUtils.createCircleBitmap2(BitmapFactory.decodeResource(this@playFM.context.resources, R.drawable.im_icon_bg_circle), headWidth, headWidth)

            // When the 100x100 fetch returns null, the avatar is only the circle background.
            val img = ImageLoader.getBitmap(this@run.urlImg.addHost(), 100, 100)

            if (img != null) {
                val portrait = BitmapUtils.createSmallBitmap(img, 80, 80)
                // The 80x80 portrait is rescaled to head width / 1.5 and placed at head width / 6
                // on both axes; for a 60 px width, that is 40x40 at (10,10) on a 64 px background.
                avatar = BitmapUtils.createUniteBitmap(avatar, BitmapUtils.createScaleBitmap(portrait, (this@playFM.context.resources.getDimension(
                    R.dimen.room_play_head_width) / 1.5f).toInt(), (this@playFM.context.resources.getDimension(
                    R.dimen.room_play_head_width) / 1.5f).toInt()), BitmapUtils.getPosition(true, (this@playFM.context.resources.getDimension(
                    R.dimen.room_play_head_width) / 6f).toInt(),
                    (this@playFM.context.resources.getDimension(R.dimen.room_play_head_width) / 6f).toInt()))
            }
            avatar
        }
    }

    // The dialog's lottie package, found by its file name (downloaded when needed). If the load
    // returns null, urlList is null and no animation is played.
    val urlList = withMain {
        LottieManager.loadFromFileManager(context, "base_icon_pk_dialog.zip", true)
    }

    delay(1000L)
    // The layout is drawn as currently laid out into a fixed 660x132 bitmap. Anything outside that
    // size is clipped.
    val helpBitmap = Bitmap.createBitmap(660, 132, Bitmap.Config.ARGB_8888)
    findViewById<RelativeLayout>(R.id.helpLayout).draw(Canvas(helpBitmap))

    val bodyBitmap = Bitmap.createBitmap(660, 48, Bitmap.Config.ARGB_8888)
    findViewById<LinearLayout>(R.id.bodyHeadLayout).draw(Canvas(bodyBitmap))

    // Names longer than 7 characters are cut to 7 plus "..." and drawn at 12 dp instead of 13 dp;
    // a 9-character name becomes 7 characters plus "...". The length counts UTF-16 chars.
    val bodyTextBitmap = if (nickName.length > 7) {
        BitmapUtils.textAsBitmap(nickName.substring(0, 7)+"...", 360, 48, (12 * AppHelper.getDimension(
            R.dimen.hc_one_dp)).toInt(), "#FFFFFF", false, true, 0f, 0f, false)
    } else {
        BitmapUtils.textAsBitmap(nickName, 360, 48, (13 * AppHelper.getDimension(
                R.dimen.hc_one_dp)).toInt(), "#FFFFFF", false, true, 0f, 0f, false)
    }

    var bodyStartNum : Bitmap? = null
    // A Win with stars gives a message containing the count. A Win with no stars gives the
    // not-activated message. Other results leave this null, so image_3 gets null.
    if (battleResultType == PKResultDialog.BattleResultType.Win && winStartNum > 0) {
        bodyStartNum =  BitmapUtils.textAsBitmap("恭喜获得"+winStartNum+"颗星星", 660, 54, (15 * AppHelper.getDimension(
                R.dimen.hc_one_dp)).toInt(), "#FFFFFF", false, true, 0f, 0f, false)
    } else if (battleResultType == PKResultDialog.BattleResultType.Win) {
        bodyStartNum =  BitmapUtils.textAsBitmap("星星未激活，未获取到星星", 660, 54, (15 * AppHelper.getDimension(
                R.dimen.hc_one_dp)).toInt(), "#FFFFFF", false, true, 0f, 0f, false)
    }

    // Nothing below runs when the package load returned null, and in that case this function does
    // not dismiss the dialog. composition!! throws if the package has no composition.
    urlList?.run {
        val pkLottie = this@playFM.findViewById<MyLottieAnimationView>(R.id.pkLottie)
        // Clearing first removes any earlier animation state from the view before the new
        // composition is set.
        LottieUtils.clearAnimation(pkLottie)
        pkLottie.show()
        pkLottie.setImageAssetDelegate(this.delegate)
        pkLottie.setComposition(this.composition!!)
        // A repeat count of 0 plays the animation once, so onAnimationEnd follows a single pass.
        pkLottie.repeatCount = 0

        // The slot names must match image ids in the composition; each slot gets one of the
        // bitmaps built above.
        pkLottie.updateBitmap("image_0", avatar)
        pkLottie.updateBitmap("image_1", bodyTextBitmap)
        pkLottie.updateBitmap("image_2", helpBitmap)
        pkLottie.updateBitmap("image_3", bodyStartNum)
        pkLottie.updateBitmap("image_4", bodyBitmap)

        pkLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Only a normal end dismisses the dialog; a cancel leaves it open.
            override fun onAnimationEnd(animation: Animator) {
                this@playFM.dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        pkLottie.playAnimation()
    }
}

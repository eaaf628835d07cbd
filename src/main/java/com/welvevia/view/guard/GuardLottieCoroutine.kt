/*
 * Prepares and launches a guard-purchase animation. It picks a Lottie archive by guard level and
 * loads it. It fetches both users' info in one batch and renders their avatars and shortened
 * nicknames into bitmaps, each registered with the loader. It then assembles a two-row
 * congratulation bitmap from text pieces. Finally it hands everything to
 * GuardLottieAttachNoScaleCoroutine, sharing the caller's lottieView holder so the created view is
 * written back into it.
 */
package com.welvevia.view.guard

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlin.jvm.internal.Ref

class GuardLottieCoroutine(
    private val loader: AnchorGuardLottieLoader,
    private val context: Context,
    private var lottieView: Ref.ObjectRef<MyLottieAnimationView?>,
    private val inf: UuPush.UU_BuyAnchorGuardInf,
    private var viewGroup: ViewGroup
) {

    /**
     * Returns lottieView.element only when the activity is finishing; every other path returns
     * Unit.
     */
    suspend fun run(): Any? {
        if (context.isActivityFinishing()) return lottieView.element
        // Only the first purchase entry is read, and an empty list throws here. Level 100 selects
        // archive 01, and any other level selects 02.
        val path = if (inf.anchorGuardBuyInfoList[0].level != 100) {
            "sd_app_res/anchor_guard/room_getguard02_lottie.zip"
        } else
            "sd_app_res/anchor_guard/room_getguard01_lottie.zip"

        // The result may be null, and the attach step then does nothing.
        val t = LottieManager.loader.loadFromFileManager(context, path.addHost(), true)

        val guardNameGold: Ref.ObjectRef<Bitmap?> = Ref.ObjectRef()
        val guardImg: Ref.ObjectRef<Bitmap?> = Ref.ObjectRef()
        val guardNameBig: Ref.ObjectRef<Bitmap?> = Ref.ObjectRef()

        val anchorNameGold: Ref.ObjectRef<Bitmap?> = Ref.ObjectRef()
        val anchorname: Ref.ObjectRef<Bitmap?> = Ref.ObjectRef()
        val anchorImg: Ref.ObjectRef<Bitmap?> = Ref.ObjectRef()

        val uids = listOf(inf.anchorGuardInfo.guarderUid, inf.anchorGuardInfo.anchorUid)
        // The batch fetch runs first so both cached lookups below can find their users.
        UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(uids)
        val guardUserLite = UserInfoStashController.getInstance().queryCachedUserLiteInfo(inf.anchorGuardInfo.guarderUid)
        if (guardUserLite != null) {
            val img = guardUserLite.urlImg
            guardImg.element = ImageLoader2.loadBitmap(context, img.addHost(), 90, 180, 180)

            loader.addBitmap(guardImg.element)

            var temp = guardUserLite.nickName
            // Names longer than five characters are cut. For example, "Alexander" becomes
            // "Alexa..." (8 characters).
            if (temp.length > 5) {
                temp = temp.subSequence(0, 5).toString() + "..."
            }
            // The gold name's width grows at 36 per character, so "Alexa..." is 8 * 36 = 288 wide,
            // while the white bold name has a fixed width of 207.
            guardNameGold.element = BitmapUtils.createTextBitmapSkew(temp, temp.length * 36, 49, 36, "#FFE968")
            guardNameBig.element = BitmapUtils.createTextBitmapSkew(temp, 207, 48, 36, "#FFFFFF", isBold = true)


            loader.addBitmap(guardNameGold.element)
            loader.addBitmap(guardNameBig.element)
        }

        // Repeats the guard steps for the anchor, filling the anchor holders instead.
        val info = UserInfoStashController.getInstance().queryCachedUserLiteInfo(inf.anchorGuardInfo.anchorUid)
        if (info != null) {
            val img = info.urlImg
            anchorImg.element = ImageLoader2.loadBitmap(context, img.addHost(), 90, 180, 180)

            loader.addBitmap(anchorImg.element)

            var temp = info.nickName
            if (temp.length > 5) {
                temp = temp.subSequence(0, 5).toString() + "..."
            }
            anchorNameGold.element = BitmapUtils.createTextBitmapSkew(temp, temp.length * 36, 49, 36, "#FFE968")
            anchorname.element = BitmapUtils.createTextBitmapSkew(temp, 207, 48, 36, "#FFFFFF", isBold = true)

            loader.addBitmap(anchorname.element)
            loader.addBitmap(anchorNameGold.element)
        }


        // Each fixed piece is sized at 36 per character: two characters give 72 and three give
        // 108.
        val tip = BitmapUtils.createTextBitmapSkew("恭喜", 72, 49, 36, "#FFFFFF")
        val tip1 = BitmapUtils.createTextBitmapSkew("成功为", 108, 49, 36, "#FFFFFF")
        // Needs both users' info: if either lookup returned null, the animation is skipped.
        if (guardNameGold.element == null || anchorNameGold.element == null) return Unit
        // The first row reads tip, guard name, tip1, anchor name. It is merged into an 819x49
        // strip, and a null piece throws on !!.
        val arrayOf = arrayOf(tip!!, guardNameGold.element!!, tip1!!, anchorNameGold.element!!)
        val tip3 = BitmapUtils.mergeBitmapsHorizontal(0, 819, 49, *arrayOf)
        val tip5 = BitmapUtils.createTextBitmapSkew("开通守护", 144, 49, 36, "#FFFFFF")
        // Shows the first entry's effectiveDays followed by 天, for example "30天".
        val tip6 = BitmapUtils.createTextBitmapSkew("${inf.anchorGuardBuyInfoList[0].effectiveDays}天", 108, 49, 36, "#FFE968")
        val arrayOf1 = arrayOf(tip5!!, tip6!!)
        val tip8 = BitmapUtils.mergeBitmapsHorizontal(0, 819, 49, *arrayOf1)

        val arrayOf2 = arrayOf(tip3!!, tip8!!)
        // The two 819x49 rows are stacked into an 819x99 bitmap.
        val tip10 = BitmapUtils.mergeBitmapsVertical(0, 819, 99, arrayOf2)


        val tipBitmap = tip10

        loader.addBitmap(tipBitmap)

        // The holders themselves are passed on, not their contents. Gold names appear only inside
        // the tip bitmap, while the view receives the white names.
        withIO {
            GuardLottieAttachNoScaleCoroutine(context, lottieView, viewGroup, t, guardImg, anchorImg, tipBitmap, anchorname, guardNameBig).run()
        }
        return Unit
    }
}

/*
 * Builds and shows the animation for a renewed anchor guard, as a suspend extension on
 * AnchorGuardLottieLoader. It picks an animation archive from the first purchase entry's level and
 * loads it. It then fetches both users' info and renders their avatars and names into bitmaps. It
 * composes a two-row caption from fixed phrases, the names and the day count, and hands everything
 * to GuardLottieAttachNoScaleCoroutine on the IO context. The resulting view is passed back to the
 * caller through lottieView.
 */
package com.welvevia.view.guard

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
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

suspend fun AnchorGuardLottieLoader.buildBuyGuardBitmaps(context: Context, inf: UuPush.UU_BuyAnchorGuardInf, lottieView: Ref.ObjectRef<LottieAnimationView?>, container: ViewGroup) {
    // A finishing activity stops the work before any loading starts.
    if (isActivityFinishing(context)) return

    // Only the first entry of anchorGuardBuyInfoList is read here and at the day count. Level 100
    // selects the first archive and any other level selects the second.
    val lottieFilePath = if (inf.anchorGuardBuyInfoList[0].level == 100) {
        "sd_app_res/anchor_guard/room_renewguard01_lottie.zip"
    } else {
        "sd_app_res/anchor_guard/room_renewguard02_lottie.zip"
    }
    val file = LottieManager.loader.loadFromUrl(context, lottieFilePath.addHost(), true)

    var guardHeadBitmap: Bitmap? = null
    var anchorHeadBitmap: Bitmap? = null
    var guardBmWithName: Bitmap? = null
    var anchorBmWithName: Bitmap? = null
    var guardName: Bitmap? = null
    var anchorName: Bitmap? = null

    // Both uids are fetched in one batch first, so the cache lookups below can find them.
    UserInfoStashController.instance.suppendBatchGetUserInfoByUid(listOf(inf.anchorGuardInfo.guarderUid, inf.anchorGuardInfo.anchorUid))
    UserInfoStashController.instance.queryCachedUserLiteInfo(inf.anchorGuardInfo.guarderUid)?.let {
        val url = it.urlImg
        guardHeadBitmap = ImageLoader2.loadBitmap(context, url.addHost(), 90, 180, 180)
        addBitmap(guardHeadBitmap)

        // Long nicknames keep five characters plus an ellipsis, so "ABCDEFG" becomes "ABCDE...".
        // Shorter names, such as a five-character one, stay as they are.
        val name: String = if (it.nickName.length > 5) {
            it.nickName.subSequence(0, 5).toString() + "..."
        } else {
            it.nickName
        }
        // The same name is rendered twice. The yellow copy goes into the sentence, and its width
        // is 36 per character, so "ABCDE..." gets 8 × 36 = 288. The white copy is centred in a
        // fixed 207×48 box for the name slot.
        guardName = BitmapUtils.createTextBitmapSkew(name, name.length * 36, 49, size = 36, color = "#FFE968")
        guardBmWithName = BitmapUtils.createTextBitmapSkew(name, 207, 48, size = 36, color = "#FFFFFF", centerH = true, centerV = true)
        addBitmap(guardName)
        addBitmap(guardBmWithName)
    }
    UserInfoStashController.instance.queryCachedUserLiteInfo(inf.anchorGuardInfo.anchorUid)?.let {
        val url = it.urlImg
        anchorHeadBitmap = ImageLoader2.loadBitmap(context, url.addHost(), 90, 180, 180)
        addBitmap(anchorHeadBitmap)

        val name: String = if (it.nickName.length > 5) {
            it.nickName.subSequence(0, 5).toString() + "..."
        } else {
            it.nickName
        }
        anchorName = BitmapUtils.createTextBitmapSkew(name, name.length * 36, 49, size = 36, color = "#FFE968")
        anchorBmWithName = BitmapUtils.createTextBitmapSkew(name, 207, 48, size = 36, color = "#FFFFFF", centerH = true, centerV = true)
        addBitmap(anchorBmWithName)
        addBitmap(anchorName)
    }

    val welcomeWord = BitmapUtils.createTextBitmapSkew("恭喜", 72, 49, size = 36, color = "#FFFFFF")
    val welcomeWordJoin =
        BitmapUtils.createTextBitmapSkew("成功为", 108, 49, size = 36, color = "#FFFFFF")
    // Needs both users' info: if either lookup returned null, guardName or anchorName is null and
    // the animation is skipped.
    val guardNameBitmap = guardName ?: return
    val anchorNameBitmap = anchorName ?: return
    // The four pieces are laid left to right in one 819-wide, 49-high row, in this order: the
    // first phrase, the guard's name, the joining phrase and the anchor's name.
    val welcomeWordJoinTail =
            BitmapUtils.mergeBitmapsHorizontal(0, 819, 49, welcomeWord!!, guardNameBitmap, welcomeWordJoin!!, anchorNameBitmap)

    val welcomeWordJoinRenewWord = BitmapUtils.createTextBitmapSkew("续费守护", 144, 49, size = 36, color = "#FFFFFF")
    // The day count also comes from the first purchase entry.
    val welcomeWordJoinDays = BitmapUtils.createTextBitmapSkew(inf.anchorGuardBuyInfoList[0].effectiveDays.toString() + "天", 108, 49, size = 36, color = "#FFE968")
    val welcomeWordJoinHead =
            BitmapUtils.mergeBitmapsHorizontal(0, 819, 49, welcomeWordJoinRenewWord!!, welcomeWordJoinDays!!)
    // The name row is stacked above the renewal-and-days row in a 99-high bitmap. Only this
    // combined bitmap is passed to addBitmap, not the rows it is built from.
    val welcomeBitmap =
            BitmapUtils.mergeBitmapsVertical(0, 819, 99, arrayOf(welcomeWordJoinTail!!, welcomeWordJoinHead!!)).apply {
                addBitmap(this)
            }
    // The prepared bitmaps go into the renew animation, which is then added to the container.
    val viewRef = Ref.ObjectRef<MyLottieAnimationView?>()
    // The avatars and white name bitmaps are wrapped in Ref holders so they can be passed to the
    // attach step. An avatar whose user lookup failed stays null here.
    val guardHeadRef = Ref.ObjectRef<Bitmap?>().apply { element = guardHeadBitmap }
    val anchorHeadRef = Ref.ObjectRef<Bitmap?>().apply { element = anchorHeadBitmap }
    val anchorNameRef = Ref.ObjectRef<Bitmap?>().apply { element = anchorBmWithName }
    val guardNameRef = Ref.ObjectRef<Bitmap?>().apply { element = guardBmWithName }
    // The call suspends until the attach step finishes on the IO context. Only after that is
    // viewRef read.
    withIO {
        GuardLottieAttachNoScaleCoroutine(context, viewRef, container, file, guardHeadRef, anchorHeadRef,
            welcomeBitmap, anchorNameRef, guardNameRef).run()
    }
    // Whatever the attach step stored in viewRef is passed back to the caller. This is null if it
    // stored nothing.
    lottieView.element = viewRef.element
}

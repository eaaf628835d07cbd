/*
 * Builds looping Lottie views for anchor-guard events, choosing one of two submarine assets by
 * guard level and loading it through LottieManager. Each public suspend method runs its builder
 * inside withMain, captures the result in a local variable because the lambda cannot return it,
 * and returns that view. Avatar bitmaps gathered through addBitmap are kept in a shared list,
 * which createAnchorGuardView, showBuyGuardView and createGuardView clear after building.
 * createAnchorGuardView must fetch user info before reading the cache so that both avatars can be
 * found.
 */
package com.welvevia.view.guard

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.internal.Ref
import com.rennonix.happy.hclibrary.base.view.visible
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.updateBitmapEx
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain

class AnchorGuardLottieLoader {
    /**
     * Only holds references to the avatar bitmaps. Clearing the list does not recycle them.
     */
    private val bitmaps = mutableListOf<Bitmap>()

    /**
     * 主播守护动画，image_1 为守护者头像，image_2 为主播头像
     */
    suspend fun createAnchorGuardView(context: Context, anchorGuard: UuAnchorGuard.UU_AnchorGuardInfo): MyLottieAnimationView? {
        // This stays null if the activity is finishing, the asset fails to load, or the
        // composition pair is null.
        var lottie: MyLottieAnimationView? = null
        withMain {
            if (context.isActivityFinishing()) return@withMain
            // A level of exactly 100 picks submarine01. Any other value, including 0, picks
            // submarine02.
            val filePath = if(anchorGuard.anchorGuardLevel == 100) {
                "sd_app_res/anchor_guard/room_guard_submarine01_lottie.zip"
            } else {
                "sd_app_res/anchor_guard/room_guard_submarine02_lottie.zip"
            }
            // Passes false as the third argument, where createGuardLottie passes true.
            val compositionPair = LottieManager.loadFromFileManager(context, filePath.addHost(), false)
            val controller = UserInfoStashController.instance
            val uids = listOf(anchorGuard.guarderUid, anchorGuard.anchorUid)
            // Awaited before the cache lookups below. A user who is still uncached skips its let
            // block and leaves that bitmap null.
            controller.suppendBatchGetUserInfoByUid(uids)

            var guaderImgBitmap: Bitmap? = null
            var anchorBitmap: Bitmap? = null

            UserInfoStashController.instance.queryCachedUserLiteInfo(anchorGuard.guarderUid)?.let {
                // Every loaded bitmap goes through addBitmap, which ignores a null result.
                guaderImgBitmap = ImageLoader2.loadRoundedImage(context, it.urlImg.addHost(), 30, 60, 60)
                addBitmap(guaderImgBitmap)
            }

            UserInfoStashController.instance.queryCachedUserLiteInfo(anchorGuard.anchorUid)?.let {
                anchorBitmap = ImageLoader2.loadRoundedImage(context, it.urlImg.addHost(), 30, 60, 60)
                addBitmap(anchorBitmap)
            }

            withIO {
                // The activity is checked again because the user fetch and image loading above
                // suspend.
                if (context.isActivityFinishing()) return@withIO
                compositionPair?.let {
                    lottie = MyLottieAnimationView(context)
                    lottie?.run {
                        this.visible()
                        // A value of -1 makes Lottie repeat forever.
                        repeatCount = -1
                        setImageAssetDelegate(it.delegate)
                        // The !! requires the pair to carry a non-null composition.
                        setComposition(it.composition!!)
                        // A null bitmap is passed through unchanged when an avatar could not be
                        // loaded.
                        updateBitmapEx("image_1",guaderImgBitmap)
                        updateBitmapEx("image_2", anchorBitmap)
                    }
                }
            }
        }
        // Clears the list whether or not a view was built. The view keeps its own bitmaps.
        bitmaps.clear()
        return lottie
    }

    /**
     * 购买主播守护
     * @param inf BuyAnchorGuardInf
     */

    suspend fun createBuyGuardView(context: Context, inf: UuPush.UU_BuyAnchorGuardInf, group: ViewGroup): MyLottieAnimationView? {
        var lottie: MyLottieAnimationView? = null
        // Unlike the other public builders, this one leaves the bitmap list as it is.
        withMain { lottie = createBuyGuardLottie(context, inf, group) }
        return lottie
    }

    /**
     * 购买主播守护，完成后清空头像位图
     * @param context Context
     * @param inf BuyAnchorGuardInf
     * @param group ViewGroup
     * @return MyLottieAnimationView?
     */
    suspend fun showBuyGuardView(context: Context, inf: UuPush.UU_BuyAnchorGuardInf, group: ViewGroup): MyLottieAnimationView? {
        var view: MyLottieAnimationView? = null
        withMain { view = showBuyGuardLottie(context, inf, group) }
        bitmaps.clear()
        return view
    }

    /**
     * 守护
     * @param context Context
     * @param level Int
     * @param guardType Int
     * @param group ViewGroup
     * @return MyLottieAnimationView?
     */
    suspend fun createGuardView(context: Context, level: Int, guardType: Int, group: ViewGroup): MyLottieAnimationView? {
        var lottie: MyLottieAnimationView? = null
        withMain { lottie = createGuardLottie(context, level, guardType, group) }
        bitmaps.clear()
        return lottie
    }

    /** The purchase animation (first buy), built with GuardLottieCoroutine and added to [group]. */
    private suspend fun createBuyGuardLottie(context: Context, inf: UuPush.UU_BuyAnchorGuardInf, group: ViewGroup): MyLottieAnimationView? {
        // An empty purchase list returns null without touching the group.
        if (inf.anchorGuardBuyInfoList.isEmpty()) return null
        // The ref lets the coroutine helper hand back the view. It stays null if the helper never
        // sets it.
        val viewRef = Ref.ObjectRef<MyLottieAnimationView?>()
        GuardLottieCoroutine(this, context, viewRef, inf, group).run()
        return viewRef.element
    }

    /** The renewal animation, built with buildBuyGuardBitmaps and added to [group]. */
    private suspend fun showBuyGuardLottie(context: Context, inf: UuPush.UU_BuyAnchorGuardInf, group: ViewGroup): MyLottieAnimationView? {
        if (inf.anchorGuardBuyInfoList.isEmpty()) return null
        val viewRef = Ref.ObjectRef<LottieAnimationView?>()
        buildBuyGuardBitmaps(context, inf, viewRef, group)
        // The safe cast yields null when the helper stored a plain LottieAnimationView.
        return viewRef.element as? MyLottieAnimationView
    }

    /**
     * A plain guard ship for [level] (100 is the submarine01 look, others submarine02), looping and
     * added to [group] at the bottom. [guardType] only tags the view.
     */
    private suspend fun createGuardLottie(context: Context, level: Int, guardType: Int, group: ViewGroup): MyLottieAnimationView? {
        if (context.isActivityFinishing()) return null
        val filePath = if (level == 100) {
            "sd_app_res/anchor_guard/room_guard_submarine01_lottie.zip"
        } else {
            "sd_app_res/anchor_guard/room_guard_submarine02_lottie.zip"
        }
        // A missing bundle or a null composition returns null before any view is created or added.
        val bundle = LottieManager.loadFromFileManager(context, filePath.addHost(), true) ?: return null
        val composition = bundle.composition ?: return null
        val lottie = MyLottieAnimationView(context)
        // Callers can find this view in the group by its tag value.
        lottie.tag = guardType
        lottie.repeatCount = -1
        lottie.setImageAssetDelegate(bundle.delegate)
        lottie.setComposition(composition)
        // The view is attached to the group before it is shown and started.
        group.addView(lottie)
        lottie.visible()
        lottie.playAnimation()
        return lottie
    }

    /**
     * Null bitmaps are skipped, so the list only ever holds real bitmaps.
     */
    fun addBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            bitmaps.add(bitmap)
        }
    }
    fun clearBitmaps() {
        bitmaps.clear()
    }
}

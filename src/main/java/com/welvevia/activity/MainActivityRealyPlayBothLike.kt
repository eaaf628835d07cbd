/*
 * Plays the mutual-like Lottie animation for the friend queued in FriendLikeEachController, on
 * MainActivity's bothLikeLottie view. It first schedules the next play time and marks that
 * friend's bubbles read, unless the flag is set. It then loads the friend's and the current user's
 * avatars as 50-pixel rounded bitmaps on the main thread. Finally it swaps these into the
 * animation's image assets and plays it.
 */
package com.welvevia.activity

import android.animation.Animator
import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.welvevia.FeatureFlags
import com.welvevia.base.resetLottie
import com.welvevia.controller.FriendLikeEachController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.setPreventClickListenerWithToast
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal suspend fun MainActivity.realyPlayBothLike() {
    // With no queued element, the function returns before any scheduling or read requests happen.
    val element = FriendLikeEachController.getInstance().prePlayElement ?: return
    // Adds 7200 (2 * 60 * 60) to the server time; the flag branch below can overwrite this with a
    // 5-unit delay.
    FriendLikeEachController.getInstance().nextPlayTime = MetaDataController.getInstance().serverTime() + 2 * 60 * 60
    // With the flag set, retry shortly and leave the bubbles unread
    if (FeatureFlags.getFlag23()) {
        FriendLikeEachController.getInstance().nextPlayTime = MetaDataController.getInstance().serverTime() + 5
    } else {
        UuVoiceCardServer.setBothInterestBubbleReadedReq(element.uid)
        UuVoiceCardServer.setBothLikeBubbleReadedReq(element.uid)
    }
    // Runs only after nextPlayTime has been written for this play.
    FriendLikeEachController.getInstance().checkNext()

    // If this is null, the schedule and read requests above still stand, but nothing is shown.
    val composition = withMain { loadBothLikeLottie() }
    // Used both as the bitmap override size and as the corner radius.
    val imageSize = 50
    var overrideBitmapA: Bitmap? = null
    var overrideBitmapB: Bitmap? = null
    val roundTransformation =
            RoundedCornersTransformation(imageSize, 0, RoundedCornersTransformation.CornerType.ALL)
    val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), roundTransformation))
    overrideBitmapA = withMain {
        ImageLoader.with(this@realyPlayBothLike).asBitmap()
                .load(element.urlImg)
                .override(imageSize, imageSize)
                .apply(options)
                .submit()
                .getBitmapSafely()
    }
    // Without a user image URL, overrideBitmapB stays null and the "image_1" asset is left as is.
    UserController.getInstance().userInfo?.imgUrl?.let {
        overrideBitmapB = withMain {
            ImageLoader.with(this@realyPlayBothLike).asBitmap()
                    .load(it)
                    .override(imageSize, imageSize)
                    .apply(options)
                    .submit()
                    .getBitmapSafely()
        }
    }
    val binding = this@realyPlayBothLike.binding
    val likeAnimationView = binding.bothLikeLottie
    val listener: Animator.AnimatorListener
    if (composition != null) {
        likeAnimationView.run {
            visible()
            setPreventClickListenerWithToast(1000) {
                NewChatActivity.start(this@realyPlayBothLike, element.uid)
            }
            resetLottie()
            setImageAssetDelegate(composition.delegate)
            // Throws if the loaded result carries no composition.
            setComposition(composition.composition!!)
            // Null or recycled bitmaps are skipped, so those assets keep their defaults.
            overrideBitmapA?.takeIf { it.isRecycled.not() }?.also {
                updateBitmap("image_0", it)
            }
            overrideBitmapB?.takeIf { it.isRecycled.not() }?.also {
                updateBitmap("image_1", it)
            }
            playAnimation()
            listener = BothLikeAnimatorListener(
                    this, composition, element, overrideBitmapA, overrideBitmapB, this@realyPlayBothLike
            )
            // Clears listeners from earlier plays so only this one reacts to the animation.
            removeAllAnimatorListeners()
            addAnimatorListener(listener)
        }
    }
}

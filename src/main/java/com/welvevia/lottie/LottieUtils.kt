/*
 * Loads Lottie animations from app assets, a file manager, URLs or emotion metadata and sets them
 * into MyLottieAnimationView instances. It also has helpers that size effect views and put gift
 * avatars and nicknames into a playing animation. Most loaders read or decode on an IO coroutine
 * through asyncIO, then switch with withMain or withIO to change the view, so the view only
 * changes after the load ends. readAssetJson is the shared entry point for asset json and returns
 * null on any failure, which each player turns into a quiet return or a false result. Two pieces
 * of state are shared across calls: the companion's mutex, used by playLottieInQueue, and the
 * playingPaths map, which playAnimation and clearAnimation keep in step so that stale loads are
 * dropped.
 */
package com.welvevia.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.gson.Gson
import com.welvevia.R
import com.welvevia.lottie.keepJson.EffectionLottieItem
import com.welvevia.lottie.keepJson.LottieGravity
import com.welvevia.lottie.keepJson.LottieJson
import com.welvevia.lottie.keepJson.ReplaceItem
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.updateBitmapEx
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.ResultCallback
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import java.io.IOException
import java.io.InputStream
import java.util.WeakHashMap
import java.util.Scanner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Has no state of its own; every helper lives in its companion object.
 */
class LottieUtils {

    /**
     * Animations loaded once by name and then taken from LottieManager (LottieManager.load/get).
     * The package path of each is relative to the resource host; the prize pool bridge's path is a
     * guess following the pk animations' layout.
     */
    enum class LottieGroup(val path: String) {
        prizepool_bridge("sd_app_res/pk/prizepool_bridge_lottie.zip")
    }

    /**
     * The only shared state here is mutex and playingPaths, each a single instance used by all
     * callers and all views.
     */
    companion object LottieViewHelper {

        /** Sets a view up for the packaged animations: merge paths on (they use them). */
        fun configLottie(view: com.airbnb.lottie.LottieAnimationView?) {
            // A null view is ignored.
            view ?: return
            view.enableMergePathsForKitKatAndAbove(true)
        }

        /**
         * Every playLottieInQueue call, for any view, takes this one lock, so their loads run one
         * after another and not per view.
         */
        val mutex = Mutex()

        // orders effect resources by their key
        val effectComparator: Comparator<LottieEffectParams> = Comparator { first, second -> first.key.compareTo(second.key) }

        /**
         * Loads on an IO coroutine and hands the LoadResult to result on the main thread, so the
         * callback may touch views.
         */
        fun loadEffect(context: Context, effectId: Int, preload: Boolean, result: (LottieEffectLoader.LoadResult) -> Unit) {
            asyncIO {
                val loadResult = LottieEffectLoader.load(context, effectId, preload)
                withMain { result.invoke(loadResult) }
            }
        }

        fun playLottieFile(context: Context, filePath: String, hcLottieView: MyLottieAnimationView, callback: ResultCallback<Boolean>?) {
            // 0 means a single pass, so the end listener marks the end of that one run.
            hcLottieView.repeatCount = 0
            val endListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // The listener removes itself, so later plays of the same view don't call the
                    // callback again.
                    hcLottieView.removeAnimatorListener(this)
                    callback?.onResult(true)
                }
            }
            // The listener is added before the load starts, so the end of the first play can't be
            // missed.
            hcLottieView.addAnimatorListener(endListener)
            asyncIO {
                val json = readAssetJson(context, filePath)
                withMain {
                    if (json == null) {
                        // When the asset is missing or unreadable, the listener is taken off again
                        // and the callback gets false, so the caller still hears back.
                        hcLottieView.removeAnimatorListener(endListener)
                        callback?.onResult(false)
                    } else {
                        hcLottieView.setAnimationFromJson(json, filePath)
                        hcLottieView.playAnimation()
                    }
                }
            }
        }

        fun playLottie(animationView: MyLottieAnimationView, context: Context, fileUrl: String, repeatCount: Int = 0,
                       cancelPrevious: Boolean = false, autoPlay: Boolean = false, onLoaded: (() -> Unit)? = null) {
            asyncIO {
                // Cancelling happens before the json is read, so the old animation stops even when
                // the new file is missing.
                if (cancelPrevious) withMain { animationView.cancelAnimation() }
                // A missing asset ends the coroutine with the view untouched and onLoaded never
                // called.
                val json = readAssetJson(context, fileUrl) ?: return@asyncIO
                withMain {
                    animationView.setAnimationFromJson(json, fileUrl)
                    animationView.repeatCount = repeatCount
                    // Without autoPlay the view holds the new composition but stays still until
                    // the caller plays it; onLoaded runs either way.
                    if (autoPlay) animationView.playAnimation()
                    onLoaded?.invoke()
                }
            }
        }

        fun playLottieInQueue(animationView: MyLottieAnimationView, context: Context, fileUrl: String, repeatCount: Int = 0,
                              cancelPrevious: Boolean = false, autoPlay: Boolean = false, onLoaded: (() -> Unit)? = null) {
            asyncIO {
                // one animation is loaded at a time
                mutex.withLock {
                    // Under the lock, one call's cancel, read and view setup all finish before the
                    // next queued call starts; a missing file just releases the lock.
                    if (cancelPrevious) withMain { animationView.cancelAnimation() }
                    val json = readAssetJson(context, fileUrl) ?: return@withLock
                    withMain {
                        animationView.setAnimationFromJson(json, fileUrl)
                        animationView.repeatCount = repeatCount
                        if (autoPlay) animationView.playAnimation()
                        onLoaded?.invoke()
                    }
                }
            }
        }

        fun playLottieWithReplace(animationView: MyLottieAnimationView, context: Context, fileUrl: String,
                                  replaceMap: Map<String, () -> Bitmap>, repeatCount: Int = 0, cancelPrevious: Boolean = false) {
            asyncIO {
                val json = readAssetJson(context, fileUrl) ?: return@asyncIO
                withMain {
                    // Here the cancel runs only after the json was read, so a missing file leaves
                    // the current animation playing.
                    if (cancelPrevious) animationView.cancelAnimation()
                    // The delegate is set before the json, so each image asset is looked up by its
                    // id in replaceMap when the composition needs it; an id not in the map makes
                    // the delegate return null for it.
                    animationView.setImageAssetDelegate { asset -> replaceMap[asset.id]?.invoke() }
                    animationView.setAnimationFromJson(json, fileUrl)
                    animationView.repeatCount = repeatCount
                    animationView.playAnimation()
                }
            }
        }

        fun showLottie(animationView: MyLottieAnimationView, context: Context, fileUrl: String, repeatCount: Int, cancelPrevious: Boolean) {
            asyncIO {
                // Works like playLottieWithReplace but without an image delegate; the old
                // animation keeps running until the new json is ready.
                val json = readAssetJson(context, fileUrl) ?: return@asyncIO
                withMain {
                    if (cancelPrevious) animationView.cancelAnimation()
                    animationView.setAnimationFromJson(json, fileUrl)
                    animationView.repeatCount = repeatCount
                    animationView.playAnimation()
                }
            }
        }

        /**
         * Suspends the caller until the asset is read and, when present, set into the view and
         * started; true means it played, false that the asset could not be read.
         */
        suspend fun loadLottie(animationView: MyLottieAnimationView, context: Context, fileUrl: String, repeatCount: Int,
                               cancelPrevious: Boolean): Boolean = suspendCancellableCoroutine { cont ->
            asyncIO {
                val json = readAssetJson(context, fileUrl)
                if (json == null) {
                    cont.resume(false)
                    return@asyncIO
                }
                withMain {
                    if (cancelPrevious) animationView.cancelAnimation()
                    animationView.setAnimationFromJson(json, fileUrl)
                    animationView.repeatCount = repeatCount
                    animationView.playAnimation()
                }
                // Resumed only after withMain returns, so the view already holds the new
                // composition when the caller continues.
                cont.resume(true)
            }
        }

        fun playLottieFromProgress(animationView: MyLottieAnimationView, context: Context, fileUrl: String, repeatCount: Int = 0,
                                   progress: Float = 0f) {
            asyncIO {
                val json = readAssetJson(context, fileUrl) ?: return@asyncIO
                withMain {
                    animationView.setAnimationFromJson(json, fileUrl)
                    animationView.repeatCount = repeatCount
                    // Progress is set after the composition so that it applies to the new
                    // animation; for example, 0.5 starts playback halfway through.
                    animationView.progress = progress
                    animationView.playAnimation()
                }
            }
        }

        /** The path last given to [playAnimation] for each view. */
        private val playingPaths = WeakHashMap<MyLottieAnimationView, String>()

        /**
         * Plays the lottie animation [path] (a file name the FileManager finds or downloads, or a
         * URL of a zip) in [view], [repeatCount] more times after the first (-1: without end). When
         * the view already holds [path], it only plays again, unless [forceUpdate]. Of several calls
         * for one view, only the last one's animation is set when its loads finish.
         */
        fun playAnimation(view: MyLottieAnimationView, context: Context, path: String, repeatCount: Int = 0,
                          forceUpdate: Boolean = false) {
            // Fast path: when the path is the same and a composition is already set, this only
            // updates the repeat count and restarts an idle view, without loading again.
            if (!forceUpdate && playingPaths[view] == path && view.composition != null) {
                view.repeatCount = repeatCount
                if (!view.isAnimating) {
                    view.playAnimation()
                }
                return
            }
            // Recorded before the async load so that a later call for this view overwrites it. For
            // example, calls for "a" then "b" leave "b" here, and the load of "a" is dropped below
            // when it finishes.
            playingPaths[view] = path
            asyncIO {
                val bundle = LottieManager.loadFromFileManager(context, path, true)
                // A failed load leaves both the map entry and the view as they are.
                val composition = bundle?.composition ?: return@asyncIO
                withIO {
                    // Drops a result whose path is no longer the newest for this view, including
                    // after clearAnimation has removed the entry.
                    if (playingPaths[view] != path) {
                        return@withIO
                    }
                    // The delegate goes in before the composition, so the composition's images
                    // resolve through the bundle's delegate.
                    view.setImageAssetDelegate(bundle.delegate)
                    view.setComposition(composition)
                    view.repeatCount = repeatCount
                    view.playAnimation()
                }
            }
        }

        /** Stops [view] and leaves it blank; a later [playAnimation] loads its path again. */
        fun clearAnimation(view: MyLottieAnimationView?) {
            if (view == null) {
                return
            }
            onMainThread {
                // Removing the entry makes the next playAnimation miss the fast path and discards
                // any load still running for the old path.
                playingPaths.remove(view)
                view.cancelAnimation()
                // Clearing the drawable leaves the view blank.
                view.setImageDrawable(null)
            }
        }

        /** Shows the frame at [progress] (0 to 1) of the animation [fileUrl] without playing it. */
        fun showFrame(animationView: MyLottieAnimationView, context: Context, fileUrl: String, repeatCount: Int, progress: Float) {
            asyncIO {
                val json = readAssetJson(context, fileUrl) ?: return@asyncIO
                withIO {
                    animationView.setAnimationFromJson(json, fileUrl)
                    animationView.repeatCount = repeatCount
                    // Setting progress without calling playAnimation leaves the view still on that
                    // frame; for example, 0.25 shows the frame a quarter of the way in.
                    animationView.progress = progress
                }
            }
        }

        fun stopLottie(view: MyLottieAnimationView?) {
            onMainThread {
                // A null view is ignored; the cancel runs through onMainThread.
                view?.cancelAnimation()
            }
        }

        /**
         * Returns the asset's text only if Gson can map it onto LottieJson. The parsed object is
         * thrown away, so the parse works as a check. A missing file or bad json prints the
         * exception and gives null.
         */
        fun readAssetJson(context: Context, fileName: String): String? = try {
            val json = readStream(context.assets.open(fileName))
            //解析json
            Gson().fromJson(json, LottieJson::class.java)
            json
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        /**
         * Reads and checks the asset through readAssetJson, then parses it again for the caller;
         * gives null on the same failures.
         */
        fun parseLottieJson(context: Context, fileName: String): LottieJson? =
                readAssetJson(context, fileName)?.let { Gson().fromJson(it, LottieJson::class.java) }

        //逐个读取图片文件资源路径和视频文件资源路径
        fun resolveImages(context: Context, lottieJson: LottieJson, originalPath: String, callback: (MutableList<LottieEffectParams>) -> Unit) {
            // Image names follow the count in lottieJson: an imgCount of 3 gives img_1.png to
            // img_3.png under originalPath/images, and a count of 0 or less gives none.
            asyncIO {
                val loadP = (1..lottieJson.imgCount).map {
                    "$originalPath/images/img_$it.png"
                }.asSequence().map { fileName ->
                    DisplayUtils.getBitmapFromFile(context, fileName, DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context)) to fileName.substringAfterLast("/")
                }.filter {
                    // Files that fail to decode to a bitmap are dropped, so the list may be
                    // shorter than imgCount. Keys are bare file names such as "img_2.png", each
                    // decoded at up to screen size.
                    it.first != null
                }.map { (bitmap, name) ->
                    LottieEffectParams(bitmap = bitmap!!, key = name)
                }.toMutableList()

                // A video name is kept only when the listing of originalPath/videos contains it; a
                // missing folder lists null and keeps none. Kept names then go through the same
                // decode and null filter as the images.
                loadP += ((1..lottieJson.videoCount).map {
                    "$originalPath/videos/video_$it.mp4"
                }.asSequence().filter { fileName ->
                    context.assets.list("$originalPath/videos")?.contains(fileName.substringAfterLast("/")) == true
                }.map { fileName ->
                    DisplayUtils.getBitmapFromFile(context, fileName, DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context)) to fileName.substringAfterLast("/")
                }.filter {
                    it.first != null
                }.map { (bitmap, name) ->
                    LottieEffectParams(bitmap = bitmap!!, key = name)
                }).toMutableList()
                // The callback gets the images first, then the videos, on the main thread.
                withMain {
                    callback.invoke(loadP)
                }
            }
        }

        fun prepareImages(context: Context, lottieJson: LottieJson, originalPath: String, callback: (MutableList<LottieEffectParams>) -> Unit) {
            asyncIO {
                // Takes every file in originalPath/images instead of using a count; a missing
                // folder makes list return null, and orEmpty turns that into no entries.
                val loadP = context.assets.list("$originalPath/images")?.map {
                    "$originalPath/images/$it" to it
                }.orEmpty().map { (fileName, file) ->
                    DisplayUtils.getBitmapFromFile(context, fileName, DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context)) to file
                }.filter {
                    it.first != null
                }.map { (bitmap, name) ->
                    LottieEffectParams(bitmap = bitmap!!, key = name)
                }.toMutableList()

                // Videos are listed the same way, and mapNotNull drops any file that doesn't
                // decode.
                loadP += (context.assets.list("$originalPath/videos")?.map {
                    "$originalPath/videos/$it" to it
                }.orEmpty().mapNotNull { (fileName, file) ->
                    DisplayUtils.getBitmapFromFile(context, fileName, DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context))?.run {
                        LottieEffectParams(bitmap = this, key = file)
                    }
                }).toMutableList()

                withMain { callback.invoke(loadP) }
            }
        }

        /**
         * Loads the animation of the mic emotion [emotionId] and hands it to [result] on the main
         * thread (null when it can't be had). A plain emotion ([isNormal]) plays its lottie package
         * (lottieUrl); one with a drawn outcome plays the animation json sent in its metadata, and
         * falls back to the package when that is empty.
         */
        fun loadEmotion(context: Context, emotionId: Int, isNormal: Boolean, result: (LottieLoader.LottieInfo?) -> Unit) {
            asyncIO {
                // An unknown emotion id leaves lottieInfo null, and that null is what result
                // receives.
                val info = com.welvevia.controller.MetaDataController.instance.getEmojiInfoById(emotionId)
                var lottieInfo: LottieLoader.LottieInfo? = null
                if (info != null) {
                    // Only a non-normal emotion with json in its metadata tries the inline
                    // animation; the string is parsed synchronously, with "emotion_$emotionId" as
                    // its cache key.
                    if (!isNormal && !info.json.isNullOrEmpty()) {
                        val composition = com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(info.json, "emotion_$emotionId").value
                        if (composition != null) {
                            lottieInfo = LottieLoader.LottieInfo(composition, null)
                        }
                    }
                    // Reached for normal emotions and whenever the inline json is absent or fails
                    // to parse; the stored path is first turned into a full URL.
                    if (lottieInfo == null && !info.lottieUrl.isNullOrEmpty()) {
                        val url = com.welvevia.controller.MetaDataController.instance.getEmojiRealUrlByPath(info.lottieUrl)
                        lottieInfo = LottieManager.loadFromUrl(context, url, true)?.let {
                            LottieLoader.LottieInfo(it.composition, it.delegate)
                        }
                    }
                }
                // result is invoked exactly once per call, whether or not an animation was found.
                withIO { result.invoke(lottieInfo) }
            }
        }

        /** A UTF-8 reader over [inputStream] (for Gson). */
        fun toReader(inputStream: InputStream): java.io.Reader = java.io.InputStreamReader(inputStream, Charsets.UTF_8)

        fun readStream(inputStream: InputStream): String? {
            var result: String? = null
            try {
                // The \A delimiter matches only the start of input, so next() returns the whole
                // stream as one token; an empty stream has no token and gives null.
                val s = Scanner(inputStream, "UTF-8").useDelimiter("\\A")
                if (s.hasNext()) result = s.next()
                inputStream.close()
            } catch (e: IOException) {
                // An IOException is printed and null is returned.
                e.printStackTrace()
            }
            return result
        }

        fun applyLayoutParams(context: Context, view: View, info: EffectionLottieItem) {
            // sizes in the item are given for a 750 px wide screen
            val videoW = DisplayUtils.getScreenWidth(context).toFloat() / 750f
            // For example, a 1080 px screen gives a factor of 1.44, so a height of 300 becomes 432
            // px.
            val videoH = info.height.times(videoW).toInt()
            // Gravities at or above areaView_HorizonLeft_VerticalTop take their scaled width,
            // while lower ones span the parent. Height is the scaled height except for
            // full_Screen, which fills the parent.
            val layoutParams = FrameLayout.LayoutParams(
                    if (info.gravity >= LottieGravity.areaView_HorizonLeft_VerticalTop) {
                        info.width.times(videoW).toInt()
                    } else {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    },
                    if (info.gravity == LottieGravity.full_Screen) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else videoH)
            // Margins are multiplied by the size of one dp, so the item's values are read as dp;
            // for example, marginTop 10 becomes ten dp in px.
            layoutParams.topMargin = info.marginTop.times(AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            layoutParams.bottomMargin = info.marginBottom.times(AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            layoutParams.leftMargin = info.marginLeft.times(AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            layoutParams.rightMargin = info.marginRight.times(AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            // A gravity not listed here keeps the default gravity of the new LayoutParams.
            when (info.gravity) {
                LottieGravity.fullWidth_HorizonCenter_VerticalBottom -> layoutParams.gravity = Gravity.BOTTOM
                LottieGravity.fullWidth_HorizonCenter_VerticalTop -> layoutParams.gravity = Gravity.TOP
                LottieGravity.areaView_HorizonLeft_VerticalBottom -> layoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
                LottieGravity.areaView_HorizonRight_VerticalBottom -> layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
                LottieGravity.areaView_HorizonLeft_VerticalTop -> layoutParams.gravity = Gravity.TOP or Gravity.LEFT
                LottieGravity.areaView_HorizonRight_VerticalTop -> layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
                // The NavBarBelow cases add 56 dp to the top margin, so the view starts 56 dp
                // lower than its marginTop alone would put it.
                LottieGravity.fullWidth_HorizonLeft_VerticalNavBarBelow -> {
                    layoutParams.gravity = Gravity.TOP
                    layoutParams.topMargin += AppHelper.getDimension(R.dimen.hc_one_dp).times(56).toInt()
                }
                // full screen keeps the default gravity
                LottieGravity.full_Screen -> {
                }
                LottieGravity.areaView_HorizonCenter_VerticalTop -> layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                LottieGravity.areaView_HorizonLeft_VerticalCenter -> layoutParams.gravity = Gravity.CENTER_VERTICAL
                LottieGravity.areaView_HorizonCenter_VerticalNavBarBelow -> {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    layoutParams.topMargin += AppHelper.getDimension(R.dimen.hc_one_dp).times(56).toInt()

                }
                LottieGravity.areaView_HorizonRight_VerticalNavBarBelow -> {
                    layoutParams.gravity = Gravity.RIGHT
                    layoutParams.topMargin += AppHelper.getDimension(R.dimen.hc_one_dp).times(56).toInt()
                }
                LottieGravity.areaView_HorizonCenter_VerticalCenter -> layoutParams.gravity = Gravity.CENTER
                LottieGravity.areaView_HorizonRight_VerticalCenter -> layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                LottieGravity.areaView_HorizonCenter_VerticalBottom -> layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                LottieGravity.areaView_HorizonLeft_VerticalNavBarBelow -> {
                    layoutParams.gravity = Gravity.LEFT
                    layoutParams.topMargin += AppHelper.getDimension(R.dimen.hc_one_dp).times(56).toInt()
                }
            }
            view.layoutParams = layoutParams
        }

        suspend fun replaceGiftImages(videoPlayer: MyLottieAnimationView, lrItem: ReplaceItem?, giftOp: UuGift.UU_SendGiftOp) {
            // Nothing is replaced unless both users have an avatar URL and a replace item is
            // given.
            if (giftOp.fromUser.userLite.urlImg.isNullOrBlank() || giftOp.toUser.userLite.urlImg.isNullOrBlank()) return
            if (lrItem == null) return
            lrItem.imgList?.forEach {
                when {
                    // "uid_0" slots get the sender's avatar and "uid_1" slots the receiver's. The
                    // avatar is loaded at twice the slot size and cut to a circle twice the slot's
                    // height: a 60x60 slot gives a 120x120 bitmap with a 60 px ring drawn on
                    // radius 30.
                    it.img_info.equals("uid_0") ->
                        updateBitmapEx(videoPlayer, it.img_id, withMain {
                            ImageLoader2.getBitmap(videoPlayer.context, giftOp.fromUser.userLite.urlImg, 0, it.img_width * 2, it.img_height * 2)
                                    ?.asCircle(it.img_height * 2, it.img_height * 2)
                                    ?.withBorder(it.img_width / 2f + it.img_height / 2f, 255, 255, 255)
                        })
                    it.img_info.equals("uid_1") ->
                        updateBitmapEx(videoPlayer, it.img_id, withMain {
                            ImageLoader2.getBitmap(videoPlayer.context, giftOp.toUser.userLite.urlImg, 0, it.img_width * 2, it.img_height * 2)
                                    ?.asCircle(it.img_height * 2, it.img_height * 2)
                                    ?.withBorder(it.img_width / 2f + it.img_height / 2f, 255, 255, 255)
                        })
                }
            }
            // Text slots turn a nickname into a bitmap: "%_USERNAME_0%" uses the sender's name and
            // "%_USERNAME_1%" the receiver's.
            lrItem.imgTextList.forEach {
                when {
                    it.text.equals("%_USERNAME_0%") ->
                        giftOp.fromUser.userLite.nickName.run {
                            // Names longer than max_len are cut to it; for example, max_len 5
                            // turns "abcdefg" into "abcde".
                            if (this.length > it.max_len) this.subSequence(0, it.max_len).run { this.toString() }
                            else this
                        }.run {
                            BitmapUtils.createTextBitmapWithOffset(this, w = it.img_width, h = it.img_height,
                                    size = it.font_size,
                                    // moves the leading two hex digits of an 8-digit color to the end
                                    color = it.font_color.let { color ->
                                        if (!color.isNullOrEmpty()) {
                                            // For example, "FF112233" becomes "#112233FF"; a
                                            // shorter value just gets "#" in front, and a null or
                                            // empty one is passed on as it is.
                                            if (color.length >= 8) "#" + "${color.subSequence(2, 8)}${color.subSequence(0, 2)}"
                                            else "#" + "$color"
                                        } else color
                                    },
                                    isBold = it.font_bold,
                                    centerH = it.text_align_x == "center",
                                    startXoffset = 0f, yoffset = 0f)
                        }
                                .run { updateBitmapEx(videoPlayer, it.img_Id, this) }
                    // Same steps as for the sender's name, applied to the receiver's nickname.
                    it.text.equals("%_USERNAME_1%") ->
                        giftOp.toUser.userLite.nickName.run {
                            if (this.length > it.max_len) this.subSequence(0, it.max_len).run { this.toString() }
                            else this
                        }.run {
                            BitmapUtils.createTextBitmapWithOffset(this, w = it.img_width, h = it.img_height, size = it.font_size,
                                    color = it.font_color.let { color ->
                                        if (!color.isNullOrEmpty()) {
                                            if (color.length >= 8) "#" + "${color.subSequence(2, 8)}${color.subSequence(0, 2)}"
                                            else "#" + "$color"
                                        } else color
                                    },
                                    isBold = it.font_bold, centerH = it.text_align_x == "center",
                                    startXoffset = 0f, yoffset = 0f)
                        }
                                .run { updateBitmapEx(videoPlayer, it.img_Id, this) }
                }
            }
        }

    }

}

/** This bitmap scaled to [width] x [height] and cut to a circle. */
private fun Bitmap.asCircle(width: Int, height: Int): Bitmap = BitmapUtils.createCircleBitmap2(this, width.toFloat(), height.toFloat())

/** This circular bitmap with a ring of [borderWidth] px in the colour ([red], [green], [blue]). */
private fun Bitmap.withBorder(borderWidth: Float, red: Int, green: Int, blue: Int): Bitmap {
    // Draws on a mutable ARGB_8888 copy, so this bitmap itself is left unchanged.
    val result = copy(Bitmap.Config.ARGB_8888, true)
    val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        style = android.graphics.Paint.Style.STROKE
        strokeWidth = borderWidth
        color = android.graphics.Color.rgb(red, green, blue)
    }
    // The stroke is centred on the radius, so subtracting its width keeps the outer edge inside
    // the bitmap: a 100x100 bitmap with width 10 gives radius 45 and a ring from 40 to 50 px from
    // the centre.
    val radius = (minOf(width, height) - borderWidth) / 2f
    android.graphics.Canvas(result).drawCircle(width / 2f, height / 2f, radius, paint)
    return result
}

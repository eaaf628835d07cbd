/*
 * Shows a one-off animated banner for a match pushed from the server, drawing both users' avatars,
 * shortened nicknames and a room line into the image slots of a Lottie animation. The init block
 * sizes the animation view from the screen width and works out a text scale. bind then runs in a
 * view model coroutine. It picks an animation archive by whether the match is in the current
 * channel, builds the bitmaps, loads the Lottie bundle, and binds and plays it on the main thread.
 * A shared release lambda hides the view and frees the text bitmaps; every exit path runs it and
 * then calls release() or load() on the ValueHolder callback.
 */
package com.welvevia.view.lovedate

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.love_date_banner_cell.view.*
import kotlinx.coroutines.launch

/**
 * mContext is kept because bind casts it to AppCompatActivity to reach the view model, so the
 * banner must be created with an activity context or bind throws ClassCastException.
 */
class LoveDateBanner @JvmOverloads constructor(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var TAG: String? = javaClass.simpleName

    /**
     * Passed to every stroked text bitmap, set once in init as 1125 divided by the screen width,
     * e.g. 1125 / 1080 ≈ 1.04 on a 1080-pixel-wide screen.
     */
    var scale = 1f

    init {
        // Inflation must come first, since the synthetic loveBannerLottie reference below only
        // resolves after the layout exists.
        inflate2(R.layout.love_date_banner_cell)
        initViews()
        initListeners()
        val imageWidthIn750 = 100

        val width = MetaDataController.instance.screenWith.toFloat()
        // Height scales with screen width; on a 1080-pixel screen 100 * 1080 / 750 = 144 pixels.
        val height = (imageWidthIn750 * width / 750).toInt()

        scale = 1125f / width

        // The cast assumes the view sits in a ConstraintLayout; if layoutParams is null the height
        // is left unchanged.
        loveBannerLottie.layoutParams?.let {
            (it as ConstraintLayout.LayoutParams).height = height
        }
    }

    fun initViews() {

    }

    fun initListeners() {

    }

    /**
     * Each call launches its own coroutine and animation; the callback is told the outcome through
     * release() on failure and load() after the animation ends or the banner is clicked.
     */
    fun bind(inf: UuPush.UU_LoveDateMatchOkInf, iCallback: ValueHolder<*>) {
        SDLog.i(TAG, "LoveDateBanner:${inf.cid},${inf.user?.nickName},${inf.targetUser?.nickName}")
        //获取lovedateviewmodel
        val activity = mContext as AppCompatActivity
        // Uses the activity-scoped LoveDateViewModel, so the coroutine below lives as long as that
        // view model rather than this view.
        val vm = ViewModelProvider(activity).get(LoveDateViewModel::class.java)

        vm.viewModelScope.launch {
            withMain {
                //resource from server
                var fileUrl: String? = if (inf.cid == ChannelController.instance.channelId) {//在房间的显示一个
                    "sd_app_res/lovedate/banner/room_xq_hf1.zip".addHost()
                } else {//不在房间的显示另一个
                    "sd_app_res/lovedate/banner/room_xq_hf2.zip".addHost()
                }
                // When the dev flag is on, the fixed URL replaces both the in-room and the
                // out-of-room archive.
                if (FeatureFlags.useDevServer()) {
                    fileUrl = "https://cdn.example/lovedate/banner/room_xq_hf1.zip"
                }
                // An empty URL ends bind here, calling release() on the callback without showing
                // the view.
                SDLog.i(TAG, "UU_LoveDateMatchOkInf:$fileUrl")
                //判空
                if (fileUrl.isNullOrEmpty()) {
                    SDLog.i(TAG, "fileUrl.isNullOrEmpty")
                    iCallback.release()
                    return@withMain
                }

                // The A slots hold the target user and the B slots hold the sender.
                val userImgUrlA = inf.targetUser.urlImg//post userimg
                val userImgUrlB = inf.user.urlImg//sender userimg
                val userNameA = inf.targetUser.nickName//post name
                val userNameB = inf.user.nickName//sender name
                val displayRoomInfo1 = "在房间${inf.baseInf.channelId}牵手成功"//房间信息

                // These are nullable vars so the release lambda can drop them afterwards.
                var displayUserImgA: Bitmap? = null
                var displayUserImgB: Bitmap? = null
                var userA: Bitmap? = null
                var userB: Bitmap? = null
                var roomInfoBitmap: Bitmap? = null

                //头像
                displayUserImgA = ImageLoader2.loadImageBitmap(mContext, userImgUrlA, 37, 75, 75)
                // Both avatars use the same loader arguments; a null result just leaves that
                // animation slot unchanged.
                displayUserImgB = ImageLoader2.loadImageBitmap(mContext, userImgUrlB, 37, 75, 75)

                // If any call throws, that bitmap and the later ones stay null and their slots are
                // skipped. Names longer than three characters become the first two plus "...",
                // e.g. "Alexander" becomes "Al...", while "Tom" stays as is.
                try {
                    //打昵称加省略
                    userA = BitmapUtils.createStrokedTextBitmap(
                            if (userNameA.length > 3) "${userNameA.substring(0, 2)}..." else userNameA,
                            37,
                            20,
                            11,
                            scale,//缩放比例
                            "#FFFFFF",//文字颜色
                            2
                    )
                    userB = BitmapUtils.createStrokedTextBitmap(
                            if (userNameB.length > 3) "${userNameB.substring(0, 2)}..." else userNameB,
                            37,
                            20,
                            11,
                            scale,//缩放比例
                            "#FFFFFF",//文字颜色
                            2
                    )
                    roomInfoBitmap = BitmapUtils.createStrokedTextBitmap(
                            displayRoomInfo1,
                            173,
                            20,
                            11,
                            scale,//缩放比例
                            "#FCD880",//文字颜色
                            2
                    )
                } catch (e: Exception) {
                    SDLog.e(TAG, e)
                }

                //load lottieDataInfo
                var bundle = LottieManager.loadFromFileManager(context, fileUrl, true)

                // Hides the view on the main thread, then recycles only the three text bitmaps,
                // drops all five references, removes the animator listeners and requests a GC.
                val release = {
                    onMainThread {
                        loveBannerLottie.isGone()
                    }
                    SDLog.i(TAG, "release batchTryRecycle")
                    BitmapUtils.batchTryRecycle(userA, userB, roomInfoBitmap)
                    userA = null
                    userB = null
                    roomInfoBitmap = null
                    displayUserImgA = null
                    displayUserImgB = null
                    loveBannerLottie.removeAllAnimatorListeners()
                    SDSystemUtils.requestGc()
                }

                //lottie null check
                if (bundle != null) {
                    // Everything that touches the Lottie view runs here on the main thread; the
                    // bundle was checked as non-null just before, which the !! on its composition
                    // relies on.
                    onMainThread {
                        //click opens the room
                        if (inf.cid != ChannelController.instance.channelId) {
                            // A click target is added only when the match is in a different room
                            // than the current channel; it releases, calls load() and opens that
                            // room.
                            loveBannerLottie.setPreventClickListener(2000L) {
                                release.invoke()
                                iCallback.load()
                                RoomDispatcher.startRoom(mContext, inf.cid, true, true, 17)//回到房间
                            }
                        }
                        //show
                        loveBannerLottie.show()
                        //reset
                        LottieUtils.clearAnimation(loveBannerLottie)
                        //set delegate
                        loveBannerLottie.setImageAssetDelegate(bundle?.delegate)
                        //set dataInfo
                        loveBannerLottie.setComposition(bundle?.composition!!)
                        //set bitmap
                        displayUserImgA?.let {
                            // Each slot is filled only if its bitmap exists and is not recycled,
                            // since release may already have recycled the text bitmaps.
                            if (!it.isRecycled) {
                                loveBannerLottie.updateBitmap("image_0", it)//头像a
                            }
                        }
                        displayUserImgB?.let {
                            if (!it.isRecycled) {
                                loveBannerLottie.updateBitmap("image_3", it)//头像b
                            }
                        }
                        userA?.let {
                            if (!it.isRecycled) {
                                loveBannerLottie.updateBitmap("image_1", it)//昵称a
                            }
                        }
                        userB?.let {
                            if (!it.isRecycled) {
                                loveBannerLottie.updateBitmap("image_4", it)//昵称b
                            }
                        }
                        roomInfoBitmap?.let {
                            if (!it.isRecycled) {
                                loveBannerLottie.updateBitmap("image_5", it)//房间信息
                            }
                        }
                        //play
                        SDLog.i(TAG, "loveBannerLottie.playAnimation")
                        // The listener is attached after playAnimation is called, inside the same
                        // main-thread block.
                        loveBannerLottie.playAnimation()

                        loveBannerLottie.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}

                            // The normal end path runs release and then load().
                            override fun onAnimationEnd(animation: Animator?) {
                                SDLog.i(TAG, "onAnimationEnd")
                                release.invoke()
                                iCallback.load()
                            }

                            // Cancelling only logs; neither release nor the callback runs here.
                            override fun onAnimationCancel(animation: Animator?) {
                                SDLog.i(TAG, "onAnimationCancel")
                            }

                            override fun onAnimationStart(animation: Animator?) {
                                SDLog.i(TAG, "onAnimationStart")
                            }
                        })
                    }
                } else {
                    // A missing bundle runs release and calls release() on the callback, and the
                    // view is never shown.
                    SDLog.i(TAG, "lottie LottieDataInfo is null")
                    release.invoke()
                    iCallback.release()
                }
            }
        }
    }
}

/*
 * Shows one Lottie animation at a time for MVP and hat events, using a priority queue that holds
 * one entry per type. Hat and MVP push events, and test status responses, become LottieData
 * objects. These are stored in a per-type map that keeps only the latest entry for each type.
 * tryGetNextLottieData then picks mvp first, then girlhat, then boyhat. playLottie loads the
 * package and fills its image slots with an avatar, a stroked nickname and a hat image. When the
 * animation ends, the view is cleared and the next queued entry plays. Event handlers serialize
 * their work through one mutex, and the view subscribes to the event bus only while it is attached
 * to a window.
 */
package com.welvevia.view.roomPage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.event.TestLoveDateLottie
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlinx.android.synthetic.main.layout_lovedate_mvphatlottie.view.*
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoveDateLottieView(val mContext: Context, atr: AttributeSet) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName
    /**
     * value is the priority compared in tryGetNextLottieData: mvp(3) outranks girlhat(2), which
     * outranks boyhat(1); the comparison uses value, not declaration order.
     */
    enum class LottieType(var value:Int) {
        mvp(3),
        boyhat(1),
        girlhat(2),
    }
    val testHat =
        "http://testuser@images.example/test/room_xq_mic_woman3.png"
    val testMvp =
        "https://test-bucket.cos.example/lovedate/mvp/room_xq_sf_mvp.zip"
    val testboy =
        "https://test-bucket.cos.example/lovedate/hat/room_xq_sf_man.zip"
    val testgril =
        "https://test-bucket.cos.example/lovedate/hat/room_xq_sf_woman.zip"

    /**
     * Serializes the coroutines started by the three event handlers, so queue updates and play
     * decisions from separate events do not interleave.
     */
    val mutex = Mutex()
    /**
     * One animation to show; an empty hatUrl means playLottie loads no hat bitmap and image_0 gets
     * a transparent image instead.
     */
    class LottieData {
        var lottieType: LottieType = LottieType.mvp
        var hatUrl: String = ""
        var lottieUrl: String = ""
        var nickname: String = ""
        var message: String = ""
        var avatarUrl: String = ""
        override fun toString(): String {
            return "LottieData(lottieType=$lottieType, hatUrl='$hatUrl', lottieUrl='$lottieUrl', nickname='$nickname', message='$message', avatarUrl='$avatarUrl')"
        }
    }

    /**
     * Builds a status response with the uid field for one type set to a per-instance sequence id,
     * then posts it wrapped in TestLoveDateLottie so that on() passes it to handleData.
     */
    class LoveDateStatusRequest {
        /**
         * Taken from the shared counter at construction: the first request gets 1, the next 2, and
         * so on, so the id is never zero and handleData will enqueue it.
         */
        private val seqId: Int = idCounter.getAndIncrement()

        companion object {
            private val TAG = "TTRequestData"
            // AtomicInteger gives distinct ids even when requests are built on different threads.
            private var idCounter = AtomicInteger(1)
            fun sendRequest(type: LottieType) {
                EventBusHelper.post(
                    TestLoveDateLottie(
                        LoveDateStatusRequest().createRequest(
                            type
                        )
                    ))
            }
        }

        /**
         * Only the field for the given type is set; for example, boyhat with seqId 5 sets
         * boyHatUid to 5 and leaves mvpUid and girlHatUid unset.
         */
        fun createRequest(type:LottieType): UuGame.UU_GetLoveDateStatusRsp {
            val uu = UuGame.UU_GetLoveDateStatusRsp()
            when (type) {
                LottieType.mvp -> uu.mvpUid = seqId
                LottieType.boyhat -> uu.boyHatUid = seqId
                LottieType.girlhat -> uu.girlHatUid = seqId
            }
            return uu
        }
    }

    /**
     * No thread mode is given, so this runs on the posting thread; doLaunch moves the work into a
     * coroutine that waits for the mutex.
     */
    @Subscribe
    fun on(testLoveDateLottie: TestLoveDateLottie) {
        doLaunch {
            mutex.withLock {
                handleData(testLoveDateLottie.rsp)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoveDateMvpChangeInf(inf: UuPush.UU_LoveDateMvpChangeInf) {
        doLaunch {
            mutex.withLock {
                handleInfData(null, inf)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoveDateHatChangeInf(inf: UuPush.UU_LoveDateHatChangeInf) {
        doLaunch {
            mutex.withLock {
                handleInfData(inf, null)
            }
        }
    }

    /**
     * Builds at most one LottieData; if both arguments were non-null, the MVP entry would replace
     * the hat entry because it is built second. The result is then queued and offered for
     * playback.
     */
    suspend fun handleInfData(
        hatInf: UuPush.UU_LoveDateHatChangeInf?,
        mvpInf: UuPush.UU_LoveDateMvpChangeInf?
    ) {
        var lottieData: LottieData? = null
        hatInf?.let { inf ->
            SDLog.i(TAG, "UU_LoveDateHatChangeInf:" + StringUtils.toJson2(inf))
            lottieData = LottieData().apply {
                nickname = inf.nickName
                // sex 2 selects girlhat; any other value, including 0, selects boyhat.
                lottieType = if (inf.sex == 2) LottieType.girlhat else LottieType.boyhat
                avatarUrl = inf.headUrl
                val hatId = inf.hatId
                // Both URLs come from hatId plus addHost; for hatId 7, the animation is
                // room_xq_sf_7.zip and the still image is room_xq_mic_7.png.
                val hatLottieUrl =
                    "sd_app_res/lovedate/hat/room_xq_sf_${hatId}.zip".addHost()
                val hatPngUrl =
                    "sd_app_res/lovedate/hat/room_xq_mic_${hatId}.png".addHost()
                hatUrl = hatPngUrl
                lottieUrl = hatLottieUrl
            }
            SDLog.d(TAG, "UU_LoveDateHatChangeInf:" + lottieData)
        }
        mvpInf?.let { inf ->
            SDLog.i(TAG, "UU_LoveDateMvpChangeInf:" + StringUtils.toJson2(inf))
            lottieData = LottieData().apply {
                nickname = inf.nickName
                lottieType = LottieType.mvp
                avatarUrl = inf.headUrl
                lottieUrl = MetaDataController.instance().loveDateMeta?.mvpImgUrl.orEmpty()
                // If the MVP is also the current boy or girl hat holder in the shared status, that
                // holder's hat image is shown. The girl check runs second, so it wins when both
                // match. Otherwise hatUrl stays empty.
                getloveDateViewModel().run {
                    val loveStatus = this.statusLiveData.value
                    loveStatus?.run {
                        if (inf.mvpUid.toInt() == boyHatUid) {
                            hatUrl ="sd_app_res/lovedate/hat/room_xq_mic_${boyHatId}.png".addHost()
                        }
                        if (inf.mvpUid.toInt() == girlHatUid) {
                            hatUrl ="sd_app_res/lovedate/hat/room_xq_mic_${girlHatId}.png".addHost()
                        }
                    }
                }
            }
            SDLog.d(TAG, "UU_LoveDateMvpChangeInf:" + lottieData)
        }
        lottieData?.run {
            enqueueLottieData(this)
            tryGetNextLottieData()
        }
    }

    suspend fun tryGetNextLottieData() {
        SDLog.d(TAG, "tryGetNextLottieData begin")
        // playingLottie is read before polling, so the comparison below is against what was on
        // screen when this call began.
        val playingLottieData = playingLottie
        val lottieData = getNextLottieData()

        // Does nothing when every queue is empty.
        lottieData?.run {
            if (playingLottieData == null) {
                clearLottieView(lottieViewLoveDateMvporHat)
                playLottie(lottieViewLoveDateMvporHat, this,repeatCount)
            } else {
                // Equal or higher priority replaces the playing animation; lower priority goes back to its queue
                if (this.lottieType.value >= playingLottieData.lottieType.value) {
                    clearLottieView(lottieViewLoveDateMvporHat)
                    playLottie(lottieViewLoveDateMvporHat, this,repeatCount)
                } else {
                    // Example: a boyhat (1) polled while an mvp (3) plays is put back, and it
                    // plays later from onAnimationEnd; an mvp arriving while a boyhat plays
                    // replaces it, since 3 >= 1.
                    enqueueLottieData(this)
                }
            }
        }
        SDLog.d(TAG, "tryGetNextLottieData end")
    }

    /**
     * mContext must be a FragmentActivity, or the cast throws; the view model is scoped to that
     * activity, so the status it holds is shared with the rest of the activity.
     */
    fun getloveDateViewModel(): LoveDateViewModel {
        return ViewModelProviders.of(mContext as FragmentActivity)
            .get(LoveDateViewModel::class.java)
    }

    /**
     * Every list holds at most one element, because enqueueLottieData clears the list before
     * adding.
     */
    val lottieQueueMap = ConcurrentHashMap<LottieType, MutableList<LottieData>>()
    // Each type keeps only its most recent entry
    fun enqueueLottieData(lottieData: LottieData) {
        val requestQueue: MutableList<LottieData> =
            lottieQueueMap[lottieData.lottieType] ?: mutableListOf()
        requestQueue.clear()
        requestQueue.add(lottieData)
        SDLog.d(TAG, "requestQueue:" + requestQueue.size + " " + lottieData.lottieType.value)
        // Stores the list back, which covers a type seen for the first time, when a new list was
        // created above.
        lottieQueueMap[lottieData.lottieType] = requestQueue
    }

    /**
     * Removes and returns the single queued entry; an unknown type uses a temporary empty list and
     * yields null without changing the map.
     */
    private fun pollLottieData(lottieType: LottieType): LottieData? {
        val requestQueue: MutableList<LottieData> = lottieQueueMap[lottieType] ?: mutableListOf()
        return if (requestQueue.isEmpty()) null else requestQueue.removeAt(0)
    }

    /**
     * Polls in descending priority order and removes the entry it returns; null only when all
     * three queues are empty.
     */
    fun getNextLottieData(): LottieData? {
        return (pollLottieData(LottieType.mvp)
            ?: pollLottieData(LottieType.girlhat))
            ?: pollLottieData(LottieType.boyhat)
    }

    /**
     * A null response is ignored. Each nonzero uid queues an entry with fixed package URLs and the
     * current user's avatar, and only then is one play attempted. With all three uids set, the mvp
     * entry plays and the hat entries wait.
     */
    suspend fun handleData(response: UuGame.UU_GetLoveDateStatusRsp?) {
        response?.let { rsp ->
            val boyHatUid = rsp.boyHatUid
            val mvpUid = rsp.mvpUid
            val girlHatUid = rsp.girlHatUid

            if (mvpUid != 0) {
                LottieData().apply {
                    nickname = mvpUid.toString()
                    lottieType = LottieType.mvp
                    lottieUrl = testMvp
                    avatarUrl = UserController.instance.userInfo?.imgUrl ?: ""
                    // Random.nextBoolean gives a hat image about half the time, so both the
                    // with-hat and no-hat paths get played.
                    hatUrl = if (Random.nextBoolean()) testHat else ""
                }.also {
                    enqueueLottieData(it)
                }
            }

            if (girlHatUid != 0) {
                LottieData().apply {
                    avatarUrl = UserController.instance.userInfo?.imgUrl ?: ""
                    nickname = girlHatUid.toString()
                    lottieType = LottieType.girlhat
                    lottieUrl = testgril
                    hatUrl = testHat
                }.also {
                    enqueueLottieData(it)
                }
            }
            if (boyHatUid != 0) {
                LottieData().apply {
                    avatarUrl = UserController.instance.userInfo?.imgUrl ?: ""
                    nickname = boyHatUid.toString()
                    lottieType = LottieType.boyhat
                    lottieUrl = testboy
                    hatUrl = testHat
                }.also {
                    enqueueLottieData(it)
                }
            }

            tryGetNextLottieData()
        }
    }

    fun initViews() {

    }

    fun initData() {

    }

    /**
     * Loads the lottie package at [url] (downloaded when needed) and plays it on [view]; false when
     * it cannot be loaded, and nothing changes on the view then.
     */
    private suspend fun playLottieAwait(
        view: MyLottieAnimationView,
        context: Context,
        url: String,
        repeatCount: Int,
        cancelPrevious: Boolean
    ): Boolean {
        // Returns false when either the bundle or its composition is null, before the view is
        // touched.
        val bundle = LottieManager.loadFromUrl(context, url, true) ?: return false
        val composition = bundle.composition ?: return false
        withIO {
            if (cancelPrevious) view.cancelAnimation()
            // Image assets of the package are served by the bundle's delegate when it has one.
            bundle.delegate?.let { view.setImageAssetDelegate(it) }
            view.setComposition(composition)
            view.repeatCount = repeatCount
            view.playAnimation()
        }
        return true
    }

    /**
     * playingLottie is set before loading, so while the package downloads, tryGetNextLottieData
     * treats this entry as playing.
     */
    suspend fun playLottie(view: MyLottieAnimationView, lottieData: LottieData,repeatCount:Int) {
        withMain {
            playingLottie = lottieData
            if (playLottieAwait(
                    view,
                    mContext,
                    lottieData.lottieUrl,
                    repeatCount,
                    true
                )
            ) {
                val textColor =
                    if (lottieData.lottieType == LottieType.mvp) "#FF944B0A" else "#ffffff"
                val refBitmap =
                    BitmapUtils.createStrokedTextBitmap(lottieData.nickname, 87, 20, 12, scale,textColor,2)
                val userWH = userImgWidth
                val hatWH = hatImgWidth
                // Avatar and hat are loaded as square bitmaps with a corner radius of half their
                // side, which gives a circle: 120 with radius 60 for the avatar, 168 with radius
                // 84 for the hat.
                val avatarBitmap =
                    withMain { ImageLoader2.loadRoundBitmap(
                        mContext,
                        lottieData.avatarUrl,
                        userWH / 2,
                        userWH,
                        userWH
                    ) }
                val hatBitmap =
                    if (lottieData.hatUrl.isNotEmpty()) withMain { ImageLoader2.loadRoundBitmap(
                        mContext,
                        lottieData.hatUrl,
                        hatWH / 2,
                        hatWH,
                        hatWH
                    ) } else null

                // The slot layout differs by package. MVP puts the avatar in image_2 and the name
                // in image_3; hat packages use image_1 and image_2. image_0 always gets the hat
                // image or a transparent image.
                if (lottieData.lottieType == LottieType.mvp) {
                    updateImage(view, "image_2", avatarBitmap)
                    updateImage(view, "image_3", refBitmap)
                } else {
                    updateImage(view, "image_1", avatarBitmap)
                    updateImage(view, "image_2", refBitmap)
                }
                updateImage(view, "image_0", hatBitmap)

                // clearLottieView removes all listeners, so only the listener for the current
                // playback is attached.
                view.addAnimatorListener(object : LottieDataListener(lottieData) {
                    override fun onAnimationStart(animation: Animator) {
                        SDLog.d(TAG, "onAnimationStart lottieData:" + lottieData)
                        playingLottie = lottieData
                    }

                    // Clears the view, which nulls playingLottie and drops this listener, and
                    // recycles the nickname bitmap. It then plays the highest-priority queued
                    // entry; with nothing queued, the view stays blank.
                    override fun onAnimationEnd(animation: Animator) {
                        this@LoveDateLottieView.doLaunch {
                            SDLog.d(TAG, "onAnimationEnd lottieData:" + lottieData)
                            clearLottieView(lottieViewLoveDateMvporHat)
                            SDLog.i(TAG, "onAnimationEnd batchTryRecycle")
                            BitmapUtils.recycleAll(refBitmap)
                            getNextLottieData()?.run {
                                playLottie(view, this,repeatCount)
                            }
                        }
                    }
                })
                onMainThread {
                    view.playAnimation()
                }
            } else {
                SDLog.d(TAG, "ignore")
            }
        }
    }

    /**
     * Resets the view to blank and marks nothing as playing; listeners are removed before the
     * animation is cancelled.
     */
    fun clearLottieView(view: MyLottieAnimationView) {
        playingLottie = null
        view.removeAllAnimatorListeners()
        view.cancelAnimation()
        view.setImageDrawable(null)
        view.progress = 0f
    }
    /**
     * Runs on the main thread; id names an image asset of the loaded composition, such as image_0.
     * A null bitmap gives that slot the transparent image.
     */
    fun updateImage(view: MyLottieAnimationView, id: String, bitmap: Bitmap?) {
        onMainThread {
            SDLog.i(
                TAG,
                "updateImage isOnMainThread" + (Looper.myLooper() == Looper.getMainLooper())
            )
            // Falls back to a transparent image when there is no bitmap or it could not be set
            val value = bitmap?.let {
                view.updateBitmap(id, it)
            }
            if (value == null) {
                view.updateBitmap(
                    id,
                    (AppHelper.getDrawable(R.drawable.hc_alpha) as BitmapDrawable).bitmap
                )
            }
        }
    }

    /**
     * Passed to the nickname text bitmap; set in init to 1125 divided by the screen width, so a
     * 1080 px wide screen gives about 1.042.
     */
    var scale: Float = 1.0f
    init {
        inflate2(this, R.layout.layout_lovedate_mvphatlottie)
        initData()
        initViews()
        val screenWidth = MetaDataController.instance().screenWith
        // The animation area's height is 400/750 of the screen width; for example, 1080 px wide
        // gives 576 px.
        val height = (400 * screenWidth / 750F).toInt()
        scale = 1125/screenWidth.toFloat()
        lottieViewLoveDateMvporHat.layoutParams?.apply {
            (this as ConstraintLayout.LayoutParams).height = height
        }
    }
    /**
     * Pixel sizes used for the avatar and hat bitmaps in playLottie.
     */
    val userImgWidth = 120
    val hatImgWidth = 168
    /**
     * 0 means each animation plays once before onAnimationEnd moves on to the next entry.
     */
    val repeatCount = 0
    /**
     * Non-null from the start of playLottie until clearLottieView runs.
     */
    var playingLottie: LottieData? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are received only while the view is attached.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the current animation before unsubscribing, so a detached view keeps no listeners
        // or images.
        clearLottieView(lottieViewLoveDateMvporHat)
        EventBusHelper.unregisterIfNeeded(this)
    }


    /**
     * Carries the LottieData of one playback; every callback defaults to the adapter's empty
     * implementation.
     */
    open class LottieDataListener(private val lottieData: LottieData) : AnimatorListenerAdapter()
}

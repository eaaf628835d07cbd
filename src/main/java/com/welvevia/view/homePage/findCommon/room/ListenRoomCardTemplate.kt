/*
 * Renders one listen-room seat card. bindData picks a seat index and fills the occupant's avatar,
 * name, sex, age label and city from VoiceCardController and UserInfoStashController, then shows
 * the seat's topic, which scrolls on a Timer when the view is wide enough. initGl reads the listen
 * template config once per flag reset. It either loops a mic Lottie or prepares two
 * SpectrumGlTextureView layers from cached asset files, and may start an mp4 background through
 * the shared ExoPlayerWrapper; onIndication then feeds voice magnitudes for the seat's current uid
 * through mapToBands into both layers. resumeVideo and pauseVideo are driven by lifecycle and
 * UIBus page events and act only while attachToTop is true, and detaching cancels the jobs and
 * timer and releases the views.
 */
package com.welvevia.view.homePage.findCommon.room

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieDrawable
import com.google.android.exoplayer2.ui.PlayerView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.dorratro.tt.frequencyspectrum.gl.SpectrumGlTextureView
import com.dorratro.tt.frequencyspectrum.model.SpectrumSourceInfo
import com.tencent.mars.comm.PlatformComm
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.LogMessages
import com.welvevia.utils.addHost
import com.welvevia.view.homePage.SquarePage
import com.welvevia.widget.MarqueeTextViewEx
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe

class ListenRoomCardTemplate(context: Context, attr: AttributeSet?) : AbsRoomCardTemplate(context, attr), LifecycleObserver {
    private val TAG = "ListenRoomCardTemplate"
    /**
     * Volume floor for onIndication: a matching speaker at volume 6 or below drops the callback,
     * while 7 or more lets its spectrum through.
     */
    private val minVolume = 7
    /**
     * These are 26 ascending bin edges into the magnitude array. mapToBands uses three consecutive
     * edges per band, so 24 bands need 26 entries; the last band reads up to index 158, so the
     * magnitude array must hold at least 159 values.
     */
    private val bands = intArrayOf(
        0,
        1,
        3,
        4,
        6,
        9,
        11,
        14,
        17,
        20,
        24,
        28,
        32,
        37,
        43,
        49,
        56,
        63,
        71,
        81,
        91,
        102,
        114,
        128,
        143,
        159
    )
    /**
     * Uid of the first occupant of seatIndex, set in updateCardViews; onIndication reacts only to
     * this uid.
     */
    private var currentUid: Int = 0
    /**
     * Set before initGl's job launches and cleared only by clearGlInitFlag, so later initGl calls
     * do nothing even if the job returned early because the spectrum was disabled or no template
     * config existed.
     */
    private var glInitStarted = false
    private var glJob: Job? = null
    private var spectrumJob: Job? = null
    /**
     * Written inside initGl's job; until that runs, onIndication ignores every callback.
     */
    private var spectrumEnabled = false
    private var seatIndex = 0
    /**
     * resumeVideo and the first spectrum frame set this, while pauseVideo and a non-top bind clear
     * it; startVoiceSpectrum resumes both GL views only when it is false.
     */
    private var videoPlaying = false
    /**
     * Filled by initGl only when the template background ends in .mp4; resumeVideo replays it.
     */
    private var videoUrl = ""
    /**
     * Topic currently written into the marquee; updateCardViews compares against it so an
     * unchanged topic does not reset the text or the scrolling.
     */
    private var topic = ""
    /**
     * startTopicScroll replaces both of these and stopTopicScroll cancels them.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null

    init {
        inflate2(this, R.layout.layout_listen_room_card)
        // Registers this card for the ON_RESUME, ON_PAUSE and ON_DESTROY handlers below.
        context.addObserver(this)
        topic = ""
    }

    override fun bindData(data: Any?, atTop: Boolean) {
        // Cancelling first keeps a job from a previous bind from writing into the views of the new
        // seat.
        glJob?.cancel()
        spectrumJob?.cancel()
        // data must be an Int seat index; any other type fails this cast with ClassCastException.
        seatIndex = data as Int

        // A card bound away from the top forgets its video URL, so resumeVideo has nothing to
        // replay until initGl sets one again.
        if (!atTop) {
            videoPlaying = false
            videoUrl = ""
        }
        attachToTop = atTop

        updateCardViews()
    }

    override fun onIndication(speakerInfos: OP.SpeakerVolume, totalVolume: Int) {
        if (!spectrumEnabled) {
            return
        }

        // Only callbacks whose totalVolume equals this card's seatIndex are handled, e.g. seat 3
        // accepts totalVolume 3 and ignores 2.
        if (totalVolume!=seatIndex) {
            return
        }

        for (info in speakerInfos.speakerInfos) {
            if (info.uid!=currentUid) {
                continue
            }

            // This returns rather than continues, so a quiet matching speaker ends processing of
            // the whole list.
            if (info.volume<minVolume) {
                return
            }

            // A matching speaker with no spectrum is skipped; each match that passes launches its
            // own spectrum job.
            info.spectrum?.let {
                startVoiceSpectrum(it)
            }
        }
    }

    /**
     * Lets the next initGl call run its setup again.
     */
    fun clearGlInitFlag() {
        glInitStarted = false
    }

    fun pauseVideo() {
        // Cards not at the top never touch the player or the GL views here.
        if (!attachToTop) {
            return
        }
        findCachedView<SpectrumGlTextureView>(R.id.gl_fs).onPause()
        findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).onPause()
        videoPlaying = false
        stopVideo()
        stopTopicScroll()
    }

    fun resumeVideo() {
        // Continues only on the main page with find-common tab 1 and square page 2; any other
        // combination leaves the card paused.
        if (MainActivity.currentPageIndex != HomePageIndex.SlogMainPage.index || VoiceCardController.getInstance().currentFindCommonTab != 1 || SquarePage.getCurrentPage() != 2) {
            return
        }

        if (!attachToTop) {
            return
        }

        if (MainActivity.currentPageIndex != HomePageIndex.SlogMainPage.index || VoiceCardController.getInstance().currentFindCommonTab != 1 || SquarePage.getCurrentPage() != 2) {
            return
        }

        findCachedView<SpectrumGlTextureView>(R.id.gl_fs).onResume()
        findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).onResume()

        videoPlaying = true

        SDLog.i(TAG, "video url:$videoUrl")

        // The replay waits 300 ms and is skipped while FloatRoomEngine reports active; the topic
        // starts scrolling either way.
        if (videoUrl.isNotNullOrEmpty() && !FloatRoomEngine.isActive()) {
            onMainThreadDelay(300) {
                playVideo(videoUrl)
            }
        }

        startTopicScroll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        SDLog.i(TAG, "onResume")
        resumeVideo()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        SDLog.i(TAG, "onPause")
        pauseVideo()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        SDLog.i(TAG, "onDestroy")
        findCachedView<SpectrumGlTextureView>(R.id.gl_fs).onDestroy()
        findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).onDestroy()
    }

    fun playVideo(url: String) {
        // The callback gets true on success, and only then is the player view shown; on failure it
        // is left as it was.
        ExoPlayerWrapper.instance.playListenVideo(findCachedView(R.id.playerView), url) {
            if (it) {
                SDLog.i(TAG, "show playerview")
                findCachedView<PlayerView>(R.id.playerView).show()
            } else {
                SDLog.i(TAG, "playVideo error")
            }
        }
    }

    fun stopVideo() {
        SDLog.d(TAG, "stopVideo")
        findCachedView<PlayerView>(R.id.playerView).isHidden()
        // stopAll is called on the shared ExoPlayerWrapper instance, not on a player held by this
        // card.
        ExoPlayerWrapper.instance.stopAll()
    }

    fun initGl() {
        SDLog.i(TAG, "initGl")
        if (glInitStarted)
            return
        // A seat index of 0 or below never sets up GL, and the started flag stays false so a later
        // call can still try.
        if (seatIndex <= 0)
            return

        SDLog.i(TAG, "initGl 1")

        glInitStarted = true
        glJob = mContext.doIOLaunch {
            // LogMessages decides whether the spectrum runs at all; when it is disabled, none of
            // the video, the Lottie or the GL layers are set up.
            spectrumEnabled = !LogMessages.getInstance().isDisabled(context)
            if (!spectrumEnabled) {
                return@doIOLaunch
            }

            val conf = VoiceCardController.getInstance().listenTempleate ?: return@doIOLaunch
            val roomBgUrlDynamic = conf.roomBgUrlDynamic
            // Only an .mp4 background is played, after a 250 ms delay, and its URL is kept for
            // resumeVideo; other formats are ignored.
            if (roomBgUrlDynamic.isNotNullOrEmpty() && roomBgUrlDynamic.endsWith(".mp4")) {
                withIO {
                    videoUrl = roomBgUrlDynamic
                    SDLog.d(TAG, "video url:$videoUrl")
                    delay(250)
                    playVideo(roomBgUrlDynamic)
                }
            }

            // With a mic Lottie URL, the animation loops only when both composition and delegate
            // loaded. Both GL layers are hidden whether or not it loaded, and their source files
            // are then never configured.
            if (!conf.micLottieUrl.isNullOrEmpty()) {
                (LottieManager.loader.loadFromFileManager(mContext, conf.micLottieUrl, true)?.takeIf {
                    it.composition != null && it.delegate != null
                })?.also {
                    withIO {
                        findCachedView<MyLottieAnimationView>(R.id.head_lottie).show()
                        findCachedView<MyLottieAnimationView>(R.id.head_lottie).setComposition(it.composition!!)
                        findCachedView<MyLottieAnimationView>(R.id.head_lottie).setImageAssetDelegate(it.delegate)
                        findCachedView<MyLottieAnimationView>(R.id.head_lottie).repeatCount = LottieDrawable.INFINITE
                        findCachedView<MyLottieAnimationView>(R.id.head_lottie).playAnimation()
                    }
                }
                withIO {
                    findCachedView<SpectrumGlTextureView>(R.id.gl_fs).isHidden()
                    findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).isHidden()
                }
            } else {
                // Without a Lottie, the GL layers are hidden first and their source files
                // configured; startVoiceSpectrum later switches INVISIBLE layers to VISIBLE.
                withIO {
                    findCachedView<SpectrumGlTextureView>(R.id.gl_fs).isHidden()
                    findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).isHidden()
                }
                initGlResource()
            }
        }
    }

    private fun updateCardViews() {
        // Every detail view starts hidden or blank, so a seat with no mic info or no cached user
        // shows none of the previous seat's details.
        findCachedView<TextView>(R.id.txt_birth).isGone()
        findCachedView<TextView>(R.id.txt_sex).isGone()
        findCachedView<TextView>(R.id.txt_location).isGone()
        findCachedView<TextView>(R.id.txt_name).text = ""
        if (!attachToTop) {
            stopTopicScroll()
        }

        //先取数据
        val micInfoList = VoiceCardController.getInstance().channelMicSeatsInfo[seatIndex]
        if (!micInfoList.isNullOrEmpty()) {
            currentUid = micInfoList[0].chnUserInfo.userLite.uid

            // When queryCachedUserLiteInfo returns null, the detail views stay hidden and the name
            // stays empty.
            UserInfoStashController.getInstance().queryCachedUserLiteInfo(currentUid)?.let {
                ImageLoader2.bindImageTo(mContext, findCachedView<RoundedImageView>(R.id.imgHead), addHost(it.urlImg))
                findCachedView<TextView>(R.id.txt_name).text = it.nickName

                findCachedView<TextView>(R.id.txt_sex).show()
                // A sex value of 2 selects the female label and drawable; every other value,
                // including 0, falls back to the male ones.
                findCachedView<TextView>(R.id.txt_sex).text = if (it.sex == 2) "女" else "男"
                val sexDrawable = if (it.sex == 2) R.drawable.find_card_girl else R.drawable.find_card_man
                findCachedView<TextView>(R.id.txt_sex).setDrawableLeft(sexDrawable, dpToPxInt(12), dpToPxInt(12))

                // An empty decade label hides the birth view.
                val birthDate = DateZodiacUtil.getDecadeLabelOfDate(it.ageTime)
                findCachedView<TextView>(R.id.txt_birth).text = birthDate
                if (birthDate.isEmpty()) {
                    findCachedView<TextView>(R.id.txt_birth).isGone()
                } else {
                    findCachedView<TextView>(R.id.txt_birth).show()
                }

                // A missing city shows a placeholder text, but isCityHide hides the view
                // regardless of the text.
                findCachedView<TextView>(R.id.txt_location).text = if (it.cityName.isNullOrEmpty()) "神秘星球" else it.cityName
                if (it.isCityHide) {
                    findCachedView<TextView>(R.id.txt_location).isGone()
                } else {
                    findCachedView<TextView>(R.id.txt_location).show()
                }
            }
        }

        val roomTopic = VoiceCardController.getInstance().listenRoomTopicMap[seatIndex]
        SDLog.d(TAG, "topic:$roomTopic")

        // A new non-empty topic replaces the text and stops any running scroll so startTopicScroll
        // can restart it. An empty topic clears and hides the topic row, and the same topic as
        // before leaves everything untouched.
        if (!roomTopic.isNullOrEmpty() && roomTopic != topic) {
            findCachedView<LinearLayout>(R.id.layoutTopic).show()
            topic = roomTopic
            findCachedView<MarqueeTextViewEx>(R.id.roomTopic).text = topic
            stopTopicScroll()
        } else if (roomTopic.isNullOrEmpty()) {
            findCachedView<MarqueeTextViewEx>(R.id.roomTopic).text = ""
            findCachedView<LinearLayout>(R.id.layoutTopic).isHidden()
        }
    }

    /**
     * Scrolling starts only for a non-empty topic whose view is at least 206 dp wide once laid
     * out; narrower views just cancel any timer.
     */
    fun startTopicScroll() {
        if (topic.isEmpty()) {
            return
        }

        // Posting waits for layout, so the width checked is the measured one rather than 0.
        findCachedView<MarqueeTextViewEx>(R.id.roomTopic).post {
            if (findCachedView<MarqueeTextViewEx>(R.id.roomTopic).width >= dpToPxInt(206)) {
                // The topic is doubled with two full-width spaces between the copies, so the
                // marquee scrolls into its own copy.
                findCachedView<MarqueeTextViewEx>(R.id.roomTopic).text = "$topic　　$topic"

                // The old timer and task are cancelled before being replaced, so repeated calls
                // keep a single schedule.
                timer?.cancel()
                timerTask?.cancel()
                timer = Timer()

                timerTask = object : TimerTask() {
                    override fun run() {
                        // The Timer runs on its own thread, so the scroll call is moved to the
                        // main thread.
                        onMainThread {
                            findCachedView<MarqueeTextViewEx>(R.id.roomTopic).startScroll()
                        }
                    }
                }

                //延时5S开始 循环间隔16S
                timer?.schedule(timerTask, 5000, 16000)
            } else {
                timer?.cancel()
                timerTask?.cancel()
            }
        }
    }

    private fun stopTopicScroll() {
        timer?.cancel()
        timerTask?.cancel()
        findCachedView<MarqueeTextViewEx>(R.id.roomTopic).stopScroll(true)
    }

    // Folds the magnitudes into 24 overlapping triangular bands
    private fun mapToBands(mags: FloatArray, band: FloatArray) {
        // Band i rises linearly over bins bands[i] to bands[i+1] and falls over bands[i+1] to
        // bands[i+2], adding into band, so band must start zeroed. For i = 0, edges 0, 1, 3 give
        // band[0] = 0 * mags[0] + 1 * mags[1] + 0.5 * mags[2].
        for (i in 0 until 24) {
            val count1 = bands[i + 1] - bands[i]
            val count2 = bands[i + 2] - bands[i + 1]
            for (j in 0 until count1) {
                band[i] += (j / count1.toFloat()) * mags[bands[i] + j]
            }
            for (j in 0 until count2) {
                band[i] += (1 - j / count2.toFloat()) * mags[bands[i + 1] + j]
            }
        }
    }

    private fun startVoiceSpectrum(mags: FloatArray) {
        spectrumJob = mContext.doIOLaunch {
            // A fresh zeroed array meets mapToBands' need for zeroed bands.
            val spectrumFloat = FloatArray(24)
            mapToBands(mags, spectrumFloat)

            val list = ArrayList<Float>()
            for (i in 0 until 24) {
                // Each band is multiplied by 2^30 * 800, about 8.59e11, so a band value of 1e-9
                // becomes about 859.
                list.add((spectrumFloat[i] * (1 shl 30) * 800))
            }

            withIO {
                // toFloatArray builds a new array on each call, so the two views never share one.
                findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).offerSpectrum(list.toFloatArray())
                if (findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).visibility == View.INVISIBLE) {
                    findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).visibility = View.VISIBLE
                }

                findCachedView<SpectrumGlTextureView>(R.id.gl_fs).offerSpectrum(list.toFloatArray())
                if (findCachedView<SpectrumGlTextureView>(R.id.gl_fs).visibility == View.INVISIBLE) {
                    findCachedView<SpectrumGlTextureView>(R.id.gl_fs).visibility = View.VISIBLE
                }

                // The first frame after a pause resumes GL rendering and marks the card as
                // playing.
                if (!videoPlaying) {
                    videoPlaying = true

                    findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).onResume()
                    findCachedView<SpectrumGlTextureView>(R.id.gl_fs).onResume()
                }
            }

        }
    }

    /**
     * Runs inside withMain and points both GL layers at source directories built from app assets
     * in the cache directory.
     */
    private suspend fun initGlResource() {
        withMain {
            val savingDirectory =
                File(AppHelper.getCacheDirectory(), "sp_mic_line").let { file ->
                if (!file.exists()) {
                    file.mkdirs()
                    FileUtils.copyAssetToFile(context, "outLine.json", File(file, "outLine.json"))
                }
                file.absolutePath
            }
            val si1 = SpectrumSourceInfo(savingDirectory)
            // gl_fs2 gets the mic line source; gl_fs below gets the background source.
            findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).setSourcePath(si1.sourceDir, si1.jsonPath)

            val si = SpectrumSourceInfo(File(AppHelper.getCacheDirectory(), "sp_bg").apply {
                // sp_bg gets images/1.png and outBg.json only if its directories are created here;
                // a failed mkdirs skips the copies.
                if (!exists()) if (mkdirs()) {
                    File(absolutePath, "images").apply {
                        if (!exists()) if (mkdirs()) {
                            FileUtils.copyAssetToFile(PlatformComm.context, "1.png", File(this, "1.png"))
                        }
                    }
                    FileUtils.copyAssetToFile(PlatformComm.context, "outBg.json", File(this, "outBg.json"))
                }
            }.absolutePath)
            // Any exception from setting gl_fs's source is caught and dropped, while the gl_fs2
            // call above is not wrapped.
            runCatching {
                findCachedView<SpectrumGlTextureView>(R.id.gl_fs).setSourcePath(si.sourceDir, si.jsonPath)
            }
        }
    }

    /**
     * A holder index of 1 resumes; any other index pauses.
     */
    @Subscribe
    fun on(indexHolder: OP.IndexHolder) {
        if (indexHolder.index == 1) {
            resumeVideo()
        } else {
            pauseVideo()
        }
    }

    /**
     * Resumes only for index 0 on find-common tab 1; anything else pauses.
     */
    @Subscribe
    fun on(index: OP.IndexValue) {
        if (index.index == 0 && VoiceCardController.getInstance().currentFindCommonTab == 1) {
            resumeVideo()
        } else {
            pauseVideo()
        }
    }

    /**
     * Leaving the main page pauses; returning to it resumes only on tab 1 and otherwise does
     * nothing.
     */
    @Subscribe
    fun on(index: OP.PageIndex2) {
        if (index.page != HomePageIndex.SlogMainPage.index) {
            pauseVideo()
        } else if (VoiceCardController.getInstance().currentFindCommonTab == 1) {
            resumeVideo()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach ties the @Subscribe handlers to the time
        // the card is in a window.
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTopicScroll()
        // glInitStarted is not cleared here, so after a detach initGl does nothing until
        // clearGlInitFlag is called.
        glJob?.cancel()
        spectrumJob?.cancel()
        findCachedView<SpectrumGlTextureView>(R.id.gl_fs).onDestroy()
        findCachedView<SpectrumGlTextureView>(R.id.gl_fs2).onDestroy()
        removeAudioIndicationCallback()
        stopVideo()
        UIBus.unregisterIfNeeded(this)
    }


    /**
     * Lazily created map from view id to view, filled by findCachedView.
     */
    private var viewCache120: SparseArray<View>? = null
    /**
     * The cast to T is unchecked, so asking for a type that does not match the view in the layout
     * fails with ClassCastException where the result is used.
     */
    override fun <T : View> findCachedView(id: Int): T {
        if (viewCache120 == null) {
            viewCache120 = SparseArray<View>()
        }
        var view = viewCache120!!.get(id)
        if (view == null) {
            // A null lookup is stored too, but get returns null for it, so the next call searches
            // again.
            view = this.findViewById<View>(id)
            viewCache120!!.put(id, view)
        }
        return view as T
    }
}

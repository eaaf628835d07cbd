/*
 * Turns mood content into a timed animation inside this RelativeLayout and plays it. The content
 * is either JSON or timed lyric lines. parse is the shared path: it splits the content into
 * MoodPlayBlock items, then builds an AnimatorSet through MoodAnimationUtils on the main thread
 * and stores it in animatorSet. start and startLrc call parse, attach an end listener and start
 * the set. When their checkEndCallback argument is true and mCanceled is still false, that
 * listener calls start or startLrc again, so playback loops until stop sets mCanceled. pause,
 * resume and the state queries act on whichever animatorSet is current.
 */
package com.welvevia.view.moodAnim

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.bean.CaptionsBean
import com.welvevia.media.bean.VCTextContent
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * mContext must be an AppCompatActivity that is also a LifecycleOwner, because initViewModel casts
 * it to both during construction.
 */
class PlayMoodAnimationView constructor(val mContext: Context, atr: AttributeSet?) :
    RelativeLayout(mContext, atr) {
    /**
     * Obtained with the activity as owner, so it is the same instance the hosting activity gets
     * for SLogPreviewViewModel.
     */
    var sLogPreviewViewModel: SLogPreviewViewModel? = null
    var animatorSet: AnimatorSet? = null
    /**
     * stop sets this to true, and start and startPlayLrc set it back to false just before starting
     * a new set. End listeners read it to decide whether to restart.
     */
    var mCanceled = false
    var TAG = "PlayMoodAnimationView"
        set(it) {
            field = it
        }
    /**
     * These three values are handed to the MoodAnimationUtils constructor in parse each time an
     * animation is built.
     */
    var totalHeight = 250
    var totalWidth = 230
    var senceWidth = 320
    val lrc = """
        [00:01.70]词
        [00:02.52]詹森淮
        [00:03.53]Lrc歌词网
        [00:04.54]也不美的人
        [00:05.28]我点责任
        [00:06.31]从此提起的人
        [00:07.34]的爱懂
        [00:08.98]也我纷争
        [00:09.14]两败俱伤心里
        [00:11.50]从此以后
        [00:13.14]勉强原
        [00:15.82]不要怪我
        [00:16.02]到遗那么一点
        [00:18.72]说思念
        [00:20.53]记恨是的对你留恋
        [00:21.50]不要问我欺骗
        [00:22.82]要拥抱 间点
        [00:24.50]好聚好散
    """.trimIndent()
    /**
     * Holds the last value passed to startPlayLrc. The listener inside startPlayLrc reads its own
     * parameter of the same name.
     */
    var checkEndCallback = true

    init {
        initViewModel()
        initViews()
    }



    fun initViewModel() {
        sLogPreviewViewModel = ViewModelProvider(mContext as AppCompatActivity).get(
            SLogPreviewViewModel::class.java
        )
        // While the activity's lifecycle allows delivery, each new CaptionsBean restyles the text
        // colour and stroke of this view's children, but only on the preview screen.
        sLogPreviewViewModel?.captionsLiveData?.observe(
            mContext as LifecycleOwner,
            object : Observer<CaptionsBean> {
                override fun onChanged(it: CaptionsBean?) {
                    showCaptions(it)
                }

                private fun showCaptions(it: CaptionsBean?) {
                    if (mContext is SlogPreviewActivity) {
                        MoodAnimationUtils().applyTextStyle(
                            this@PlayMoodAnimationView,
                            it!!.textColor,
                            it.strokeColor
                        )
                    }
                }
            }
        )
    }

    // Suspends until the content is parsed and the animation is built.
    suspend fun parse(
        isJson: Boolean,
        moodContent: String,
        flag: Int,
        saveVideo: Boolean,
        captions: CaptionsBean?
    ) = suspendCoroutine<Boolean> { continuation ->
        parse(
            isJson = isJson,
            moodContent = moodContent,
            flag = flag,
            saveVideo = saveVideo,
            {
                // Resumes the suspended caller with false when nothing was parsed, or with true
                // once the animation set has been built.
                continuation.resume(it)
            },
            captions
        )
    }

    /**
     * Reports its result through resultBoolean, and it never starts the animation itself. On an
     * empty block list the callback runs synchronously on the calling thread. Otherwise it runs
     * from the build callback after the main-thread hop.
     */
    fun parse(
        isJson: Boolean,
        moodContent: String,
        flag: Int,
        saveVideo: Boolean,
        resultBoolean: (Boolean) -> Unit,
        captions: CaptionsBean?
    ) {
        SDLog.i(TAG, "parse moodContent $moodContent isJson $isJson")
        val list = ArrayList<MoodPlayBlock>()
        if (isJson) {
            // For JSON content, flag is passed through to parseMoodContent; start supplies its
            // duration here.
            val list2 = MoodPlay.parseMoodContent(moodContent, flag)
            SDLog.d(TAG, "result ${Gson().toJson(list2)}")
            list.addAll(list2)
        } else {
            list.addAll(MoodPlay.splitLrcIntoBlocks(moodContent, flag))
        }
        if (list.isEmpty()) {
            SDLog.d(TAG, "result empty")
            resultBoolean.invoke(false)
        } else {
            // The build step adds views to this layout, so it runs on the main thread.
            onMainThread {
                var bean = captions
                // The preview screen takes its caption style from the shared view model.
                if (mContext is SlogPreviewActivity) {
                    bean = sLogPreviewViewModel?.captionsLiveData?.value
                }
                MoodAnimationUtils(totalHeight, totalWidth, senceWidth).buildMoodAnimation(
                    mContext,
                    this,
                    list,
                    saveVideo,
                    bean
                ) {
                    SDLog.d(TAG, "result toplay")
                    // Replaces any previous set without stopping it. Callers that need the old one
                    // halted call stop first.
                    animatorSet = it
                    resultBoolean.invoke(true)
                }
            }
        }
    }

    fun initViews() {
    }

    fun stop() {// 停止心情播放，执行停止清空逻辑
        SDLog.d(TAG, "stop")
        mCanceled = true

        // Listeners are removed before end() because end() reports onAnimationEnd to listeners,
        // and the start/startLrc listeners would otherwise try to restart playback.
        animatorSet?.removeAllListeners()

        animatorSet?.end()
        animatorSet = null

        // Clears the block views the build step added, leaving the layout empty for the next
        // parse.
        removeAllViews()
    }

    fun startLrc(
        textContent: String,// vc的content
        checkEndCallback: Boolean,
        resultBoolean: (Boolean) -> Unit
    ) {
        SDLog.d(TAG, "-------startLrc")
        // A second call under the "startLrc" key within 300 ms is refused with false and does not
        // parse anything.
        if (AppHelper.isRepeatedWithin("startLrc", 300)) {
            SDLog.d(TAG, "isFastClick")
            resultBoolean.invoke(false)
            return
        }
        startPlayLrc(textContent, checkEndCallback, resultBoolean)
    }

    fun startPlayLrc(textContent: String, checkEndCallback: Boolean, resultBoolean: (Boolean) -> Unit) {
        this.checkEndCallback = checkEndCallback
        SDLog.d(TAG, "startLrc")
        // textContent is JSON for VCTextContent. A null content field is replaced by an empty
        // string before parsing.
        val lrc = Gson().fromJson<VCTextContent>(textContent, VCTextContent::class.java).content
        parse(
            isJson = false,
            moodContent = lrc ?: "",
            flag = 0,
            saveVideo = false,
            resultBoolean = {
                SDLog.d(TAG, "parse end")
                if (it) {
                    var startTime = 0L
                    // The listener is attached to the freshly built set, so each run of the loop
                    // gets its own listener and startTime.
                    animatorSet?.addListener(object : MoodAnimatorListener() {
                        override fun onAnimationStart(animation: Animator?) {
                            startTime = System.currentTimeMillis()
                            SDLog.d(TAG, "start2")
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            SDLog.d(TAG, "end2 ${System.currentTimeMillis() - startTime}")
                            if (!mCanceled) {
                                SDLog.d(TAG, "start repeart2")
                                if (checkEndCallback) {
                                    // Loops by running the whole throttle, parse and build path
                                    // again with an empty callback. Only the first call's
                                    // resultBoolean hears the outcome.
                                    startLrc(textContent, checkEndCallback) {
                                    }
                                }

                            }
                        }

                    })
                    // Reset before start so that an earlier stop does not suppress looping for
                    // this new set.
                    mCanceled = false
                    animatorSet?.start()
                }
                resultBoolean.invoke(it)
            },
            captions = null
        )
    }

    fun start(
        moodContentJson: String,
        duration: Int,
        checkEndCallback: Boolean = false,
        resultBoolean: ((Boolean) -> Unit)?
    ) {
        SDLog.d(TAG, "start")

        parse(
            isJson = true,
            moodContent = moodContentJson,
            flag = duration,
            saveVideo = false,
            resultBoolean = {
                SDLog.d(TAG, "parse end")
                if (it) {
                    var startTime = 0L
                    animatorSet?.addListener(object : MoodAnimatorListener() {
                        override fun onAnimationStart(animation: Animator?) {
                            startTime = System.currentTimeMillis()
                            SDLog.d(TAG, "onstart")
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            SDLog.d(TAG, "onend ${System.currentTimeMillis() - startTime}")
                            if (!mCanceled) {
                                SDLog.d(TAG, "start repeart")
                                if (checkEndCallback) {
                                    // Each repeat re-parses moodContentJson with the same duration
                                    // and passes the loop flag on. The original resultBoolean is
                                    // reported only once.
                                    start(moodContentJson, duration, checkEndCallback) {
                                    }
                                }

                            }
                        }

                    })
                    mCanceled = false
                    animatorSet?.start()
                }
                resultBoolean?.invoke(it)
            },
            captions = null
        )


    }

    fun pause() {
        SDLog.d(TAG, "pause")
        // Pausing is attempted only while the set is running, and resume only while it is paused,
        // so mismatched calls are ignored.
        if (animatorSet?.isRunning() == true) {
            animatorSet?.pause()

        }
    }

    fun resume() {
        SDLog.d(TAG, "resume")
        if (animatorSet?.isPaused() == true) {
            animatorSet?.resume()

        }
    }

    fun isStarted(): Boolean {
        return animatorSet?.isStarted == true
    }

    fun isPaused(): Boolean {
        return animatorSet?.isPaused == true
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels playback when the view leaves its window, then drops the listeners. Unlike stop,
        // it leaves mCanceled, animatorSet and the child views unchanged.
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
    }

}

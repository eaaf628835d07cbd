/*
 * Shows circle topics of type 1 one at a time in a rotating banner, ordered by showSeq.
 * bindViewModel observes the view model's topic list and hands each update to setDate, which
 * filters and sorts it, hides the view when nothing remains, and resets the rotation only when the
 * topic ids differ. While more than one topic is held, flipTask advances currentPos every eight
 * seconds, rewrites both text views and plays the appear and disappear animations together. The
 * host lifecycle cancels the pending flip on stop and schedules one again on resume, and a click
 * opens whichever topic is currently shown.
 */
package com.welvevia.view.circle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.activity.CircleTopicActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.addObserver
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.CircleViewModel
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.circle_topic_playview_cell.view.*
import java.util.Comparator

class TopicPlayView(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), LifecycleObserver {

    private val tag = javaClass.simpleName

    private var topics: List<UuCommon.UU_BbsCircleTopic> = listOf()

    /**
     * Only ever grows; every read takes it modulo topics.size, so with three topics position 7
     * shows index 1.
     */
    private var currentPos = 0

    private var circleId = 0

    /**
     * True from scheduleFlip until cancelFlip; onResume checks it so a flip already pending is not
     * posted a second time.
     */
    private var autoPlaying = false

    private val intervalMillis = 8000L

    private var visibilityListener: ((Int) -> Unit)? = null

    private val appearAnim by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.anim_topic_appear)
    }

    private val disappearAnim by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.anim_topic_disappear)
    }

    // Advances to the next topic, animates the change and schedules the next step.
    private val flipTask = object : Runnable {
        override fun run() {
            currentPos++
            updateTexts()
            plafyAnimators()
            scheduleFlip()
        }
    }

    init {
        inflate2(R.layout.circle_topic_playview_cell)
        // Registers with the context's lifecycle so that onResume and onStop drive the rotation.
        mContext.addObserver(this)
        disappearLay.animation = disappearAnim
        appearLay.animation = appearAnim
        // The outgoing layer is visible only while its animation runs and is hidden once it ends.
        disappearAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                disappearLay.gone()
            }

            override fun onAnimationStart(p0: Animation?) {
                disappearLay.show()
            }
        })
        appearAnim.setAnimationListener(FlipListener())
        setDebounceClickListener {
            if (topics.isNotEmpty()) {
                // Uses the same modulo index as updateTexts, so the click opens the topic whose
                // name is on screen.
                topics.getOrNull(currentPos % topics.size)?.let {
                    CircleTopicActivity.start(mContext, circleId, it.topicInfo.topicId, 1)
                }
            }
        }
    }

    fun setOnVisibilityChangeListener(listener: (Int) -> Unit) {
        visibilityListener = listener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // With one topic or none there is nothing to rotate.
        if (!autoPlaying && topics.size > 1) {
            scheduleFlip()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        cancelFlip()
    }

    fun bindViewModel(viewModel: CircleViewModel, circleId: Int) {
        this.circleId = circleId
        // The context must be a CircleDetailActivity, which serves as the lifecycle owner for this
        // observer.
        viewModel.getTopicList().observe(mContext as CircleDetailActivity, Observer { newTopics ->
            setDate(newTopics)
        })
    }

    private fun setDate(data: List<UuCommon.UU_BbsCircleTopic>) {
        val newData = data.filter {
            it.type == 1
        }.sortedWith(ShowSeqComparator())
        // The old topics list is kept here; only visibility changes and the listener is told.
        if (newData.isEmpty()) {
            gone()
            visibilityListener?.invoke(View.GONE)
            return
        }
        show()
        visibilityListener?.invoke(View.VISIBLE)
        Log.i(tag, "size:${newData.size} newData:${newData}")
        // A refresh with the same ids in the same order keeps the position and the pending flip,
        // so repeated updates do not restart the rotation.
        if (isTopicsChanged(newData)) {
            topics = newData
            currentPos = 0
            updateTexts()
            cancelFlip()
            // A single topic gets its text set, and no flip runs because cancelFlip has just
            // removed any pending one.
            if (newData.size == 1) return
            plafyAnimators()
            scheduleFlip()
        }
    }

    private fun isTopicsChanged(newTopics: List<UuCommon.UU_BbsCircleTopic>): Boolean {
        // Only topicId is compared, index by index, so a renamed topic with an unchanged id does
        // not reset the list.
        if (topics.size != newTopics.size) {
            return true
        }
        var isChange = false
        newTopics.forEachIndexed { index, topic ->
            if (topic.topicInfo.topicId != topics[index].topicInfo.topicId) {
                isChange = true
            }
        }
        return isChange
    }

    private fun scheduleFlip() {
        autoPlaying = true
        // One-shot post on the view's handler; flipTask posts itself again to keep the cycle
        // going.
        postDelayed(flipTask, intervalMillis)
    }

    private fun cancelFlip() {
        removeCallbacks(flipTask)
        autoPlaying = false
    }

    private fun updateTexts() {
        if (topics.isEmpty()) {
            if (TtConfig.isDebug()) {
                // Debug builds throw to surface an empty list, while release builds just skip the
                // update.
                throw IllegalArgumentException("TopicPlayView setText() size = ${topics.size} currentPos = $currentPos")
            }
            return
        }
        Log.i(tag, "SET TEXT ${topics[currentPos % topics.size].topicInfo.topicName}")
        appear_tv.text = topics[currentPos % topics.size].topicInfo.topicName
        // Shows the previous topic; adding size before subtracting keeps the index non-negative,
        // so currentPos 0 with three topics picks index 2.
        disappear_tv.text = topics[(currentPos + topics.size - 1) % topics.size].topicInfo.topicName
    }

    private fun plafyAnimators() {
        Log.i(tag, "playAnimator")
        appearLay.startAnimation(appearAnim)
        disappearLay.startAnimation(disappearAnim)
    }

    inner class FlipListener : Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {
        }

        override fun onAnimationEnd(p0: Animation?) {
        }

        override fun onAnimationStart(p0: Animation?) {
        }

    }

    /**
     * Orders by ascending showSeq; sortedWith is stable, so topics with equal showSeq keep the
     * order they arrived in.
     */
    class ShowSeqComparator : Comparator<UuCommon.UU_BbsCircleTopic> {
        override fun compare(o1: UuCommon.UU_BbsCircleTopic, o2: UuCommon.UU_BbsCircleTopic): Int {
            return compareValues(o1.showSeq, o2.showSeq)
        }

    }
}

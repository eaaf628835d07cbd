/*
 * Hosts a swipeable card stack (swipeView) backed by a VoiceCardAdapter of GuideState items, and
 * reports whichever card becomes the head of the list to a callback. setCards loads the list,
 * numbers each item and reports the first one; each fling that removes the first card drops it
 * from the adapter and reports the new head. At construction, if no guide record is stored, a task
 * delayed by 1000 ms plays a Lottie guide animation and then stores the record. The remaining
 * methods forward play state, swipe enablement, shuffling and top margin to the swipe view, the
 * adapter or shared metadata.
 */
package com.welvevia.view.voicecard

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.bean.GuideState
import com.welvevia.controller.MetaDataController
import com.welvevia.flingswipe.RecordCardSwipeFlingAdapterView
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.recommend_card_cell.view.*
import java.util.Collections
import com.welvevia.base.resetLottie

class RecommendCardCell(val mContext: Context, atr: AttributeSet): FrameLayout(mContext, atr),
    RecordCardSwipeFlingAdapterView.OnItemClickListener, RecordCardSwipeFlingAdapterView.FlingListener {

    var onItemClicked :(()->Unit)?=null
    /**
     * Set by setCards and invoked with the card that is now at the head of the list, or with a
     * card just added.
     */
    var callback: ((GuideState) -> Unit) ?= null
    var TAG: String = this::class.java.simpleName
    var adapter: VoiceCardAdapter =
        VoiceCardAdapter()

    init {
        this.inflate2(R.layout.recommend_card_cell)
        initSwipeView()
        onLayoutReady()
    }

    fun onLayoutReady(){
    }

    override fun onCardPosition(i: Int) {

    }

    fun initSwipeView() {
        swipeView.setFlingListener(this)
        swipeView.setOnItemClickListener(this)
        swipeView.adapter = adapter
        if (!SharedPreferencesUtils.sharedPreferencesUtils.hasGuideRightRecord()) {
            // The record is written inside GuideStartTask, so the guide is scheduled on every
            // construction until it has actually played once.
            Task.create().schedule(1000, GuideStartTask(this))
        }
    }

    override fun onItemTouch(event: MotionEvent, view: View, o: Any?) {
       onItemClicked?.invoke()
    }

    override fun onFirstCardRemoved() {
        // Guards against removing from an empty list.
        if (adapter.dataList.isNotEmpty()) {
            adapter.removeItem(0)
            adapter.notifyDataSetChanged()
        }
        // Checked again because removing the last card leaves nothing to report; exceptions thrown
        // by the callback are logged and not rethrown.
        if (adapter.dataList.isNotEmpty()) {
            try {
                callback?.invoke(adapter.dataList[0])
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
    }

    override fun onScrolled(dx: Float, dy: Float) {

    }

    override fun onDataChanged(o: Any?) {
        adapter.notifyDataSetChanged()
    }

    override fun onDataUpdated(o: Any?) {
        adapter.notifyDataSetChanged()
    }

    fun setCards(data: List<GuideState>, callback: (GuideState) -> Unit,onMoreClick:()->Unit) {
        this.callback = callback
        // Indices follow list order from zero, so [a, b, c] get 0, 1, 2; the passed objects
        // themselves are changed.
        var index = 0
        data.forEach {
            it.index = index++
        }
        adapter.onMoreClick = onMoreClick
        adapter.dataList = data
        adapter.notifyDataSetChanged()

        // An empty list replaces the cards without invoking the callback.
        if (data.isNotEmpty()) {
            callback(data[0])
        }
    }

    fun addCard(dataInfo: GuideState) {
        swipeView?.addCard(dataInfo, null)
        adapter.addItem(dataInfo)
        // Reports the added card even if it is not the head of the list.
        callback?.invoke(dataInfo)
    }

    // Shows the swipe guide once, unless it has already been recorded as seen.
    class GuideStartTask(private val cell: RecommendCardCell) : Task.Action {

        override fun exec(): Task.Result? {
            cell.onMainThread {
                // If the view is gone, neither the animation nor the record happens, so the guide
                // is tried again on a later construction.
                if(cell.swipeView==null){
                    return@onMainThread
                }
                cell.playGuideAnimation()
                SharedPreferencesUtils.sharedPreferencesUtils.setGuideRightRecord()
            }
            return null
        }
    }

    fun setPlayState(isPlay: Boolean) {
        doAsync {
            swipeView.setPlayState(isPlay)
        }
    }

    fun switchPlayStatView(show: Boolean) {
        doAsync {
            swipeView.setPlayStatVisible(show)
        }
    }

    fun setCanSwipe(canSwipe: Boolean) {
        onMainThread {
            swipeView.setIsNeedSwipe(canSwipe)
            // Disabling clears the cards and hides and stops the guide; enabling restores the
            // cards and relayouts them.
            if (!canSwipe) {
                swipeView.clearCards()
                guideAnimationView.gone()
                swipeView.stopGuide()
            } else {
                swipeView.restoreCards()
                swipeView.refreshLayout()
            }
        }
    }

    fun setMargionTop(marginTopDp:Float){
        // Converts dp to pixels using the one-dp dimension, e.g. 12 dp with a one-dp value of 3 px
        // gives 36 px, truncated to an Int.
        MetaDataController.instance.setRecommendCardMarginTop((marginTopDp* AppHelper.getDimension(R.dimen.hc_one_dp)).toInt())
        adapter.notifyDataSetChanged()
    }

    fun playGuideAnimation() {
        asyncIO {
            // Skips reloading while the guide is already playing.
            if(guideAnimationView.isAnimating){
                return@asyncIO
            }
            val loadFromFileManager = LottieManager.loadFromFileManager(
                mContext,
                "lottie_cardtips/data.json",
                true
            )
            // When loading returns null nothing is shown; the composition itself is asserted
            // non-null.
            loadFromFileManager?.apply {
                SDLog.d(TAG, this.toString())
                onMainThread {
                    LottieUtils.clearAnimation(guideAnimationView)
                    guideAnimationView.visible()
                    guideAnimationView.setImageAssetDelegate(delegate)
                    guideAnimationView.setComposition(composition!!)
                    guideAnimationView.playAnimation()
                }
            }
        }

    }

    fun getTopDataInfo(): GuideState ?{
        // Returns null whenever the top view is not a RecommendCardItemCell, including when there
        // is no top view.
        if(swipeView.topView is RecommendCardItemCell){
            return (swipeView.topView as RecommendCardItemCell).getDataInfo()
        }
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Sent on every event so that the parent does not steal swipe gestures from the cards.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun shuffleCards() {
        val list =ArrayList<GuideState>()
        // Shuffles the adapter's current list in place, then copies it so that the adapter gets a
        // new list instance.
        val data = adapter.dataList.apply { Collections.shuffle(this) }
        list.addAll(data)
        adapter.dataList = list
        swipeView.adapter = adapter
        // Rebinds the first three existing children directly; the i < list.size check covers lists
        // shorter than three, and only the top card gets the more-click handler.
        for (i in 0..2){
            val child = swipeView.getChildAt(i)
            if(child is RecommendCardItemCell&&i< list.size){
                if(i==0){
                    child.bind(list[i],adapter.onMoreClick)
                }else
                    child.bind(list[i],null)
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the click listener when the view leaves the window.
        onItemClicked =null
    }

}

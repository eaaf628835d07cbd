/*
 * Shows a stack of swipeable guide cards inside a RecordCardSwipeFlingAdapterView and gives access
 * to the child views of whichever card is on top. Card data lives in the adapter's items list.
 * bindCards, resetCards and shuffleCards each replace or reorder that list, refresh the adapter
 * and then report the first item through the stored callback. The getters all go through
 * getTopCardView, so they return null while no top card is a RecordCardItemCell. Apart from the
 * constructor, each method with a body first offers its call to Robust's PatchProxy, and when a
 * patch reports it as supported, it returns the patch's result instead of running its own body.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.flingswipe.RecordCardSwipeFlingAdapterView
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.view.voicecard.GuideCardWrapper
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.ArrayList
import java.util.Collections

/**
 * Card stack whose items are GuideCardWrapper values; that type fixes what the adapter holds and
 * what the callbacks receive.
 */
class RecordCardCell : AbstractShuffleCardView<GuideCardWrapper> {
    companion object {
        // Hot-fix redirect slot, looked up by name by Robust
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The layout is inflated before the two inherited calls bindAdapter and onAdapterEmpty run, so
     * its views, including swipeView, are present for them.
     */
    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        inflate2(this, R.layout.record_card_cell)
        bindAdapter()
        onAdapterEmpty()
    }

    /**
     * Starts as a DefaultReorderAdapter; the setter stores a new value only when no patch handles
     * the assignment.
     */
    override var adapter: ReorderListAdapter<GuideCardWrapper> = DefaultReorderAdapter()
        set(value) {
            if (!PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 26038, arrayOf(ReorderListAdapter::class.java), Void.TYPE).isSupported) {
                field = value
            }
        }

    /**
     * Replaces the cards with list, keeps callback for later resets and shuffles, and hands
     * onMoreClick to the adapter as its data-changed callback. On an empty list callback is not
     * called; otherwise it receives list[0], which is also the adapter's first item.
     */
    fun bindCards(list: MutableList<GuideCardWrapper>, callback: (GuideCardWrapper) -> Unit, onMoreClick: () -> Unit) {
        if (PatchProxy.proxy(arrayOf(list, callback, onMoreClick), this, changeQuickRedirect, false, 26039, arrayOf(MutableList::class.java, Function1::class.java, Function0::class.java), Void.TYPE).isSupported) {
            return
        }
        this.callback = callback
        adapter.setDataChangedCallback(onMoreClick)
        // Clearing and refilling reuses the adapter's existing items list object, unlike
        // shuffleCards, which assigns a new list.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()

        if (adapter.items.isNotEmpty()) {
            callback(list[0])
        }
    }

    /**
     * Works like bindCards but keeps the stored callbacks and moves the swipe view back to
     * position 0 before the refresh, so the stack restarts from the first new item. callback is
     * nullable here, so nothing is reported if bindCards has not run yet.
     */
    fun resetCards(list: MutableList<GuideCardWrapper>) {
        if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 26040, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        adapter.items.clear()
        adapter.items.addAll(list)
        (findCachedView(R.id.swipeView) as RecordCardSwipeFlingAdapterView).moveToPosition(0)
        adapter.notifyDataSetChanged()

        if (adapter.items.isNotEmpty()) {
            callback?.invoke(adapter.items[0])
        }
    }

    /**
     * Shuffles the items in place, then copies them into a fresh ArrayList that becomes the
     * adapter's items. For example, [A, B, C] may become [C, A, B]; the two visible children then
     * show C and A, and the callback receives C.
     */
    override fun shuffleCards() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26041, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val tempList = ArrayList<GuideCardWrapper>()
        adapter.items.apply {
            Collections.shuffle(this)
            tempList.addAll(this)
        }
        adapter.items = tempList

        val view = findCachedView(R.id.swipeView) as RecordCardSwipeFlingAdapterView
        // Re-attaches the adapter, which now holds the shuffled list, to the swipe view.
        view.setAdapter(adapter)

        // Rebind the two visible cards to the shuffled items
        for (i in 0..1) {
            // Only children 0 and 1 are rebound, and a missing child is skipped. The i <
            // tempList.size check skips slots when fewer than two items exist, so a single item
            // rebinds only child 0.
            val view = (findCachedView(R.id.swipeView) as RecordCardSwipeFlingAdapterView).getChildAt(i) ?: continue

            if (view is RecordCardItemCell && i < tempList.size) {
                view.bind(tempList[i])

                // With the preload flag off, cards are rebound but nothing is fetched. With it on,
                // each rebound card that has music or dialogue block info starts an async load of
                // that block's resUrl and logs the result with its position.
                if (!FeatureFlags.isPreloadGuideEnabled) continue
                tempList[i].musicBlockInfo?.also { guideMusicBlockInfo ->
                    VoiceCardTextParser.loadLrcAsync(false, guideMusicBlockInfo.resUrl) {
                        SDLog.d(TAG, "test guideMusicBlockInfo:$it , position:$i")
                    }
                }
                tempList[i].dialogueBlockInfo?.also { guideDialogueBlockInfo ->
                    VoiceCardTextParser.loadDialogueAsync(guideDialogueBlockInfo.resUrl) {
                        SDLog.d(TAG, "test guideMusicBlockInfo:$it , position:$i")
                    }
                }
            }
        }

        // The notify comes after the manual rebinding; when items is empty the callback is
        // skipped.
        adapter.notifyDataSetChanged()
        if (adapter.items.isNotEmpty()) {
            callback?.invoke(adapter.items[0])
        }
    }

    /**
     * Every event that reaches this view asks the parent not to intercept, so gestures on the card
     * stack are not taken over by an enclosing scrolling view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(ev), this, changeQuickRedirect, false, 26042, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns the swipe view's top view only when it is a RecordCardItemCell; any other type, or
     * no top view, gives null.
     */
    fun getTopCardView(): RecordCardItemCell? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26043, arrayOf(), RecordCardItemCell::class.java)
        if (result.isSupported) {
            return result.result as RecordCardItemCell?
        }
        return (findCachedView(R.id.swipeView) as RecordCardSwipeFlingAdapterView).getTopView() as? RecordCardItemCell
    }

    /**
     * Like each getter below, this searches the current top card, so a stored reference may belong
     * to a card that is no longer on top after a swipe or shuffle.
     */
    fun getAccompanyLayout(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26044, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        return getTopCardView()?.findViewById(com.welvevia.R.id.accompanyLayout)
    }

    fun getTextAccompany(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26045, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        return getTopCardView()?.findViewById(com.welvevia.R.id.textAccompany)
    }

    fun getTxtBody(): LrcEditText? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26046, arrayOf(), LrcEditText::class.java)
        if (result.isSupported) {
            return result.result as LrcEditText?
        }
        // Here and in several getters below, the id is read from com.shengdao.R instead of
        // com.welvevia.R.
        return getTopCardView()?.findViewById(com.shengdao.R.id.txtBody)
    }

    fun getTextLiveeffect(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26047, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        return getTopCardView()?.findViewById(R.id.textLiveeffect)
    }

    fun getTitleImg(): ImageView? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26048, arrayOf(), ImageView::class.java)
        if (result.isSupported) {
            return result.result as ImageView?
        }
        return getTopCardView()?.findViewById(com.shengdao.R.id.titleImg)
    }

    fun getTitleTxt(): TextView? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26049, arrayOf(), TextView::class.java)
        if (result.isSupported) {
            return result.result as TextView?
        }
        return getTopCardView()?.findViewById(R.id.titleTxt)
    }

    fun getTvMore(): RelativeLayout? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26050, arrayOf(), RelativeLayout::class.java)
        if (result.isSupported) {
            return result.result as RelativeLayout?
        }
        return getTopCardView()?.findViewById(com.welvevia.R.id.tvMore)
    }

    fun getTxtMoodDesc(): TextView? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26051, arrayOf(), TextView::class.java)
        if (result.isSupported) {
            return result.result as TextView?
        }
        return getTopCardView()?.findViewById(R.id.txtMoodDesc)
    }

    fun getImBodyBottomBg(): ImageView? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26052, arrayOf(), ImageView::class.java)
        if (result.isSupported) {
            return result.result as ImageView?
        }
        return getTopCardView()?.findViewById(R.id.imBodyBottomBg)
    }

    fun getLiveeffectLayout(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26053, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        return getTopCardView()?.findViewById(com.welvevia.R.id.liveeffectLayout)
    }

    fun getSongName(): TextView? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26054, arrayOf(), TextView::class.java)
        if (result.isSupported) {
            return result.result as TextView?
        }
        return getTopCardView()?.findViewById(com.shengdao.R.id.songName)
    }

    fun getTxtCountDown(): TextView? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26055, arrayOf(), TextView::class.java)
        if (result.isSupported) {
            return result.result as TextView?
        }
        return getTopCardView()?.findViewById(com.shengdao.R.id.txtCountDown)
    }

    fun getRandomChange(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26056, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        return getTopCardView()?.findViewById(com.welvevia.R.id.randomChange)
    }

    fun getBottomLayout(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26057, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        return getTopCardView()?.findViewById(com.shengdao.R.id.bottomLayout)
    }

    fun getAccompanySelectLayout(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26058, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        return getTopCardView()?.findViewById(com.welvevia.R.id.accompanySelectlayout)
    }

    fun getRlEditMoodText(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26059, arrayOf(), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        return getTopCardView()?.findViewById(R.id.rlEditMoodText)
    }

    fun getLrcCountDown(): LrcCountDownLinearLayout? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26060, arrayOf(), LrcCountDownLinearLayout::class.java)
        if (result.isSupported) {
            return result.result as LrcCountDownLinearLayout?
        }
        return getTopCardView()?.findViewById(com.shengdao.R.id.lrcCountDown)
    }

    fun getLrcTv(): LrcTextView? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 26061, arrayOf(), LrcTextView::class.java)
        if (result.isSupported) {
            return result.result as LrcTextView?
        }
        return getTopCardView()?.findViewById(com.shengdao.R.id.lrcTv)
    }

    override fun setMargionTop(marginTopDp: Float) {
    }


    /**
     * Created on first use and maps a view id to the view found for it, so repeated lookups of
     * swipeView skip the tree search.
     */
    private var viewCache: SparseArray<View>? = null

    fun findCachedView(i: Int): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(i), this, changeQuickRedirect, false, 26063, arrayOf(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        if (viewCache == null) {
            viewCache = SparseArray<View>()
        }
        var view = viewCache!!.get(i)
        // If findViewById returns null, null is stored, and the next call searches again because
        // get returns null for it too.
        if (view == null) {
            view = this.findViewById(i)
            viewCache!!.put(i, view)
        }

        return view
    }
}

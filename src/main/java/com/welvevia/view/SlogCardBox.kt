package com.welvevia.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.view.homePage.SlogNearPage
import com.welvevia.view.homePage.SlogTopicHotPage
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show

/**
 * The card part of a post cell. It holds one card of each kind and shows the one that fits the
 * post: the blocked card for a deleted, hidden or rate-limited post, the picture card for a
 * picture post, the video card for a video and the voice card for the rest. Play, pause and
 * release go to the card on show.
 */
class SlogCardBox(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    private val deleteCard = SlogCardDelete(mContext, null)
    private val imageCard = SlogCardImage(mContext, null)
    private val videoCard = SlogCardVideo(mContext, null)
    private val songCard = SlogCardSong(mContext, null)

    private var model: SLogViewModel.BbsItem? = null
    private var bindingPage = ""
    private var blocked = false
    private var touchListener: OnTouchListener? = null

    init {
        addView(deleteCard, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(imageCard, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(videoCard, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(songCard, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showOnly(null)
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        touchListener = l
    }

    /** The touch listener (the cell's swipe helper) sees every touch, also those a card takes for its tap. */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (touchListener?.onTouch(this, ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }

    fun setData(model: SLogViewModel.BbsItem, cardIndex: Int, page: String) {
        this.model = model
        setBindingPage(page)
        val info = model.bbsInfo
        blocked = info.deleted || SLogDataParser.isVisibleToCurrentUser(info) || SLogDataParser.shouldBeLimiting(info)
        when {
            blocked -> {
                deleteCard.bind(info)
                showOnly(deleteCard)
            }
            SLogDataParser.isImagePost(info) -> {
                imageCard.bind(model, cardIndex)
                showOnly(imageCard)
            }
            SLogViewModel.isVideoFile(info.url) -> {
                videoCard.bindModel(model, cardIndex)
                showOnly(videoCard)
            }
            else -> {
                songCard.bind(model, cardIndex)
                showOnly(songCard)
            }
        }
    }

    private fun showOnly(card: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == card) child.show() else child.gone()
        }
    }

    /** The page the cell is bound on (a class name or a fixed name), passed on to every card. */
    fun setBindingPage(page: String) {
        bindingPage = page
        imageCard.bindingPage = page
        videoCard.bindingPage = page
        songCard.bindingPage = page
    }

    fun isDetailPage(): Boolean {
        return bindingPage == SlogDetailActivity::class.java.name
    }

    fun isNearbyMode(): Boolean {
        return bindingPage == SlogNearPage::class.java.name
    }

    fun isRecommendSlog(): Boolean {
        return bindingPage == SlogRecommendCirclePage::class.java.name
    }

    fun isTopicMode(): Boolean {
        return bindingPage == SlogTopicHotPage::class.java.name || bindingPage == "UU_BbsFromOpr_RecommendTopic" || bindingPage == "UU_BbsFromOpr_New"
                || bindingPage == "SlogCircleTopicPage/PAGE_NEWEST" || bindingPage == "SlogCircleTopicPage/PAGE_RECOMMEND"
    }

    /** The text of the post is shown in full. */
    fun isExpanded(): Boolean {
        return model?.isExpanded ?: false
    }

    /** The post is deleted, hidden or rate limited: the blocked card is on show. */
    fun isBlocked(): Boolean {
        return blocked
    }

    /** A left swipe over the card opens the post's page (unless it is that page already). */
    fun onLeftSwipe(point: Point) {
        val info = model?.bbsInfo ?: return
        if (blocked || isDetailPage()) return
        SlogDetailActivity.open(mContext, info)
    }

    fun setImgClick(callback: () -> Unit) {
        imageCard.setImgClick(callback)
    }

    fun play(auto: Boolean) {
        if (blocked) return
        when {
            videoCard.visibility == View.VISIBLE -> videoCard.play(auto)
            songCard.visibility == View.VISIBLE -> songCard.play(auto)
        }
    }

    fun pause() {
        when {
            videoCard.visibility == View.VISIBLE -> videoCard.pause()
            songCard.visibility == View.VISIBLE -> songCard.pause()
        }
    }

    fun stopPlay() {
        videoCard.stopPlayback()
        songCard.halt()
    }

    fun release() {
        videoCard.release()
        songCard.release()
        imageCard.release()
    }

    fun reset() {
        videoCard.reset()
        songCard.reset()
    }
}

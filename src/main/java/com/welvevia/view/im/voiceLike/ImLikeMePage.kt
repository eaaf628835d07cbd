/*
 * Shows the people who liked the user as two linked carousels, a circular row of head avatars
 * above a pager of cards, both fed from one ImTopViewModel list. The view model's LiveData pushes
 * pages of users into both adapters. A page change in either list is mirrored into the other: it
 * marks the message read, moves the recommend page, stops the previous voice and plays the new
 * one. dispatchTouchEvent records whether the finger is on the card list, and that flag together
 * with headScrolled decides which list leads a sync, so the two listeners do not echo each other.
 * Playback stops on pause, on some EventBus events and on detach, and more items load when five or
 * fewer remain after the selection.
 */
package com.welvevia.view.im.voiceLike

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welvevia.R
import com.welvevia.activity.RecordCardActivity
import com.welvevia.adapter.VoiceCircleHeadAdapter
import com.welvevia.adapter.VoiceLikeMeCardAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.im.FlyAnimator
import com.welvevia.viewmodel.FindCompereFriendViewModel
import com.welvevia.viewmodel.ImTopViewModel
import com.welvevia.widget.carousellayoutmanager.CarousePagerSnapHelper
import com.welvevia.widget.carousellayoutmanager.CarouselLayoutManager
import com.welvevia.widget.carousellayoutmanager.CarouselScaleTransformer
import com.welvevia.widget.carousellayoutmanager.CarouselSnapUtils
import com.welvevia.widget.layoutmanager.CenterSnapHelper
import com.welvevia.widget.layoutmanager.ItemCenterUtils
import com.welvevia.widget.layoutmanager.MyCircleScaleLayoutManager
import com.welvevia.widget.layoutmanager.ViewPagerLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.synthetic.main.im_like_me_page.view.*
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

/**
 * 私信-喜欢我的
 */
class ImLikeMePage(val mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr), LifecycleObserver {

    companion object {
        /**
         * Shared by every instance, so it outlives a recreated page; it holds the selected index,
         * written by head clicks, head page changes and card-led syncs, and read by onPause, the
         * event handlers and the card listener.
         */
        var savedPosition = 0
        var pendingSelect = -1

        /** The page on screen, for the head adapter's holders (they hold no page reference). */
        private var current: WeakReference<ImLikeMePage>? = null

        /** Clears the selection of head [position] on the page on screen; -1 selects none. */
        fun deselectHeadItem(position: Int) {
            // Goes through the weak reference so a detached page can still be collected; nothing
            // happens when no page is held or it has been cleared.
            current?.get()?.deselectHeadItem(position)
        }
    }

    val TAG = javaClass.simpleName

    /**
     * Scoped to the hosting activity, so list state is shared with anything else on that activity
     * that uses ImTopViewModel; mContext must be a BaseActivity or the cast throws on first use.
     */
    private val mImViewModel: ImTopViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(ImTopViewModel::class.java)
    }

    private val cardLayoutManager by lazy {
        CarouselLayoutManager(1, false)
    }

    val headLayoutManager by lazy {
        MyCircleScaleLayoutManager(mContext)
    }

    /**
     * Index of the centered card, or of the card the list is scrolling toward after a head
     * selection; it is compared with the head index to choose between scrolling and replaying the
     * card's animation.
     */
    private var position = 0
    /**
     * Kept locally so EventBus events can lower the unread badge between view model updates.
     */
    private var unreadCount = 0
    /**
     * Previous head selection; it is checked against the head list size before deselecting, so an
     * index outside the list is skipped.
     */
    var lastSelectPosition = 0
    var hasMoreData = false
    var onPause = false

    /**
     * True while the finger is on the card list; the head page listener then ignores selections,
     * so only the card list leads the sync.
     */
    @Volatile
    var cardScroll = false
    /**
     * Set by a head-led selection; it stops the card center listener from syncing back to the
     * heads until the next touch on the card list clears it.
     */
    var headScrolled = false

    private lateinit var headAdapter: VoiceCircleHeadAdapter
    private lateinit var cardAdapter: VoiceLikeMeCardAdapter

    /**
     * Flies a heart from a head item to the centered card's avatar when that head's animation
     * ends; it is cancelled on deselect and on detach.
     */
    var heartAnimator = FlyAnimator.Builder().setDuration(1000).build()

    init {
        // The newest page replaces any earlier one as the target of the companion
        // deselectHeadItem.
        current = WeakReference(this)
        // Inflation must come first, because the synthetic view accessors used by initViews and
        // initJumpButton look views up in this layout.
        inflate2(R.layout.im_like_me_page)
        initViews()
        initJumpButton()
        // Only a LifecycleOwner context receives onPause and onResume; without them the onPause
        // flag stays false.
        if (mContext is LifecycleOwner) {
            (mContext as LifecycleOwner).lifecycle.addObserver(this)
        }
        // Runs last because the observers call into both adapters, which initViews must create
        // first.
        observeViewModel()
    }

    fun initJumpButton() {
        btnJump.setPreventClickListener {
            RecordCardActivity.start(mContext, 7, true, true)
        }
    }

    fun initViews() {
        // Cards are set up before heads, since the head listeners look up recycler_card holders by
        // position.
        initCardList()
        initHeadList()
    }

    fun observeViewModel() {
        mImViewModel.voiceLikeEnd.observe(mContext as LifecycleOwner) {
            // voiceLikeEnd reports the last page, so its inverse gates the near-end loads in both
            // page listeners.
            hasMoreData = !it
        }
        mImViewModel.voiceLikeTotalCount.observe(mContext as LifecycleOwner) {
            // A count of zero leaves the previous total text in place.
            if (it > 0) {
                txtTotal.text = "喜欢你：$it"
            }
        }

        mImViewModel.voiceLikeRedPointCount.observe(mContext as LifecycleOwner) {
            unreadCount = it
            if (it > 0) {
                txtUnread.text = "新:$unreadCount"
                txtUnread.show()
            } else {
                txtUnread.visibility = View.GONE
            }
        }

        mImViewModel.recommendCount.observe(mContext as LifecycleOwner) {
            // Refreshes that head without the pop animation; when not paused, it still starts that
            // head's voice and the card's play button.
            refreshHeadItem(it, false)
        }

        mImViewModel.likeMeCount.observe(mContext as LifecycleOwner) {
            hideHeadHolderTip(it)
        }

        mImViewModel.voiceLikeUsers.observe(mContext as LifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Marks the first message read as soon as any users arrive, so the item shown
                // first counts as viewed without a page change.
                if (!mImViewModel.voiceLikeMsgs[0].isReaded) {
                    mImViewModel.voiceLikeMsgs[0].isReaded = true
                    mImViewModel.clearSingleUnReadMsg(1, mImViewModel.voiceLikeMsgs[0].withUid)
                }
                // Page 1 is a fresh load, so both adapters are replaced and both lists jump to the
                // start; later pages are appended.
                if (mImViewModel.voiceLikePage == 1) {
                    cardAdapter.replaceUsers(it)
                    headAdapter.setData(it)
                    cardLayoutManager.scrollToPosition(0)
                    headLayoutManager.scrollToPosition(0)
                } else {
                    cardAdapter.appendUsers(it)
                    headAdapter.addData(it)
                }
                // While the first item is current, its voice and play button start after the card
                // list has laid out the new items, because holders are found by position.
                if (this.position == 0) {
                    recycler_card.post {
                        scrollToCurrent()
                    }
                }
            } else {
                // An empty result shows the empty state only when the head list holds nothing, so
                // an empty later page keeps the items already loaded.
                if (headAdapter.images.size == 0) {
                    layout_tip.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                    imgArrow.visibility = View.GONE
                }
            }
        }

        mImViewModel.loadVoiceLikeMeList(10)

    }

    fun initHeadList() {
        headAdapter = VoiceCircleHeadAdapter(mContext)
        headAdapter.itemClickListener = object : VoiceCircleHeadAdapter.ItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                // Unlike onPageSelected, a click neither marks the message read nor scrolls the
                // cards; it only moves the selection and centers the clicked view.
                if (lastSelectPosition >= 0 && lastSelectPosition < headAdapter.images.size) {
                    deselectHeadItem(lastSelectPosition)
                }
                if (i != lastSelectPosition) {
                    hideHeadHolderTip(lastSelectPosition)
                }
                lastSelectPosition = i
                savedPosition = i
                headAdapter.selectIndex = i
                ItemCenterUtils.centerView(recycler_head, view)
            }
        }
        headAdapter.stateChangeListener = object : VoiceCircleHeadAdapter.PlayStateListener {
            override fun onPlayStateChanged(position: Int, start: Boolean) {
                // Only a stop reaches the card, where the play animation for that position is
                // hidden.
                if (!start) {
                    updateCardItem(position)
                }
            }
        }

        headAdapter.itemAnimListener = object : VoiceCircleHeadAdapter.ItemAnimListener {
            override fun onItemAnimEnd(view: View, position: Int) {
                // The heart flies only when the card at the same position is laid out.
                recycler_card.findViewHolderForAdapterPosition(position)?.let {
                    val likeMeCardItem = it.itemView as LikeMeCardItem
                    val rounedImg = likeMeCardItem.findViewById<RoundedImageView>(R.id.imgHead)
                    heartAnimator?.start(view, rounedImg, imgRedHeart)
                }
            }
        }

        headLayoutManager.setDistanceFactor(0.02f)
        headLayoutManager.setInterval(7)
        headLayoutManager.setMaxScale(1.2f)
        headLayoutManager.setGravity(11)
        headLayoutManager.setRadius(DensityUtils.getRadius(mContext))
        recycler_head.layoutManager = headLayoutManager

        recycler_head.adapter = headAdapter
        (recycler_head.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_head.setItemAnimator(null)  //取消item更新默认动画效果

        CenterSnapHelper().attachToRecyclerView(recycler_head)

        headLayoutManager.setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener2 {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(i: Int) {
                // Selections that arrive while the finger is on the cards, such as those caused by
                // the card listener's smoothScrollToPosition, are dropped here, so the card
                // listener alone performs that sync.
                if (cardScroll) return
                SDLog.i(TAG, "head select:$i")
                if (!mImViewModel.voiceLikeMsgs[i].isReaded) {
                    mImViewModel.voiceLikeMsgs[i].isReaded = true
                    mImViewModel.clearSingleUnReadMsg(1, mImViewModel.voiceLikeMsgs[i].withUid)
                }
                mImViewModel.setRecommendPage(i)
                if (lastSelectPosition >= 0 && lastSelectPosition < headAdapter.images.size) {
                    deselectHeadItem(lastSelectPosition)
                }
                hideHeadHolderTip(lastSelectPosition)
                lastSelectPosition = i
                savedPosition = i
                headAdapter.selectIndex = i
                // Marks this selection as head-led, so the card center listener, fired as the
                // cards follow, does not sync back.
                headScrolled = true

                // If the cards already show i, no scroll happens and so no center event fires; the
                // hi animation is started directly instead.
                if (position != i) {
                    recycler_card.smoothScrollToPosition(i)
                    position = i
                } else {
                    showCardItem(i)
                }
                refreshHeadItem(i)

                // Loads the next 10 when five or fewer items follow the selection: with 20 heads,
                // i = 14 gives 20 - 14 - 1 = 5 and loads, while i = 13 gives 6 and does not. The
                // request is posted 500 ms later.
                if (headAdapter.itemCount - i - 1 <= 5 && hasMoreData) {
                    recycler_head.postDelayed({
                        mImViewModel.loadVoiceLikeMeList(10)
                    }, 500)

                }
                AnalyticsReporter.trackClick("im_like_me_look", mImViewModel.voiceLikeMsgs[i].withUid.toLong())
            }
        })
    }

    fun hideHeadHolderTip(i: Int) {
        // Cancels any pending load and stops all ExoPlayer playback before hiding the dot, so
        // calling this with any index also silences whatever is playing.
        mImViewModel.loadTask?.cancel()
        ExoPlayerWrapper.instance.stopAll()
        val viewHolder = recycler_head.findViewHolderForAdapterPosition(i)
        if (viewHolder != null) {
            (viewHolder as VoiceCircleHeadAdapter.ViewHolder).dotImage.visibility = View.GONE
        }
    }

    fun refreshHeadItem(i: Int, playThroughAnim: Boolean = true) {
        // Only an on-screen holder is updated, but the card play button is still posted even when
        // the head holder is not laid out.
        val viewHolder = recycler_head.findViewHolderForAdapterPosition(i)
        if (viewHolder != null) {
            viewHolder as VoiceCircleHeadAdapter.ViewHolder
            viewHolder.bgImage.isHidden()
            if (playThroughAnim) {
                viewHolder.playPop()
            }

            // Heads without a voice card keep their dot and play nothing.
            if (viewHolder.hasVoiceCard) {
                viewHolder.dotImage.visibility = View.GONE
                if (onPause == false) {
                    viewHolder.playVoice(playThroughAnim)
                }
            }

        }
        if (onPause == false) {
            // Posted so the card list can finish laying out after a scroll before its holder at i
            // is looked up.
            recycler_card.post {
                playCardItem(i)
            }
        }

    }

    fun deselectHeadItem(i: Int) {
        // Cancels the heart flight, hides the card's play animation, restores the head's
        // background and stops the card's blinking for i; any holder that is off screen is
        // skipped.
        heartAnimator?.cancel()
        updateCardItem(i)
        recycler_head.findViewHolderForAdapterPosition(i)?.let {
            val holder = it as VoiceCircleHeadAdapter.ViewHolder
            holder.likeImage.isHidden()
            holder.bgImage.show()
        }

        recycler_card.findViewHolderForAdapterPosition(i)?.let {
            val likeMeCardItem = it.itemView as LikeMeCardItem
            likeMeCardItem.stopBlink()
        }


    }

    fun updateCardItem(i: Int) {
        recycler_card.findViewHolderForAdapterPosition(i)?.let {
            val likeMeCardItem = it.itemView as LikeMeCardItem
            likeMeCardItem.hidePlayAnimation()
        }
    }

    fun playCardItem(i: Int) {
        recycler_card.findViewHolderForAdapterPosition(i)?.let {
            val likeMeCardItem = it.itemView as LikeMeCardItem
            likeMeCardItem.showPlayButton()
        }
    }

    fun showCardItem(i: Int) {
        recycler_card.findViewHolderForAdapterPosition(i)?.let {
            val likeMeCardItem = it.itemView as LikeMeCardItem
            likeMeCardItem.startHiAnimation()
        }
    }

    /**
     * Stops the blink on card i, the same card step that deselectHeadItem performs.
     */
    fun hideCardItem(i: Int) {
        recycler_card.findViewHolderForAdapterPosition(i)?.let {
            val likeMeCardItem = it.itemView as LikeMeCardItem
            likeMeCardItem.stopBlink()
        }
    }


    fun initCardList() {

        cardAdapter = VoiceLikeMeCardAdapter(mContext, 1)
        val metrics = DisplayMetrics()
        (mContext as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // The scale transformer needs screen density, read from the hosting Activity's display, so
        // mContext must be an Activity.
        cardLayoutManager.setTransformer(CarouselScaleTransformer(metrics.density))
        // At most two cards are drawn at once.
        cardLayoutManager.setMaxVisibleItems(2)
        recycler_card.layoutManager = cardLayoutManager
        recycler_card.setHasFixedSize(true)
        recycler_card.adapter = cardAdapter
        // CardSnapListener ignores snaps; selection work happens in the center-item listener
        // below.
        CarouselSnapUtils.setSnapListener(CardSnapListener(), recycler_card, cardLayoutManager)
        cardLayoutManager.setOnCenterItemSelectionListener(object : CarouselLayoutManager.OnCenterItemSelectionListener {
            override fun onCenterItemSelected(i: Int) {
                // -1 is reported when no item is centered and is ignored.
                if (-1 == i) return
                SDLog.i(TAG, "card select :$i")

                position = i
                // A card matching savedPosition was already chosen elsewhere, usually by the head
                // list, so it only gets its play button and hi animation; any other card stops
                // blinking.
                if (i == savedPosition) {
                    playCardItem(i)
                    showCardItem(i)
                } else {
                    hideCardItem(i)
                }
                // The full card-led sync runs only when the head did not lead. For example,
                // swiping from card 2 to card 3 with headScrolled false marks message 3 read,
                // deselects head 2, scrolls the heads to 3 and plays it.
                if (savedPosition != i && !headScrolled) {
                    showCardItem(i)
                    mImViewModel.setRecommendPage(i)
                    SDLog.i(TAG, "card select option:$i")
                    savedPosition = i
                    headAdapter.selectIndex = i
                    if (!mImViewModel.voiceLikeMsgs[i].isReaded) {
                        mImViewModel.voiceLikeMsgs[i].isReaded = true
                        mImViewModel.clearSingleUnReadMsg(1, mImViewModel.voiceLikeMsgs[i].withUid)
                    }
                    if (lastSelectPosition >= 0 && lastSelectPosition < headAdapter.images.size) {
                        deselectHeadItem(lastSelectPosition)
                    }
                    hideHeadHolderTip(lastSelectPosition)
                    lastSelectPosition = i
                    if (!headScrolled) {
                        recycler_head.smoothScrollToPosition(i)
                    }
                    refreshHeadItem(i)
                    if (headAdapter.itemCount - i - 1 <= 5 && hasMoreData) {
                        recycler_card.postDelayed({
                            mImViewModel.loadVoiceLikeMeList(10)
                        }, 500)
                    }
                    AnalyticsReporter.trackClick("im_like_me_look", mImViewModel.voiceLikeMsgs[i].withUid.toLong())
                }
            }
        })

        CarousePagerSnapHelper().attachToRecyclerView(recycler_card)
    }

    fun scrollToCurrent() {
        // Replays the selection effects, pop animation included, for the centered card index.
        refreshHeadItem(position)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Set before stopping, so later refreshHeadItem calls start no voice and no card play
        // button until resume.
        this.onPause = true
        updateCardItem(savedPosition)
        hideHeadHolderTip(savedPosition)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        this.onPause = false
    }

    @Subscribe
    fun onRefresh(op: OP.ReservedEventTen) {
        // Each such event lowers the badge by one, and the badge is hidden once the count reaches
        // zero or below.
        unreadCount--
        if (unreadCount > 0) {
            txtUnread.text = "新:$unreadCount"
        } else {
            txtUnread.visibility = View.GONE
        }
    }

    @Subscribe
    fun on(op: OP.ReservedEventTwelve) {
        // Stops playback and the card play animation at the saved selection.
        hideHeadHolderTip(savedPosition)
        updateCardItem(savedPosition)
    }

    @Subscribe
    fun on(op: OP.UserIdValue) {
        // Acts only when the head at the card index is on screen: it sets that message's
        // voiceLikeStatus to 3 and blocks that holder's playback.
        recycler_head.findViewHolderForAdapterPosition(position)?.let {
            mImViewModel.voiceLikeMsgs[position].voiceLikeStatus = 3
            val holder = it as VoiceCircleHeadAdapter.ViewHolder
            holder.blockPlayback()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows attachment, so the @Subscribe handlers run only while the page is
        // in a window.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // headAdapter must already exist here, which init guarantees through initViews.
        heartAnimator?.cancel()
        headAdapter.release()
        mImViewModel.loadTask?.cancel()
        ExoPlayerWrapper.instance.stopAll()
        EventBusHelper.unregisterIfNeeded(this)
    }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
      // Events with two or more pointers are consumed here and never reach either list.
      if (ev!!.pointerCount >= 2) {
          return true
      }
      // Recomputed on each single-pointer event from screen coordinates; a touch on the cards
      // clears headScrolled so the next card selection syncs the heads.
      cardScroll = isInsideView(recycler_card, ev.rawX, ev.rawY)
      if (cardScroll) {
          headScrolled = false
      }
      return super.dispatchTouchEvent(ev)
  }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle, edges included: a view
     * at (0, 400) measuring 1080 by 600 contains y from 400 to 1000.
     */
    fun isInsideView(view: View, x: Float, y: Float): Boolean {
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val left = viewLocation[0].toFloat()
        val top = viewLocation[1].toFloat()
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y in top..bottom && x in left..right
    }

    class CardSnapListener : CarouselSnapUtils.OnSnapListener {
        override fun onItemSnapped(recyclerView: RecyclerView, carouselLayoutManager: CarouselLayoutManager, snappedChild: View) {
        }
    }

}

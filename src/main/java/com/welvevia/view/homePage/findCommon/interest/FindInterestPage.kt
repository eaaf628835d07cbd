/*
 * A swipeable card stack for finding people by interest: cards come from an InterestFlingAdapter
 * inside a SwipeFlingAdapterView, a Lottie search animation covers the page while cards load, and
 * swipe results go to coroutines. Shared state lives in the FindInterestController singleton
 * (chosen circle type, end-of-search and no-more-card flags, unread count), which every loading
 * path reads and resets. The init block builds the view, clears old state, applies the saved
 * circle type and then registers the lifecycle observer, whose ON_CREATE registers the UI bus. Tab
 * selection, resume and parent visibility each call loadMoreCards, which asks the server for cards
 * only when the stack is empty and the search has not ended. Bus events drive like, unlike, super
 * like and swipe, and releaseResources undoes the observer and UI bus registration.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.R
import com.welvevia.adapter.InterestFlingAdapter
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.base.removeObserver
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.FindInterestController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.homePage.findCommon.FindCommonChild
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.happy.hcservice.entrance.connection.ServerConnection
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.dorratro.base.extensions.hide
import kotlinx.android.synthetic.main.find_interest_page_view.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import kotlin.jvm.internal.Ref

class FindInterestPage constructor(mContext: Context, atr: AttributeSet? = null) :FindCommonChild(mContext, atr), SwipeFlingAdapterView.OnItemClickListener, SwipeFlingAdapterView.OnFlingListener {
    /**
     * Besides logging, this name is the key for the analytics page view and for the timer started
     * on attach and ended on detach.
     */
    var TAG = javaClass.simpleName
    /**
     * Only onTabSelected changes this: it is true only while tab position 0 is the selected one.
     */
    private var pageVisible = false   // 该 page 是否需要被渲染
    /**
     * Set as the last step of init and read by onResume.
     */
    var inited = false
    /**
     * Assigned in init before clearCards runs, which needs adapter.cards.
     */
    var adapter: InterestFlingAdapter

    var imgList: List<RoundedImageView> = ArrayList()

    var friendMatchViewShow = false
    var mContext: Context = mContext

    init {
        inflate2(this,R.layout.find_interest_page_view)
        // The animation is as wide as the screen, and its height keeps a 375:500 ratio: a 750 px
        // screen gives 750 / 375 * 500 = 1000 px.
        findFriendLottie.layoutParams.width = MetaDataController.instance.screenWith
        findFriendLottie.layoutParams.height = (MetaDataController.instance.screenWith / 375f * 500).toInt()
        this.mContext = mContext
        swipeView.setIsNeedSwipe(true)
        swipeView.setFlingListener(this)
        swipeView.setOnItemClickListener(this)
        adapter = InterestFlingAdapter(swipeView)
        setPreventClickListener(iv_say_hi){ onSuperLikeFriendClick() }
        // clearCards sets preferCircleType to -1, so the saved type passed on the next lines
        // differs from it and applyCircleType is launched.
        clearCards()
        showAnimation()
        onCircleTypeChanged(OP.PreferCircleType(SharedPreferencesUtils.sharedPreferencesUtils.getInterestSelectedType()))
        handleLikeData()
        // Added once the page is built: an already created screen hands ON_CREATE (the bus
        // registration, with its sticky tab event) and ON_RESUME over at once.
        mContext.addObserver(this)
        inited = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A lifecycle observer can receive callbacks as soon as it is added, which is before inited
        // is set, so this guard keeps onResume away from a half-built page.
        if (!inited) {
            return
        }
        // A page needs both the parent showing it and tab 0 selected before it reloads.
        if (parentShowIn && pageVisible) {
            loadMoreCards()
        }
    }

    private fun loadMoreCards() {
        handleLikeData()
        // handleLikeData runs on every call, but a new batch is requested only when the stack is
        // empty and the controller has not marked the search as ended.
        if (adapter.count == 0 && !FindInterestController.instance.isFindFriendEnd) {

            // showAnimation does nothing while the Lottie view is animating, so it is cancelled
            // first to let the loading view start again.
            if (findFriendLottie.isAnimating) {
                findFriendLottie.cancelAnimation()
            }
            showAnimation()
            requestDataAndInitView()
        }
    }

    fun handleLikeData() {
        doLaunch { handleLikeDataRequest() }
    }

    @Subscribe
    fun onRefresh(event: OP.LikeMeMsgRead) {
        // Each read event lowers the shared unread count by one and broadcasts the new value in a
        // CountHolder.
        FindInterestController.instance.unReadLikeMeMsg -= 1
        UIBus.post(OP.CountHolder(FindInterestController.instance.unReadLikeMeMsg))
    }

    /**
     * 重置数据并请求卡片
     */
    fun requestDataAndInitView(ingnoreLoading: Boolean = false) {
        // -1 is the value clearCards leaves, meaning no circle type is chosen yet, so nothing is
        // requested.
        if (FindInterestController.instance.preferCircleType == -1) {
            return
        }
        // A plain request that the controller turns away (one in flight within 2 s) leaves the data
        // alone: resetting it would drop the cards that the request in flight is bringing.
        val controller = FindInterestController.instance
        if (!ingnoreLoading && controller.isRequestingFindFriendVoiceCardInfo && System.currentTimeMillis() - controller.reqFindFriendDataTime < 2000) {
            return
        }
        // The label metadata and like-me uids are cleared together with the controller data, so
        // the new batch does not mix with the old one.
        UserController.instance.userLabelMetaMap.clear()
        UserController.instance.likeMeUids.clear()

        FindInterestController.instance.resetData()

        // A forced request also clears noMoreCard, so onAdapterAboutToEmpty can start loading
        // again.
        if (ingnoreLoading) {
            FindInterestController.instance.noMoreCard = false
        }
        doLaunch { requestDataAndInitView(ingnoreLoading, this) }

    }

    /**
     * Collects the uids of all cards in the stack plus the signed-in user's uid, fetches them in
     * one batch and stores the result; a null or empty reply leaves the stash as it was.
     */
    suspend fun getCardRelatedInfo() {
        val ids = adapter.getInterestUids().toMutableList()

        UserController.instance.userInfo?.also { ids.add(it.uid)  }

        val userList = UserController.instance.batchGetUserInfoByUidReq(ids.toIntArray())
        if (userList != null && userList.isNotEmpty()) {
            UserInfoStashController.instance.updateUserLiteInfo(userList.toMutableList())
        }
    }

    //移除第一个元素，会连带着移除卡片
    override fun removeFirstObjectInAdapter() {
        SDLog.d(TAG, "removeFirstObjectInAdapter" + ":" + adapter.count)
        adapter.removeCard(0)
        // The list is refreshed here only while three or more cards remain after the removal.
        if (adapter.count >= 3) {
            doLaunch {
                adapter.notifyDataSetChanged()
            }
        }

        SDLog.d(TAG, "-------" + "adapter.notifyDataSetChanged()")

        // While the search animation plays it owns the screen; otherwise the page shows either the
        // card stack and the say-hi button or the empty state.
        onMainThread {
            if (!findFriendLottie.isAnimating) {
                if (adapter.cards.size > 0) {
                    emptyCell.hide()
                    swipeView.show()
                    iv_say_hi.show()
                } else {
                    showEmptyState()
                }
            }
        }

    }

    /**
     * Chooses between the search-ended view and the no-friend view by isFindFriendEnd, and hides
     * the stack and the say-hi button.
     */
    fun showEmptyState() {
        if (FindInterestController.instance.isFindFriendEnd) {
            emptyCell.bind(FindInterestEmptyView.friendEndType(), 0);
        } else {
            emptyCell.bind(FindInterestEmptyView.noFriendType(), 0);
        }
        emptyCell.show()
        swipeView.hide()
        iv_say_hi.hide()
    }

    // 根据接口返回码处理卡片操作的结果
    fun handleInterestAction(info: UuInterest.UU_InterestInfo, respCode: Int, respHint: String?, actionType: Int) {
        // Matches on the server code: 28020 ends the search and empties the stack, 28019 shows a
        // toast only for a super like, 28018 inserts a fill card of the action's type, and any
        // other code shows the server hint if there is one.
        when (respCode) {
            28020 -> {
                if (respHint != null) {
                    ToastUtils.showToast(respHint)
                }
                FindInterestController.instance.isFindFriendEnd = true
                adapter.cards.clear()
                adapter.notifyDataSetChanged()
                if (swipeView.topView != null) {
                    swipeView.removeTopView()
                }

                showEmptyState()
            }
            28019 -> {
                if (actionType == TYPE_SUPER_LIKE) {
                    ToastUtils.showToast("啊哦，今天的超级欣赏机会已用完")
                }
            }
            28018 -> {
                // A fill card is added and the current top view is removed, so the stack rebuilds
                // with the new card in it.
                adapter.addFill(actionType, 1)
                adapter.notifyDataSetChanged()
                //判断当前card是否在展示
                if (swipeView.topView != null) {
                    swipeView.removeTopView()
                }
                SharedPreferencesUtils.sharedPreferencesUtils.setFillTypeGuideShowDate()
            }
            else -> {
                if (respHint != null) {
                    ToastUtils.showToast(respHint)
                }
            }
        }

    }

    /**
     * Action type codes passed as actionType and optType, readable from outside only through the
     * getters.
     */
    companion object{
        fun getTypeLike() = TYPE_LIKE

        fun getTypeUnlike() = TYPE_UNLIKE

        fun getTypeSuperLike() = TYPE_SUPER_LIKE

        fun getTypeSpecial() = TYPE_SPECIAL

        private val TYPE_LIKE = 1
        private val TYPE_UNLIKE = 2
        private val TYPE_SUPER_LIKE = 3
        private val TYPE_SPECIAL = 4
    }


    /**
     * Only interest data starts the dislike coroutine; any other object leaving the stack is
     * ignored.
     */
    override fun onLeftCardExit(obj: Any?) {
        SDLog.i(TAG, "onLeftCardExit")
        if (obj is UuInterest.UU_InterestInfo) {
            doLaunch { dislikeLeftCard(obj, this) }
        }
    }

    override fun onRightCardExit(obj: Any?) {
        SDLog.i(TAG, "onRightCardExit")
        if (obj is UuInterest.UU_InterestInfo) {
            doLaunch { RightCardExitCoroutine(this, this@FindInterestPage, obj).run() }
        }
    }

    /**
     * The guide card is added only for position 1, and only when the stored guide date is not
     * today; storing the date again makes the isSameDay check block it for the rest of that day.
     */
    fun checkIfShowFillInterestGuide(position: Int, optType: Int) {
        if (position == 1 && !TimeUtils.isSameDay(SharedPreferencesUtils.sharedPreferencesUtils.getFillTypeGuideShowDate())) {
            onMainThread {
                adapter.addFill(optType, 1)
                adapter.notifyDataSetChanged()
                //判断当前card是否在展示
                if (swipeView.topView != null) {
                    swipeView.removeTopView()
                }
                SharedPreferencesUtils.sharedPreferencesUtils.setFillTypeGuideShowDate()
            }
        }
    }


    /**
     * Loading is skipped when the search has ended or the controller has no more cards; otherwise
     * the work runs on the main thread.
     */
    override fun onAdapterAboutToEmpty(itemsInAdapter: Int) {
        if (!FindInterestController.instance.isFindFriendEnd && !FindInterestController.instance.noMoreCard) {
            onMainThread(FindInterestAdapterAboutToEmpty(this))
        }
    }

    override fun onScrollProgress(scrollXProgress: Float, scrollYProgress: Float) {
        // The say-hi button fades as a card is dragged up or down: a vertical progress of 0.4 or
        // -0.4 gives alpha 0.6.
        iv_say_hi.alpha = 1f - abs(scrollYProgress)
    }

    override fun onTopViewChanged(topView: View?) {
        // A fill-type card on top cannot be swiped away by hand.
        swipeView.isSwipeEnabled = !(topView != null && topView is FindInterestFillTypeCard)

        // A 600 ms pulse on the say-hi button: over the first half alpha goes from 0 to 1 and the
        // scale from 1 to 79/75; over the second half the scale returns to 1 at full alpha. At
        // value 0.25, progress is 0.5, alpha 0.5 and scale 77/75, about 1.027.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 600
        animator.addUpdateListener {
            it ?: return@addUpdateListener
            val value = it.animatedValue
            // The last frame sets the exact resting values.
            if (value == 1f) {
                iv_say_hi.alpha = 1f
                iv_say_hi.scaleX = 1f
                iv_say_hi.scaleY = 1f
            } else if (value as Float <= 0.5f) {
                val progress = value/0.5f
                iv_say_hi.alpha = progress
                iv_say_hi.scaleX = (75f + progress*4) / 75f
                iv_say_hi.scaleY = (75f + progress*4) / 75f
            } else {
                val progress = (1 - value)/0.5f
                iv_say_hi.alpha = 1f
                iv_say_hi.scaleX = (75f + progress*4) / 75f
                iv_say_hi.scaleY = (75f + progress*4) / 75f
            }
        }
        animator.start()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        UIBus.registerIfNeeded(this)
    }

    /**
     * 统计一下当前是否处于显示状态，如果显示状态，查看卡片是否枯竭，枯竭则自动请求一轮
     */
    override fun onTabSelected(position: Int) {
        // Any tab selection marks the parent as showing this page.
        parentShowIn = true
        if (position == 0) {
            // Cards load only when the page switches to tab 0 from another tab, not when tab 0 is
            // selected again.
            if (!pageVisible) {
                loadMoreCards()
            }
            pageVisible = true
        } else {
            pageVisible = false
            if (findFriendLottie.isAnimating) {
                findFriendLottie.cancelAnimation()
            }
        }
    }

    override fun setVisibleInTab(isVisibleToUser: Boolean) {
        super.setVisibleInTab(isVisibleToUser)
        // The parent becoming visible reloads only if tab 0 was the last tab selected.
        if (isVisibleToUser && pageVisible) {
            loadMoreCards()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This bus is tied to window attachment, apart from the UI bus tied to the lifecycle.
        DirectBusUtil.register(this)
        AnalyticsReporter.startTimer(TAG)
        AnalyticsReporter.trackPageView(TAG)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AnalyticsReporter.trackTimerEnd(TAG)
        DirectBusUtil.unregister(this)
    }

    @Subscribe
    fun showGuide(event: OP.FriendMatchGuide) {
        friendMatchViewShow = false
    }
    @Subscribe
    fun showGuide(event: OP.ShowSwipeGuide) {
        swipeView?.showGuide()
    }
    @Subscribe
    fun hideGuide(event: OP.HideSwipeGuide) {
        swipeView?.hideGuide()
    }

    @Subscribe
    fun onCircleTypeChanged(event: OP.PreferCircleType) {
        // A type equal to the current one is ignored, so the same event does not reload twice.
        if (FindInterestController.instance.preferCircleType != event.preferCircleType) {
            doLaunch { applyCircleType(event, this) }
        }
    }

    private fun showAnimation() {
        // While the animation runs, calling this again changes nothing; otherwise it hides the
        // stack, the empty view and the button and loads the user's avatar into the animation.
        if (findFriendLottie.isAnimating) {
            return
        }
        swipeView.hide()
        emptyCell.hide()
        iv_say_hi.hide()
        animationLayout.show()
        SDLog.i(TAG, "showAnimation")
        ImageLoaderUtils.loadImage(imgUserAnimation, UserController.instance.userInfo?.imgUrl)
        doLaunch { showAnimation(this) }
    }

    fun onSuperLike(position: Int, isSuperLike:Boolean) {
        onMainThread(SuperLikeUiUpdate(this, isSuperLike, position))
    }

    fun postCardEvent(type: Int) {
        // Broadcasts the action type paired with the value 1.
        UIBus.post(OP.UidTypePair(type, 1))
    }

    private fun onSuperLikeFriendClick() {
        // Nothing happens on an empty stack. The top card plays its animation first; the coroutine
        // starts only when the top view is a FindInterestCard with interest data, which is also
        // held in a Ref passed along with it.
        if (swipeView.adapter != null && swipeView.adapter.count != 0) {
            //先播放超级点赞的动画
            val topView = swipeView.topView
            if (topView != null && topView is FindInterestCard) {
                topView.playSuperLikeAnimations()
            }
            getTopViewInterestInfo()?.let {
                doLaunch { SuperLikeFriendClickCoroutine(it, this@FindInterestPage, Ref.ObjectRef<UuInterest.UU_InterestInfo>().also { ref -> ref.element = it }).run() }
            }
        }
    }

    private fun getTopViewInterestInfo(): UuInterest.UU_InterestInfo? {
        val topView = swipeView.topView
        if (topView != null && topView is FindInterestCard) {
            return topView.getInterestInfo()
        }
        return null
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun likeCard(event: OP.LikeCard) {
        // Only the value 1 triggers a swipe; any other value is ignored.
        if (event.value == 1) {
            swipeView.like()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun unlikeCard(event: OP.UnlikeCard) {
        if (event.value == 1) {
            swipeView.dislike()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun superLikeCard(event: OP.SuperLikeCard) {
        if (event.value == 1) {
            onSuperLikeFriendClick()
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun swipeTopView(event: OP.SwipeTopView) {
        if (event.type == 1) {
            swipeView.swipeTop()
        }
    }

    @Subscribe
    fun onGetCurrentDisplayIdList(event: OP.IntegerListLoader) {
        // Answers by writing the uids of the current cards into the event itself.
        event.value = adapter.getInterestUids().toMutableList()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInterestCardUpdated(event: OP.InterestCardUpdated) {
        // Acts only when a fill-type card is on top: it swipes that card away first.
        if (swipeView.topView!= null && swipeView.topView is FindInterestFillTypeCard) {
            swipeView.swipeTop()
            if ((swipeView.topView as FindInterestFillTypeCard).isSpecialType()) {
                InterestCardUpdatedDialog(context).show()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLogout(event: OP.Logout) {
        // Logout and kickout both drop all cards and reset the controller's search state.
        clearCards()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onKickout(event: ServerConnection.KickoutEvent) {
        clearCards()
    }

    @Subscribe
    fun tryUpdate(event: OP.TryUpdateCards) {
        onMainThread {
            // With fewer than two cards it makes 3 - count attempts, so one card gives two; an
            // attempt that returns no card still counts, and the view is refreshed after each one.
            if (adapter.count<2) {
                var i = 0
                val missingCount = 3 - adapter.count
                while (i < missingCount) {
                    FindInterestController.instance.getNextInterestCard(crl_root,adapter.getInterestUids())?.let {
                        adapter.addInterest(it)
                    }
                    i++
                    adapter.notifyDataSetChanged()
                    if (!findFriendLottie.isAnimating) {
                        if (adapter.count > 0) {
                            emptyCell.hide()
                            swipeView.show()
                            iv_say_hi.show()
                        } else {
                            showEmptyState()
                        }
                    }
                }
            }

        }
    }

    /**
     * Sets preferCircleType to -1, so the next circle type event is applied again, and clears the
     * end-of-search flag for a new search.
     */
    fun clearCards() {
        adapter.cards.clear()
        if (swipeView.topView != null) {
            swipeView.removeTopView()
        }
        FindInterestController.instance.resetData()
        FindInterestController.instance.preferCircleType = -1
        FindInterestController.instance.isFindFriendEnd = false
    }

    /**
     * Reverses the lifecycle observer and the UI bus registration; the window-attached bus is
     * released on detach instead.
     */
    fun releaseResources(){
        FindInterestController.instance.resetData()
        mContext.removeObserver(this)
        UIBus.unregisterIfNeeded(this)
    }
}

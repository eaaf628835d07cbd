/*
 * Drives the voice-card swiping screen of the find-friend tab. It inflates its layout, sizes views
 * from MetaDataController values, and connects SwipeFlingAdapterView callbacks to a
 * VoiceCardAdapter whose top card is played, liked, skipped or removed. Playback of the top
 * FriendCard starts only when three flags agree: isPageVisible, parentShowIn and homeTabActive,
 * which tab callbacks and bus events keep updating. Card exits report stats and hand off to
 * GuideRecordController, while removals reload labels, voice tags, like-me uids and user info into
 * shared UserController and UserInfoStashController state through loadCardRelatedInfo. Lifecycle,
 * UIBus and DirectBus registration happen on init, create and attach, and end on destroy, detach
 * or resetFindVoiceData.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvevia.R
import kotlin.jvm.internal.Ref
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.VoiceCardController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.welvevia.FindCommonPageIndex
import com.welvevia.HomePageIndex
import com.welvevia.MainApplication
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.MainActivity
import com.welvevia.adapter.VoiceCardAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.base.doAsync
import com.welvevia.base.removeObserver
import com.welvevia.controller.FindInterestController
import com.welvevia.controller.StatPageType
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.lottie.LottieUtils
import com.welvevia.media.player.AudioPlayerManager
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ReqCache.LabelCache
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.view.SayHiMaxDialog
import com.welvevia.view.homePage.findCommon.FindCommonChild
import com.welvevia.view.homePage.findCommon.FindCommonPage
import com.welvevia.viewmodel.FriendVoiceCardViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuImServer
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.coroutines.resume
import kotlinx.android.synthetic.main.find_friend_page_view.view.*
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as both item-click and fling listener of swipeView, so the swipe widget calls back into
 * this page for each card exit, scroll step, click and near-empty signal.
 */
class FindFriendPage(context: Context, atr: AttributeSet? = null) : FindCommonChild(context, atr), SwipeFlingAdapterView.OnItemClickListener, SwipeFlingAdapterView.OnFlingListener {
    val TAG: String = FindFriendPage::class.java.simpleName

    /**
     * Created in init once swipeView exists from the inflated layout; every method that reads it
     * relies on init having run first.
     */
    lateinit var adapter: VoiceCardAdapter

    /**
     * Shows the like and unlike buttons and turns the super-like button into a square say-hi icon
     * sized as one-dp times 43, e.g. 3px per dp gives 129px on each side; requestLayout makes the
     * new params take effect.
     */
    fun showSayHiOnly() {
        iv_unlike.isVisible()
        iv_like.isVisible()
        iv_super_like.setImageResource(R.drawable.find_icon_sayhi)
        iv_super_like.layoutParams.width = (AppHelper.getDimension(R.dimen.hc_one_dp) * 43).toInt()
        iv_super_like.layoutParams.height = (AppHelper.getDimension(R.dimen.hc_one_dp) * 43).toInt()
        iv_super_like.requestLayout()
    }

    /**
     * Reloads related user data for the current cards and only then refreshes the adapter, so
     * rebound cards see the new labels and info; it suspends because loadCardRelatedInfo does.
     */
    private suspend fun notifyAdapterAboutToEmpty(){
        loadCardRelatedInfo()
        adapter.notifyDataSetChanged()
        SDLog.d(TAG, "-------adapter.notifyDataSetChanged() onAdapterAboutToEmpty")

    }

    /**
     * Collects the signed-in user's uid and the publisher uid of each card found in voiceInfoMap,
     * then fills shared caches in order: labels, voice tags, like-me uids and lite user info. A
     * set removes duplicates, so two cards from one publisher cause one lookup per uid.
     */
    suspend fun loadCardRelatedInfo() {
        val uids = mutableSetOf<Int>()
        UserController.instance.userInfo?.let { uids.add(it.uid) }
        for (rcmdId in adapter.getCardIds()) {
            VoiceCardController.instance.voiceInfoMap[rcmdId]?.let {
                uids += it.pubUid
            }
        }

        // Labels may come from the cache; a null response leaves userLabelMetaMap unchanged, and
        // each returned entry overwrites any earlier entry for the same uid.
        val reqGetLabelsRsp = LabelCache.loadLabels(uids.toIntArray(), isUseCache = true)
        reqGetLabelsRsp?.forEach {
            UserController.instance.userLabelMetaMap.put(it.uid, it)
        }

        // The voice tag list is cleared only after the response arrives, so it is replaced rather
        // than appended; a null or empty infoList leaves it empty.
        if (uids.isNotEmpty()) {
            val userVoiceTagRsp = VoiceCardController.instance.getUserVoiceTag(uids.toIntArray())
            UserController.instance.userVoiceTagList.clear()
            if (userVoiceTagRsp.infoList != null && userVoiceTagRsp.infoList.isNotEmpty()) {
                UserController.instance.userVoiceTagList.addAll(userVoiceTagRsp.infoList)
            }
        }

        // Adds the withUid of each message in the like-message list to likeMeUids;
        // requestDataAndInitView clears the set, and onRightCardExit checks it to detect a mutual
        // like.
        val likeMeResult = UuImServer.getVoiceLikeMsgListReq(1, 0, 50)
        likeMeResult.msgList.forEach { msg ->
            UserController.instance.likeMeUids.add(msg.withUid)
        }

        // Lite info is stashed only for a non-null, non-empty batch result, so an empty lookup
        // keeps whatever was stashed before.
        val userLiteInfos = UserController.instance.batchGetUserInfoByUidReq(uids.toIntArray())
        if (userLiteInfos != null && userLiteInfos.isNotEmpty()) {
            UserInfoStashController.instance.updateUserLiteInfo(userLiteInfos.toList())
        }
    }

    /**
     * Handles a dialog option string: "OPTION_NO" tracks the click with value 2 and stores 0 as
     * the room-card recommend privacy setting; any other selection tracks value 1 and changes no
     * setting.
     */
    private class RoomCardSwipeOffCallback : Function1<String,Unit>{
        override fun invoke(selection: String) {
            when(selection){
                "OPTION_NO" -> {
                    AnalyticsReporter.trackClick("room_card_hide_op",2)
                    SharedPreferencesUtils.sharedPreferencesUtils.setRoomCardRecommendPrivacy(0)
                }
                else -> AnalyticsReporter.trackClick("room_card_hide_op",1)
            }
        }
    }

    /**
     * Clears VoiceCardController's roomCardDataRefresh flag, the same flag onRefreshRoomCard sets
     * to true just before refreshing the top view.
     */
    private class RoomCardRefreshTask:Runnable{
        override fun run() {
            VoiceCardController.instance.roomCardDataRefresh = false
        }
    }

    /**
     * Waits one second when GuideRecordController has no iUser yet, aligns txtFindFriend's left
     * margin with findFriendMargin, then loads the say-hi Lottie data and hands its image delegate
     * and composition to guide_super_like.
     */
    private suspend fun loadSuperLikeGuide() {
        if (GuideRecordController.instance().iUser == null) {
            delay(1000)
        }
        val txtFindFriend = findViewById<TextView>(R.id.txtFindFriend)
        (txtFindFriend.layoutParams as RelativeLayout.LayoutParams)
                .leftMargin = MetaDataController.instance().findFriendMargin.toInt()

        // The loader runs inside withMain and its result is applied straight to views; a null
        // result leaves guide_super_like unchanged.
        val it = withMain {
            LottieManager.loader.loadFromFileManager(
                context!!,
                "find_lead_sayhi/data.json", true)
        }
        if (it != null){
            findViewById<MyLottieAnimationView>(R.id.guide_super_like).setImageAssetDelegate(it.delegate)
            findViewById<MyLottieAnimationView>(R.id.guide_super_like).setComposition(it.composition!!)

        }

    }

    private suspend fun scheduleShowSayHi() {
        delay(1000)
        withIO { showSayHiOnly() }
    }

    /**
     * Posts OP.MarkerFifteen when MetaDataController reports the channel hidden and
     * OP.MarkerTwenty otherwise; as an object with no fields one instance can serve any number of
     * views.
     */
    private object ChannelToggleListener : View.OnClickListener {
        override fun onClick(v: View) {
            if(MetaDataController.instance().isHideChannel) EventBusHelper.post(OP.MarkerFifteen())
            else  EventBusHelper.post(OP.MarkerTwenty())
        }
    }

    var myCardInfo: UuCommon.UU_VoiceInfo? = null

    /**
     * Starts as the constructor context and is reassigned in init; reqOnlineUserCount casts it to
     * AppCompatActivity to reach an activity-scoped view model, so the host must be one.
     */
    var mContext: Context = context

    /**
     * Set to false by OP.FriendMatchHideEvent; while true, tryPlayFriendCard returns before
     * starting any card.
     */
    var friendMatchViewShow = false

    /**
     * Holds the current like-flight animation so onShowSwipeLikeAnimation can cancel it before
     * building a new one; assigned at the end of init.
     */
    var set: AnimatorSet

    /**
     * Time in ms of the last online-count request; 0 lets the next call fire at once, and a failed
     * response puts it back to 0.
     */
    var oneClickMatchReqTime: Long = 0

    /**
     * Red-point count from reqUnReadNum; onRefresh lowers it by one per event, floored at 0, and
     * rebroadcasts it.
     */
    private var unreadNum = 0

    /**
     * True while this sub-tab is selected; one of the three gates with parentShowIn and
     * homeTabActive checked by resumeCardPlayback and tryPlayFriendCard.
     */
    private var isPageVisible = false

    /**
     * True while the home page shown is SlogMainPage, as reported by OP.PageIndex; init starts it
     * as true.
     */
    private var homeTabActive = false

    /**
     * Login-success callback that both onDestroy and onDetachedFromWindow remove from
     * SocketConnectionHandler and then set to null.
     */
    var mLoginCallback: (() -> Unit)? = null

    /**
     * Builds the view tree, sizes views from screen and metadata values, wires swipe and button
     * handlers, and starts label, super-like and guide loading; set and homeTabActive are assigned
     * last.
     */
    init {
        this.inflate2(R.layout.find_friend_page_view)

        // The Lottie area spans the screen width with a 375:500 ratio, e.g. a 1080px width gives
        // 1080 / 375 * 500 = 1440px of height.
        var lp = findFriendLottie.layoutParams
        lp.width = MetaDataController.instance.screenWith
        lp = findFriendLottie.layoutParams
        lp.height = (MetaDataController.instance.screenWith / 375f * 500).toInt()

        adjustLayoutForOldSdk()
        mContext = context
        // Registers this page as a lifecycle observer of the hosting context so the
        // @OnLifecycleEvent methods run; resetFindVoiceData removes the observer.
        mContext.addObserver(this)
        ll_like_op_view.requestLayout()

        // Places the fill-tag overlay exactly over the card image, taking the top margin, side
        // margins and height that MetaDataController holds for the card.
        var lp2 = fill_tag_view.layoutParams as ConstraintLayout.LayoutParams
        lp2.topMargin = MetaDataController.instance.friendCardMarginTop
        lp2.leftMargin = MetaDataController.instance.findFriendMargin.toInt()
        lp2.rightMargin = MetaDataController.instance.findFriendMargin.toInt()
        lp2.height = MetaDataController.instance.friendCardImgHeight.toInt()
        fill_tag_view.requestLayout()

        // Swiping is disabled while the say-hi limit is reached; updateSwipeStatus re-evaluates
        // the same condition on each OP.UpdateSwipeStatusEvent.
        swipeView.setIsNeedSwipe(!VoiceCardController.instance.isSayHiLimit)
        swipeView.setFlingListener(this)
        swipeView.setOnItemClickListener(this)
        // The adapter is bound to swipeView, so later notifyDataSetChanged calls rebuild the swipe
        // stack.
        adapter = VoiceCardAdapter(swipeView)

        //自己的头像
        val userInfo = UserController.instance.userInfo
        // A missing user or a null imgUrl falls back to the default face image.
        if (userInfo?.imgUrl == null) {
            userImg.setImageResource(R.mipmap.default_face)
        } else {
            ImageLoaderUtils.loadImageWithPlaceholder(userImg, userInfo.imgUrl, R.mipmap.default_face)
        }

        doLaunch {
            loadMyLabels()
        }

        // Under the say-hi limit a dialog replaces the swipe; otherwise a programmatic left swipe
        // reaches onLeftCardExit, the skip path, just like a finger fling.
        iv_unlike.setPreventClickListener {
            if (VoiceCardController.instance.isSayHiLimit) {
                SayHiMaxDialog(context).showDisplay(0, SayHiMaxDialog.SayHiMaxDisplayType.Swipe)
            } else {
                removeFirstCardOnly()
                swipeView.swipeLeft()
            }
        }
        // The right swipe reaches onRightCardExit, the like path, with the same say-hi limit check
        // in front.
        iv_like.setPreventClickListener {
            if (VoiceCardController.instance.isSayHiLimit) {
                SayHiMaxDialog(context).showDisplay(0, SayHiMaxDialog.SayHiMaxDisplayType.Swipe)
            } else {
                removeFirstCardOnly()
                swipeView.swipeRight()
            }
        }

        // Both guide animations are cleared and hidden before acting on the top card, so a guide
        // never stays over the next card.
        iv_super_like.setPreventClickListener {
            LottieUtils.clearAnimation(guide_super_like)
            LottieUtils.clearAnimation(guide_super_like_j)
            guide_super_like.isGone()
            guide_super_like_j.isGone()
            removeFirstCardOnly()
            superLikeFriend()
        }

        // When the room-card flag is on, a text field and button push a typed id onto the adapter
        // as a card with rcmdType 1, which takes the room-card branches of the exit and click
        // handlers.
        if (FeatureFlags.isRoomCardEnabled()) {
            et_room_add.isVisible()
            tv_room_add.isVisible()
            tv_room_add.setPreventClickListener {
                if (et_room_add.text.toString().isNotEmpty()) {
                    val rcmdId = et_room_add.text.toString().toLong()
                    val item = UuVoiceCard.UU_RecommendCardInfo().apply {
                        this.rcmdId = rcmdId
                        this.rcmdType = 1
                    }
                    adapter.addCard(item)
                    adapter.notifyDataSetChanged()
                    et_room_add.setText("")
                }
            }
        } else {
            et_room_add.isGone()
            tv_room_add.isGone()
        }

        checkVoiceCardTime()
        doLaunch {
            refreshSuperLikeNum()
            loadMyLabels()
            delay(2000)
        }
        // With a guide user already present the say-hi buttons show at once; otherwise
        // showGuideOnLaunch preloads card data after a short delay.
        if (GuideRecordController.instance.iUser != null) {
            showSayHiOnly()
        } else {
            doLaunch { showGuideOnLaunch() }
        }
        var lp4 = ll_like_op_view.layoutParams as ConstraintLayout.LayoutParams
        // Puts the like bar 145dp above the bottom of the card image: card top margin + image
        // height - 145dp, e.g. 100 + 900 - 435 = 565px at 3px per dp.
        lp4.topMargin = (MetaDataController.instance.friendCardMarginTop + MetaDataController.instance.friendCardImgHeight - AppHelper.getDimension(R.dimen.hc_one_dp) * 145).toInt()
        set = AnimatorSet()
        homeTabActive = true
    }

    fun removeFirstCardOnly() {
    }

    /**
     * UIBus registration follows ON_CREATE of the host lifecycle; resetFindVoiceData unregisters
     * it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        UIBus.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Only when the parent tab and this sub-page were both showing does playback resume, 500
        // ms later; resumeCardPlayback checks the flags again when the delay ends, so a tab change
        // in between blocks it.
        if (parentShowIn && isPageVisible) {
            postDelayed({
                resumeCardPlayback()
            }, 500)
        }
    }

    fun resumeCardPlayback() {
        // All three flags must hold before playback. isPageVisible is this sub-page,
        // parentShowIn is the parent tab, and homeTabActive follows the PageIndex event.
        if (isPageVisible && parentShowIn && homeTabActive) {
            // Refreshes the unread and online counts, enables auto-play and starts the top card,
            // in that order.
            reqUnReadNum()
            reqOnlineUserCount()
            swipeView.setCanAutoPlay(true)
            tryPlayFriendCard()
        }
    }

    fun reqOnlineUserCount() {
        // at most one request per minute
        if (System.currentTimeMillis() - oneClickMatchReqTime > 60 * 1000) {
            // The timestamp is set before the request, so calls made while one is in flight are
            // skipped; a ret other than 0 resets it to 0 so the next call retries. E.g. success at
            // t=0 blocks further calls until more than 60000 ms have passed.
            mContext.doAsync {
                oneClickMatchReqTime = System.currentTimeMillis()
                val reqOnlineUserCountRsp = UuAccountServer.getOnlineUserCountReq()
                if (reqOnlineUserCountRsp.baseRsp.ret == 0) {
                    // The count reaches observers through postValue on the activity-scoped
                    // FriendVoiceCardViewModel, which works off the main thread.
                    val model = ViewModelProvider(mContext as AppCompatActivity).get(FriendVoiceCardViewModel::class.java)
                    model.onlineCount.postValue(reqOnlineUserCountRsp.count)
                } else {
                    oneClickMatchReqTime = 0
                }
            }
        }
    }

    private fun checkVoiceCardTime() {
        val lastSetVoiceCardTime = SharedPreferencesUtils.sharedPreferencesUtils.getLastSetVoiceCardTime()
        // Returns early when neither the stored preference nor the metadata holds a last-set
        // voice-card time.
        if (lastSetVoiceCardTime == 0L && MetaDataController.instance.lastSetVoiceCardTime == 0) {
            return
        }
        if (lastSetVoiceCardTime < MetaDataController.instance.lastSetVoiceCardTime) {
            MetaDataController.instance.lastSetVoiceCardTime
        }
    }

    /**
     * Fetches the remaining super-like count, shows the button at half alpha when it is zero and
     * full alpha otherwise, and stores the remaining and maximum counts in UserController, where
     * showSuperLikeGuide reads the remaining count.
     */
    suspend fun refreshSuperLikeNum(fromSuperLike: Boolean = false) {
        val rsp = UuVoiceCardServer.getSuperLikeNumReq()
        if (rsp.num == 0) {
            iv_super_like.alpha = 0.5f
        } else {
            iv_super_like.alpha = 1f
        }
        val leftNum = rsp.num
        UserController.instance.superLikeMaxNum = rsp.maxNum
        UserController.instance.superLikeLeftNum = leftNum
    }

    /**
     * With no signed-in user it returns before any request; otherwise myHasTag becomes false only
     * on a null or empty label response, and a non-empty response leaves the flag as it was.
     */
    suspend fun loadMyLabels() {
        val userIds = arrayListOf<Int>()
        UserController.instance.userInfo?.let { userIds.add(it.uid) }
        if (userIds.isEmpty()) {
            return
        }
        val reqGetLabelsRsp = LabelCache.loadLabels(userIds.toIntArray(), isUseCache = true)
        if (reqGetLabelsRsp == null || reqGetLabelsRsp.isEmpty()) {
            UserController.instance.myHasTag = false
        }
    }

    /**
     * Clears the label and like-me caches before requesting a fresh card batch, passing the top
     * card info (null unless the top view is a FriendCard); RequestDataResultLambda receives the
     * result together with this page.
     */
    fun requestDataAndInitView() {
        UserController.instance.userLabelMetaMap.clear()
        UserController.instance.likeMeUids.clear()
        VoiceCardController.instance.reqFindFriendVoiceCardInfo(false, getTopViewVoiceInfo(), RequestDataResultLambda(this))
        btnGoToParty.setOnClickListener { }
    }

    /**
     * Asks for the like-message list and, only when ret is 0, stores redPointNum and broadcasts it
     * as OP.UnreadNumEvent; other responses keep the previous count.
     */
    fun reqUnReadNum() {
        doLaunch {
            val likeMsg = UuImServer.getVoiceLikeMsgListReq(1, 0, 1)
            if (likeMsg.baseRsp.ret == 0) {
                unreadNum = likeMsg.redPointNum
                UIBus.post(OP.UnreadNumEvent(unreadNum))
            }
        }
    }

    /**
     * Removes the padding of findFriendLayout only on devices below Lollipop.
     */
    private fun adjustLayoutForOldSdk() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            findFriendLayout.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Called by swipeView when the top card leaves: stops audio, drops adapter position 0, reloads
     * related data while at least 3 cards remain and stops playback on an empty deck. The
     * visibility update is skipped while the search Lottie runs, because resetFindVoice has hidden
     * the stack for that animation.
     */
    override fun removeFirstObjectInAdapter() {
        SDLog.d(TAG, "removeFirstObjectInAdapter:${adapter.count}")
        AudioPlayerManager.getInstance().stop()
        adapter.removeCard(0)
        // E.g. 5 cards become 4 after removal, so related info reloads; 3 cards become 2, so no
        // reload happens.
        if (adapter.count >= 3) {
            doLaunch {
                loadCardRelatedInfo()
                SDLog.d(TAG, "adapter notifyDataSetChanged")
                adapter.notifyDataSetChanged()
            }
        }
        if (adapter.count <= 0) {
            stopPlay()
        }
        SDLog.d(TAG, "-------adapter.notifyDataSetChanged()")
        onMainThread {
            // With cards left the empty cell hides and the new top card may play; with none, the
            // empty cell replaces the swipe view and the like bar.
            if (!findFriendLottie.isAnimating) {
                if (adapter.cards.size > 0) {
                    emptyCell.isGone()
                    swipeView.isVisible()
                    updateLikeOpView()
                    tryPlayFriendCard()
                } else {
                    emptyCell.isVisible()
                    swipeView.isGone()
                    ll_like_op_view.isGone()
                }
            }
        }
    }

    /**
     * Waits 200 ms, then preloads related user info for the cards already in the adapter.
     */
    private suspend fun showGuideOnLaunch() {
        delay(200)
        loadCardRelatedInfo()
    }

    /**
     * Left exit is the skip path. Room cards (rcmdType 1) log a SkipRoom event, with template id 0
     * when none is known, and count toward the hide dialog; other cards clear the guide, record
     * stop time and stats, then go to GuideRecordController.onUnLike when their info is cached.
     */
    override fun onLeftCardExit(dataObject: Any?) {
        SDLog.i(TAG, "onLeftCardExit")
        if (dataObject is UuVoiceCard.UU_RecommendCardInfo) {
            if (dataObject.rcmdType == 1) {
                val channelId = VoiceCardController.instance.getChannelIdByCardId(dataObject.rcmdId)
                val templateId = VoiceCardController.instance.channelTemplateId[channelId]
                // 统计之
                AnalyticsReporter.trackClick("room_card_event", templateId?.toLong() ?: 0L,
                        DorratroAnalyticsConstant.RoomCardEvent.SkipRoom.ordinal.toLong(),
                        channelId.toLong())
                checkRoomCardSwipeOffTimes()
                return
            }
            LottieUtils.clearAnimation(guide_super_like)
            guide_super_like.isGone()
            VoiceCardController.instance.recordStopTime(dataObject.rcmdId)
            VoiceCardController.instance.reportStat(dataObject.rcmdId, StatPageType.FindFriendPage)
            val info = VoiceCardController.instance.voiceInfoMap[dataObject.rcmdId]
            // A card whose info is not in voiceInfoMap stops here after stats are reported,
            // without reaching the guide controller.
            info ?: return
            GuideRecordController.instance.onUnLike(info, LeftCardExitAction(info, dataObject, this))
        }
    }

    /**
     * Right exit is the like path; room cards log the same SkipRoom event and swipe-off count as a
     * left swipe.
     */
    override fun onRightCardExit(dataObject: Any?) {//右面为点赞
        SDLog.i(TAG, "onRightCardExit")
        if (dataObject is UuVoiceCard.UU_RecommendCardInfo) {
            if (dataObject.rcmdType == 1) {
                val channelId = VoiceCardController.instance.getChannelIdByCardId(dataObject.rcmdId)
                val templateId = VoiceCardController.instance.channelTemplateId[channelId]
                // 统计之
                AnalyticsReporter.trackClick("room_card_event", templateId?.toLong() ?: 0L,
                        DorratroAnalyticsConstant.RoomCardEvent.SkipRoom.ordinal.toLong(),
                        channelId.toLong())
                checkRoomCardSwipeOffTimes()
                return
            }
            LottieUtils.clearAnimation(guide_super_like)
            guide_super_like.isGone()
            LottieUtils.clearAnimation(guide_super_like_j)
            guide_super_like_j.isGone()
            VoiceCardController.instance.recordStopTime(dataObject.rcmdId)
            VoiceCardController.instance.reportStat(dataObject.rcmdId, StatPageType.FindFriendPage)
            val info = VoiceCardController.instance.voiceInfoMap[dataObject.rcmdId]
            info ?: return
            var isCupid = false
            // A publisher already in likeMeUids makes this a mutual like: OP.MutualLikeEvent is
            // posted with value 2, and isCupid goes to the callback wrapped in a BooleanRef.
            if (UserController.instance.likeMeUids.contains(info.pubUid)) {
                isCupid = true
                UIBus.post(OP.MutualLikeEvent(info.pubUid, 2))
            }
            GuideRecordController.instance.onLike(info, RightCardExitLambda(info, Ref.BooleanRef().also { it.element = isCupid }, this, dataObject))
        }
    }

    /**
     * Records one room-card swipe-off and, once the stored count reaches 3 and the dialog has
     * never been shown, shows a two-button dialog and marks it shown; counts 1 and 2 do nothing, 3
     * shows it, later counts skip it. The context must be a BaseActivity for the cast.
     */
    private fun checkRoomCardSwipeOffTimes() {
        SharedPreferencesUtils.sharedPreferencesUtils.recordRoomCardSwipeOff()
        val times = SharedPreferencesUtils.sharedPreferencesUtils.getRoomCardSwipeOffCount()
        val isShown = SharedPreferencesUtils.sharedPreferencesUtils.isRoomRecommendCheckDialogShown()
        if (times >= 3 && !isShown) {
            AnalyticsReporter.trackClickWithProperties("room_card_hide_dialog")
            val dialog = OneMsgOneTitleTwoBtnDialog(context as BaseActivity)
            dialog.setTitle("是否对房间卡片不太感兴趣呢？")
                    .setMessage("关闭推荐后，可在【我的】-【更多】-\n【隐私权限】重新开启")
                    .setNegativeText("不再推荐")
                    .setPositiveText("继续看看")
                    .setOnOptionSelected {

                    }.show()
            SharedPreferencesUtils.sharedPreferencesUtils.setRoomRecommendCheckDialogShown()
        }
    }

    override fun onAdapterAboutToEmpty(itemsInAdapter: Int) {
        SDLog.d(TAG, "onAdapterAboutToEmpty:${adapter.count}")
        // Returns when the controller reports the end of cards; otherwise the unread count is
        // refreshed on the main thread.
        if (VoiceCardController.instance.isEnd()) {
            return
        }
        onMainThread {
            reqUnReadNum()
        }
    }

    /**
     * Fades the like bar while a non-friend top card is dragged off to reveal a TYPE_FRIEND card,
     * which hides the bar: alpha = 1 - progress, e.g. 0.3 gives 0.7. All other cases keep it fully
     * opaque.
     */
    override fun onScroll(scrollProgressPercentage: Float, scrollXProgress: Float) {
        if (adapter.count >= 2) {
            SDLog.d(TAG, "onScroll nextType=${adapter.getItemViewType(1)}")
        }
        if (adapter.count >= 2 && adapter.getItemViewType(1) == VoiceCardAdapter.TYPE_FRIEND &&
                adapter.getItemViewType(0) != VoiceCardAdapter.TYPE_FRIEND) {
            SDLog.d(TAG, "onScroll $scrollProgressPercentage, $scrollXProgress")
            ll_like_op_view.alpha = 1 - scrollProgressPercentage
        } else {
            ll_like_op_view.alpha = 1f
        }

    }

    /**
     * Drops the login callback on ON_DESTROY; onDetachedFromWindow does the same, and the null
     * check lets either run after the other without effect.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mLoginCallback?.also {
            SocketConnectionHandler.get().loginedSuccessCallbacks.remove(it)
        }
        mLoginCallback = null
    }

    /**
     * DirectBus registration and the analytics timer follow window attachment and are paired with
     * unregister and timer end in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DirectBusUtil.register(this)
        AnalyticsReporter.startTimer(TAG)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AnalyticsReporter.trackTimerEnd(TAG)
        DirectBusUtil.unregister(this)
        mLoginCallback?.also {
            SocketConnectionHandler.get().loginedSuccessCallbacks.remove(it)
        }
        mLoginCallback = null
    }

    @Subscribe
    fun showGuide(event: OP.FriendMatchHideEvent) {
        friendMatchViewShow = false
    }

    /**
     * Both showGuide handlers share a name and are told apart by their event type.
     */
    @Subscribe
    fun showGuide(event: OP.ShowGuideEvent) {
        swipeView?.onGuideShown()
    }

    @Subscribe
    fun hideGuide(event: OP.HideGuideEvent) {
        swipeView?.onGuideHidden()
    }

    @Subscribe
    fun likeCard(event: OP.LikeCardEvent) {
        // Bus-driven actions run only for value 2 and work by clicking the matching button, so the
        // say-hi limit check and guide clearing still apply.
        if (event.value == 2) {
            iv_like.performClick()
        }
    }

    @Subscribe
    fun superLikeCard(event: OP.SuperLikeCardEvent) {
        if (event.value == 2) {
            iv_super_like.performClick()
        }
    }

    @Subscribe
    fun unlikeCard(event: OP.UnlikeCardEvent) {
        if (event.value == 2) {
            iv_unlike.performClick()
        }
    }

    @Subscribe
    fun updateSwipeStatus(event: OP.UpdateSwipeStatusEvent) {
        // Re-reads the say-hi limit on the main thread and enables swiping only while it is not
        // reached.
        onMainThread {
            swipeView?.setIsNeedSwipe(!VoiceCardController.instance.isSayHiLimit)
        }
    }

    @Subscribe
    fun showFindFriendSwipeView(event: OP.ShowSwipeViewEvent) {
        onMainThread {
            // Plays anim_find_friend_show on the swipe stack; reset rewinds the loaded animation
            // before it starts.
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_find_friend_show)
            animation.reset()
            swipeView.startAnimation(animation)
        }
    }

    /**
     * Shows the fill-tag overlay, starts its own animation and, when asked, the scale-fade
     * entrance, then resumes with true; the caller stays suspended until the launched block has
     * run.
     */
    suspend fun showFillMyTagView(animation: Boolean): Boolean {
        return suspendCancellableCoroutine { cont ->
            doLaunch {
                fill_tag_view.isVisible()
                fill_tag_view.startAnim()
                if (animation) {
                    fill_tag_view.startAnimation(getShowFillAnimation())
                }
                cont.resume(true)
            }
        }
    }

    /**
     * Entrance effect: scales from 0.5 to 1 around the view centre and fades alpha from 0.5 to 1,
     * both over 600 ms; AnimationSet(true) shares one interpolator between them.
     */
    fun getShowFillAnimation(): AnimationSet {
        val scaleAnimation = ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 600
        val alphaAnim = AlphaAnimation(0.5f, 1f)
        alphaAnim.duration = 600
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnim)
        return animationSet
    }

    fun showFillMyVoiceView() {
        doLaunch {
            showFillVoiceView()
        }
    }

    private fun showFillVoiceView() {
        onMainThread {
            // at most once per day
            if (SharedPreferencesUtils.sharedPreferencesUtils.getLastShowFillMyvoice() != System.currentTimeMillis() / 86400000) {
                SharedPreferencesUtils.sharedPreferencesUtils.setLastShowFillMyvoice()
                stopPlay()
                fill_tag_view.isVisible()
                fill_tag_view.startAnim()
                fill_tag_view.startAnimation(getShowFillAnimation())
            }
        }
    }

    /**
     * Swaps the card stack for the search animation with the user's avatar; it returns early while
     * the Lottie is already running, so an animation in progress is not restarted.
     */
    private fun resetFindVoice() {
        if (findFriendLottie.isAnimating) {
            return
        }
        swipeView.isGone()
        ll_like_op_view.isGone()
        animationLayout.isVisible()
        SDLog.i(TAG, "showAnimation")
        val userInfo = UserController.instance.userInfo
        ImageLoaderUtils.loadImage(imgUserAnimation, userInfo?.imgUrl)
        launchIO {
            findFriendLottie.playAnimation()
        }
    }

    @Subscribe
    fun tryUpdate(event: OP.TryUpdateEvent) {
        onMainThread {
            tryPlayFriendCard()
        }
    }

    @Subscribe
    fun updateMyTag(event: OP.UpdateMyTagEvent) {
        // Reloads the user's own labels whenever OP.UpdateMyTagEvent arrives, which may set
        // myHasTag to false.
        doLaunch { loadMyLabels() }
    }

    @Subscribe
    fun sayHiFirstOne(event: OP.PubUidState) {
        onMainThread {
            // Removes the top card straight from the adapter on the main thread, not through a
            // swipe.
            adapter.removeCard(0)
        }
    }

    @Subscribe
    fun updateSuperLikeNum(event: OP.SuperLikeState) {
        doLaunch {
            refreshSuperLikeNum(event.fromSuperLike)
        }
    }

    @Subscribe
    fun showSuperLikeGuide(event: OP.SuperLikeGuideEvent) {
        //首次引导
        doLaunch {
            if (UserController.instance.superLikeLeftNum > 0
                    && !SharedPreferencesUtils.sharedPreferencesUtils.hasShownGuideSuperlike()) {
                LottieUtils.playAnimation(guide_super_like, mContext, "find_lead_sayhi/data.json", -1)
                SharedPreferencesUtils.sharedPreferencesUtils.setShowGuideSuperlike()
            }
        }
    }

    @Subscribe
    fun cardDelete(event: OP.OnMyVoiceCardDeleted) {
        doLaunch { refreshSuperLikeNum() }
    }

    @Subscribe
    fun resumePlay(event: OP.ResumePlayEvent) {
        doLaunch {
            tryPlayFriendCard()
        }
    }

    /**
     * Resets the top card only when it is a FriendCard; another view type or an empty stack does
     * nothing.
     */
    fun superLikeFriend() {
        SDLog.i(TAG, "superLikeFriend")
        val topCardView = swipeView.topView
        if (topCardView != null) {
            if (topCardView is FriendCard) {
                val card = topCardView
                card.resetCard()
            }
        }
    }

    /**
     * Gates in order: the three visibility flags, then the fill-tag overlay or the friend-match
     * view, then a present top view. A FriendCard plays only when no float room is showing and the
     * home page is SlogMainPage; otherwise it is stopped.
     */
    fun tryPlayFriendCard() {
        if (!isPageVisible || !parentShowIn || !homeTabActive) {
            SDLog.i(TAG, "is not tab")
            return
        }
        SDLog.i(TAG, "tryPlayFriendCard")
        if (fill_tag_view.visibility == View.VISIBLE || friendMatchViewShow) {
            SDLog.i(TAG, "is not visiable")
            return
        }
        if (swipeView.topView == null) {
            SDLog.i(TAG, "swipeView.topView == null")
            return
        }
        if (swipeView.topView is FriendCard) {
            SDLog.i(TAG, "swipeView.topView is FriendCard")
        }
        val topCardView = swipeView.topView ?: return
        if (topCardView is FriendCard) {
            //如果悬浮窗开着  就不播放视频语音
            if (FloatRoomEngine.isFloatRoomShowing() || MainActivity.currentPageIndex != HomePageIndex.SlogMainPage.index) {
                SDLog.i(TAG, "is not tab 1")
                topCardView.stop()
                return
            }
            topCardView.play()
        }
    }

    @Subscribe
    fun onGetCurrentDisplayIdList(event: OP.DisplayIdListEvent) {
        // Answers a bus query by writing the adapter's current card ids into the event.
        event.setIdList(adapter.getCardIds())
    }

    @Subscribe
    fun update(event: OP.UserInfoUpdateEvent) {
        onMainThread {
            //自己的头像
            val userInfo = UserController.instance.userInfo
            val url = userInfo?.imgUrl
            if (url == null) {
                userImg.setImageResource(R.mipmap.default_face)
            } else {
                ImageLoaderUtils.loadImageWithPlaceholder(userImg, url, R.mipmap.default_face)
            }
        }
    }

    @Subscribe
    fun onShowSwipeLikeAnimation(event: OP.Dimensions) {
        // Flies likeAnimationView from the event's width and height position toward a point near
        // the bottom, shrinking to 0.21 scale and fading after a 200 ms delay, all within 400 ms.
        onMainThread {
            // Cancelling first stops a previous run before a new set is configured and
            // started.
            set.cancel()
            set = AnimatorSet()
            // New-tab users target half the screen width; others get a quarter of the width minus
            // 58dp, e.g. with 1080px and 3px per dp: 270 - 270 + 96 = 96px.
            val rightTarget: Float
            if (UserController.instance.isNewTabDiaplgyUser) {
                rightTarget = DisplayUtils.getScreenWidth() / 10F * 5
            } else {
                rightTarget = (DisplayUtils.getScreenWidth() / 4F - AppHelper.getDimension(R.dimen.hc_one_dp) * 90 + AppHelper.getDimension(R.dimen.hc_one_dp) * 32)
            }
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    this@FindFriendPage.likeAnimationView.isVisible()
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@FindFriendPage.likeAnimationView.isGone()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            // Sets the starting pose before the animators are built; the scale animators then run
            // from 1, not 1.4, once the set starts.
            this@FindFriendPage.likeAnimationView.scaleY = 1.4f
            this@FindFriendPage.likeAnimationView.scaleX = 1.4f
            this@FindFriendPage.likeAnimationView.alpha = 1.0f
            this@FindFriendPage.likeAnimationView.rotation = 15f
            val rotationX = ObjectAnimator.ofFloat(this@FindFriendPage.likeAnimationView, "translationX", event.width.toFloat() - 4 * AppHelper.getDimension(R.dimen.hc_one_dp), rightTarget)
            val rotationY = ObjectAnimator.ofFloat(this@FindFriendPage.likeAnimationView, "translationY", event.height.toFloat() + 10 * AppHelper.getDimension(R.dimen.hc_one_dp), DisplayUtils.getScreenHeight(MainApplication.instance.applicationContext) - 110 * AppHelper.getDimension(R.dimen.hc_one_dp))
            val scaleX = ObjectAnimator.ofFloat(this@FindFriendPage.likeAnimationView, "scaleX", 1f, 0.21f)
            val scaleY = ObjectAnimator.ofFloat(this@FindFriendPage.likeAnimationView, "scaleY", 1f, 0.21f)
            val alpha = ObjectAnimator.ofFloat(this@FindFriendPage.likeAnimationView, "alpha", 1f, 0.00f)
            alpha.startDelay = 200
            this@FindFriendPage.set.playTogether(rotationX, rotationY, scaleX, scaleY, alpha)
            this@FindFriendPage.set.duration = 400
            this@FindFriendPage.set.start()
            Task.create().schedule(300) {
                Task.Result.Stop
            }
        }
    }

    override fun onItemClicked(view: View) {
        // Item 0 is cast to UU_RecommendCardInfo. A room card reports channel exposure with
        // recommendReason parsed as an int, or 0 when it is not numeric; every click then
        // refreshes the like bar.
        val info = adapter.getItem(0) as UuVoiceCard.UU_RecommendCardInfo
        val rcmdId = info.rcmdId
        if (info.rcmdType == 1) {
            val channelId = VoiceCardController.instance.getChannelIdByCardId(rcmdId)
            VoiceCardController.instance.submitVoiceCardChannelExposure(channelId.toLong(), info.recommendReason.toIntOrNull() ?: 0)
        }
        updateLikeOpView()
    }

    fun updateLikeOpView() {
        // The like bar hides on an empty deck or when the top card is TYPE_FRIEND, and shows for
        // any other type.
        if (adapter.count == 0 || this@FindFriendPage.adapter.getItemViewType(0) == VoiceCardAdapter.TYPE_FRIEND) {
            this@FindFriendPage.ll_like_op_view.isGone()
        } else {
            this@FindFriendPage.ll_like_op_view.isVisible()
        }
    }

    @Subscribe
    fun onHomeTabChange(event: OP.HomeTabChangeEvent) {
        // Acts only when the home tab is SlogMainPage and FindCommonPage's current tab is
        // FindVoice: marks the page visible, loads cards if the deck is empty and resumes
        // playback.
        if (event.value == HomePageIndex.SlogMainPage.index && FindCommonPage.currentTab == FindCommonPageIndex.FindVoice.index) {
            if (!isPageVisible) {
                isPageVisible = true
            }
            refreshIfEmpty()
            resumeCardPlayback()
        }
    }

    override fun onTabSelected(i: Int) {
        parentShowIn = true
        // Index 1 is handled as this page's sub-tab; any other index cancels the search Lottie,
        // clears visibility, disables auto-play and stops audio. Selecting 1 loads data only on
        // the first switch in while on SlogMainPage.
        if (i != 1) {
            if (isPageVisible) {
                findFriendLottie.cancelAnimation()
            }
            isPageVisible = false
            swipeView.setCanAutoPlay(false)
            stopPlay()
        } else {
            if (!isPageVisible && MainActivity.currentPageIndex == HomePageIndex.SlogMainPage.index) {
                refreshIfEmpty()
                isPageVisible = true
            }
            resumeCardPlayback()
        }
    }

    override fun setVisibleInTab(isVisible: Boolean) {
        super.setVisibleInTab(isVisible)
        // Hiding disables auto-play and stops audio; both visible branches end with isPageVisible
        // true, an empty deck refreshed and playback resumed.
        if (!isVisible) {
            swipeView.setCanAutoPlay(false)
            stopPlay()
        } else {
            if (isPageVisible) {
                refreshIfEmpty()
                resumeCardPlayback()
            } else {
                isPageVisible = true
                refreshIfEmpty()
                resumeCardPlayback()
            }
        }
    }

    private fun refreshIfEmpty() {
        // Fetches cards only when the deck is empty and FindInterestController has not reported
        // the end; a running Lottie is cancelled first because resetFindVoice returns early while
        // animating.
        if (adapter.count == 0 && !FindInterestController.instance.isFindFriendEnd) {
            if (findFriendLottie.isAnimating) {
                findFriendLottie.cancelAnimation()
            }
            resetFindVoice()
            requestDataAndInitView()
        }
    }

    @Subscribe
    fun onRefresh(event: OP.RefreshEvent) {
        // E.g. unreadNum 0 becomes -1 and is clamped back to 0, so the broadcast count never goes
        // negative.
        unreadNum--
        if (unreadNum < 0) {
            unreadNum = 0
        }
        UIBus.post(OP.UnreadNumEvent(unreadNum))
    }

    @Subscribe
    fun onHomeTabChanged(event: OP.PageIndex) {
        // Leaving SlogMainPage turns off auto-play and stops playback; returning to it runs the
        // full resume check.
        homeTabActive = event.page == HomePageIndex.SlogMainPage.index
        if (homeTabActive) {
            resumeCardPlayback()
        } else {
            swipeView.setCanAutoPlay(false)
            stopPlay()
        }
    }

    /**
     * Stops every ExoPlayer instance and records the stop time, then stops the mood of a
     * FriendCard top view.
     */
    fun stopPlay() {
        SDLog.i(TAG, "stopPlay")
        ExoPlayerWrapper.instance.stopAll()
        VoiceCardController.instance.recordStopTime()
        val topCardView = swipeView.topView
        if (topCardView != null) {
            if (topCardView is FriendCard) {
                val card = topCardView
                card.stopMood()
            }
        }
    }

    fun getTopViewVoiceInfo(): UuVoiceCard.UU_RecommendCardInfo? {
        val topCardView = swipeView.topView
        var topVoiceInfo: UuVoiceCard.UU_RecommendCardInfo? = null
        if (topCardView != null) {
            if (topCardView is FriendCard) {
                val card = topCardView
                topVoiceInfo = card.cardInfo
            }
        }
        return topVoiceInfo
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun swipeTopView(event: OP.CardToast) {
        // Sticky and delivered on the main thread: a type-2 CardToast matching the top card
        // removes it, with animation when asked, and shows a fixed toast text whenever toastMsg is
        // non-empty.
        if (event.type != 2 || adapter.count <= 0) return
        val curCard = adapter.getItem(0) as UuVoiceCard.UU_RecommendCardInfo
        if (curCard.rcmdId == event.cardId) {
            if (event.withAnim) {
                swipeView.swipeTopWithAnim()
            } else {
                swipeView.removeTopView()
            }
            updateLikeOpView()
            if (event.toastMsg.isNotEmpty()) {
                ToastUtils.showToast("该房间已下播，自动为你切换到下一个")
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun exChangingRoomChannelId(event: OP.RoomChannelChangingEvent) {
        // Toasts only when the top card is TYPE_FRIEND and its rcmdId matches event.cardId.
        if (adapter.count <= 0 || adapter.getItemViewType(0) != VoiceCardAdapter.TYPE_FRIEND) return
        val curCard = adapter.getItem(0) as UuVoiceCard.UU_RecommendCardInfo
        if (curCard.rcmdId == event.cardId) {
            ToastUtils.showToast("该房间已下播，自动为你切换到下一个")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRoomCard(event: OP.CardChannelValue) {
        SDLog.d(TAG, "onInterestCardUpdated ")
        if (adapter.isEmpty) return
        val curCard = adapter.getItem(0)
        if (curCard != null && curCard is UuVoiceCard.UU_RecommendCardInfo) {
            if (curCard.rcmdId == event.cardId) {
                if (curCard.rcmdType == 1) {
                    VoiceCardController.instance.submitVoiceCardChannelExposure(event.channelId.toLong(), curCard.recommendReason.toIntOrNull() ?: 0)
                }
                // Sets roomCardDataRefresh before refreshTopView so the rebuilt top view sees it;
                // room cards also report exposure for the event's channel first.
                VoiceCardController.instance.roomCardDataRefresh = true
                swipeView.refreshTopView()
                swipeView.postDelayed({
                }, 50)
            }
        }
    }

    /**
     * Resets the controller's find-voice data, detaches the lifecycle observer and unregisters
     * from UIBus when registered.
     */
    fun resetFindVoiceData() {
        VoiceCardController.instance.resetFindVoiceData()
        mContext.removeObserver(this)

        UIBus.unregisterIfNeeded(this)
    }
}

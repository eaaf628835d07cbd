/*
 * Renders one post in a feed list as a FrameLayout that inflates its own layout and switches
 * between a live card and a deleted card. A caller passes an item and a source-page key to
 * bindData. The key picks the page-specific extras: location, role or hot-like tag, block notice,
 * top marker and channel badge. After that, author info, user label, follow button and avatar
 * click are applied. publisherUid is set early in bindData and is the shared state that async
 * callbacks and the follow LiveData compare against. startCell, stopCell and releaseResources let
 * the owner drive the card's playback and animations.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.mars.xlog.Log
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListenerWithToast
import com.welvevia.view.UserLabelCell
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.view.circle.CircleSlogBlockListPage
import com.welvevia.view.circle.SlogNewCirclePage
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.view.slog.WeeklySlogRuleDialog
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.LocationViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.slog_user_item.view.*

class UserSlogItemCell(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr), LifecycleObserver {
    // Shared singleton; every cell observes its followLiveData, so updates for other publishers
    // are filtered out by uid.
    private val followViewModel: ChatFollowViewModel = ChatFollowViewModel.getInstance()

    // Built on the first tap of the weekly flag, so cells that never show the flag never create
    // the dialog.
    private val mustReadDialog by lazy { WeeklySlogRuleDialog(mContext) }

    // Inflation must come first, because the synthetic view references used below resolve against
    // the inflated layout; addObserver registers the cell so onActivityPause receives lifecycle
    // events.
    init {
        inflate2(R.layout.slog_user_item)
        mContext.addObserver(this)
        // Hides the button right after the follow request instead of waiting for the LiveData
        // update.
        tvFollow.setDebounceClickListener {
            followViewModel.follow(publisherUid, true, 1011)
            tvFollow.isGone()
            ToastUtils.show(R.string.follow_tip)
        }
        // Casts context to FragmentActivity, so building the cell with any other context throws
        // here; only events for the currently bound publisher change this cell.
        followViewModel.followLiveData.observe(context as FragmentActivity,  {
            if (it.uid == publisherUid) {
                updateFollowVisibility(it.likeStatus)
            }
        })
        initDataObserve()
    }

    var TAG = this.javaClass.simpleName
    // Last author info applied by setUserInfo; the remark-name observer reads it to re-render the
    // name.
    private var userInfo: UuCommon.UU_UserLiteInfo? = null
    // Zero until bindData runs; async lookups capture it and compare on return, so a rebound cell
    // is not overwritten by an older result.
    private var publisherUid: Int = 0
    // Set by updateUserChannelInfo; while true, updateFollowVisibility keeps the follow button
    // gone.
    private var inChannel = false
    // Created once by startRoomAnimation and reused across binds; it is stopped on release or when
    // the post has no channel.
    private var animation: FrameAnimation? = null

    // Hides first, so a null label or a list with no valid template leaves the view hidden;
    // otherwise only the first id kept by filterValidTemplateIds is bound.
    private fun setUserLabelView(labelInfo: UuAccountExtra.UU_UserLabel?) {
        userLabelCell.isHidden()
        labelInfo ?: return
        val validId = UserLabelCell.filterValidTemplateIds(labelInfo.labelTemplateIdList.toList()).firstOrNull()
        validId ?: run {
            userLabelCell.isHidden()
            return
        }
        userLabelCell.bindTemplate(validId,true)
        userLabelCell.isVisible()
    }

    // Only the first op entry with opType 1 decides. It returns true when that operator's role in
    // the circle's identity map is 1. A missing map or uid counts as 0 and gives false, and having
    // no such entry also gives false.
    private fun isTopicAdmin(info: UuCommon.UU_BbsInfo): Boolean {
        info.opInfos?.forEach {
            if (it.opType == 1) {
                val identityMap = SLogViewModel.getUidRoleIdentityMap(info.circleId)
                return (identityMap?.get(it.opUid) ?: 0) == 1
            }
        }
        return false
    }

    // Uses the passed info, else the cached info for publisherUid. If both are null, it fetches by
    // uid and applies the result on the main thread only if the cell still shows the same
    // publisher: a request for 42 is dropped if the cell was rebound to 57 in the meantime. A null
    // fetch result is ignored.
    private fun showUserInfo(l: Long, info: UuCommon.UU_UserLiteInfo?) {
        val finalInfo = info ?: UserInfoStashController.getInstance().queryCachedUserLiteInfo(publisherUid)
        if (finalInfo == null) {
            val requestedUid = publisherUid
            UserInfoStashController.getInstance().getUserInfobyUid(requestedUid) {it?.let { info ->
                onMainThread {
                    if (requestedUid == publisherUid) {
                        setUserInfo(info, l)
                    }
                }
            } }
        } else {
            setUserInfo(finalInfo, l)
        }
    }

    // true hides the more button and clears itemCell's click listener; false only shows the button
    // again and restores no listener.
    fun setMoreButtonHidden(z: Boolean) {
        if (z) {
            itemCell?.let {
                it.findViewById<ImageView>(R.id.btnMore)?.visibility = View.GONE
            }
            itemCell?.setOnClickListener(null)
        } else {
            itemCell?.let {
                it.findViewById<ImageView>(R.id.btnMore)?.visibility = View.VISIBLE
            }
        }
    }

    // Re-renders the display name when a remark is committed for the shown uid; the uid lambda is
    // read lazily, so it follows rebinding.
    private fun initDataObserve() {
        val controller = UserRemarkInfoController
        controller.observeStatusCommit(context, { userInfo?.uid }) {
            doLaunch {
                tvUserName.text =  controller.getShouldUseName(userInfo?.uid, userInfo?.nickName,
                        0, null)
            }
        }
    }

    // Resumes card playback only while the app is in the foreground.
    fun refreshCellIfEnabled() {
        if (ActivityLifecycleUtils.instance.isForeground) {
            itemCell.playCard()
        }
    }

    // Unbinds the card, stops the room frame animation and drops the room image; the animation
    // object is kept for reuse.
    fun releaseResources() {
        itemCell.unbind()
        animation?.stop()
        inRoom?.setImageDrawable(null)
    }

    fun startCell() {
        itemCell.playCard()
    }

    fun stopCell() {
        itemCell.stopCard()
    }

    fun setCommentClick(callback: () -> Unit) {
        itemCell.setCommentClick { callback() }
    }

    fun hideBottomLine() {
        bottomLine.isGone()
    }

    fun showCircle(info: UuCommon.UU_CircleInfo?) {
        // Posted to the main thread so callers can invoke it from background work.
        onMainThread {
            itemCell.bindCircle(info)
        }
    }

    // Receives the item's sortIndex. A value of -1 hides both the label and the lottie view. Any
    // other value shows the featured label with a looping light animation (repeat -1) and opens
    // the rules dialog on tap. Errors from showing the dialog are only logged.
    fun showWeeklyFlag(i: Int) {
        onMainThread {
            if (i == -1) {
                tv_weeklyFlag.isGone()
                lo_weeklyFlag.isGone()
            } else {
                tv_weeklyFlag.setOnClickListener {
                    try {
                        mustReadDialog.show()
                    } catch (e: Exception) {
                         Log.i(TAG, e.toString())
                    }
                }
                tv_weeklyFlag.setDrawableLeft(R.drawable.slog_label_weekplus)
                tv_weeklyFlag.isVisible()
                lo_weeklyFlag.isVisible()
                tv_weeklyFlag.text = "精选"
                LottieUtils.playAnimation(lo_weeklyFlag, mContext, "slog_weekplus_light/data.json", -1)
            }
        }
    }

    // s is the source-page key, either a class name or a string such as
    // "SlogCircleTopicPage/PAGE_NEWEST". The top marker shows for circle-type-2 posts on recommend
    // pages or for pinned posts on the personal home page. publisherUid must be set before
    // showLocationTag, showUserInfo and the follow logic, because all of them read it.
    fun bindData(oo: SLogViewModel.BbsItem, s: String) {
        if (oo.bbsInfo.circleBbsTypeList.contains(2) && (s == SlogRecommendCirclePage::class.java.name
                        || s == "SlogCircleTopicPage/PAGE_RECOMMEND")
                || (oo.isPinned && s == PersonalHomePageActivity::class.java.name)) {
            txtTop.setDrawableLeft(R.drawable.quanzi_icon_topslog, 8.dpToPxInt(), 8.dpToPxInt())
            txtTop.isVisible()
        } else {
            txtTop.isGone()
        }
        val info = oo.bbsInfo
        this.publisherUid = info.pubUid
        // Deleted posts, and restricted posts on the comment/notice pages, show the deleted card
        if (info.deleted || (listOf("SlogSelfCommentActivity", "SlogNoticeActivity")
                        .contains(mContext.javaClass.simpleName)
                        && (SLogDataParser.shouldBeLimiting(info) || SLogDataParser.isVisibleToCurrentUser(info)))
        ) {
            // Only one of the two cards is visible; only the live branch binds itemCell and
            // updates the weekly flag from sortIndex.
            itemCellDel.isVisible()
            itemCell.isGone()
            itemCellDel.bind(info)
        } else {
            itemCellDel.isGone()
            itemCell.isVisible()
            itemCell.bind(oo, s)
            showWeeklyFlag(oo.sortIndex)
        }
        // Adds page-specific extras. The newest and recommend circle branches launch a nameplate
        // refresh for the author in the item's circle, using uid 0 when userInfo is absent.
        when (s) {
            SlogNearPage::class.java.name -> {
                showLocationTag(info.voiceInfo)
            }
            "SlogCircleTopicPage/PAGE_NEWEST", SlogNewCirclePage::class.java.name -> {
                val okCircleInfo = oo.circleInfo
                if (okCircleInfo != null) {
                    val okCircle = okCircleInfo.circleId
                    doLaunch {
                        circleActiveItem.resetGradeNameplate(okCircle, oo.userInfo?.uid ?: 0)
                    }
                }
                itemCell?.bind(oo, s)
                // Circle type 1 posts get an owner or admin tag from isTopicAdmin; other posts
                // hide the tag on this page.
                if (info.circleBbsTypeList.contains(1)) {
                    showRoleTag(isTopicAdmin(info))
                } else {
                    tvVoiceTag.isGone()
                }
            }
            SlogDetailActivity::class.java.name, PersonalHomePageActivity::class.java.name, SlogFollowPage::class.java.name -> {
                itemCell?.bind(oo, s)
            }
            SlogRecommendCirclePage::class.java.name, "SlogCircleTopicPage/PAGE_RECOMMEND" -> {
                val okCircleInfo = oo.circleInfo
                if (okCircleInfo != null) {
                    val okCircle = okCircleInfo.circleId
                    doLaunch {
                        circleActiveItem.resetGradeNameplate(okCircle, oo.userInfo?.uid ?: 0)
                    }
                }
                if (info.circleBbsTypeList.contains(1))
                    showRoleTag(isTopicAdmin(info))
                else
                    showLikeTag()
            }
            // When an operate log has a positive opTime, the notice names the operator, fetched
            // asynchronously, together with a relative time. Otherwise, or when there is no log, a
            // fixed owner-blocked text is used. A null operator lookup leaves the previous text in
            // place.
            CircleSlogBlockListPage::class.java.name -> {
                tvBlockTip.isVisible()
                val operateLog = oo.operateLog
                operateLog?.let {
                    if (operateLog.opTime > 0) {
                        UserInfoStashController.getInstance()
                                .getUserInfobyUid(operateLog.opUid) { info1 ->
                                    if (info1 != null) {
                                        onMainThread {
                                            tvBlockTip.text = "@${info1.nickName} ${TimeUtils.formatTimeAgo(operateLog.opTime)}屏蔽了这条动态"
                                        }
                                    }

                                }
                    } else {
                        tvBlockTip.text = "圈主屏蔽了这条动态"
                    }
                } ?: run {
                    tvBlockTip.text = "圈主屏蔽了这条动态"
                }
            }
            else -> {
                // Pages not listed hide the tag; the detail, home and follow branch leaves it as
                // it was.
                tvVoiceTag.isGone()
            }
        }
        // Passes bbsId, which setUserInfo uses only for the debug recommend-reason suffix.
        showUserInfo(info.bbsId, oo.userInfo)
        setUserLabelView(oo.userLabel)
        // The item's position is passed as the status value: 1 or 3 hides the follow button.
        updateFollowVisibility( oo.position)
        // Runs after the follow update, so an active channel hides the follow button again.
        updateUserChannelInfo(oo, s)
        bindHeadClick()
    }

    private fun showLocationTag(info: UuCommon.UU_VoiceInfo?) {
        // Prefers the address geocoded from the post's coordinates, using 0.0 when voiceInfo is
        // null, and falls back to the publisher's cached city; an empty or null result hides the
        // tag.
        val address = LocationViewModel.getInstance().getAddress(context, info?.latitude
                ?: 0.0, info?.longitude ?: 0.0)?.toString() ?: UserInfoStashController.getInstance().queryCachedUserLiteInfo(publisherUid)?.cityName
        if (address.isNullOrEmpty()) {
            tvVoiceTag.isGone()
        } else {
            tvVoiceTag.text = address
            tvVoiceTag.isVisible()
        }
    }

    private fun showLikeTag() {
        // Clears compound drawables so an icon from an earlier bind does not remain next to the
        // text.
        tvVoiceTag.setCompoundDrawables(null, null, null, null)
        tvVoiceTag.isVisible()
        tvVoiceTag.text = "热赞"
    }

    private fun showRoleTag(z : Boolean) {
        tvVoiceTag.setCompoundDrawables(null, null, null, null)
        tvVoiceTag.isVisible()
        // true gives the owner pick label, false the admin pick label.
        val text = if (z) "圈主" else "管理员"
        tvVoiceTag.text = "${text}精选"
    }

    private fun bindHeadClick() {
        // Taps within 1000 ms show a toast instead. System uids open nothing. A uid of 0 or below
        // opens the current user's own page, using 0 when no user is loaded.
        imgHead.setPreventClickListenerWithToast(1000, "不要点辣么快") {
            if (publisherUid > 0) {
                if (ImController.getInstance().isSysUid(publisherUid)) {
                    return@setPreventClickListenerWithToast
                }
                PersonalHomePageActivity.start(context, publisherUid,
                        analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal)
            }else{
                PersonalHomePageActivity.start(context, UserController.getInstance().userInfo?.uid ?: 0,
                    analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal)
            }
        }
    }

    fun updateFollowVisibility(i: Int) {
        // Hidden for the user's own posts, a disabled card, system uids, status 1 or 3, or while
        // in a channel, and shown otherwise; called from bindData and from the follow LiveData.
        if ((publisherUid == UserController.getInstance().userInfo?.uid) || !cardLayout.isEnabled || ImController.getInstance().isSysUid(publisherUid)) {
            tvFollow.isGone()
        } else if (i == 1 || i == 3 || inChannel) {
            tvFollow.isGone()
        } else {
            tvFollow.isVisible()

        }
    }

    fun updateUserChannelInfo(oo: SLogViewModel.BbsItem, s : String = "") {
        // A nonzero channelId shows the room badge and animation on every page except the personal
        // home page. The click re-checks channelId and opens the room with the publisher uid.
        // Otherwise the badge is hidden and the animation stopped.
        if (oo.currentChannel.channelId != 0 && s != PersonalHomePageActivity::class.java.name) {
            tvFollow.isGone()
            inChannel = true
            startRoomAnimation()
            onRoom.setDebounceClickListener {
                if (oo.currentChannel.channelId != 0) {
                    RoomDispatcher.startRoom(context, oo.currentChannel.channelId, false, true, 10, arrayListOf(publisherUid.toString()))
                }
            }
        } else {
            inChannel = false
            onRoom.visibility = View.GONE
            inRoom.visibility = View.GONE
            animation?.stop()
            inRoom?.setImageDrawable(null)
        }
    }

    private fun setUserInfo(info: UuCommon.UU_UserLiteInfo, l: Long) {
        // Stored before the coroutine so the remark observer can read it. In debug mode the name
        // gets a suffix with the id, the reason and its text, for example "(123,reason,text)" for
        // id 123.
        this.userInfo = info
        SDLog.d(TAG, "测试数据：$info")
        doLaunch {
            ImageLoaderUtils.loadImageWithPlaceholder(imgHead, info.urlImg, R.drawable.img_user_empty, true)
            circle_status.setInfo(info.uid)
            val controller = UserRemarkInfoController
            tvUserName.text = controller.getShouldUseName(userInfo?.uid, userInfo?.nickName,
                    0, null)
            if (SLogViewModel.getInstance().isDebugEnabled()) {
                val reason = SLogViewModel.getInstance().getRecommendReason(l)
                tvUserName.append("($l,$reason,${SLogViewModel.getReasonText(reason)})")
            }
        }
    }

    private fun startRoomAnimation() {
        // Returns before touching the badge views when metadata hides channels, so they keep their
        // previous visibility.
        if(MetaDataController.getInstance().getIsHideChannel()){
            return
        }
        onRoom.visibility = View.VISIBLE
        inRoom.isVisible()
        if (animation == null) {
            animation = FrameAnimation(inRoom, FrameAnimRes.slogRoomRes, 100, true)
        }
        animation?.start()
    }

    // Runs on the owner's ON_DESTROY event; any exception from cancelling the lottie view is
    // swallowed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityPause() {
        try {
            lo_weeklyFlag.cancelAnimation()
        } catch (e: Exception) {

        }
    }
}

/*
 * Shows an overlay for summoning the current user's fans or mutual follows, with selectable lists,
 * select-all and a send button. initData loads, in order, the users already in the room, the
 * cooldown left since the last convene, the follower counts, the fan and friend uid lists, and
 * which of them were already convened; it then fills the uid sets and the two RecyclerView lists.
 * When a count is above its limit, modifyAllSelectedStatus swaps the lists for a summary panel
 * where only a whole-group convene is offered. The uid sets are shared by the adapter binding, the
 * item clicks, the button setup and the send path. clear() resets them before the next initData.
 */
package com.welvevia.view.roomPage.convene

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.*
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.*
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuTrafficServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.convene_op_view.view.*
import kotlinx.android.synthetic.main.item_convene_user.view.*
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.utils.setPreventClickListenerWithToast
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.CircleController

/**
 * Must be built with an AppCompatActivity context, because the constructor casts it to get the
 * BaseViewModel that runs every coroutine here.
 */
class ConveneOpView : FrameLayout {
    /**
     * Seconds left before another convene is allowed. Values of 0 or below mean no cooldown. It is
     * written by startCountDown and by each timer tick, and modifyAllSelectedStatus only rewrites
     * the button text while it is not above 0.
     */
    private var cooldownSeconds: Long = 0
    /**
     * True when the fans view is shown and false when the friend view is shown. It is persisted
     * through SharedPreferencesUtils, so the choice survives clear() and new instances.
     */
    private var isAllMode = false
    /**
     * Non-null only while a countdown is running. onDetachedFromWindow nulls it so that
     * onAttachedToWindow can tell whether to restart.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The over-limit flag read from preferences at the start of initData. While it is set,
     * fansLimit is lowered to maxConveneCount.
     */
    private var isFansOverLimit = false

    /**
     * Captured from the View's own context after super() runs. The adapter uses it to load the ID
     * badge drawable.
     */
    val mContext: Context = context

    /**
     * In Kotlin, property initializers, including the fields declared at the bottom, run before
     * this body. That is why the viewModel and refreshIntervalSeconds assignments here are not
     * overwritten by those initializers.
     */
    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        this@ConveneOpView.inflate2(R.layout.convene_op_view)
        // Scoping the view model to the activity means every coroutine launched from this view
        // runs in the activity's view model.
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(
            BaseViewModel::class.java
        )
        // The test environment uses a shorter convene cooldown
        val debugResult = if (TtConfig.isDebug()) {
            // Debug builds get 120 seconds. The CallbackDefaults branch below sets 600 for other
            // builds. The ValueWrapper branch only reads its value, so the 120 set here stands.
            refreshIntervalSeconds = 120L
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
        when (debugResult) {
            is CallbackDefaults -> refreshIntervalSeconds = 600L
            is ValueWrapper<*> -> debugResult.value
            else -> throw IllegalAccessException()
        }

        // Inflation must finish first, because initView reaches child views through the synthetic
        // accessors.
        initView()
    }

    /**
     * Wires the static listeners and the adapters, and sets the mode icon from the stored
     * preference. It runs once, from the constructor.
     */
    fun initView() {
        // A tap on the dimmed area outside the panel resets all state and hides the overlay.
        this@ConveneOpView.setOnClickListener {
            clear()
            this@ConveneOpView.isGone()
        }
        // Giving the inner panel a click listener makes it clickable, so taps inside it are
        // consumed there and do not reach the outer dismiss listener.
        this@ConveneOpView.findViewById<RelativeLayout>(R.id.rl_convene).setOnClickListener(
            ConveneOpIgnoreClickListener()
        )
        conveneAllRecycleView.layoutManager = WrapContentLinearLayoutManager(mContext)
        (conveneAllRecycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Each adapter keeps a reference to its backing list. initData clears and refills
        // allFansList and allFriendList in place, so the adapters see the new rows after
        // notifyDataSetChanged.
        conveneAllRecycleView.adapter = this@ConveneOpView.createAdatpter(allFansList)
        conveneFriendRecycleView.layoutManager = WrapContentLinearLayoutManager(mContext)
        (conveneFriendRecycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        conveneFriendRecycleView.adapter = this@ConveneOpView.createAdatpter(allFriendList)
        // Restores the mode that was chosen last time, before the icon below is picked from it.
        this@ConveneOpView.isAllMode =
            SharedPreferencesUtils.sharedPreferencesUtils.isConveneShowFans()
        if (this@ConveneOpView.isAllMode) {
            this@ConveneOpView.findViewById<ImageView>(R.id.iv_show_friend_select)
                .setImageResource(R.drawable.room_zaoji_off)
        } else {
            this@ConveneOpView.findViewById<ImageView>(R.id.iv_show_friend_select)
                .setImageResource(R.drawable.room_zaoji_open)
        }
        // Clicks are throttled to one per 1000 ms, and a toast is shown for rejected taps.
        this@ConveneOpView.findViewById<ImageView>(R.id.iv_show_friend_select)
            .setPreventClickListenerWithToast(1000, "别辣么快啦") {
                // The mode cannot change during a send, because the send path reads isAllMode and
                // selectedUids.
                if (this@ConveneOpView.isSendingConvene) {
                    ToastUtils.show("正在发送召集信息")
                } else {
                    // xor true negates the flag. The new value is persisted, and then both the
                    // avatar strip and the list or summary panel are redrawn for the new mode.
                    this@ConveneOpView.isAllMode = this@ConveneOpView.isAllMode xor true
                    SharedPreferencesUtils.sharedPreferencesUtils.setConveneShowFans(
                        this@ConveneOpView.isAllMode
                    )
                    this@ConveneOpView.updateUserLogos()
                    this@ConveneOpView.modifyAllSelectedStatus()
                }
            }
    }

    /**
     * Resets the per-session state so that the next initData starts empty. fansLimit and
     * friendLimit are not reset, so a limit lowered to maxConveneCount stays lowered for this
     * view's lifetime. allFansList and allFriendList are left for initData to clear.
     */
    fun clear() {
        this@ConveneOpView.inRoomUids.clear()
        this@ConveneOpView.selectedUids.clear()
        this@ConveneOpView.fansConvenedUids.clear()
        this@ConveneOpView.friendConvenedUids.clear()
        this@ConveneOpView.displayedFansList.clear()
        // Re-reads the stored mode, which reverts any toggle that was not persisted.
        this@ConveneOpView.isAllMode =
            SharedPreferencesUtils.sharedPreferencesUtils.isConveneShowFans()
        this@ConveneOpView.unConveneFansCount = 0
        this@ConveneOpView.unConveneFriendCount = 0
        this@ConveneOpView.fansTotalCount = 0
        this@ConveneOpView.friendTotalCount = 0
        this@ConveneOpView.onlineFansUids.clear()
        this@ConveneOpView.onlineFriendUids.clear()
        this@ConveneOpView.isSendingConvene = false
        this@ConveneOpView.convenedUids.clear()
        this@ConveneOpView.friendLogoList.clear()
        this@ConveneOpView.fansLogoList.clear()
    }

    /**
     * Reloads everything by delegating to initData.
     */
    fun refreshData() {
        this@ConveneOpView.initData()
    }

    /**
     * Builds the whole state in one coroutine. The steps are ordered: room users must be known
     * before candidates are picked, and the cooldown must be known before choosing between local
     * and server convene status.
     */
    fun initData() {
        viewModel?.launch {
            // May be null. String templates then put "null" into every preference key, so all of
            // them still agree with each other.
            val curUid =
                UserController.getInstance().userInfo?.uid
            // Empties the lists and notifies both adapters at once, so no stale rows stay visible
            // during the network calls below.
            this@ConveneOpView.allFansList.clear()
            this@ConveneOpView.allFriendList.clear()
            this@ConveneOpView.conveneAllRecycleView.adapter?.notifyDataSetChanged()
            this@ConveneOpView.conveneFriendRecycleView.adapter?.notifyDataSetChanged()
            // Fills inRoomUids. The selection loop below excludes these users.
            this@ConveneOpView.loadRoomUser()
            // Calls startCountDown, which sets cooldownSeconds. The branch at the convene status
            // check reads that value.
            this@ConveneOpView.loadConveneTimBuffer()
            // These flags hold the result of the previous initData. The writes below only affect
            // the next run, so a user who crosses a threshold sees the change on the following
            // open.
            this@ConveneOpView.isFansOverLimit =
                SharedPreferencesUtils.sharedPreferencesUtils.getBooleanPreference("convene_over_number$curUid")
            this@ConveneOpView.isFriendOverLimit =
                SharedPreferencesUtils.sharedPreferencesUtils.getBooleanPreference("convene_over_numberfriend$curUid")
            // fansTotalCount counts fans plus friends, while friendTotalCount counts friends only.
            val usersFollowingAndFollowersCount =
                UserController.getInstance()
                    .reqCountLikeFansListV2Req()
            this@ConveneOpView.fansTotalCount =
                usersFollowingAndFollowersCount.fansCount + usersFollowingAndFollowersCount.friendCount
            this@ConveneOpView.friendTotalCount =
                usersFollowingAndFollowersCount.friendCount
            // A total above the current limit marks the user as over limit in preferences.
            if (this@ConveneOpView.fansTotalCount > this@ConveneOpView.fansLimit) {
                SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference("convene_over_number$curUid", true)
            }
            if (this@ConveneOpView.friendTotalCount > this@ConveneOpView.friendLimit) {
                SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference("convene_over_numberfriend$curUid",true)
            }
            // The flag is cleared only once the total falls to maxConveneCount or below. For
            // example, with the flag set and 180 fans, 180 > 150, so the flag stays, fansLimit
            // becomes 150, and over-limit mode is used. With 140 fans, the flag is cleared for
            // next time, but this run still uses limit 150 and shows the list, because 140 ≤ 150.
            if (this@ConveneOpView.isFansOverLimit && this@ConveneOpView.fansTotalCount <= this@ConveneOpView.maxConveneCount) {
                SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference("convene_over_number$curUid", false)
            }
            if (this@ConveneOpView.isFriendOverLimit && this@ConveneOpView.friendTotalCount <= this@ConveneOpView.maxConveneCount) {
                SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference("convene_over_numberfriend$curUid", false)
            }
            // Lowers the limit for this run only when the flag read at the start was set.
            if (this@ConveneOpView.isFansOverLimit) {
                this@ConveneOpView.fansLimit = this@ConveneOpView.maxConveneCount
            }
            if (this@ConveneOpView.isFriendOverLimit) {
                this@ConveneOpView.friendLimit = this@ConveneOpView.maxConveneCount
            }
            // Collects every uid from the friend and fan lists that were fetched. It can repeat a
            // uid that appears in both lists.
            val allUnConveneUids: MutableList<Int> =
                java.util.ArrayList()
            // The full friend uid list is fetched only when the count is within the limit. Its
            // uids go both to the friend marker list and to the candidate pool.
            if (this@ConveneOpView.friendTotalCount <= this@ConveneOpView.friendLimit) {
                val friendUidRsp =
                    UserController.getInstance()
                        .reqGetFriendListReq(0, usersFollowingAndFollowersCount.friendCount)
                this@ConveneOpView.friendConvenedUids.addAll(friendUidRsp.uidList.toList())
                allUnConveneUids.addAll(friendUidRsp.uidList.toList())
            }
            // In over-limit mode no individual uids are loaded. Only the server's not-yet-convened
            // count and a uid sample are fetched, and the sample feeds the avatar strip.
            if (this@ConveneOpView.fansTotalCount > this@ConveneOpView.fansLimit) {
                val fansCountRsp = UuTrafficServer.unConveneUserCountReq(2)
                this@ConveneOpView.unConveneFansCount = fansCountRsp.count
                val fansUserInfo =
                    UserInfoStashController.getInstance().suspendBatchGetUserInfoList(fansCountRsp.uidList.toList())
                if (fansUserInfo != null) {
                    this@ConveneOpView.fansLogoList.clear()
                    this@ConveneOpView.fansLogoList.addAll(fansUserInfo.toList())
                }
                // The friend over-limit data is fetched only inside the fans over-limit branch.
                // Type 3 is used here, and type 2 above.
                if (this@ConveneOpView.friendTotalCount > this@ConveneOpView.friendLimit) {
                    val friendCountRsp = UuTrafficServer.unConveneUserCountReq(3)
                    this@ConveneOpView.unConveneFriendCount = friendCountRsp.count
                    val friendsUserInfo =
                        UserInfoStashController.getInstance().suspendBatchGetUserInfoList(friendCountRsp.uidList.toList())
                    if (friendsUserInfo != null) {
                        this@ConveneOpView.friendLogoList.clear()
                        this@ConveneOpView.friendLogoList.addAll(friendsUserInfo.toList())
                    }
                }
            } else {
                // Within the limit, the whole fan list is loaded by passing the count as the page
                // size.
                val fansUidRsp =
                    UserController.getInstance().reqGetFansListV2Req(
                        0, usersFollowingAndFollowersCount.fansCount
                    )
                this@ConveneOpView.fansConvenedUids.addAll(fansUidRsp.uidList.toList())
                allUnConveneUids.addAll(fansUidRsp.uidList.toList())
            }
            // During a cooldown the convened set comes from the local copy saved after the last
            // send. Otherwise the server is asked about every candidate.
            if (this@ConveneOpView.cooldownSeconds > 0) {
                val prefUsers =
                    SharedPreferencesUtils.sharedPreferencesUtils.getStringPreference("convened_user_ids" + curUid)
                SDLog.d("ConveneOpView", "本地获取用户id为：$prefUsers")
                // An empty string, which is what an empty set is saved as, is skipped. Otherwise
                // the string is split on ", " to match the joinToString separator in
                // saveConvenedUserIds. An entry that is not an integer makes toInt throw.
                if (prefUsers.isNotEmpty()) {
                    val userIdList =
                        prefUsers.split(", ").toTypedArray()
                    if (userIdList.isNotEmpty()) {
                        this@ConveneOpView.convenedUids.addAll(
                            userIdList.map { s: String ->
                                s.toInt()
                            })
                    }
                }
            } else {
                val conveneStatusRsp =
                    UuTrafficServer.batchGetConveneStatusReq(
                        allUnConveneUids.toIntArray()
                    )
                this@ConveneOpView.convenedUids.addAll(conveneStatusRsp.withUidList.toList())
            }
            // Only uids not yet convened become candidates.
            for (uid in allUnConveneUids) {
                if (!this@ConveneOpView.convenedUids.contains(uid)) {
                    // A candidate is preselected only if it is not in the room. In friend mode it
                    // must also not come from the fan list. For example, a fan who is not a friend
                    // and is not in the room is preselected only when isAllMode is true.
                    if (this@ConveneOpView.isAllMode || !this@ConveneOpView.fansConvenedUids.contains(
                            uid
                        )
                    ) {
                        if (!this@ConveneOpView.inRoomUids.contains(uid)) {
                            this@ConveneOpView.selectedUids.add(uid)
                        }
                    }

                    // onlineFansUids gets candidates from the friend list. It is the select-all
                    // target in friend mode.
                    if (this@ConveneOpView.friendConvenedUids.contains(uid) && !this@ConveneOpView.inRoomUids.contains(
                            uid
                        )
                    ) {
                        this@ConveneOpView.onlineFansUids.add(uid)
                    }

                    // onlineFriendUids gets every candidate not in the room, from either list. It
                    // is the select-all target in fans mode, and item clicks accept only uids in
                    // this set.
                    if (!this@ConveneOpView.inRoomUids.contains(uid)) {
                        this@ConveneOpView.onlineFriendUids.add(uid)
                    }
                }
            }
            // One batch lookup resolves user info for all collected uids. If it returns null, both
            // lists stay empty.
            val resultUserInfo =
                UserInfoStashController.getInstance().suspendBatchGetUserInfoList(
                    allUnConveneUids.toList()
                )
            if (resultUserInfo != null) {
                resultUserInfo.toList().forEach { it ->
                    val tmp =
                        ConveneUserInfo(
                            it, this@ConveneOpView.inRoomUids.contains(
                                it
                                    .uid
                            ), this@ConveneOpView.convenedUids.contains(it.uid)
                        )
                    // Each row object is shared by both lists. Friends appear in allFriendList and
                    // also in allFansList.
                    if (this@ConveneOpView.friendConvenedUids.contains(it.uid)) {
                        this@ConveneOpView.allFriendList.add(tmp)
                    }
                    this@ConveneOpView.allFansList.add(tmp)
                }
            }

            // MutableList.sortWith is a stable sort. Because the secondary sort runs last, it
            // decides the final order, and the primary comparator only orders rows the secondary
            // one treats as equal.
            if (this@ConveneOpView.allFansList.size > 1) {
                this@ConveneOpView.allFansList.sortWith(
                    ConveneOpPrimaryComparator()
                )
            }

            if (this@ConveneOpView.allFansList.size > 1) {
                this@ConveneOpView.allFansList.sortWith(
                    ConveneOpSecondaryComparator()
                )
            }
            // Swaps nicknames for remark names after sorting, so the display names do not affect
            // the order.
            this@ConveneOpView.coverData(this@ConveneOpView.allFansList)

            // Sorted the same way as the fan list, with the tertiary comparator applied last and
            // therefore deciding the final order.
            if (this@ConveneOpView.allFriendList.size > 1) {
              this@ConveneOpView.allFriendList.sortWith(
                  ConveneOpQuaternaryComparator()
              )
            }

            if (this@ConveneOpView.allFriendList.size > 1) {
              this@ConveneOpView.allFriendList.sortWith(
                  ConveneOpTertiaryComparator()
              )
            }
            coverData(this@ConveneOpView.allFriendList)
            // Runs last, once every set and list is filled, so the button text, select-all and
            // list visibility reflect the loaded data.
            this@ConveneOpView.modifyAllSelectedStatus()
            this@ConveneOpView.updateUserLogos()
        }
    }

    // Replaces nicknames with the user's remark names where available
    private suspend fun coverData(allFriendList: MutableList<ConveneUserInfo>) {
        // Collects the uids of the given rows for one remark lookup.
        val useLst = allFriendList.map { it.userInfo.uid }.toMutableList()
        // A null map leaves every nickname unchanged.
        val remarkMap = UserRemarkInfoController.getUserRemarkInfoMap(useLst)
        allFriendList.forEach {
            // The row's userInfo object is mutated in place, so every list holding that row shows
            // the new name.
            it.userInfo.nickName = remarkMap?.get(it.userInfo.uid)?: it.userInfo.nickName
        }
    }

    /**
     * Refreshes only the cooldown from the server, without reloading the lists.
     */
    fun dealConveneTimBuffer() {
        viewModel?.launch {
            this@ConveneOpView.loadConveneTimBuffer()
        }
    }

    /**
     * Turns the server's last convene time into the seconds left in the cooldown and starts the
     * timer.
     */
    private suspend fun loadConveneTimBuffer() {
        run {
            val lastConveneTime = UuTrafficServer.getLastConveneTimeReq()
                .lastConveneTime + this@ConveneOpView.refreshIntervalSeconds
            // The times are in seconds. For example, with the last convene at T, an interval of
            // 600 and the current time T+200, diff is 400. A result of 0 or below means no
            // cooldown.
            val diff = lastConveneTime - System.currentTimeMillis() / 1000
            // With diff ≤ 0, startCountDown cancels any running timer and stores the non-positive
            // value, which the rest of the code treats as "ready".
            this@ConveneOpView.startCountDown(diff)
        }
    }

    /**
     * Reloads only the in-room users in a new coroutine.
     */
    fun initRoomUser() {
        viewModel?.launch {
            this@ConveneOpView.loadRoomUser()
        }
    }

    /**
     * Adds the current channel's online users to inRoomUids. It never removes anyone, so stale
     * uids stay until clear().
     */
    private suspend fun loadRoomUser() {
        run {
            val rsp =
                CircleController.getInstance().reqGetOnlineUserListReq(ChannelController.getInstance().channelId)
            // A null response or a null list adds nothing.
            rsp?.onlineWeightList?.forEach { it ->
                this@ConveneOpView.inRoomUids.add(it.uid)
            }
        }
    }

    /**
     * Persists convenedUids per user. initData reads this copy back while a cooldown is active.
     */
    fun saveConvenedUserIds() {
        // The ", " separator must match the split in initData. An empty set is saved as an empty
        // string, which the read side skips.
        val userIds = this@ConveneOpView.convenedUids.joinToString(", ")
        SDLog.d("ConveneOpView", "保存的用户id为：$userIds")
        val userInfo = UserController.getInstance().userInfo
        val uid = userInfo?.uid
        // Builds the key the same way the read side does: the prefix followed by the uid, or
        // "null" when no uid is known.
        SharedPreferencesUtils.sharedPreferencesUtils.putStringPreference("convened_user_ids$uid", userIds)
    }


    /**
     * Fills the avatar strip of up to three users who have not been convened. It does this only in
     * over-limit mode, for whichever group the current mode shows. Outside over-limit mode the
     * strip is left as it is.
     */
    fun updateUserLogos() {
        // Fans branch. It runs only in fans mode with the total above the limit.
        if (this@ConveneOpView.isAllMode && this@ConveneOpView.fansTotalCount > this@ConveneOpView.fansLimit) {
            // With no avatars or nothing left to convene, the strip is hidden and the method
            // returns early.
            if (this@ConveneOpView.fansLogoList.size == 0 || this@ConveneOpView.unConveneFansCount == 0) {
                this@ConveneOpView.ll_user_logo.isHidden()
                return
            }
            // The first slot is filled whenever the list has at least one entry. Avatar URLs that
            // are null keep whatever image the slot already shows.
            if (this@ConveneOpView.fansLogoList.size > 0) {
                this@ConveneOpView.ll_user_logo.show()
                this@ConveneOpView.rl_logo_first.show()
                val userLogoFansFirst =
                    this@ConveneOpView.fansLogoList[0].urlImg
                if (userLogoFansFirst != null) ImageLoaderUtils.loadImageWithPlaceholder(
                    this@ConveneOpView.iv_user_logo_first, userLogoFansFirst, R.drawable.default_img
                )
                // Sex code 1 gets the male icon. Every other value, including unknown, gets the
                // female icon.
                if (this@ConveneOpView.fansLogoList[0] != null && (this@ConveneOpView.fansLogoList[0].sex
                            == 1)
                ) {
                    this@ConveneOpView.iv_sex_first.setImageResource(R.drawable.myfirend_list_man)
                } else {
                    this@ConveneOpView.iv_sex_first.setImageResource(R.drawable.myfirend_list_girl)
                }
            }
            // The second and third slots are hidden when the list is too short, so avatars from an
            // earlier, longer list do not linger.
            if (this@ConveneOpView.fansLogoList.size > 1) {
                this@ConveneOpView.rl_logo_second.show()
                val userLogoFansSecond =
                    this@ConveneOpView.fansLogoList[1].urlImg
                if (userLogoFansSecond != null) ImageLoaderUtils.loadImageWithPlaceholder(
                    this@ConveneOpView.iv_user_logo_second,
                    userLogoFansSecond,
                    R.drawable.default_img
                )
                if (this@ConveneOpView.fansLogoList[1] != null && (this@ConveneOpView.fansLogoList[1].sex
                            == 1)
                ) {
                    this@ConveneOpView.iv_sex_second.setImageResource(R.drawable.myfirend_list_man)
                } else {
                    this@ConveneOpView.iv_sex_second.setImageResource(R.drawable.myfirend_list_girl)
                }
            } else {
                this@ConveneOpView.rl_logo_second.isGone()
            }
            if (this@ConveneOpView.fansLogoList.size > 2) {
                this@ConveneOpView.rl_logo_third.show()
                val userLogoFansThird =
                    this@ConveneOpView.fansLogoList[2].urlImg
                if (userLogoFansThird != null) ImageLoaderUtils.loadImageWithPlaceholder(
                    this@ConveneOpView.iv_user_logo_third, userLogoFansThird, R.drawable.default_img
                )
                if (this@ConveneOpView.fansLogoList[2] != null && (this@ConveneOpView.fansLogoList[2].sex
                            == 1)
                ) {
                    this@ConveneOpView.iv_sex_third.setImageResource(R.drawable.myfirend_list_man)
                } else {
                    this@ConveneOpView.iv_sex_third.setImageResource(R.drawable.myfirend_list_girl)
                }
            } else {
                this@ConveneOpView.rl_logo_third.isGone()
            }
            // The "more" marker appears when more than three fans remain, which is more than the
            // strip can show.
            if (this@ConveneOpView.unConveneFansCount > 3) {
                this@ConveneOpView.iv_more.show()
            } else {
                this@ConveneOpView.iv_more.isGone()
            }
        }
        // Friend branch. It mirrors the fans branch for friend mode. The two branches cannot both
        // run, because their conditions differ on isAllMode.
        if (!this@ConveneOpView.isAllMode && this@ConveneOpView.friendTotalCount > this@ConveneOpView.friendLimit) {
            // Same early exit as the fans branch.
            if (this@ConveneOpView.friendLogoList.size == 0 || this@ConveneOpView.unConveneFriendCount == 0) {
                this@ConveneOpView.ll_user_logo.isHidden()
                return
            }
            if (this@ConveneOpView.friendLogoList.size > 0) {
                this@ConveneOpView.ll_user_logo.show()
                this@ConveneOpView.rl_logo_first.show()
                val userLogoFirst =
                    this@ConveneOpView.friendLogoList[0].urlImg
                if (userLogoFirst != null) ImageLoaderUtils.loadImageWithPlaceholder(
                    this@ConveneOpView.iv_user_logo_first, userLogoFirst, R.drawable.default_img
                )
                if (this@ConveneOpView.friendLogoList[0] != null && (this@ConveneOpView.friendLogoList[0].sex
                            == 1)
                ) {
                    this@ConveneOpView.iv_sex_first.setImageResource(R.drawable.myfirend_list_man)
                } else {
                    this@ConveneOpView.iv_sex_first.setImageResource(R.drawable.myfirend_list_girl)
                }
            }
            if (this@ConveneOpView.friendLogoList.size > 1) {
                this@ConveneOpView.rl_logo_second.show()
                val userLogoSecond =
                    this@ConveneOpView.friendLogoList[1].urlImg
                if (userLogoSecond != null) ImageLoaderUtils.loadImageWithPlaceholder(
                    this@ConveneOpView.iv_user_logo_second,
                    userLogoSecond,
                    R.drawable.default_img
                )
                if (this@ConveneOpView.friendLogoList[1] != null && (this@ConveneOpView.friendLogoList[1].sex
                            == 1)
                ) {
                    this@ConveneOpView.iv_sex_second.setImageResource(R.drawable.myfirend_list_man)
                } else {
                    this@ConveneOpView.iv_sex_second.setImageResource(R.drawable.myfirend_list_girl)
                }
            } else {
                this@ConveneOpView.rl_logo_second.isGone()
            }
            if (this@ConveneOpView.friendLogoList.size > 2) {
                this@ConveneOpView.rl_logo_third.show()
                val userLogoThird =
                    this@ConveneOpView.friendLogoList[2].urlImg
                if (userLogoThird != null) ImageLoaderUtils.loadImageWithPlaceholder(
                    this@ConveneOpView.iv_user_logo_third, userLogoThird, R.drawable.default_img
                )
                if (this@ConveneOpView.friendLogoList[2] != null && (this@ConveneOpView.friendLogoList[2].sex
                            == 1)
                ) {
                    this@ConveneOpView.iv_sex_third.setImageResource(R.drawable.myfirend_list_man)
                } else {
                    this@ConveneOpView.iv_sex_third.setImageResource(R.drawable.myfirend_list_girl)
                }
            } else {
                this@ConveneOpView.rl_logo_third.isGone()
            }

            if (this@ConveneOpView.unConveneFriendCount > 3) {
                this@ConveneOpView.iv_more.show()
            } else {
                this@ConveneOpView.iv_more.isGone()
            }
        }
    }

    /**
     * Redraws the panel for the current mode. In over-limit mode it shows a summary with a
     * whole-group convene button. Otherwise it shows the list and sets the select-all and convene
     * buttons from selectedUids. Item clicks, select-all, the mode toggle, the timer's end and
     * initData all call it after changing state.
     */
    fun modifyAllSelectedStatus() {
        if (this@ConveneOpView.isAllMode) {
            this@ConveneOpView.iv_show_friend_select.setImageResource(R.drawable.room_zaoji_off)
        } else {
            this@ConveneOpView.iv_show_friend_select.setImageResource(R.drawable.room_zaoji_open)
        }
        // The summary path is taken when the current mode's total is above its limit.
        if ((this@ConveneOpView.isAllMode && this@ConveneOpView.fansTotalCount > this@ConveneOpView.fansLimit) || (!this@ConveneOpView.isAllMode && this@ConveneOpView.friendTotalCount > this@ConveneOpView.friendLimit)) {
            this@ConveneOpView.ll_convene_over.show()
            this@ConveneOpView.conveneAllRecycleView.isGone()
            this@ConveneOpView.conveneFriendRecycleView.isGone()
            this@ConveneOpView.rl_empty_convene.isGone()
            this@ConveneOpView.tv_cancel_all.isGone()
            // While the cooldown runs, the button text stays as the timer's onTick writes it.
            if (this@ConveneOpView.cooldownSeconds <= 0) {
                this@ConveneOpView.tv_btn_convene.text = "全员召集"
            }
            var totalFansNum: Int
            var canConvenedNum: Int
            if (this@ConveneOpView.isAllMode) {
                this@ConveneOpView.tv_tip.text = "哇~你的粉丝数太多了，只能全员召集"
                this@ConveneOpView.tv_can_convene_num.text =
                    this@ConveneOpView.unConveneFansCount.toString()
                totalFansNum = this@ConveneOpView.fansTotalCount
                canConvenedNum = this@ConveneOpView.unConveneFansCount
            } else {
                this@ConveneOpView.tv_tip.text = "哇~你的关注数太多了，只能全员召集"
                this@ConveneOpView.tv_can_convene_num.text =
                    this@ConveneOpView.unConveneFriendCount.toString()
                totalFansNum = this@ConveneOpView.friendTotalCount
                canConvenedNum = this@ConveneOpView.unConveneFriendCount
            }
            // The already-convened count is the total minus those left. For example, a total of
            // 250 with 40 left gives 210.
            val alConvenedNum = totalFansNum - canConvenedNum
            // With nobody convened yet, the note is hidden. When none are left, the note says all
            // were convened instead of giving a count.
            if (alConvenedNum > 0) {
                this@ConveneOpView.tv_already_convene.show()
                if ((this@ConveneOpView.isAllMode && this@ConveneOpView.unConveneFansCount == 0) || (!this@ConveneOpView.isAllMode && this@ConveneOpView.unConveneFriendCount == 0)) {
                    this@ConveneOpView.tv_already_convene.text = "（已全部召集）"
                } else {
                    this@ConveneOpView.tv_already_convene.text = "（已召集" + alConvenedNum.toString() + "人）"
                }
            } else {
                this@ConveneOpView.tv_already_convene.isHidden()
            }
            // While cooling down, a progress text replaces the summary content.
            if (this@ConveneOpView.cooldownSeconds > 0) {
                this@ConveneOpView.tv_conveneing.show()
                this@ConveneOpView.ll_convene_over_content.isGone()
            } else {
                this@ConveneOpView.tv_conveneing.isGone()
                this@ConveneOpView.ll_convene_over_content.show()
            }
            // With nobody left, the button gets the disabled background and a passive listener.
            // Otherwise it gets the send action.
            if ((this@ConveneOpView.isAllMode && this@ConveneOpView.unConveneFansCount == 0) || (!this@ConveneOpView.isAllMode && this@ConveneOpView.unConveneFriendCount == 0)) {
                this@ConveneOpView.tv_btn_convene.setBackgroundResource(R.drawable.btn_style_page_bluelongnoclick_c)
                this@ConveneOpView.tv_btn_convene.setOnClickListener(ConveneOpPassiveClickListener.INSTANCE)
            } else {
                this@ConveneOpView.tv_btn_convene.setBackgroundResource(R.drawable.mic_lineup_bg_selector)
                this@ConveneOpView.tv_btn_convene.setPreventClickListener(
                    ConveneOpSendClickAction(
                        this@ConveneOpView
                    )
                )
            }
            // Returns early so the list-mode setup below does not undo the summary layout.
            return
        } else {
            this@ConveneOpView.ll_convene_over.isGone()
        }
        // List mode. Only the current mode's RecyclerView is shown.
        if (this@ConveneOpView.isAllMode) {
            this@ConveneOpView.conveneAllRecycleView.show()
            this@ConveneOpView.conveneFriendRecycleView.isGone()
            // displayedFansList copies the shown list. Its size drives the empty panel and the
            // select-all visibility below.
            this@ConveneOpView.displayedFansList.clear()
            this@ConveneOpView.displayedFansList.addAll(allFansList)
            this@ConveneOpView.conveneAllRecycleView.adapter?.notifyDataSetChanged()
        } else {
            this@ConveneOpView.conveneAllRecycleView.isGone()
            this@ConveneOpView.conveneFriendRecycleView.show()
            this@ConveneOpView.displayedFansList.clear()
            this@ConveneOpView.displayedFansList.addAll(allFriendList)
            // In friend mode, fan-list uids are removed from the selection. This also undoes the
            // fan uids that select-all adds from onlineFriendUids when it calls back into this
            // method.
            this@ConveneOpView.selectedUids.removeAll { it ->
                this@ConveneOpView.fansConvenedUids.contains(
                    it
                )
            }
            this@ConveneOpView.conveneFriendRecycleView.adapter?.notifyDataSetChanged()
        }
        // An empty list shows a mode-specific empty message and greys out the button.
        if (this@ConveneOpView.displayedFansList.size == 0) {
            this@ConveneOpView.rl_empty_convene.show()
            this@ConveneOpView.tv_cancel_all.isGone()
            this@ConveneOpView.tv_btn_convene.setBackgroundResource(R.drawable.btn_style_page_bluelongnoclick_c)
            if (this@ConveneOpView.isAllMode) {
                this@ConveneOpView.tv_no_convene.text = "粉丝列表为空\n暂无可召集的用户"
            } else {
                this@ConveneOpView.tv_no_convene.text = "互相关注列表为空\n可以召集你的粉丝"
            }
        } else {
            this@ConveneOpView.rl_empty_convene.isGone()
            this@ConveneOpView.tv_cancel_all.show()
        }
        // Select-all switches to deselect once the selection is as large as the mode's candidate
        // set. For example, in friend mode with three selectable friends all selected, 3 == 3, so
        // the next tap clears the selection.
        if ((this@ConveneOpView.isAllMode && this@ConveneOpView.selectedUids.size == this@ConveneOpView.onlineFriendUids.size) || (!this@ConveneOpView.isAllMode && this@ConveneOpView.selectedUids.size == this@ConveneOpView.onlineFansUids.size)) {
            this@ConveneOpView.tv_cancel_all.text = "取消全选"
            this@ConveneOpView.tv_cancel_all.setPreventClickListener {
                if (this@ConveneOpView.isSendingConvene) {
                    ToastUtils.show("正在发送召集信息")
                } else {
                    this@ConveneOpView.selectedUids.clear()
                    this@ConveneOpView.modifyAllSelectedStatus()
                }
            }
        } else {
            this@ConveneOpView.tv_cancel_all.text = "全选"
            this@ConveneOpView.tv_cancel_all.setPreventClickListener {
                if (this@ConveneOpView.isSendingConvene) {
                    ToastUtils.show("正在发送召集信息")
                } else {
                    this@ConveneOpView.selectedUids.clear()
                    // Selects every candidate from onlineFriendUids in either mode. In friend mode
                    // the recursive call then removes the fan-list uids.
                    this@ConveneOpView.selectedUids.addAll(this@ConveneOpView.onlineFriendUids)
                    this@ConveneOpView.modifyAllSelectedStatus()
                }
            }
        }
        // While the cooldown runs, both branches leave the button to the timer. When it ends,
        // onFinish calls this method again.
        if (this@ConveneOpView.selectedUids.size == 0) {
            if (this@ConveneOpView.cooldownSeconds <= 0) {
                this@ConveneOpView.tv_btn_convene.text = "召集"
                this@ConveneOpView.tv_btn_convene.setBackgroundResource(R.drawable.btn_style_page_bluelongnoclick_c)
                this@ConveneOpView.tv_btn_convene.setOnClickListener(ConveneOpDummyClickListener.INSTANCE)
            }
        } else if (this@ConveneOpView.cooldownSeconds <= 0) {
            // For example, two selected users give the label "召集(2人)".
            this@ConveneOpView.tv_btn_convene.text =
                "召集(" + this@ConveneOpView.selectedUids.size.toString() + "人)"
            this@ConveneOpView.tv_btn_convene.setBackgroundResource(R.drawable.mic_lineup_bg_selector)
            this@ConveneOpView.tv_btn_convene.setPreventClickListener {
                this@ConveneOpView.sendConveneOP()
            }
        }
        // Final visibility of select-all. It needs a non-empty list, a count within the mode's
        // limit and at least one candidate. This overrides the show and hide calls made earlier in
        // this method.
        if (!this@ConveneOpView.displayedFansList.isEmpty() && ((this@ConveneOpView.isAllMode && this@ConveneOpView.fansTotalCount <= this@ConveneOpView.fansLimit) || (!this@ConveneOpView.isAllMode && this@ConveneOpView.friendTotalCount <= this@ConveneOpView.friendLimit)) && ((this@ConveneOpView.isAllMode && this@ConveneOpView.onlineFriendUids.size != 0) || (!this@ConveneOpView.isAllMode && this@ConveneOpView.onlineFansUids.size != 0))
        ) {
            this@ConveneOpView.tv_cancel_all.show()
        } else {
            this@ConveneOpView.tv_cancel_all.isHidden()
        }
    }

    /**
     * Entry point of the convene button in list mode. Blocked accounts and repeated sends are
     * refused with a toast. The send goes through the slogan picker when slogans exist, and
     * through a confirm dialog otherwise.
     */
    private fun sendConveneOP() {
        // Accounts that MetaDataController reports as patrol accounts cannot send, and only see a
        // toast.
        if (MetaDataController.getInstance().isAccountTypePatrol()) {
            ToastUtils.show("无法操作")
            return
        }
        if (this@ConveneOpView.isSendingConvene) {
            ToastUtils.show("正在发送召集信息")
            return
        }
        // The picker calls back with the chosen slogan text, and that text is passed on to
        // postConvene.
        if (this@ConveneOpView.view_convene_slogan.hasSlogans()) {
            this@ConveneOpView.view_convene_slogan.setConveneInvoke {
                this@ConveneOpView.postConvene(
                    it
                )
            }
            this@ConveneOpView.view_convene_slogan.show()
            this@ConveneOpView.view_convene_slogan.selectCurrentPage()
        } else {

            // Requires a BaseActivity context, which the cast assumes.
            OneMsgTwoBtnDialog(context as BaseActivity)
                .setMessage("确定召集？")
                .setOnOptionSelected {
                    // Only the "OPTION_YES" result sends, with an empty slogan. Any other option
                    // does nothing.
                    if (it == "OPTION_YES") this@ConveneOpView.postConvene("")
                }.show()
        }
    }

    /**
     * Convenes a whole group by type instead of by listed uids. On success it records the
     * candidates, saves them, and clears and hides the view.
     */
    private fun postAllConvene(sloganContent: String) {
        viewModel?.launch {

            this@ConveneOpView.isSendingConvene = true
            // Type 2 is used in fans mode and type 3 in friend mode. These are the same type codes
            // initData uses for the not-yet-convened count requests.
            val conveneType = if (this@ConveneOpView.isAllMode) 2 else 3

            val rsp =
                UuTrafficServer.allConveneUserReq(
                    conveneType, sloganContent
                )
            // Only a return code of 0 counts as success. On any other code the state is kept and
            // only the sending flag is reset.
            if (rsp.baseRsp.ret == 0) {
                // When the friend count is within its limit, the friend-list candidates are
                // recorded as convened so that the saved copy includes them.
                if (this@ConveneOpView.friendTotalCount <= this@ConveneOpView.friendLimit) {
                    this@ConveneOpView.selectedUids.clear()
                    this@ConveneOpView.convenedUids.addAll(this@ConveneOpView.onlineFansUids)
                }
                this@ConveneOpView.onlineFriendUids.clear()
                this@ConveneOpView.onlineFansUids.clear()
                this@ConveneOpView.saveConvenedUserIds()
                ToastUtils.show("已成功发送召集令")
                this@ConveneOpView.clear()
                this@ConveneOpView.isGone()
            }
            // Reset after the request, whether or not the return code was 0.
            this@ConveneOpView.isSendingConvene = false
        }
    }

    /**
     * Sends a convene to the selected uids with an optional slogan. It is called from the confirm
     * dialog and from the slogan view callback.
     */
    fun postConvene(sloganContent: String) {
        // Set before the launch, so a tap arriving before the coroutine starts is already refused.
        this@ConveneOpView.isSendingConvene = true
        viewModel?.launch {
            // Takes a snapshot of the selection. LinkedHashSet keeps the order in which users were
            // selected.
            val allCalledUsers = this@ConveneOpView.selectedUids.toIntArray()
            val rsp =
                UuTrafficServer.batchConveneUserReq(
                    allCalledUsers, sloganContent
                )
            // Only uids the server returns in withUidList are marked convened, not the whole
            // selection.
            if (rsp.baseRsp.ret == 0) {
                this@ConveneOpView.convenedUids.addAll(rsp.withUidList.toList())
                // Must run before clear(), which empties convenedUids. Saving afterwards would
                // store an empty string.
                this@ConveneOpView.saveConvenedUserIds()
                ToastUtils.show("已成功发送召集令")
                this@ConveneOpView.clear()
                this@ConveneOpView.isGone()
            }
            // Reset whether the send succeeded or not. On success clear() has already reset it
            // too.
            this@ConveneOpView.isSendingConvene = false
        }
    }

    /**
     * Stores the remaining seconds and, when they are positive, runs a one-second countdown on the
     * convene button. Any previous timer is cancelled first, so at most one timer drives the
     * button.
     */
    fun startCountDown(downtimeSeconds: Long) {
        this@ConveneOpView.cooldownSeconds = downtimeSeconds
        // Cancelling here keeps a timer from an earlier call from writing to the button alongside
        // the new one.
        if (this@ConveneOpView.countDownTimer != null) this@ConveneOpView.countDownTimer!!.cancel()
        // A value of 0 or less starts nothing. cooldownSeconds still holds that value, which the
        // rest of the code reads as "ready".
        if (downtimeSeconds > 0) {
            this@ConveneOpView.countDownTimer =
                object : CountDownTimer(downtimeSeconds * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division rounds down. For example, 125,400 ms left gives 125.
                        this@ConveneOpView.cooldownSeconds = millisUntilFinished / 1000
                        // Formats mm:ss with zero padding. For example, 125 seconds gives min 2 →
                        // "02" and sec 5 → "05", so the label reads "召集(02:05)". Minutes of 100 or
                        // more print all their digits.
                        var sec = (this@ConveneOpView.cooldownSeconds % 60L).toString()
                        val sec1 = this@ConveneOpView.cooldownSeconds % 60L
                        if (sec1 < 10) sec = "0$sec1"
                        var min =
                            (this@ConveneOpView.cooldownSeconds / 60L).toString()
                        val min1 = this@ConveneOpView.cooldownSeconds / 60L
                        if (min1 < 10) min = "0$min1"
                        // Each tick rewrites the label, greys the button and swaps in a listener
                        // that ignores taps.
                        this@ConveneOpView.tv_btn_convene.text = "召集($min:$sec)"
                        this@ConveneOpView.tv_btn_convene.setBackgroundResource(R.drawable.btn_style_page_bluelongnoclick_c)
                        this@ConveneOpView.tv_btn_convene.setOnClickListener(
                            ConveneOpEmptyClickListener.INSTANCE
                        )
                    }

                    // At the end the cooldown is zeroed and the button is rebuilt from the current
                    // selection.
                    override fun onFinish() {
                        this@ConveneOpView.cooldownSeconds = 0
                        this@ConveneOpView.modifyAllSelectedStatus()
                    }
                }

            this@ConveneOpView.countDownTimer?.start()
        }
    }

    /**
     * Restarts the countdown when the view is attached again with time left. It resumes from the
     * last ticked value, so time spent detached is not subtracted.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check skips a restart while a timer already exists.
        if (this@ConveneOpView.countDownTimer == null && this@ConveneOpView.cooldownSeconds > 0) {
            this@ConveneOpView.startCountDown(this@ConveneOpView.cooldownSeconds)
        }
    }

    /**
     * Stops the ticks while the view is off-window, and drops the timer so that reattaching can
     * start a new one.
     */
    override fun onDetachedFromWindow() {
        this@ConveneOpView.countDownTimer?.cancel()
        this@ConveneOpView.countDownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * Builds an adapter over the given list. Rows read the shared uid sets at bind time, so their
     * state follows the latest sets after each notifyDataSetChanged.
     */
    private fun createAdatpter(list: MutableList<ConveneUserInfo>): BaseDataAdapter<ConveneUserInfo> {
        // The adapter keeps this list reference, so later in-place changes to it show up after a
        // notify.
        return BaseDataAdapter.AdapterBuilder<ConveneUserInfo>()
            .setData(list)
            .setLayout(R.layout.item_convene_user)
            .onBind { itemView: View, itemData: ConveneUserInfo, _: Int ->
                itemView.tv_name.text = itemData.userInfo?.nickName
                // Users with a positive shortImId get a badge-style ID with a background, an icon,
                // white text and a fixed 16dp height.
                if (itemData.userInfo.shortImId > 0) {
                    itemView.tv_user_id.setBackgroundResource(R.drawable.shape_ffff5288_f7996b_10dp)
                    itemView.tv_user_id.setPadding(
                        DensityUtils.dp2px(itemView.tv_user_id.context, 2.5f),
                        0,
                        DensityUtils.dp2px(itemView.tv_user_id.context, 6.0f),
                        0
                    )
                    val drawable: Drawable =
                        this@ConveneOpView.mContext.resources.getDrawable(R.drawable.person_icon_lianghao)
                    itemView.tv_user_id.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    itemView.tv_user_id.text = "ID:" + itemData.userInfo.shortImId
                    itemView.tv_user_id.setTextColor(Color.WHITE)
                    itemView.tv_user_id.compoundDrawablePadding =
                        DensityUtils.dp2px(itemView.tv_user_id.context, 2.5f)
                    itemView.tv_user_id.layoutParams.height =
                        DensityUtils.dp2px(itemView.tv_user_id.context, 16.0f)
                } else {
                    // Recycled rows may still carry badge styling, so this branch resets the
                    // background, padding, icon, size and colour.
                    itemView.tv_user_id.setBackgroundResource(0)
                    itemView.tv_user_id.setPadding(0, 0, 0, 0)
                    itemView.tv_user_id.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    itemView.tv_user_id.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemView.tv_user_id.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemView.tv_user_id.setTextColor(Color.parseColor("#FFA8A2B3"))
                    itemView.tv_user_id.text = "ID:" + UserIdFormatter.format(itemData.userInfo)
                }
                // A null avatar URL skips loading, and the row keeps its current image.
                itemData.userInfo?.urlImg?.let {
                    ImageLoaderUtils.loadImageWithPlaceholder(itemView.iv_user_logo, it, R.drawable.default_img)
                }
                if (itemData.userInfo?.sex == 1) {
                    itemView.iv_sex.setImageResource(R.drawable.myfirend_list_man)
                } else {
                    itemView.iv_sex.setImageResource(R.drawable.myfirend_list_girl)
                }
                // The selection icon follows selectedUids at bind time.
                if (this@ConveneOpView.selectedUids.contains(itemData.userInfo.uid)) {
                    itemView.iv_selected.setImageResource(R.drawable.rn_assets_room_report_pg_xz)
                } else {
                    itemView.iv_selected.setImageResource(R.drawable.rn_assets_room_report_pg_kong)
                }
                // Being in the room takes precedence over being convened. Both states grey the row
                // and hide the selection icon, so the row cannot be picked.
                if (this@ConveneOpView.inRoomUids.contains(itemData.userInfo.uid)) {
                    itemView.setBackgroundColor(Color.parseColor("#F6F6F9"))
                    itemView.tv_status.text = "已在房"
                    itemView.iv_selected.isHidden()
                } else if (this@ConveneOpView.convenedUids.contains(itemData.userInfo.uid)) {
                    itemView.setBackgroundColor(Color.parseColor("#F6F6F9"))
                    itemView.tv_status.text = "已召集"
                    itemView.iv_selected.isHidden()
                } else {
                    itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    itemView.tv_status.text = ""
                    itemView.iv_selected.show()
                }
            }
            .onItemClick { itemView: View, itemData: ConveneUserInfo, _: Int ->
                if (this@ConveneOpView.isSendingConvene) {
                    // While a send is running, taps only show the toast.
                    ToastUtils.show("正在发送召集信息")
                } else if (!this@ConveneOpView.inRoomUids.contains(itemData.userInfo.uid) &&
                    this@ConveneOpView.onlineFriendUids.contains(itemData.userInfo.uid)
                ) {
                    // Toggles only candidates from onlineFriendUids who are not in the room. The
                    // icon is changed right away, and the button state is then recomputed.
                    if (this@ConveneOpView.selectedUids.contains(itemData.userInfo.uid)) {
                        this@ConveneOpView.selectedUids.remove(itemData.userInfo.uid)
                        itemView.iv_selected.setImageResource(R.drawable.rn_assets_room_report_pg_kong)
                    } else {
                        this@ConveneOpView.selectedUids.add(itemData.userInfo.uid)
                        itemView.iv_selected.setImageResource(R.drawable.rn_assets_room_report_pg_xz)
                    }
                    // In list mode this also notifies the adapter, so the row is rebound from
                    // selectedUids.
                    this@ConveneOpView.modifyAllSelectedStatus()
                }
            }
            .build()
    }

    /**
     * A copy of the list currently shown, refilled by modifyAllSelectedStatus. Its size decides
     * the empty panel and the select-all visibility.
     */
    private var displayedFansList: MutableList<ConveneUserInfo> =
        java.util.ArrayList()
    /**
     * Every loaded user, from both the fan and friend requests. It backs conveneAllRecycleView.
     */
    private var allFansList: MutableList<ConveneUserInfo> =
        java.util.ArrayList()
    /**
     * The subset of allFansList whose uids came from the friend-list request. It backs
     * conveneFriendRecycleView.
     */
    private var allFriendList: MutableList<ConveneUserInfo> =
        java.util.ArrayList()
    /**
     * Uids from the fans-list request. Friend mode uses it to keep those users out of the
     * selection.
     */
    private var fansConvenedUids: MutableList<Int> =
        java.util.ArrayList()
    /**
     * Uids from the friend-list request. initData uses it to fill allFriendList and
     * onlineFansUids.
     */
    private var friendConvenedUids: MutableList<Int> =
        java.util.ArrayList()
    /**
     * User info for the friend uid sample shown in the over-limit avatar strip.
     */
    private var friendLogoList: MutableList<UuCommon.UU_UserLiteInfo> =
        java.util.ArrayList()
    private var fansLogoList: MutableList<UuCommon.UU_UserLiteInfo> =
        java.util.ArrayList()
    /**
     * Users chosen for the next batch convene. It is a set, so a uid is never selected twice.
     */
    private var selectedUids: MutableSet<Int> =
        LinkedHashSet()
    /**
     * Users already in the current room. They are never selected or sent a convene.
     */
    private var inRoomUids: MutableSet<Int> =
        LinkedHashSet()
    /**
     * Every candidate not yet convened and not in the room. It is the select-all target in fans
     * mode and the set item clicks check against.
     */
    private var onlineFriendUids: MutableSet<Int> =
        LinkedHashSet()
    /**
     * Candidates not yet convened and not in the room from the friend list only. It is the
     * select-all target in friend mode.
     */
    private var onlineFansUids: MutableSet<Int> =
        LinkedHashSet()
    /**
     * Users already convened. It is filled from the server or the saved copy, and after each send.
     */
    private var convenedUids: MutableSet<Int> =
        LinkedHashSet()
    /**
     * Fans-plus-friends total above which fans mode switches to the whole-group summary. It is
     * public, and initData lowers it to maxConveneCount while the over-limit flag is set.
     */
    var fansLimit =
        200
    private var friendLimit =
        200
    /**
     * The lower limit applied once a user has been flagged as over the limit. Preferences clear
     * the flag only when the total is back at or below this value.
     */
    private var maxConveneCount =
        150
    /**
     * The two unConvene counts are the server's counts of users not yet convened, used in
     * over-limit mode.
     */
    private var unConveneFansCount = 0
    private var unConveneFriendCount = 0
    /**
     * The two totals are filled from the count request. The fans total includes friends.
     */
    private var fansTotalCount = 0
    private var friendTotalCount = 0
    private var isFriendOverLimit = false
    /**
     * Cooldown after a convene, in seconds. It is 600 unless the constructor's debug branch sets
     * 120.
     */
    private var refreshIntervalSeconds = 10 * 60L
    /**
     * Public flag checked by the toggle, select-all, item clicks and sendConveneOP. It blocks
     * changes while a send is running.
     */
    var isSendingConvene = false

    /**
     * A row of either list. Its flags are taken when the row is built, but binding reads the live
     * sets instead.
     */
    data class ConveneUserInfo(
        val userInfo: UuCommon.UU_UserLiteInfo,
        val isInRoom: Boolean,
        val isConvened: Boolean
    )

    // Swallows the IndexOutOfBoundsException RecyclerView can throw while laying out changed data
    inner class WrapContentLinearLayoutManager(private val mContext: Context) :
        LinearLayoutManager(mContext) {
        /**
         * When the exception is caught, it is only logged, so this layout pass ends without
         * rethrowing.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                SDLog.e("TAG", "meet a IOOBE in RecyclerView")
            }
        }
    }

    /**
     * Set in the constructor. Every launch uses a safe call, so nothing loads while it is null.
     */
    private var viewModel: BaseViewModel? = null


}

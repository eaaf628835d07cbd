/*
 * Shows a user's personal home page: a photo and profile header, a three-tab pager, and follow and
 * chat actions, with a pull-down zoom effect on the header. start() checks the id, packs the
 * extras and launches the page. onCreate then reads those extras into fields before initViews()
 * wires the widgets. handleIntent() fetches the profile through UserInfoStashController and the
 * like status through UserController, and it listens to ChatFollowViewModel for follow changes.
 * The pager and the radio group drive each other through switchTab() and setCurrentTab(). The
 * selected tab is kept in a companion field, so every instance shares it.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.welvevia.NavigationKeys
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.NotificationUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.NotificationDialog
import com.welvevia.view.PersonHomePageAdapter
import com.welvevia.view.PersonMoreOptionDialog
import com.welvevia.view.PhotoListCell
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.FriendSlogViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_friend_voice_card_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalHomePageActivity : LockRoomAudioActivity() {
    companion object {
        /**
         * Lives in the companion, so it outlasts any one page and is shared by all open instances;
         * getTabTextStyle() compares against it to pick the bold tab.
         */
        private var currentTab: Int = 0

        /**
         * Launches only for a positive userId and shows a toast otherwise. Before launching it
         * resets the shared playing id to -1, and it reports two analytics clicks carrying the
         * userId and the analysis value.
         */
        fun start(activity: Context, userId: Int, from: Int? = 0,needBackToHome:Boolean?=false,isLockRoomAudio:Boolean = true,analysis:Int) {
            if (userId > 0) {
                SLogViewModel.getInstance().setPlayingId(-1)
                val intent = Intent(activity, PersonalHomePageActivity::class.java)
                intent.putExtra("KEY_USER_ID", userId)
                intent.putExtra("FROM", from)
                intent.putExtra(NavigationKeys.backNeedToHome, needBackToHome)
                intent.putExtra("analysis", analysis)
                intent.putExtra("is_lock_room_audio", isLockRoomAudio)
                activity.startActivity(intent)
                AnalyticsReporter.trackClickWithData("look_personal_page",longArrayOf(userId.toLong(),analysis.toLong()))
                AnalyticsReporter.trackClickWithData("look_me_personal_page",longArrayOf(userId.toLong(),analysis.toLong()))
                // With from == 1 the context is cast to Activity for the slide-up transition, so
                // such callers must pass an Activity or the cast throws.
                if (from != null && from == 1){
                    (activity as Activity).overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
            } else {
                ToastUtils.show("账号信息异常")
            }
        }
    }
    private var userId = 0

    private var userInfo: UuCommon.UU_UserLiteInfo? = null
    private var friendSlogViewModel: FriendSlogViewModel? = null
    private var sLogViewModel: SLogViewModel? = null
    private  var backToHome:Boolean=false
    private var photoListCell: PhotoListCell? = null
    private var userInfoLayout: ConstraintLayout? = null

    private var fromSource: Int? = 0
    /**
     * Passed to NewChatActivity as the source tag when opening a chat from this page.
     */
    private val FROM_NEW_MESSAGE = "FROM_MAIN" //聊天页标志

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already set while the base class
        // initialises. It defaults to true when the intent or the extra is missing.
        lockAudioEnabled = intent?.getBooleanExtra("is_lock_room_audio", true) ?: true
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        backToHome=intent.getBooleanExtra(NavigationKeys.backNeedToHome,false)
        mePageHeadCell.setBackNeedTohome(backToHome)
        fromSource = intent.getIntExtra("FROM",0)
        sLogViewModel = SLogViewModel.getInstance()
        sLogViewModel?.shareCurrentBbs()
        // The current circle id is narrowed to Int, and 0 is used when it is null.
        sLogViewModel?.clearCurrentCircle(sLogViewModel?.currentCircleId?.toInt() ?: 0)
        friendSlogViewModel = ViewModelProviders.of(this).get(FriendSlogViewModel::class.java)
        SLogViewModel.getInstance()
        // Must run before initViews() and handleIntent(), because both read the userId field to
        // choose visibility, build the adapter and load data.
        readUserIdFromIntent()
        initViews()
        handleIntent(intent)

        // Sent only for a nonzero id that differs from the logged-in uid. With no logged-in user
        // the uid counts as 0, so any nonzero id qualifies.
        if (userId != (UserController.getInstance().userInfo?.uid ?: 0) && userId != 0) {
            friendSlogViewModel?.viewHomeReq(userId)
        }

        DorratroAnalyticsConstant.slogInteractiveNow = "slog_interactive_personal"
    }


    /**
     * Either branch leaves the field equal to the KEY_USER_ID extra, or 0 when the extra is
     * absent.
     */
    fun readUserIdFromIntent() {
        val userId = intent?.getIntExtra("KEY_USER_ID", 0) ?: 0
        if (this.userId != 0 && this.userId == userId && this.userInfo != null) {

        } else {
            this.userId = userId
        }
    }

    /**
     * Records the viewed user id and the analysis value in the inherited stateMap under param1 and
     * param2, with 0 for each missing extra.
     */
    override fun initLayout() {
        stateMap["param1"] = intent?.getIntExtra("KEY_USER_ID", 0) ?: 0
        stateMap["param2"] = intent?.getIntExtra("analysis", 0) ?: 0
    }

    /**
     * The intent argument is not read; everything keys off the userId field. Each call adds one
     * more lifecycle-bound observer on followLiveData.
     */
    private fun handleIntent(intent: Intent?) {
        UserController.getInstance().userInfo?.let {
            if (userId == it.uid) {
                // The more-options button is hidden on the viewer's own page.
                ivMore.isGone()
            }
        }
        loadData()
        // followLiveData is shared across pages, so updates are filtered to this page's uid before
        // the button state is redrawn.
        ChatFollowViewModel.getInstance().followLiveData.observe(this, Observer {
            if (userId == it.uid) {

                applyLikeState(it.likeStatus, false)

            }


        })
        loadLikeStatus()


    }

    /**
     * Does not call setIntent or re-read the extras, so handleIntent() reloads for the userId set
     * in onCreate. The sticky Timestamp event stays available to later subscribers.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        EventBusHelper.post(OP.MarkerSeven())
        EventBusHelper.postSticky(OP.Timestamp(System.currentTimeMillis()))
        handleIntent(intent)
    }

    /**
     * Unregisters from the bus that onCreate registered with, after clearing any pending callbacks
     * on the inherited handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        EventBusHelper.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        EventBusHelper.post(OP.MarkerSeven())
        EventBusHelper.post(OP.ReservedEventNine())

    }


    /**
     * Reads fromSource and userId, so it depends on onCreate having set both first.
     */
    private fun initViews() {
        photoListCell = mePageHeadCell.findViewById<PhotoListCell>(R.id.photoListView)
        userInfoLayout = mePageHeadCell.findViewById<ConstraintLayout>(R.id.ll_user_info)
        // Sources 1 and 2 are the slide-up entries, which use ivBack2, the top follow button and
        // the header's home mode. finish() reverses the same transition for these sources.
        if (fromSource != null && (fromSource == 1 || fromSource == 2)){
            topfollow.visibility = View.VISIBLE
            ivBack2.visibility = View.VISIBLE
            ivBack.visibility = View.INVISIBLE
            mePageHeadCell.setFromHome(true)
        }else{
            ivBack.visibility = View.VISIBLE
            ivBack2.visibility = View.INVISIBLE
        }

        if (userId == UserController.getInstance().userInfo?.uid) {
            lltChatAndFollow.isGone()
        } else {
            lltChatAndFollow.makeVisible()
        }

        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The first branch colours the app bar only when it is fully collapsed. The second
                // branch then overrides the title container, the title and the follow button once
                // any scroll has happened. Example: with totalScrollRange 500 and offset -200, the
                // app bar stays transparent but the title is opaque.
                if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    appBar.setBackgroundColor(AppHelper.getColor(R.color.color_1E1B2B))
                    ctlTitleContainer.setBackgroundColor(AppHelper.getColor(R.color.color_1E1B2B))
                    tvTitle.alpha = 1f
                    topfollow.alpha = 1f
                } else {
                    appBar.setBackgroundColor(AppHelper.getColor(R.color.transparent))
                    ctlTitleContainer.setBackgroundColor(AppHelper.getColor(R.color.transparent))
                    tvTitle.alpha = .0f
                    topfollow.alpha = .0f
                }

                if (Math.abs(verticalOffset) <= 0) {
                    ctlTitleContainer.setBackgroundColor(AppHelper.getColor(R.color.transparent))
                    tvTitle.alpha = .0f
                    topfollow.alpha = .0f
                } else {
                    ctlTitleContainer.setBackgroundColor(AppHelper.getColor(R.color.color_1E1B2B))
                    tvTitle.alpha = 1f
                    topfollow.alpha = 1f
                }
                // Fades the photo strip as the header scrolls. Example: a 1000 px photo height and
                // 160 dp = 480 px give a divisor of 520, so an offset of -260 gives radio 0.5 and
                // alpha 0.5. The ratio is not clamped.
                var radio: Float = (-verticalOffset) / ((photoListCell?.measuredHeight?.toFloat()
                    ?: 0f) - DensityUtils.dp2px(160f))
                photoListCell?.setAlpha(1 - radio)
            }
        })


        ivBack.setPreventClickListener {
            finish()

        }
        ivBack2.setPreventClickListener {
            finish()

        }
        ivMore.setPreventClickListener {
            // The blacklist request is asynchronous, so the dialog is built on the main thread
            // inside its callback. A null list means the user is treated as not blacklisted, and
            // the error code is not checked.
            ImController.instance.reqGetImBlackListReq { blacklists: MutableList<Int>?, error: Int ->
                this@PersonalHomePageActivity.onMainThread {
                    val dlg = PersonMoreOptionDialog()
                    dlg.setInBlackList(blacklists != null && blacklists.contains(userId))
                    dlg.setHostContext(this@PersonalHomePageActivity)
                    dlg.setUserId(userId)
                    var value = ChatFollowViewModel.getInstance().followLiveData.value
                     // Uses the last follow state in the shared LiveData, or 0 when nothing has
                     // been posted yet.
                     dlg.setSource(value?.likeStatus ?: 0)

                    dlg.show(supportFragmentManager, "PersonMoreOptionDialog")
                }
            }

        }
        // Opens the chat only after loadData() has filled userInfo; taps made before that do
        // nothing.
        lltChat?.setPreventClickListener(1000) {
            userInfo?.let {
                EventBusHelper.post(OP.ReservedEventNine())
                NewChatActivity.start(this@PersonalHomePageActivity, it.uid, it.nickName, it.urlImg,false, FROM_NEW_MESSAGE,false,backToHome,
                    DorratroAnalyticsConstant.OpenImPageFrom.PersonalPage.ordinal)
            }
        }



        // A limit of 3 keeps all three pages alive. The adapter receives the same slide-up flag as
        // the header.
        viewpager.setOffscreenPageLimit(3)
        viewpager.setAdapter(
            PersonHomePageAdapter(
                this,
                userId,
                (fromSource == 1) || (fromSource == 2)
            )
        )
        viewpager.setCurrentItem(0, false)
        // This runs before the radio group listener is attached below, so it only checks the first
        // button and leaves currentTab unchanged.
        switchTab(0)
        viewpager.setCanScroll(true)
        // A page swipe checks a radio button, whose listener calls setCurrentTab() and moves the
        // pager to the same page. The loop stops there because re-checking the same button or
        // reselecting the same page raises no further event.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                switchTab(position)
            }

        })
        // Tab 1 posts MarkerSeven, while tabs 0 and 2 post ReservedEventNine. After any change the
        // bold tab is redrawn.
        muyslogRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.myslog -> {
                    setCurrentTab(0)
                    EventBusHelper.post(OP.ReservedEventNine())
                }
                R.id.aboutme -> {
                    setCurrentTab(1)
                    EventBusHelper.post(OP.MarkerSeven())
                }
                R.id.relation -> {
                    setCurrentTab(2)
                    EventBusHelper.post(OP.ReservedEventNine())
                }
            }
            updateTabTypeface()
        }
        // Sets the refresh header height to twenty times the one-dp dimension.
        smartRefreshLayout.setHeaderHeight(
            20 * AppHelper.getDimension(
                R.dimen.hc_one_dp
            )
        )
        smartRefreshLayout.setOnMultiPurposeListener(object :
            OnMultiPurposeListener {
            // Pull-down zoom: scales the photo header and swaps in the placeholder views while dragging
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Zooms the photo strip in step with the pull. Example: with a divisor of 520 px,
                // an offset of 130 gives d = 0.25 and a scale of 1.5.
                val d: Float = offset.toFloat() / ((photoListCell?.measuredHeight?.toFloat()
                    ?: 0f) - DensityUtils.dp2px(160f))

                photoListCell?.setScaleX((1f + 2 * d))
                photoListCell?.setScaleY((1f + 2 * d))




                SDLog.e("SmartRefreshLayout", "offset:" + offset)
                // The placeholder views are sized to the user info block so that the zoomed copy
                // covers the same area.
                temmpImageView.getLayoutParams().height = userInfoLayout?.measuredHeight ?: 0
                temmpImageView.setLayoutParams(temmpImageView.getLayoutParams())
                tempView.getLayoutParams().height = userInfoLayout?.measuredHeight ?: 0
                tempView.setLayoutParams(tempView.getLayoutParams())


                // Uses the placeholder's last measured height, so the size assigned just above
                // only takes effect after the next layout pass.
                var d2: Float = offset.toFloat() / temmpImageView.measuredHeight
                temmpImageView.setScaleX((1 + 2 * d2))
                temmpImageView.setScaleY((1 + 2 * d2))
                tempView.setScaleX((1 + 2 * d2))
                tempView.setScaleY((1 + 2 * d2))



                SDLog.e("SmartRefreshLayout", "offset:" + offset)
                // While the header is pulled, the live photo strip is hidden and the placeholders
                // are shown. At offset 0 the views swap back.
                if (offset > 0) {
                    temmpImageView.makeVisible()
                    photoListCell?.isGone()
                    tempView.makeVisible()
                } else {
                    temmpImageView.isGone()
                    photoListCell?.makeVisible()
                    tempView.isGone()
                }


            }

            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onFooterReleased(footer: RefreshFooter?, headerHeight: Int, max: Int) {
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter?, headerHeight: Int, max: Int) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, max: Int) {
            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
            }

        })
        //自己隐藏关注按钮
        if (userId == UserController.getInstance().userInfo?.uid) {
            lltfollow.isGone()
        } else {
            lltfollow.makeVisible()
            lltChatAndFollow.setPadding(
                DensityUtils.dp2pxInt(
                    this, 25f
                ), 0, DensityUtils.dp2pxInt(this, 25f), 0
            )
        }
        // Source 3 opens the page on the third tab.
        if (fromSource != null && fromSource == 3) {
            goToDrafts()
        }


    }

    /**
     * Clicking the relation button goes through the radio listener, so the pager moves to tab 2
     * and currentTab is updated the same way as a user tap.
     */
    fun goToDrafts() {
        doLaunch {
            relation.performClick()
        }

    }

    /**
     * Stores the index before paging, so updateTabTypeface() reads the new value.
     */
    private fun setCurrentTab(index: Int) {
        currentTab = index
        // 设置viewpager切换
        viewpager.setCurrentItem(index, true)
    }

    private fun updateTabTypeface() {
        myslog?.typeface = android.graphics.Typeface.defaultFromStyle(getTabTextStyle(0))
        aboutme?.typeface = android.graphics.Typeface.defaultFromStyle(getTabTextStyle(1))
        relation?.typeface = android.graphics.Typeface.defaultFromStyle(getTabTextStyle(2))
    }

    private fun getTabTextStyle(index: Int): Int = if (index == currentTab) {
        android.graphics.Typeface.BOLD
    } else {
        android.graphics.Typeface.NORMAL
    }

    /**
     * Maps pager positions 0 to 2 onto the radio buttons and ignores any other position. Each
     * selection of position 2 reports the relationship_planet analytics event.
     */
    fun switchTab(currentPosition: Int) {
        when (currentPosition) {
            0 -> {
                muyslogRadioGroup.check(R.id.myslog)
            }
            1 -> {
                muyslogRadioGroup.check(R.id.aboutme)
            }
            2 -> {
                AnalyticsReporter.trackClickWithProperties("relationship_planet")
                muyslogRadioGroup.check(R.id.relation)
            }
        }
    }


    /**
     * The exit animation is set after super.finish, matching the slide-up entry used for sources 1
     * and 2.
     */
    override fun finish() {
        super.finish()
        if (fromSource != null && (fromSource == 1 || fromSource == 2)) {
            overridePendingTransition(R.anim.push_up_out, R.anim.push_bottom_out)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_friend_voice_card_list
    }

    override fun getExtraLayoutRes(): Int {
        return -1
    }

    override fun getContainerBackgroundRes(): Int {
     return -1
    }

    override fun onAudioLockReady() {}

    /**
     * Records this class name as the current page on the shared SLogViewModel.
     */
    override fun scheduleLockCheck() {
        SLogViewModel.getInstance().setCurrentPage(PersonalHomePageActivity::class.java.name)
    }

    /**
     * Does nothing for id 0. A null profile result leaves any earlier userInfo and header in
     * place.
     */
    private fun loadData() {
        if (userId != 0) {
            UserInfoStashController.instance.getUserInfobyUid(userId) { result:UuCommon.UU_UserLiteInfo? ->
                this@PersonalHomePageActivity.onMainThread {
                    if (result != null) {
                        userInfo=result
                        mePageHeadCell?.bind(result)
                        if (userInfo != null) {
                            setTitle(userInfo!!)
                        }
                    }
                }
            }

            // TAG is passed as the bind page so photoScrollChange() can pick out the path events
            // that belong to this strip.
            photoListCell?.let {
                it.bind(userId, TAG)
            }
        }
    }

    /**
     * The callback may arrive off the main thread; applyLikeState() switches threads. The callback
     * exits early when the map lacks userId or the activity is already destroyed, and the error
     * code is not checked.
     */
    private fun loadLikeStatus() {
        UserController.getInstance()
            .reqGetLikeStatusReq(userId) { resultMap: Map<Int, Int>?, error: Int ->
                if (resultMap != null && !resultMap.isEmpty() && resultMap.containsKey(userId) &&
                    !this.isDestroyed
                ) {
                    var value = resultMap.get(userId)
                    applyLikeState(value)
                }
            }
    }

    /**
     * Status 1 or 3 shows the following state, and any other value, including null, shows follow.
     * Each call replaces the earlier click listeners. Following sends follow(userId, true, 1010)
     * and may prompt for notifications.
     */
    private fun applyLikeState(value: Int?, isShow: Boolean = true) {
        this.onMainThread() {

            if ((value != null && value == 1) || (value != null && value == 3)) {
                topfollow.text = getString(R.string.following)
                topfollow.setTextColor(ContextCompat.getColor(this@PersonalHomePageActivity, R.color.color_A8A2B3))
                topfollow.setPreventClickListener {
                    ChatFollowViewModel.getInstance().follow(userId, false)
                }
                lltfollow.isGone()
                topfollow.setBackgroundResource(R.drawable.shape_round_rect_r14_fill_332e44)
            } else {
                topfollow.text = getString(R.string.follow)
                topfollow.setTextColor(-1)
                topfollow.setPreventClickListener {
                    ChatFollowViewModel.getInstance().follow(userId, true, 1010)
                    openNotification()
                }
                lltfollow.makeVisible()
                lltfollow.setPreventClickListener {
                    ChatFollowViewModel.getInstance().follow(userId, true, 1010)
                    openNotification()
                }
                topfollow.setBackgroundResource(R.drawable.shape_round_rect_r14_fill_7e7eff)
            }
        }
    }

    /**
     * Shows the notification prompt only when notifications are off and the stored marker is not
     * 196. It then stores 196, so later follows skip the prompt.
     */
    fun openNotification() {
        this.onMainThread() {
            var pushEnabled = NotificationUtils.areNotificationsEnabled2()
            val versionCode = SpUtils.getDefault().getInt(SpUtils.homeVersionCodeNoticeKey, 0)
            SDLog.i(TAG, "openNotification pushEnabled:$pushEnabled versionCode:$versionCode")
            if (versionCode != 196 && !pushEnabled) {
                var tipDialog = NotificationDialog(this@PersonalHomePageActivity)
                tipDialog.setOnDismissListener {

                }
                tipDialog.show()
                SpUtils.getDefault().putInt2(
                    SpUtils.homeVersionCodeNoticeKey,
                    196
                )
            }
        }
    }

    /**
     * Sets both the window title and the collapsing title text, and uses an empty string when the
     * nickname is null.
     */
    private fun setTitle(userLiteInfo: UuCommon.UU_UserLiteInfo) {
        setTitle(userLiteInfo.nickName ?: "")
        tvTitle.text = userLiteInfo.nickName ?: ""
    }

    /**
     * Accepts only path events tagged with this page's TAG. It loads the photo into the
     * placeholder so that the pull-down zoom shows the photo currently in view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun photoScrollChange(op: OP.PathBindEvent) {
        if (op.bindPage == TAG) {
            var url = op.path
            ImageLoader2.loadImage(url, temmpImageView, 0, 0)

        }
    }


}

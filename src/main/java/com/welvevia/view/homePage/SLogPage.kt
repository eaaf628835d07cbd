package com.welvevia.view.homePage

import com.welvevia.utils.StatusBarUtil2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.elroro.FlutterPage
import com.dorratro.base.extensions.hide
import com.welvevia.FeatureFlags
import com.welvevia.FlutterBoostHelper
import com.welvevia.HomePageIndex
import com.welvevia.FlutterPageLauncher
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MyVoiceCardActivity
import com.welvevia.activity.RecordCardActivity
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.utils.isOk
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.HomeCirclePage
import com.welvevia.view.NewMePage
import com.welvevia.view.homePage.findCommon.FindCommonPage
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import kotlinx.android.synthetic.main.page_slog.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SLogPage(var mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), LifecycleObserver {

    var needClearDot = false
    var lastSelect: View? = null
    var TAG = SLogPage::class.java.simpleName
    var slogDynamicPage: View? = null
    var circlePage: View? = null
    var findCommonPage: View? = null
    var toVoiceIdentify: Boolean = false
    private val sLogViewModel: SLogViewModel by lazy {
        SLogViewModel.getInstance()
    }

    init {
        inflate2(this, R.layout.page_slog)
        init()
        initClickListeners()
    }

    private fun initClickListeners() {
        btnAddLog.setDebounceClickListener(1000) {
            if (FeatureFlags.isSlogPreviewEnabled) {
                mContext.startActivity(Intent(mContext, SlogPreviewActivity::class.java))
                return@setDebounceClickListener
            }
            AutoPlayController.instance.quitChannel("$TAG btnAddLog click")
            DynamicEditActivity.start(this.context)
        }
        imgSearchCircle.setDebounceClickListener(1000) {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["type"] = 1
            map["eventSource"] = 2
            FlutterBoostHelper.openPage(mContext, FlutterPage.Search, map)
        }

        iv_my_interest_entrance.setPreventClickListener {
            UserController.instance.userInfo?.apply {
                FlutterPageLauncher.openInterestCard(this@SLogPage.context, this.uid, 1)
            }
        }

        iv_my_voice_entrance.setPreventClickListener {
            if (!toVoiceIdentify) {
                onVoiceCardClick()
            } else {
                VoiceIdentifyRecordActivity.launch(this.mContext, false, true, false, false, 1002)
            }
        }
    }

    private fun onVoiceCardClick() {
        // A uid of 0 is sent when there is no user info.
        VoiceCardController.instance.getUserVoiceCard(UserController.instance.userInfo?.uid
                ?: 0) { rsp, _, _ ->
            if (rsp?.cardInfo != null) {
                AutoPlayController.instance.quitChannel("$TAG onVoiceCardClick")
                MyVoiceCardActivity.start(context as Activity, rsp.cardInfo)
            } else {
                AutoPlayController.instance.quitChannel("$TAG onVoiceCardClick")
                RecordCardActivity.start(context, 3, true, 0)
            }
        }
    }

    fun init() {
        //获取小于7日注册的用户进行特殊处理，默认第一次进入是关注
        val registerTime = UserController.instance.userInfo?.registerTime ?: 0
        // Registration age in whole days: now in seconds minus registerTime, divided by 3600 and
        // by 24. Ten days after registering gives 864000 / 86400 = 10, so tab 1 (dynamic) opens;
        // under 7 days opens tab 0. Without user info registerTime is 0, the age is huge, and tab
        // 1 is chosen.
        currentIndex = if ((System.currentTimeMillis() / 1000 - registerTime) / 3600 / 24 >= 7) {
            1
        } else
            0
        setCurrentItem(currentIndex)
        updateTabTypeface()

        if (currentIndex == 1) dismissDot()

        //切换页面顶部tab
        enterainmentRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                com.shengdao.R.id.btnFindFriend -> setCurrentItem(0)
                com.shengdao.R.id.tab_dynamic -> {
                    setCurrentItem(1)
                    dismissDot()
                }
                com.shengdao.R.id.btnCircle -> {
                    setCurrentItem(2)
                    needClearDot = false
                }
            }
            updateTabTypeface()
        }

        // This cast assumes the context is a FragmentActivity. The lifecycle observer below is
        // added only when the context is a LifecycleOwner.
        sLogViewModel.redPointLive.observe(context as FragmentActivity, Observer {
            updateRedPoint(it)
        })
        if (mContext is LifecycleOwner) {
            (mContext as LifecycleOwner).lifecycle.addObserver(this)
        }
        // Posted so the tab bar has been measured. The value is tab bar height + 15dp + status bar
        // height. For example, a 132px bar, 45px (15dp at density 3) and a 72px status bar give
        // 249.
        enterainmentRadioGroup.post {
            sLogViewModel.countLive.value = enterainmentRadioGroup.height + dpToPxInt(15) + StatusBarUtil2.getStatusBarHeight(context)
        }
    }

    fun getFindInterestPage(): View {
        if (findCommonPage == null) {
            SDLog.i(TAG, "createFindInterestPage")
            findCommonPage = FindCommonPage(mContext)
        }
        return findCommonPage!!
    }

    fun getDynamicPage(): View {
        if (slogDynamicPage == null)
            slogDynamicPage = SlogDynamicPage(mContext)
        return slogDynamicPage!!
    }

    fun getCirclePageView(): View {
        if (circlePage == null)
            this.circlePage = HomeCirclePage(mContext)
        return circlePage!!
    }

    private fun updateRedPoint(rsp: UuBbs.UU_GetLikeUserBbsRedPointRsp?) {
        // needClearDot is set when the follow page is opened by event. The next red point update
        // then clears the dot instead of showing it. Switching to the circle tab resets the flag.
        if (needClearDot) {
            needClearDot = false
            dismissDot()
        } else
            if (rsp != null && rsp.num > 0)
                tvDot.show()
            else
                tvDot.hide()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The token is set to the class name of the visible page. It is set only while
        // MainActivity shows this tab or the me tab.
        if (MainActivity.currentPageIndex == HomePageIndex.SlogMainPage.index) {
            when (currentIndex) {
                0 -> {
                    sLogViewModel.token = FindCommonPage::class.java.name
                }
                1 -> {
                    sLogViewModel.token = SlogDynamicPage::class.java.name
                }
                else -> {
                    sLogViewModel.token = HomeCirclePage::class.java.name
                }
            }
        } else if (MainActivity.currentPageIndex == HomePageIndex.MePage.index) {
            sLogViewModel.token = NewMePage::class.java!!.getName()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        (context as? FragmentActivity)?.apply {
            // This removes every redPointLive observer held by this activity, not only the one
            // added in init.
            sLogViewModel.redPointLive.removeObservers(this)
        }
    }

    private fun dismissDot() {
        tvDot.hide()
        sLogViewModel.markRedPointRead()
    }

    fun selectTab(index: Int) {
        var indexNow = index
        EventBusHelper.post(OP.TabChangeEvent())
        EventBusHelper.post(OP.PageNameHolder("Other"))
        currentIndex = indexNow
        savedIndex = indexNow
        EventBusHelper.post(OP.TabIndexHolder(index))
        when (indexNow) {
            0 -> {
                sLogViewModel.token = FindCommonPage::class.java.name
                // RadioGroup fires no change event when this id is already checked, so calls that
                // come from the change listener do not repeat.
                enterainmentRadioGroup.check(com.shengdao.R.id.btnFindFriend)
                // Only the find tab takes the empty state into the loading value; the other tabs
                // clear it.
                sLogViewModel.loadingLive2.value = sLogViewModel.isShowEmpty
                refreshSelection()
                imgSearchCircle.hide()
                btnAddLog.hide()
                fl_extra_entrance.show()
            }
            1 -> {
                sLogViewModel.token = SlogDynamicPage::class.java.name
                enterainmentRadioGroup.check(com.shengdao.R.id.tab_dynamic)
                sLogViewModel.loadingLive2.value = false
                refreshSelection()
                btnAddLog.show()
                fl_extra_entrance.hide()
                imgSearchCircle.hide()
            }
            2 -> {
                sLogViewModel.token = HomeCirclePage::class.java.name
                enterainmentRadioGroup.check(com.shengdao.R.id.btnCircle)
                sLogViewModel.loadingLive2.value = false
                fl_extra_entrance.hide()
                imgSearchCircle.show()
                btnAddLog.hide()
            }
            else -> {
            }
        }
        trackTab(indexNow)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun goToSlogFollowPage(op: OP.SlogFollowPageEvent) {
        // Removing the sticky event means it is handled once, not again after the next register in
        // onAttachedToWindow.
        EventBusHelper.removeSticky(op)
        needClearDot = true
        // The click checks the radio button, and the change listener then selects tab 1 and
        // dismisses the dot.
        tab_dynamic.performClick()
    }

    private fun setCurrentItem(idx: Int) {
        SDLog.i(TAG, "item : $idx")
        val view = when (idx) {
            0 -> {
                getFindInterestPage()
            }
            1 -> getDynamicPage()
            2 -> getCirclePageView()
            else -> null
        }
        if (view == null) return
        // A page is inserted only when it has no parent. It goes in at position 0 and the previous
        // page, pushed to 1, is removed, so the frame holds one page. lastSelect changes only
        // here.
        if (view.parent == null) {//父布局为空，添加在第一位置(第0位置是恒唯一的)
            entertainmentFrameLayout.addView(view, 0)
            if (entertainmentFrameLayout.childCount > 1) {
                entertainmentFrameLayout.removeViewAt(1)//剔除掉之前的布局
            }
            lastSelect = view
        }
        // Must run before selectTab, which overwrites savedIndex; otherwise the timer of the new
        // tab would be ended instead of the old one.
        refreshTab()
        EventBusHelper.post(OP.TabChangeEvent())
        selectTab(idx)
        EventBusHelper.post(OP.IndexValue(idx))
        if (idx != 2) {
            EventBusHelper.post(OP.NonCircleTabShown())
        }
    }

    fun refreshSelection() {
    }

    private fun updateTabTypeface() {
        btnFindFriend?.typeface =
                Typeface.defaultFromStyle(getTypefaceStyle(0))
        tab_dynamic?.typeface = Typeface.defaultFromStyle(getTypefaceStyle(1))
        btnCircle?.typeface =
                Typeface.defaultFromStyle(getTypefaceStyle(2))
    }

    /**
     * Only the tab matching currentIndex is bold.
     */
    private fun getTypefaceStyle(index: Int) = if (index == currentIndex) Typeface.BOLD else Typeface.NORMAL


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The entrance icons are set once from the stored value; later changes arrive through the
        // bus registered next.
        onRefreshInterestUnreadCount(OP.TabIndexValue(FindCommonPage.currentTab))
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun onSlogPublic(rsp: UuVoiceCard.UU_SubmitBbsInfoRsp) {//监听发表日志事件,需要在主线程中切换到日志模块
        val ret = rsp.baseRsp.ret
        LogUtil2.logInfo("UU_SubmitBbsInfoRsp $ret")
        // Switches to the dynamic tab only for a successful publish (ret 0) made while the dynamic
        // or me page is active. The handler runs on the posting thread, so the check is moved to
        // the main thread.
        if (ret == 0 && (sLogViewModel.token == SlogDynamicPage::class.java.name
                        || sLogViewModel.token == NewMePage::class.java.name)) {
            onMainThread {
                enterainmentRadioGroup.check(com.shengdao.R.id.tab_dynamic)
            }
        }
    }

    @Subscribe
    fun onFindHobbyFriendSelected(op: OP.FindHobbyFriendSelected) {
        EventBusHelper.removeSticky(op)
        btnFindFriend?.performClick()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun clearPage(op: OP.ClearPageEvent) {
        // Drops every cached page except the one on screen, so the getters build fresh ones next
        // time. Only FindCommonPage is released first. With no lastSelect nothing is dropped.
        lastSelect?.apply {
            if (slogDynamicPage != null && slogDynamicPage != lastSelect) {
                slogDynamicPage = null
            }
            if (circlePage != null && circlePage != lastSelect) {
                circlePage = null
            }
            if (findCommonPage != null && findCommonPage != lastSelect) {
                (findCommonPage as FindCommonPage).release()
                findCommonPage = null
            }
        }
    }

    companion object {
        /**
         * Both indices live in the companion, so every SLogPage instance shares them;
         * selectedIndex exposes savedIndex.
         */
        private var currentIndex = -1
        private var savedIndex = -1

        val selectedIndex: Int
            get() = savedIndex

        /**
         * Tab 0 sets the follow tag and every other index sets the now tag. The view is tracked
         * and its timer started under the page name.
         */
        fun trackTab(index: Int) {
            when (index) {
                0 -> DorratroAnalyticsConstant.setSlogInteractiveNow("slog_interactive_follow")
                else -> DorratroAnalyticsConstant.setSlogInteractiveNow("slog_interactive_now")
            }
            AnalyticsReporter.trackPageView(pageNameOf(index))
            AnalyticsReporter.startTimer(pageNameOf(index))
        }

        fun refreshTab() {
            if (selectedIndex >= 0) {
                AnalyticsReporter.trackTimerEnd(pageNameOf(selectedIndex))
            }
        }

        private fun pageNameOf(index: Int): String {
            return when (index) {
                0 -> "track_find_interest"
                1 -> "page_dynamic"
                else -> "track_circle"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshInterestUnreadCount(op: OP.TabIndexValue) {
        when (op.tabIndex) {
            0 -> {
                iv_my_interest_entrance.show()
                iv_my_voice_entrance.hide()
            }
            else -> {
                iv_my_interest_entrance.hide()
                toVoiceIdentify = false
                doLaunch {
                    val userId: Int = UserController.instance.userInfo?.uid ?: 0
                    // Without a logged-in user the request is skipped and the default voice card
                    // icon is shown.
                    if (userId <= 0) {
                        iv_my_voice_entrance.setImageResource(R.drawable.slog_icon_voicecard)
                        iv_my_voice_entrance.show()
                        return@doLaunch
                    }
                    val getUserVoice: UuVoiceCard.UU_GetUserVoiceTagInfoRsp = UuVoiceCardServer.getUserVoiceTagInfoReq(userId)
                    if (getUserVoice.baseRsp.isOk()) {
                        // tagId 0 means no voice tag yet. The icon changes, and a click opens
                        // voice identify recording instead of the voice card.
                        if (getUserVoice.userVoiceTagInfo.tagId == 0) {
                            toVoiceIdentify = true
                            iv_my_voice_entrance.setImageResource(R.drawable.icon_voice_tag)
                            iv_my_voice_entrance.show()
                        } else {
                            iv_my_voice_entrance.setImageResource(R.drawable.slog_icon_voicecard)
                            iv_my_voice_entrance.show()
                        }
                    } else {
                        iv_my_voice_entrance.setImageResource(R.drawable.slog_icon_voicecard)
                        iv_my_voice_entrance.show()
                    }
                }
            }
        }

    }

    @Subscribe
    fun on(op: OP.UrlShowEvent) {
    }

}

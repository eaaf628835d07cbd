package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.tencent.bugly.beta.Beta
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseGameActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AvController
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.databinding.LayoutMainBinding
import com.welvevia.lottie.LottieManager
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.view.AgreementDialog
import com.welvevia.view.findfriend.LikeReportDialog
import com.welvevia.view.randomlove.RandomLoveDialog
import com.welvevia.viewmodel.LocationViewModel
import com.welvevia.view.HomeImPage
import com.welvevia.view.NewMePage
import com.welvevia.view.YouthPage
import com.welvevia.view.homePage.SLogMainPage
import com.welvevia.view.homePage.entertainment.EntertainmentPage
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe

/**
 * The main screen: a pager of the home pages (entertainment, slog, messages, me; the youth page in
 * youth mode) under the bottom bar's radio buttons.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: LayoutMainBinding
        private set

    /** The bottom-bar radio button last clicked; the tab click actions compare and set it. */
    var currentTabId: Int = R.id.rbMain

    /** The random-love dialog while it is up (showRandomLoveDialogIfAbsent). */
    var randomLoveDialog: RandomLoveDialog? = null

    private val pages = ArrayList<View>()

    private var hasPendingUpdate = false

    private var needUpdateTopSafeHeight = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_main)
        binding = LayoutMainBindingFactory().invoke(this) as LayoutMainBinding
        initPanels()
        binding.mainViewPage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPageIndex = position
                UIBus.post(OP.TabIndexEvent(position))
            }
        })
        binding.mainBottomBarCell.getHomeRadioGroup().setOnCheckedChangeListener { _, checkedId ->
            val index = when (checkedId) {
                R.id.rbSlog -> HomePageIndex.SlogMainPage.index
                R.id.rbIM -> HomePageIndex.HomeImPage.index
                R.id.rbPersonal -> HomePageIndex.MePage.index
                else -> HomePageIndex.EntertainmentPage.index
            }
            switchToTab(index, false)
        }
        // A click comes after the check change; the actions see the tab shown before it.
        binding.mainBottomBarCell.apply {
            getMainRadioButton().setOnClickListener { MainTabClickAction(getMainRadioButton(), this@MainActivity).invoke() }
            getSlogRadioButton().setOnClickListener { SLogTabClickAction(getSlogRadioButton(), this@MainActivity).invoke() }
            getImRadioButton().setOnClickListener { ImTabClickAction(getImRadioButton(), this@MainActivity).invoke() }
            getPersonalRadioButton().setOnClickListener { SelfTabClickAction(getPersonalRadioButton(), this@MainActivity).invoke() }
        }
        binding.mainViewPage.viewTreeObserver.addOnGlobalLayoutListener(MainLayoutListener(this))
        handleNavigation(intent)
        UIBus.register(this)
        // the voice service serves the app's session: the party previews and dates outside rooms too
        AvController.get().bindAgoraService(this)
        // a sweet date still running takes the user back to it
        doLaunch { getUserCurrent() }
    }

    override fun onDestroy() {
        UIBus.unregister(this)
        super.onDestroy()
    }

    /** Logged out (UserController.handleQuitByRsp): the login screen opens in place of the app's screens. */
    @Subscribe
    fun onLogout(event: OP.Logout) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        BackToLoginLambda(intent, this).invoke()
    }

    /** The voice service went away: it is bound again. */
    @Subscribe
    fun on(rebind: OP.EmptyMarker15) {
        AvController.get().bindAgoraService(this)
    }

    /** Youth mode turned on or off (MainBottomBarCell): the youth page, or home again. */
    @Subscribe
    fun onImmaturityModeSwitched(event: OP.ImmaturityModeSwitched) {
        if (UserController.getInstance().isOpenImmaturityMode) {
            switchToTab(HomePageIndex.YouthPage.index, false)
        } else {
            showEntertainmentTab()
            switchToTab(HomePageIndex.EntertainmentPage.index, false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNavigation(intent)
    }

    /** Fills the pager with the home pages once; youth mode adds the youth page. */
    fun initPanels() {
        if (pages.isNotEmpty()) {
            return
        }
        pages.add(EntertainmentPage(this))
        pages.add(SLogMainPage(this))
        pages.add(HomeImPage(this))
        pages.add(NewMePage(this))
        pages.add(YouthPage(this))
        binding.mainViewPage.offscreenPageLimit = pages.size
        binding.mainViewPage.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pages[position]
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    fun switchToTab(index: Int, smoothScroll: Boolean) {
        SDLog.i(TAG, "switchToTab $index")
        currentPageIndex = index
        binding.mainViewPage.setCurrentItem(index, smoothScroll)
    }

    /** Turns swiping between the home pages off while the start-up dialogs show. */
    fun setMainPageScrollable(scrollable: Boolean) {
        binding.mainViewPage.setCanScroll(scrollable)
    }

    fun setHasPendingUpdate(pending: Boolean) {
        hasPendingUpdate = pending
    }

    fun isNeedUpdateTopSafeHeight(): Boolean = needUpdateTopSafeHeight

    fun setNeedUpdateTopSafeHeight(need: Boolean) {
        needUpdateTopSafeHeight = need
    }

    fun showEntertainmentTab() {
        binding.mainBottomBarCell.getMainRadioButton().isChecked = true
    }

    /** Shows the slog page on a sub tab and a child tab, which the page reads from the intent. */
    fun showSLogPage(subTabIndex: Int, childTabIndex: Int) {
        intent.putExtra(KEY_SUB_TAB_INDEX, subTabIndex)
        intent.putExtra(KEY_CHILD_TAB_INDEX, childTabIndex)
        binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
    }

    /** Plays a tab's icon frames once as the radio button's top drawable. */
    fun startFrameAnimation(button: RadioButton, frames: IntArray) {
        val animation = AnimationDrawable()
        frames.forEach { id ->
            ContextCompat.getDrawable(this, id)?.let { animation.addFrame(it, TAB_FRAME_DURATION_MS) }
        }
        animation.isOneShot = true
        button.setCompoundDrawablesWithIntrinsicBounds(null, animation, null, null)
        animation.start()
    }

    /*----------------------------------- start-up checks -----------------------------------*/

    /** Offers the upgrade once the first layout has passed, when the server forces a newer version. */
    fun checkUpgrade() {
        if (!hasPendingUpdate) {
            return
        }
        hasPendingUpdate = false
        if (HttpMetaDataController.getInstance().compareVersion(
                AppVersion.getVersionName(this),
                MetaDataController.getInstance().androidForceUpgradeVersion
            )
        ) {
            Beta.checkUpgrade(false, false)
        }
    }

    /** Suspends until the user has agreed to the current user agreement. */
    suspend fun checkUserAgreement(): Boolean = suspendCancellableCoroutine { cont ->
        ShowAgreeDialogAction(cont, this).invoke()
    }

    /**
     * Shows the agreement dialog when the server's agreement version has not been agreed to by this
     * user; callback gets true at once otherwise.
     */
    fun showAgreementDialog(callback: (Boolean) -> Unit) {
        val version = UserController.getInstance().loginMetaData?.userAgreementVersion
        if (version == null || SharedPreferencesUtils.sharedPreferencesUtils.hasShownAgreement(version)) {
            callback(true)
            return
        }
        AgreementDialog(this, version).showAgreement(callback)
    }

    /**
     * Suspends until a user with no sex yet has picked one in the sex dialog, or else until the
     * user path test (voice card guide) has been decided.
     */
    suspend fun checkSexAndUserPath(): Boolean = suspendCancellableCoroutine { cont ->
        if (UserController.getInstance().userInfo?.sex == 0) {
            ShowSexDialogAction(this, cont).invoke()
            return@suspendCancellableCoroutine
        }
        doLaunch {
            runUserPathTest(UserController.getInstance().userInfo?.uid ?: 0, CheckSexAndUserPathLambda(cont, this@MainActivity))
        }
    }

    /** Loads whether the user has voice cards into VoiceCardController. */
    suspend fun awaitVoiceActivityList(): Boolean {
        val controller = VoiceCardController.getInstance()
        val rsp = controller.reqGetVoiceIdListReq(UserController.getInstance().userInfo?.uid ?: 0)
        return suspendCancellableCoroutine { cont -> RecordVoiceCallback(controller, cont, this).invoke(rsp) }
    }

    fun checkVoiceCardDone(cont: CancellableContinuation<Boolean>) {
        if (cont.isActive) {
            cont.resume(true)
        }
    }

    /** Suspends while the youth-mode dialog shows; false when it did not show. */
    suspend fun awaitYoungBoyModelDialog(): Boolean = suspendCancellableCoroutine { cont ->
        ShowYoungBoyModelDialogAction(cont, this).invoke()
    }

    /** Suspends while the guide to open a room shows; false when it did not show. */
    suspend fun awaitGuideRoomDialog(): Boolean = suspendCancellableCoroutine { cont ->
        GuideRoomCheckAction(cont, this).invoke()
    }

    fun showGuideRoomDialogForResume(cont: CancellableContinuation<Boolean>) {
        doLaunch {
            showGuideRoomDialogForResumeBody(this@MainActivity, cont)
        }
    }

    fun showLikeReportDialog() {
        LikeReportDialogWrap(this).invoke()
    }

    /** Shows the like report at most once a day (the stored time is in seconds). */
    suspend fun checkLikeReport() {
        val nowSeconds = System.currentTimeMillis() / 1000
        val utils = SharedPreferencesUtils.sharedPreferencesUtils
        if (isFinishing || nowSeconds - utils.getLastTrigeLikeReportTipTime() < ONE_DAY_SECONDS) {
            return
        }
        // Only a user whose voice has been liked is told so.
        val likes = ImController.instance.getImTopCellInfo().takeIf { it.baseRsp.ret == 0 }?.voiceLikePreview?.totalCountNum ?: 0
        if (likes == 0 || isFinishing) return
        utils.setLastTrigeLikeReportTipTime()
        LikeReportDialog(this).show()
    }

    /*----------------------------------- misc -----------------------------------*/

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun requestLocation() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        LocationViewModel.getInstance().requestLocation(this, manager)
    }

    /** True while a mini game screen is open. */
    fun isMiniGameVisible(): Boolean = ActivityLifecycleUtils.instance.activities.any { it is BaseGameActivity }

    suspend fun loadBothLikeLottie(): LottieManager.LottieBundle? = loadFindImCptips(this)

    /**
     * Switches to the page named by KEY_TAB_INDEX. The sub and child tab indexes stay in the intent
     * for the page to read.
     */
    private fun handleNavigation(intent: Intent?) {
        val tab = intent?.getIntExtra(KEY_TAB_INDEX, -1) ?: -1
        if (tab >= 0) {
            switchToTab(tab, false)
        }
    }

    companion object {
        private const val KEY_TAB_INDEX = "key_tab_index"
        private const val TAB_FRAME_DURATION_MS = 40
        private const val ONE_DAY_SECONDS = 24 * 60 * 60L
        const val KEY_SUB_TAB_INDEX = "key_sub_tab_index"
        const val KEY_CHILD_TAB_INDEX = "key_child_tab_index"

        /** The index (HomePageIndex) of the home page that shows. */
        var currentPageIndex: Int = HomePageIndex.EntertainmentPage.index
            private set

        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the main screen on a page, and within it on a sub tab (e.g. the slog page's find
         * tab) and a child tab.
         */
        fun navigateTo(context: Context, tabIndex: Int, subTabIndex: Int = -1, childTabIndex: Int = -1) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(KEY_TAB_INDEX, tabIndex)
            intent.putExtra(KEY_SUB_TAB_INDEX, subTabIndex)
            intent.putExtra(KEY_CHILD_TAB_INDEX, childTabIndex)
            context.startActivity(intent)
        }
    }
}

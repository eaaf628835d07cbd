/*
 * Runs the main screen's one-time startup work on the first global layout of the main ViewPager,
 * then unregisters itself. It fixes the starting tab for youth mode and hidden channels and stores
 * screen metrics in MetaDataController. It launches a coroutine in the AmusePageViewModel scope
 * that shows the startup dialogs one after another, with main page scrolling turned off until the
 * chain ends. It also schedules a delayed push permission check and, when flagged, sends the top
 * safe height to Flutter.
 */
package com.welvevia.activity

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.bean.R5UserStrategy
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.FlutterBoostHelper
import com.welvevia.utils.ScreenUtil
import com.welvevia.viewmodel.AmusePageViewModel
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * MainActivity 主页 ViewPager 的全局布局监听器，首次布局后执行初始化流程并移除自身。
 */
class MainLayoutListener(
    private val activity: MainActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // In youth mode the bottom bar and panels switch to the youth layout, and the pager is
        // moved to the youth page if it is not already there.
        if (UserController.getInstance().isOpenImmaturityMode) {
            activity.binding.mainBottomBarCell.switchToYouthMode()
            activity.initPanels()
            if (activity.binding.mainViewPage.currentItem != HomePageIndex.YouthPage.index) {
                activity.switchToTab(HomePageIndex.YouthPage.index, false)
            }
        }
        // The tab is read after the youth switch, so a hidden channel only redirects when the
        // entertainment tab is still current.
        val tabIndex = activity.binding.mainViewPage.currentItem
        if (MetaDataController.getInstance().isHideChannel && tabIndex == HomePageIndex.EntertainmentPage.index) {
            activity.switchToTab(HomePageIndex.SlogMainPage.index, false)
        }
        activity.initPanels()
        activity.setHasPendingUpdate(true)
        activity.checkUpgrade()
        SDLog.i(activity.tagName, "mainViewPage onGlobalLayout")
        val isHeardScreen = ScreenUtil.isHeardScreen(activity)
        SDLog.i(activity.tagName, "isHeardScreen:$isHeardScreen")
        MetaDataController.getInstance().setHeardScreen(isHeardScreen)
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        SDLog.i(
            activity.tagName,
            "rect.height():${rect.height()},rect.height2():${(rect.height() / AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()}",
        )
        // Only the first measurement is kept: the visible frame height in pixels is divided by one
        // dp, so 2340 px at 3 px per dp stores 780.
        if (MetaDataController.getInstance().decorViewHigh == 0) {
            MetaDataController.getInstance()
                .decorViewHigh = (rect.height() / AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        }
        val model = ViewModelProvider(activity).get(AmusePageViewModel::class.java)
        model.viewModelScope.launch {
            activity.setMainPageScrollable(false)
            activity.checkUserAgreement()
            SDLog.i(activity.tagName, "showAgreeDialog")
            val iUser = GuideRecordController.getInstance().iUser
            // An R5UserStrategy that is not enabled adds a 2 second pause before the sex and user
            // path check.
            if (iUser is R5UserStrategy && !iUser.enabled) {
                delay(2000)
            }
            activity.checkSexAndUserPath()
            SDLog.i(activity.tagName, "checkSexAndUserPath")
            activity.awaitVoiceActivityList()
            SDLog.i(activity.tagName, "recordVoice")
            activity.awaitYoungBoyModelDialog()
            SDLog.i(activity.tagName, "showYoungBoyModelDialog")
            // The guide room dialog is skipped when channels are hidden, and the log line after it
            // runs either way.
            if (!MetaDataController.getInstance().isHideChannel) {
                activity.awaitGuideRoomDialog()
            }
            SDLog.i(activity.tagName, "showGuideRoomDialog")
            activity.showLikeReportDialog()
            activity.setMainPageScrollable(true)
        }
        // Unregistering here makes this whole block run only once, while the coroutine launched
        // above keeps running on its own.
        activity.binding.mainViewPage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.doLaunch {
            delay(5000)
            UserController.getInstance().checkPushPermission2RemovePushToken()
        }
        // The flag is cleared before measuring, so a failure is only logged and is not retried on
        // this path.
        if (activity.isNeedUpdateTopSafeHeight()) {
            activity.setNeedUpdateTopSafeHeight(false)
            try {
                MetaDataController.getInstance().appTopSafeHeight = ScreenUtil.getTopSafeHeight(activity)
                val map = HashMap<String, Any>()
                map["height"] = MetaDataController.getInstance().appTopSafeHeight
                FlutterBoostHelper.sendEventToFlutter("onAppTopSafeHeightUpdate", map)
            } catch (e: Exception) {
                SDLog.e(activity.tagName, e)
            }
        }
    }
}

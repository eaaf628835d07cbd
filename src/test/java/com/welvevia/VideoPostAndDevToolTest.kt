package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.SaveVideoActivity
import com.welvevia.activity.VideoPlayActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.BbsController
import com.welvevia.controller.ChannelController
import com.welvevia.data.SlogShareVo
import com.welvevia.qq.QQActivity
import com.welvevia.utils.GsonUtil
import com.welvevia.view.SlogCardVideo
import com.welvevia.view.SlogItemCell
import com.welvevia.view.homePage.SlogNowPage
import com.welvevia.view.homePage.SquarePage
import com.welvevia.view.slog.VideoDialog
import com.welvevia.viewmodel.SLogViewModel
import io.agora.rtc.RtcEngine
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.cancelChildren
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The video post's full screen, saving and sharing, and the developer tool's relay test box, each from where a user starts it. */
@RunWith(RobolectricTestRunner::class)
class VideoPostAndDevToolTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        // the feed's animations loop: their frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900000291")
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // the feed loads this test started wait on its stand-in: they end with it, not in the next test
        SLogViewModel.getInstance().viewModelScope.coroutineContext.cancelChildren()
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /** Moves the clock past the click guards and idles the main looper. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        assertEquals(type.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        idle()
        assertFalse("${type.simpleName} finished", screen.isFinishing)
        return screen
    }

    /** The main screen on the posts tab, its recommended feed with its first card shown. */
    private fun feedCard(): Pair<MainActivity, SlogItemCell> {
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        val square = main.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2)
        idle()
        square.jumpToPage(1, -1)
        // the pager scrolls to the feed as the clock moves
        later()
        var card: SlogItemCell? = null
        AppWiring.waitFor {
            // the posts come under the feed's head (its banners and hot topics): the list is scrolled to the first
            square.findViewOf(SlogNowPage::class.java)?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1)
            card = square.findViewOf(SlogItemCell::class.java); card?.bbsInfo != null
        }
        return main to (card ?: throw AssertionError("no post in the feed"))
    }

    private fun <V : View> View.findViewOf(type: Class<V>): V? {
        if (type.isInstance(this) && isShown) return type.cast(this)
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findViewOf(type)?.let { return it }
        }
        return null
    }

    private fun View.findViewWithText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
        }
        return null
    }

    // ---------------------------------------------------------------- the video post full screen

    @Test
    fun aVideoPostOpensFullScreenWhereItsMenuHidesItAndItIsShared() {
        val other = OtherMember(backend, "13900000292").logIn().also { others.add(it) }
        val clip = UuCommon.UU_BbsInfo().apply { bbsType = 8; profile = "my clip"; url = "bbs/video/w_720_h_1280_d_10_clip.mp4" }
        val bbsId = AppWiring.awaitOf { BbsController.getInstance().awaitReqSubmitBbsInfoReq(clip, UuBbs.UU_SubmitExBbsInfoToDataCenter()) }.bbsInfo.bbsId
        fun seenByOther() = other.ask(UuBbs.UU_GetNearbyBbsIdListReq().apply { limit = 20 }, UuBbs.UU_GetNearbyBbsIdListRsp()).bbsIdList.toList()
        assertEquals(listOf(bbsId), seenByOther())
        val (main, card) = feedCard()
        val video = card.findViewOf(SlogCardVideo::class.java)!!
        val player = video.findViewById<View>(R.id.playerView)

        // a tap on the video moves its player into the full-screen dialog
        later()
        video.performClick()
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("VideoDialog") as VideoDialog
        assertSame(dialog.requireView().findViewById<LinearLayout>(R.id.ll_video), player.parent)
        assertEquals(VideoDialog::class.java.name, SLogViewModel.getInstance().token)

        // its menu: only I may see it now
        later()
        dialog.requireView().findViewById<View>(R.id.btnMore).performClick()
        idle()
        val menu = main.supportFragmentManager.findFragmentByTag("SlogOperateDialog")!!
        menu.requireView().findViewWithText("设为仅自己可见")!!.performClick()
        AppWiring.waitFor { seenByOther().isEmpty() }
        assertEquals(emptyList<Long>(), seenByOther())

        // shared inside the app: the friend list opens and the dialog counts the share
        val before = ShadowDialog.getLatestDialog()
        later()
        dialog.requireView().findViewById<View>(R.id.txtShare).performClick()
        AppWiring.waitFor { ShadowDialog.getLatestDialog() !== before }
        val sheet = ShadowDialog.getLatestDialog()
        AppWiring.waitFor { sheet.window!!.decorView.findViewWithText("站内") != null }
        val item = sheet.window!!.decorView.findViewWithText("站内")!!
        val cell = generateSequence(item) { it.parent as? View }.first { it.parent is android.widget.GridView }
        val grid = cell.parent as android.widget.GridView
        val position = grid.getPositionForView(cell)
        grid.performItemClick(cell, position, grid.adapter.getItemId(position))
        idle()
        AppWiring.waitFor { SLogViewModel.getInstance().shareCountsLive.value?.get(bbsId) == 1 }
        assertEquals(1, SLogViewModel.getInstance().shareCountsLive.value?.get(bbsId))
        assertTrue(ShadowDialog.getLatestDialog() !== sheet && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // back: the player returns to the card, under its cover
        later()
        dialog.requireView().findViewById<View>(R.id.iv_back).performClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("VideoDialog"))
        assertSame(video, player.parent)
        assertSame(player, video.getChildAt(0))
    }

    // ---------------------------------------------------------------- a played video saved and shared

    @Test
    fun aPlayedVideoIsSavedAndSharedToWeChatAndQzone() {
        // a phone with both apps: WeChat signed with the certificate that its SDK checks, read from the SDK itself
        val sdk = javaClass.classLoader!!.getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.use { it.readBytes() }
        val wxCert = Regex("[0-9a-f]{512,}").find(String(sdk, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(wxCert)) })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        val base = "http://127.0.0.1:${backend.httpPort()}/bbs"
        val shared = SlogShareVo().apply { title = "Our duet"; firstName = "Ann"; secondName = "Bo"; cover = "$base/cover.png" }
        // as a duet message of a chat starts it
        val chat = Robolectric.buildActivity(Activity::class.java).setup().also { screens.add(it) }.get()
        VideoPlayActivity.start(chat, "$base/duet.mp4", GsonUtil.gson.toJson(shared), 2, "")
        val video = open(VideoPlayActivity::class.java, shadowOf(chat).nextStartedActivity)

        // saving: the save screen gets the video's address and asks for the storage (encoding its ending clip can't run here)
        later()
        video.findViewById<View>(R.id.ivDownload).performClick()
        val saving = shadowOf(video).nextStartedActivityForResult
        val data = saving.intent.getSerializableExtra(SaveVideoActivity.MOOD_VIEW_DATA_KEY) as SaveVideoActivity.VoiceCardData
        assertEquals(listOf(true, "$base/duet.mp4"), listOf(data.isVideo, data.url))
        val save = open(SaveVideoActivity::class.java, saving.intent)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(save).lastRequestedPermission.requestedPermissions.toList())

        fun shareTo(item: Int): Intent {
            shadowOf(app).clearNextStartedActivities()
            val before = ShadowDialog.getLatestDialog()
            later()
            video.findViewById<View>(R.id.ivShare).performClick()
            AppWiring.waitFor { ShadowDialog.getLatestDialog() !== before }
            later()
            ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
            var next: Intent? = null
            AppWiring.waitFor { next = shadowOf(app).nextStartedActivity ?: shadowOf(video).nextStartedActivity; next != null }
            return next ?: throw AssertionError("nothing started")
        }
        // WeChat: the SDK hands the link card to WeChat's entry screen, the video's address in its link
        val wx = shareTo(R.id.ll_share_wx)
        assertEquals("com.tencent.mm", wx.component?.packageName)
        val link = wx.extras!!.keySet().map { "${wx.extras!!.get(it)}" }.first { it.contains("duet.mp4") }
        assertTrue(link, link.contains(URLEncoder.encode("$base/duet.mp4", "UTF-8")))
        // QQ's space: the link goes to the QQ share screen with the video's title
        val qq = shareTo(R.id.ll_share_qzone)
        assertEquals(QQActivity::class.java.name, qq.component?.className)
        assertEquals(listOf(2, "Our duet"), listOf(qq.getIntExtra("KEY_SHARE_TYPE", 0), qq.getStringExtra("KEY_SHARE_TITLE")))
        assertTrue(qq.getStringExtra("KEY_SHARE_URL")!!.contains(URLEncoder.encode("$base/duet.mp4", "UTF-8")))
    }

    // ---------------------------------------------------------------- the room's relay test box

    @Test
    fun theRoomsTestBoxRelaysItsVoiceToTheRoomTyped() {
        val here = backend.openRoom("Here")
        val there = backend.openRoom("There")
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(here, 0, "", 0) }!!.baseRsp.ret)
        val room = open(RoomActivity::class.java, Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, here))
        later()

        room.findViewById<EditText>(R.id.testJoinChannelEditText).setText("$there")
        room.findViewById<View>(R.id.testJoinChannelButton).performClick()
        AppWiring.waitFor { ShadowLog.getLogsForTag("RoomView").any { it.msg.startsWith("relayResult") } }
        // the relay reached the engine, which relays to the room typed
        assertEquals("relayResult:0", ShadowLog.getLogsForTag("RoomView").last { it.msg.startsWith("relayResult") }.msg)
        assertEquals("$there", RtcEngine.last!!.relay!!.destInfos.keys.single())
        AppWiring.awaitOf { ChannelController.instance.quitChannelAwait() }
    }
}

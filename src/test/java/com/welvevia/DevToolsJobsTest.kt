package com.welvevia

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hclibrary.SpInnerHostKey
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.BbsController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.qq.QQActivity
import com.welvevia.test.ItestActivity
import com.welvevia.view.SlogItemCell
import com.welvevia.view.homePage.SquarePage
import com.welvevia.view.roomPage.RoomGameLoadCell
import com.welvevia.viewmodel.SLogViewModel
import java.time.Duration
import kotlinx.coroutines.cancelChildren
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The developer tools and the post's WeChat/QQ share, each from where a user starts it. */
@RunWith(RobolectricTestRunner::class)
class DevToolsJobsTest {

    /**
     * Set in connect before every test and used by disconnect; it is lateinit because the backend
     * starts anew for each test.
     */
    private lateinit var backend: BackendStandIn
    /**
     * Members logged in besides the app's user; each one is closed in disconnect before the
     * backend goes away.
     */
    private val others = mutableListOf<OtherMember>()
    /**
     * Read on each use instead of being stored, so it always gives the application of the test
     * that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every screen built through open, kept so that disconnect can take each one through pause,
     * stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        // the feed's and the room's animations loop: their frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        backend = AppWiring.connect()
        // Logs the app in with this phone number, so screens that need a user can open.
        AppWiring.logIn(backend, "13900000381")
    }

    @After
    fun disconnect() {
        // Newest screen first, in the order the activities would see on closing; a room opened
        // over the main screen is destroyed before the main screen.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // The downloader is a singleton, so its service binding is released here rather than left
        // for the next test.
        FileDownloader.getImpl().unBindService()
        // The view model is a process-wide instance, so its coroutines would outlive the test;
        // cancelChildren stops them and leaves the scope usable for the next test.
        SLogViewModel.getInstance().viewModelScope.coroutineContext.cancelChildren()
        others.forEach { it.closeBlocking() }
        // Runs last, after the screens and members that talk to the backend are gone.
        AppWiring.disconnect(backend)
    }

    /** Moves the clock past the click guards and idles the main looper. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Runs what falls due on the main looper within 500 ms of clock time, which is short of the
     * two seconds that later moves.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * setup creates, starts and resumes the activity, and the idle after it lets posted work run
     * before the check.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        idle()
        // A screen that finishes itself during start-up fails here, with its class name, and not
        // in a later lookup.
        assertFalse("${type.simpleName} finished", screen.isFinishing)
        return screen
    }

    /**
     * Depth-first search from this view for the first TextView whose whole text equals the string;
     * buttons count, since they are TextViews. Returns null when nothing matches, so callers can
     * poll with it.
     */
    private fun View.findViewWithText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
        }
        return null
    }

    // ---------------------------------------------------------------- developer tools: the server switch on the Me head

    @Test
    fun theMeHeadSwitchesTheServerPickedFromItsList() {
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The entry must be visible, which the assert below requires on the tests' inner tier.
        val entry = main.findViewById<View>(R.id.tvServerSelect)
        // the inner tier (the tests' own) shows it
        assertEquals(View.VISIBLE, entry.visibility)

        // The click opens the server list as an AlertDialog; idle lets it show before it is read.
        entry.performClick()
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // This must be one of the list's items: first on the next line throws when no item's text
        // equals it, and the test fails there.
        val picked = "wss://pet-ws.app.example:443"
        val position = (0 until list.adapter.count).first { "${list.adapter.getItem(it)}" == picked }
        // Clicks the row as a user would, so the list's item listener gets the adapter position
        // and id.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        // Switching the server ends the session, so userInfo turning null shows that the switch
        // went through before the saved host is checked.
        AppWiring.waitFor { UserController.instance.userInfo == null }

        // the server let us go: the host is kept for the next start, and we are logged out
        assertEquals(picked, SpUtils.getDefault().getString(SpInnerHostKey.getSpInnerHost()))
        assertNull(UserController.instance.userInfo)
    }

    // ---------------------------------------------------------------- developer tools: a mini game's source typed in its room

    @Test
    fun aLoadingMiniGameTakesTheSourceTypedInItsInputDialog() {
        // the game's script is on the host, its package not (yet); the downloader's service runs in the app's process here
        backend.publish("/game/js/minigame.js", "// mini game api".toByteArray())
        // Robolectric runs no second process, so the downloader's service is created in this one
        // and bound by hand.
        val flow = MessageSnapshotFlow.getImpl()
        // Reads the flow's private receiver field by reflection before the service exists; it is
        // null when none was registered.
        val appSide = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(flow)
        // After the service is created, the receiver read above is set back on the flow when there
        // was one, so the flow ends with the receiver that existed before the service.
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        (appSide as MessageSnapshotFlow.MessageReceiver?)?.let { flow.setReceiver(it) }
        // Makes the app's bindService call for the downloader's service component return this
        // service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent()))
        // Another member owns the room, so the app's user joins a room that someone else runs.
        val owner = OtherMember(backend, "13900000382").logIn().also { others.add(it) }
        val roomId = backend.openRoom("Game room", owner.uid)
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        // With the owner in the room, it sets the room's game to the mini game template.
        owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = ChannelController.miniGameTemplate() }, UuGame.UU_ChooseGameTemplateRsp())
        // The app's user joins through the controller before the room screen opens. A ret of 0
        // means the join succeeded, and a null response fails on the !! assert.
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        // The extra names the channel that RoomActivity shows.
        val room = open(RoomActivity::class.java, Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId))
        val load = room.findViewById<RoomGameLoadCell>(R.id.roomGameLoadCell)
        // clicked while its load bar shows
        AppWiring.waitFor { load.isShown }
        assertTrue(load.isShown)
        // A click on the load cell opens the dialog that takes a game source.
        load.performClick()
        idle()
        val input = ShadowDialog.getLatestDialog()
        // A package address on the backend's HTTP port, which differs from the script published
        // above.
        val source = "http://127.0.0.1:${backend.httpPort()}/game/package/other.zip"
        input.findViewById<EditText>(R.id.inputEdit).setText(source)
        input.findViewById<View>(R.id.tvOk).performClick()
        // Polled, because the typed source reaches the cell after the OK handler runs.
        AppWiring.waitFor { load.testGameUrl == source }

        assertEquals(source, load.testGameUrl)
        assertFalse(input.isShowing)
    }

    // ---------------------------------------------------------------- developer tools: the assets host on the test screen

    @Test
    fun theTestScreenKeepsTheAssetsHostAsEdited() {
        // as SplashActivity opens it on a developer build
        val itest = open(ItestActivity::class.java, Intent(app, ItestActivity::class.java))
        // Opens the dialog that edits the assets host.
        itest.findViewById<View>(R.id.btnEditAssetsUrl).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.et_url)
        // The field starts with the host in use, which connect set to the backend's HTTP address.
        assertEquals("http://127.0.0.1:${backend.httpPort()}", field.text.toString())

        field.setText("http://127.0.0.1:9/static")
        // Moves the clock past the click guard that started with the edit button's click, so the
        // confirm click below is not ignored.
        later()
        dialog.findViewById<View>(R.id.textView34).performClick()
        idle()

        // patches, upgrade packages and the H5 game are looked for there from now on
        assertFalse(dialog.isShowing)
        // The edited host is what AppConfigManager returns from now on.
        assertEquals("http://127.0.0.1:9/static", AppConfigManager.innerStaticHost())
    }

    // ---------------------------------------------------------------- a post shared to WeChat and Qzone

    @Test
    fun aPostsCardSharesItToWeChatAndQzone() {
        // a phone with both apps: WeChat signed with the certificate that its SDK checks, read from the SDK itself
        val sdk = javaClass.classLoader!!.getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.use { it.readBytes() }
        // Reads the class file as ISO-8859-1, one character per byte, and takes the first run of
        // at least 512 lowercase hex digits as the certificate.
        val wxCert = Regex("[0-9a-f]{512,}").find(String(sdk, Charsets.ISO_8859_1))!!.value
        // Installs WeChat's package with that signature, so the SDK's check of the installed app
        // passes.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(wxCert)) })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        // Posted as the app's user before the feed loads; its type and its profile text come back
        // in the Qzone share.
        val written = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "my day" }
        AppWiring.awaitOf { BbsController.getInstance().awaitReqSubmitBbsInfoReq(written, UuBbs.UU_SubmitExBbsInfoToDataCenter()) }
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // Checking the bottom bar's feed button switches the main screen to the square page.
        main.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        val square = main.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2)
        idle()
        square.jumpToPage(1, -1)
        later()
        // Set inside the wait below and read by shareTo.
        var card: SlogItemCell? = null
        AppWiring.waitFor {
            // the posts come under the feed's head (its banners and hot topics): the list is scrolled to the first
            square.findViewById<View>(R.id.slog_dynamic_layout)?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1)
            // Done once the first shown card has a post bound. Scrolling on every pass brings the
            // post row on screen even when the list fills late.
            card = square.findCard(); card?.bbsInfo != null
        }

        // Opens the card's share sheet, taps the target's cell in the sheet's grid and returns the
        // intent that the share started.
        fun shareTo(target: String): Intent {
            // Drops activities started earlier, so that only this share's start is read.
            shadowOf(app).clearNextStartedActivities()
            // Kept to tell the new sheet apart from a dialog already shown, such as the previous
            // share's sheet.
            val before = ShadowDialog.getLatestDialog()
            // The two shares run back to back, so the clock moves past the click guard for the
            // second click on share to count.
            later()
            card!!.findViewById<View>(R.id.txtShare).performClick()
            AppWiring.waitFor { ShadowDialog.getLatestDialog() !== before }
            val sheet = ShadowDialog.getLatestDialog()
            // The grid may fill after the sheet shows.
            AppWiring.waitFor { sheet.window!!.decorView.findViewWithText(target) != null }
            // Walks up from the label to the view whose parent is the GridView, which is the
            // grid's item cell; first throws if the label is in no grid.
            val cell = generateSequence(sheet.window!!.decorView.findViewWithText(target)) { it.parent as? View }.first { it.parent is GridView }
            val grid = cell.parent as GridView
            // The cell's adapter position, which the item click needs together with its id.
            val position = grid.getPositionForView(cell)
            grid.performItemClick(cell, position, grid.adapter.getItemId(position))
            var next: Intent? = null
            // The start may go through the application or through the main screen, so both shadows
            // are checked on each pass.
            AppWiring.waitFor { next = shadowOf(app).nextStartedActivity ?: shadowOf(main).nextStartedActivity; next != null }
            return next ?: throw AssertionError("nothing started")
        }
        // WeChat: the SDK hands the link card to WeChat's entry screen
        val wx = shareTo("微信好友")
        // The started component is in WeChat's package.
        assertEquals("com.tencent.mm", wx.component?.packageName)
        // The share link must be among the extras' values; its key is not checked.
        assertTrue(wx.extras!!.keySet().any { "${wx.extras!!.get(it)}" == "http://share.example" })
        // Qzone: the link goes to the QQ share screen with the post's text
        val qq = shareTo("QQ空间")
        assertEquals(QQActivity::class.java.name, qq.component?.className)
        // Share type 2, the link and the post's text written above; a missing int extra would read
        // as 0.
        assertEquals(listOf(2, "http://share.example", "my day"),
            listOf(qq.getIntExtra("KEY_SHARE_TYPE", 0), qq.getStringExtra("KEY_SHARE_URL"), qq.getStringExtra("KEY_SHARE_CONTENT")))
    }

    /**
     * Finds the first shown card in depth-first order. isShown also needs every ancestor to be
     * visible, so cards on hidden pages are skipped.
     */
    private fun View.findCard(): SlogItemCell? {
        if (this is SlogItemCell && isShown) return this
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findCard()?.let { return it }
        }
        return null
    }
}

package com.welvevia

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.elroro.FlutterPage
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.UU.model.proto.nano.UuMic
import com.welvevia.activity.MainActivity
import com.welvevia.activity.PictureViewActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.view.nineGame.NinePannel
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.cocos2dx.lib.Cocos2dxHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Games in a room (the nine-grid dice game, the mini game) and reports, each from where a user starts it. */
@RunWith(RobolectricTestRunner::class)
class GameAndReportJobsTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000401").uuUserInfo.uid
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // the downloader keeps its service for the process: the next test's app binds its own
        FileDownloader.getImpl().unBindService()
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    private fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /** The room as RoomDispatcher opens it once joined. */
    private fun enterRoom(roomId: Int): RoomActivity {
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val screen = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId)).setup()
        screens.add(screen)
        // the room enters 100 ms after its start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen.get()
    }

    // ---------------------------------------------------------------- the nine-grid dice sign-up

    /** The owner's room, switched by the owner to [templateId]. */
    private fun ownersRoom(owner: OtherMember, templateId: Int): Int {
        val roomId = backend.openRoom("Game room", owner.uid)
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        owner.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = templateId }, UuGame.UU_ChooseGameTemplateRsp())
        return roomId
    }

    private fun signedUp(owner: OtherMember) =
        owner.ask(UuGame.UU_GridsGetGameReq(), UuGame.UU_GridsGetGameRsp()).game.userList.map { it.uid }

    @Test
    fun aUserOnASeatSignsUpFromTheNineGridPanel() {
        val owner = member("13900000402")
        val room = enterRoom(ownersRoom(owner, ChannelController.gridGameTemplate()))
        val panel = room.getRoomView()!!.findViewById<NinePannel>(R.id.ninePannel)
        assertEquals(View.VISIBLE, panel.visibility)
        val title = panel.findViewById<TextView>(R.id.pannelTitleDesc)
        AppWiring.waitFor { title.text.toString() == "未开始报名" }
        assertEquals("未开始报名", title.text.toString())
        // only users on a seat sign up: we take one, then the owner opens the sign-up
        MicController.instance.reqJoinMic(1) {}
        AppWiring.waitFor { MicController.instance.isInMic() }
        owner.ask(UuGame.UU_GameSignUpStartReq(), UuGame.UU_GameSignUpStartRsp())
        val signUp = panel.findViewById<ImageView>(R.id.joinGameNormalBtn)
        AppWiring.waitFor { title.text.toString() == "报名开始了，赶紧抢坑" }
        assertEquals(1f, signUp.alpha)

        signUp.performClick()
        AppWiring.waitFor { panel.adapter.userInfoList.isNotEmpty() }

        assertEquals(listOf(myUid), panel.adapter.userInfoList.map { it.userLite.uid })
        // the owner hears it, and the server holds us in the game
        assertEquals(myUid, owner.push { it.gameSignUpInf?.takeIf { inf -> inf.uid == myUid } }.uid)
        assertEquals(listOf(myUid), signedUp(owner))

        // the owner signs up from a seat too and starts: the board shows, and the first roll is ours
        owner.ask(UuMic.UU_JoinMicReq().apply { seat = 0 }, UuMic.UU_JoinMicRsp())
        owner.ask(UuGame.UU_GameSignUpReq(), UuGame.UU_GameSignUpRsp())
        assertEquals(0, owner.ask(UuGame.UU_GridsStartGameReq(), UuGame.UU_GridsStartGameRsp()).baseRsp.ret)
        val board = panel.findViewById<View>(R.id.gridView)
        val roll = panel.findViewById<View>(R.id.rollDice)
        AppWiring.waitFor { board.visibility == View.VISIBLE && roll.visibility == View.VISIBLE }
        assertEquals(9, (board as GridView).adapter.count)

        panel.findViewById<View>(R.id.btnRollDice).performClick()
        val heard = CompletableFuture.supplyAsync { owner.push { p -> p.gridsUpdateGameInf?.game?.history?.takeIf { it.uid == myUid } } }
        AppWiring.waitFor { heard.isDone }
        val rolled = heard.get()
        val dice = panel.findViewById<View>(R.id.DiceShowTimeLayout)
        val first = panel.findViewById<ImageView>(R.id.imgDiceOne)
        // the dice spin, then show the faces the server rolled
        val faces = listOf(R.drawable.result_60010_col0_index1, R.drawable.result_60010_col0_index2, R.drawable.result_60010_col0_index3,
            R.drawable.result_60010_col0_index4, R.drawable.result_60010_col0_index5, R.drawable.result_60010_col0_index6)
        val face = { first.drawable?.let { shadowOf(it).createdFromResId } }
        AppWiring.waitFor { dice.visibility == View.VISIBLE && face() in faces }
        assertEquals(faces[rolled.diceList[0] - 1], face())
    }

    @Test
    fun offASeatTheSignUpIsDimmedAndSendsNothing() {
        val owner = member("13900000404")
        val roomId = ownersRoom(owner, ChannelController.gridGameTemplate())
        owner.ask(UuGame.UU_GameSignUpStartReq(), UuGame.UU_GameSignUpStartRsp())
        val panel = enterRoom(roomId).getRoomView()!!.findViewById<NinePannel>(R.id.ninePannel)
        val signUp = panel.findViewById<ImageView>(R.id.joinGameNormalBtn)
        AppWiring.waitFor { panel.findViewById<TextView>(R.id.pannelTitleDesc).text.toString() == "报名开始了，赶紧抢坑" }
        assertEquals(0.5f, signUp.alpha)

        signUp.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(emptyList<Int>(), signedUp(owner))
        assertTrue(panel.adapter.userInfoList.isEmpty())
    }

    // ---------------------------------------------------------------- a mini game in a room

    /** The mini game's script and package (one file) as the operators put them on the static host. */
    private fun publishMiniGame(withPackage: Boolean, withScript: Boolean = true) {
        if (withScript) backend.publish("/game/js/minigame.js", "// mini game api".toByteArray())
        if (withPackage) {
            val pack = ByteArrayOutputStream()
            ZipOutputStream(pack).use { zip ->
                zip.putNextEntry(ZipEntry("main.js"))
                zip.write("cc.game.run()".toByteArray())
                zip.closeEntry()
            }
            backend.publish("/game/package/minigame_1.zip", pack.toByteArray())
        }
        // the downloader's service runs in a process of its own, which is not run here: the app binds to one
        // built here, in the app's process, where the service's taking of the status messages for its own
        // process is undone (they go to the app's tasks)
        val flow = MessageSnapshotFlow.getImpl()
        val appSide = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(flow)
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        (appSide as MessageSnapshotFlow.MessageReceiver?)?.let { flow.setReceiver(it) }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent()))
    }

    @Test
    fun aMiniGameRoomLoadsItsPackageFromThisHostIntoTheCocosView() {
        publishMiniGame(withPackage = true)
        val room = enterRoom(ownersRoom(member("13900000403"), ChannelController.miniGameTemplate()))
        val gameRoot = room.findViewById<ViewGroup>(R.id.fl_game_main_root)
        AppWiring.waitFor { gameRoot.visibility == View.VISIBLE && Cocos2dxHelper.sCocos2DxGLTextureView?.parent === gameRoot }

        // the game's view stands in the room's game container, its scripts searched in the unpacked package
        assertEquals(View.VISIBLE, gameRoot.visibility)
        assertTrue(Cocos2dxHelper.sCocos2DxGLTextureView!!.parent === gameRoot)
        assertEquals("cc.game.run()", File(app.cacheDir, "minigame_1/main.js").readText())
        assertTrue("/game/package/minigame_1.zip" in backend.servedPaths())
        AppWiring.waitFor { room.findViewById<View>(R.id.roomGameLoadCell).visibility == View.GONE }
        assertEquals(View.GONE, room.findViewById<View>(R.id.roomGameLoadCell).visibility)
    }

    @Test
    fun aPackageMissingOnTheHostEndsTheLoadWithAToast() {
        publishMiniGame(withPackage = false)
        val room = enterRoom(ownersRoom(member("13900000405"), ChannelController.miniGameTemplate()))
        AppWiring.waitFor { AppWiring.toasted(app.getString(R.string.game_source_downLoad_fail)) }
        assertEquals(View.GONE, room.findViewById<View>(R.id.roomGameLoadCell).visibility)
        // no game is bound: the game container stays closed
        assertEquals(View.GONE, room.findViewById<View>(R.id.fl_game_main_root).visibility)
    }

    @Test
    fun aScriptMissingOnTheHostEndsTheLoadWithAToast() {
        // the package is on the host, the game's script not: the host's 404 is no script, and the game does not start
        publishMiniGame(withPackage = true, withScript = false)
        val room = enterRoom(ownersRoom(member("13900000407"), ChannelController.miniGameTemplate()))
        val gameRoot = room.findViewById<ViewGroup>(R.id.fl_game_main_root)
        AppWiring.waitFor { AppWiring.toasted("资源下载失败，请退出重新进入") || gameRoot.visibility == View.VISIBLE }
        AppWiring.assertToasted("资源下载失败，请退出重新进入")
        assertEquals(View.GONE, gameRoot.visibility)
        assertEquals(View.GONE, room.findViewById<View>(R.id.roomGameLoadCell).visibility)
    }

    // ---------------------------------------------------------------- reporting a picture

    @Test
    fun aPicturesReportEntryOpensTheFlutterReportPage() {
        // as SplashActivity starts it (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
        val other = member("13900000406")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        // a picture another user sent (message 7), opened as a chat opens it
        PictureViewActivity.start(main, "http://127.0.0.1:${backend.httpPort()}/im_chat/big/a.png", true, 7, other.uid, 0)
        val picture = Robolectric.buildActivity(PictureViewActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        picture.findViewById<View>(R.id.imgReport).performClick()

        val report = shadowOf(app).nextStartedActivity
        assertEquals(FlutterPage.Inform.value, report.getStringExtra("url"))
        @Suppress("UNCHECKED_CAST")
        val params = report.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<String, Any>
        assertEquals(2, params["type"])
        assertEquals(other.uid.toLong(), params["beChargingId"])
        assertEquals(7, params["msgSeq"])
        assertEquals("http://127.0.0.1:${backend.httpPort()}/im_chat/big/a.png", params["imageUrl"])
    }
}

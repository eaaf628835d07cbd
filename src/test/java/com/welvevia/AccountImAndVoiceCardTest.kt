package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.RecordCardActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.VideoPlayActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.MediaController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.sd_grpc.GrpcPushClient
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoaderUtils
import io.grpc.ManagedChannel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Account, IM and voice-card jobs, each from where a user starts it. */
@RunWith(RobolectricTestRunner::class)
class AccountImAndVoiceCardTest {

    private var backend: BackendStandIn? = null
    private var other: OtherMember? = null
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0
    private val screens = mutableListOf<ActivityController<*>>()

    /** The stand-in, me logged in, and another user on a socket of its own. */
    private fun connect(phone: String): OtherMember {
        val backend = AppWiring.connect().also { this.backend = it }
        myUid = AppWiring.logIn(backend, phone).uuUserInfo.uid
        return OtherMember(backend, (phone.toLong() + 1).toString()).logIn().also { other = it }
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        FileDownloader.getImpl().unBindService()
        other?.closeBlocking()
        backend?.let { AppWiring.disconnect(it) }
        // the next test's user gets the same uid: its chats are read from its own database file
        AppDatabaseManager.instance.closeDatabase()
        ShadowAudioRecord.clearSource()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** A screen of the app to start others from. */
    private val host by lazy { open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)) }

    /** Opens the activity that the app started last. */
    private fun <T : Activity> openStarted(type: Class<T>): T {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return open(type, started)
    }

    /** The texts shown under a view. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown view with this id under a view, or null. */
    private fun shownWithId(view: View, id: Int): View? = when {
        view.id == id && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownWithId(view.getChildAt(it), id) }
        else -> null
    }

    /** A room link opened right after the login; the login's private stream and the room's both stand. */
    @Test
    fun aRoomLinkRightAfterTheLoginLeavesBothPushStreams() {
        // a fresh process: the push client has not built its channel yet (the test JVM keeps the last test's)
        GrpcPushClient.instance.run {
            (mChannel as? ManagedChannel)?.shutdownNow()
            mChannel = null
            hadInit = false
            token = ""
        }
        val backend = AppWiring.connect().also { this.backend = it }
        val roomId = backend.openRoom("Early talk")
        myUid = AppWiring.logIn(backend, "13900005201").uuUserInfo.uid
        CustomUrlHandle.handleUrl(host, "youyou://channel/$roomId", 0, null, false, false, false)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        openStarted(RoomActivity::class.java)

        AppWiring.waitFor { backend.hasPushSubscription(myUid) && backend.pushChannelsOf(myUid).contains(roomId.toLong()) }
        assertTrue(backend.hasPushSubscription(myUid))
        assertEquals(setOf(roomId.toLong()), backend.pushChannelsOf(myUid))
    }

    /** Another user's page heads with that user's labels, not mine. */
    @Test
    fun anotherUsersPageShowsThatUsersLabels() {
        val other = connect("13900005211")
        AppWiring.awaitOf { UuAccountServer.updateMyPersonalLabelReq(intArrayOf(1)) }
        other.ask(UuAccount.UU_UpdateMyPersonalLabelReq().apply { labelIdList = intArrayOf(3, 5) }, UuAccount.UU_UpdateMyPersonalLabelRsp())

        PersonalHomePageActivity.start(host, other.uid, analysis = 0)
        val page = openStarted(PersonalHomePageActivity::class.java)
        val labels = page.findViewById<ViewGroup>(R.id.taglayout)
        AppWiring.waitFor { labels.childCount > 0 }
        assertEquals(listOf("麦霸", "文艺青年"), texts(labels))
    }

    /** A text the other sent while our chat (with its history) was closed shows when I open it again. */
    @Test
    fun aTextSentWhileOurChatWasClosedShowsWhenItOpens() {
        val other = connect("13900005221")
        assertTrue(NewChatActivity.start(host, other.uid, "User5222", mastNew = true))
        val first = openStarted(NewChatActivity::class.java)
        AppWiring.waitFor { first.findViewById<View>(R.id.inputEdit) != null }
        first.findViewById<EditText>(R.id.inputEdit).setText("before")
        click(first.findViewById(R.id.txtSend))
        AppWiring.waitFor { texts(first.findViewById(R.id.chatListView)).contains("before") }
        screens.removeAt(screens.lastIndex).pause().stop().destroy()

        other.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"while closed\"}" },
            UuIm.UU_SendImMsgRsp())
        assertTrue(NewChatActivity.start(host, other.uid, "User5222"))
        val chat = openStarted(NewChatActivity::class.java)
        val messages = chat.findViewById<View>(R.id.chatListView)
        AppWiring.waitFor { texts(messages).contains("while closed") }
        assertTrue(texts(messages).containsAll(listOf("before", "while closed")))
    }

    /** The card recorder shows the guide's card, fetches its music and records over it. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theCardRecorderRecordsOverItsGuideSong() {
        connect("13900005231")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(ToneMic)
        // the downloader's service (of the song's music) runs in the app's process here
        val flow = MessageSnapshotFlow.getImpl()
        val appSide = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(flow)
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        (appSide as MessageSnapshotFlow.MessageReceiver?)?.let { flow.setReceiver(it) }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent()))
        RecordCardActivity.start(host, 5, true, 0)
        val recorder = openStarted(RecordCardActivity::class.java)
        // the guide's song came: its card asks for a song
        AppWiring.waitFor { texts(recorder.window.decorView).contains("唱一段你拿手的歌") }
        // and its lyrics, fetched from the host, show on the card
        AppWiring.waitFor { texts(recorder.window.decorView).any { it.contains("满天都是小星星") } }

        // its music came from the host: Record plays it (a player that takes any music here) and records over it
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(12_000, 0) }
        AppWiring.waitFor { backend!!.servedPaths().contains("/guide/music/1.m4a") }
        // and is ready under the recorder (a Record before that would not start)
        AppWiring.waitFor { recorder.page.recordNormalEx?.isStarted() == true }
        // animations off, as a phone may have them: the avatar's long spin while the take records doesn't run the clock ahead
        android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        click(recorder.findViewById(R.id.startRecord))
        AppWiring.waitFor { recorder.findViewById<View>(R.id.recordWave).isShown }
        assertFalse(AppWiring.toasted(app.getString(R.string.tips_record_guidedata_empty)))
        // a take stopped before the song's end shows its time and may be played or taken again, but not published
        click(recorder.findViewById(R.id.startRecord))
        AppWiring.waitFor { recorder.findViewById<View>(R.id.recordResetBtn).isShown }
        assertFalse(recorder.findViewById<View>(R.id.recordFinishBtn).isShown)
        assertTrue(recorder.findViewById<TextView>(R.id.recordTimeTxt).text.matches(Regex("00:\\d\\d")))
        // its back closes it
        click(recorder.findViewById(R.id.ivBack))
        assertTrue(recorder.isFinishing)
    }

    /** A guide song whose lyrics hold a short untimed line still shows its lyrics on the recorder's card. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theCardRecorderShowsLyricsThatHoldAShortPlainLine() {
        connect("13900005251")
        // the downloader's service (of the song's music) runs in the app's process here
        val flow = MessageSnapshotFlow.getImpl()
        val appSide = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(flow)
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        (appSide as MessageSnapshotFlow.MessageReceiver?)?.let { flow.setReceiver(it) }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent()))
        backend!!.publish("/guide/music/1_1.lrc",
            "[00:00.00]music_start\n[00:01.00]一闪一闪亮晶晶\n好.\n[00:04.00]满天都是小星星\n[00:12.00]music_stop\n".toByteArray())
        // the lyrics are fetched anew, not taken from an earlier test's download
        MediaController.lyricCache.evictAll()
        RecordCardActivity.start(host, 5, true, 0)
        val recorder = openStarted(RecordCardActivity::class.java)
        AppWiring.waitFor { texts(recorder.window.decorView).contains("唱一段你拿手的歌") }
        AppWiring.waitFor { texts(recorder.window.decorView).any { it.contains("满天都是小星星") } }
    }

    /** A chain's video from a chat plays, and its share opens. */
    @Test
    fun aChainVideoFromAChatOpensItsShare() {
        val other = connect("13900005241")
        backend!!.publish("/chain/face.png", ByteArray(0))
        other.ask(UuIm.UU_SendImMsgReq().apply {
            toUid = myUid; msgType = 23; msgContent = "{\"videoUrl\":\"chain/video.mp4\",\"chainId\":1,\"faceUrl\":\"chain/face.png\"}"
        }, UuIm.UU_SendImMsgRsp())
        assertTrue(NewChatActivity.start(host, other.uid, "User5242"))
        val chat = openStarted(NewChatActivity::class.java)
        val messages = chat.findViewById<View>(R.id.chatListView)
        AppWiring.waitFor { shownWithId(messages, R.id.chainPlay) != null }
        click(shownWithId(messages, R.id.chainPlay)!!)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val player = openStarted(VideoPlayActivity::class.java)

        click(player.findViewById(R.id.ivShare))
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.ll_share_wx) != null }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_share_wx).isShown)
    }
}

/** A first start that reaches no server; a class of its own, as only the process's first start has stored nothing. */
@RunWith(RobolectricTestRunner::class)
class FirstStartHostsTest {
    /** A first start that reaches no server takes the CDN and service hosts from the answers the app ships. */
    @Test
    fun aFirstStartWithoutTheNetworkHasItsHosts() {
        // nothing is stored yet and no server answers: the start's own load is all there is
        AppWiring.waitFor { HttpMetaDataController.instance.cdnUrl.isNotEmpty() }
        assertEquals("https://cdn.app.example/avatar/1.png", ImageLoaderUtils.transformImageUrl("avatar/1.png"))
        assertEquals("https://web.app.example", HttpMetaDataController.instance.acCommonServiceHost)
    }
}

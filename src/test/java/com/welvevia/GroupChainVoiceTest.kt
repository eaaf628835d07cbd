package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.ImGroupChainVoiceActivity
import com.welvevia.activity.MainActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.utils.addHost
import java.time.Duration
import java.util.concurrent.CountDownLatch
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.gardarel.frames.VideoRecorder
import java.io.File

/** The group's chain voice: a part recorded in the group chat is mixed into the chain's video and sent to the group. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MediaDeviceStandIn.Codec::class, MediaDeviceStandIn.InputSurface::class, MediaDeviceStandIn.Reader::class])
class GroupChainVoiceTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000541").uuUserInfo.uid
        other = OtherMember(backend, "13900000542").logIn()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        other.closeBlocking()
        AppWiring.disconnect(backend)
        AppDatabaseManager.instance.closeDatabase()
    }

    /** A recorder built without a barrier (its default) starts its muxer and writes the frames drawn. */
    @Test
    fun aRecorderWithoutBarrierWritesItsFrames() {
        MediaDeviceStandIn.installVideoEncoder()
        MediaDeviceStandIn.held = CountDownLatch(0)
        val out = File(app.cacheDir, "recorder.mp4")
        val recorder = VideoRecorder(videoOutput = out)
        repeat(3) { recorder.drawFrame(ColorDrawable(Color.RED).apply { setBounds(0, 0, 720, 720) }, null, null, true) }
        recorder.finishRecording()
        assertTrue(out.length() > 0)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun <T : Activity> openStarted(type: Class<T>): T {
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return open(type, started)
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown view with [id] under [view]. */
    private fun shown(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), id) }
        else -> null
    }

    @Test
    fun aChainPartIsMixedAndSentToTheGroup() {
        MediaDeviceStandIn.installVideoEncoder()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the microphone hears a tone, in real time (32 kHz)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L)
                for (i in offset until offset + size) data[i] = ((i % 64) * 256 - 8192).toShort()
                return size
            }
        })
        // the main screen, under the group chat
        FlutterBoostHelper.setupFlutterBoost()
        open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val groupId = backend.openGroup("Chain talk", other.uid, myUid)
        val chat = open(GroupChatActivity::class.java, Intent(app, GroupChatActivity::class.java)
            .putExtra(GroupChatActivity.EXTRA_GROUP_ID, groupId).putExtra("EXTRA_GROUP_NAME", "Chain talk"))
        AppWiring.waitFor { chat.findViewById<View>(R.id.btnCamera) != null && chat.findViewById<View>(R.id.moreIcon).isShown }
        click(chat.findViewById(R.id.btnCamera))
        val recorder = openStarted(ImGroupChainVoiceActivity::class.java)
        recorder.findViewById<EditText>(R.id.editTitle).setText("Evening chain")
        val record = recorder.findViewById<TextView>(R.id.txtRecord)
        click(record)
        AppWiring.waitFor { recorder.findViewById<TextView>(R.id.txtCountdown).text.toString().let { it.isNotEmpty() && it != "60s" } }
        click(record)
        click(recorder.findViewById(R.id.imgMix))
        // the mix's video encoder waits until the other member has recorded (on a busy machine the mix might end first)
        MediaDeviceStandIn.held = CountDownLatch(1)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.publishBtn))
        AppWiring.waitFor { recorder.isFinishing }
        screens.removeAt(screens.size - 1).pause().stop().destroy()
        // the other member records in the chain as it stands, while its video is mixed
        val chain = other.ask(UuGroup.UU_BatchGetChainVoiceReq().apply { chainIdList = longArrayOf(1) },
            UuGroup.UU_BatchGetChainVoiceRsp()).chainDataList.single()
        chain.chainList = chain.chainList + UuCommon.UU_ChainVoicePerson().apply { uid = other.uid }
        other.ask(UuGroup.UU_SubmitChainVoiceReq().apply { chainVoice = chain }, UuGroup.UU_SubmitChainVoiceRsp())
        MediaDeviceStandIn.held.countDown()

        // the main screen mixes the chain's video and hands it in: the other member gets the chain's message with it
        // (the mix runs in real time, slower on a busy machine)
        val chainSent = { other.pushed { p -> p.sendGroupMsgPush.msgInfo.takeIf { it.groupId == groupId && it.msgInfo.msgType == 23 } } }
        AppWiring.waitFor(120) { chainSent() != null }
        val sent = chainSent()!!
        assertEquals(myUid, sent.fromUid)
        val content = JSONObject(sent.msgInfo.msgContent)
        assertEquals(1, content.getInt("chainId"))
        assertTrue(backend.uploaded("/" + content.getString("videoUrl")).isNotEmpty())
        // my group chat shows it (in place of the mix's placeholder) with the chain's title and the heads of the two who
        // recorded in it; its play opens the merged video
        val list = chat.findViewById<ViewGroup>(R.id.chatListView)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<ViewGroup>(R.id.chainHeads)?.let { heads -> heads.childCount == 2 && (0 until 2).all { i -> (heads.getChildAt(i) as ImageView).drawable != null } } == true } }
        AppWiring.waitFor { row() != null }
        assertEquals("Evening chain", row()!!.findViewById<TextView>(R.id.chainTitle).text.toString())
        AppWiring.waitFor { shown(list, R.id.chainPlay)?.performClick(); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(content.getString("videoUrl").addHost(), shadowOf(app).nextStartedActivity.getStringExtra("videoUrl"))
    }
}

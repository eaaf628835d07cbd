package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.welvevia.activity.PreviewPublishVCActivity
import com.welvevia.activity.RecordCardActivity
import com.welvevia.activity.VoiceLikeActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.CustomUrlHandle
import java.io.File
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
import org.robolectric.shadows.ShadowMediaPlayer

/** Issue 60: a take of the card recorder goes on to be published as a voice card. */
@RunWith(RobolectricTestRunner::class)
class Issue60VoiceCardTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun disconnect() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        FileDownloader.getImpl().unBindService()
        AppWiring.disconnect(backend)
        AppDatabaseManager.instance.closeDatabase()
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

    /** Job 74: from the likes page's record button, a take goes on to the preview and publish screen; the recorder closes once it is published. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun job74_aTakeGoesOnToThePreviewAndPublishScreen() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900006011")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the downloader's service (of the song's music) runs in the app's process here
        val flow = MessageSnapshotFlow.getImpl()
        val appSide = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(flow)
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        (appSide as MessageSnapshotFlow.MessageReceiver?)?.let { flow.setReceiver(it) }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent()))
        // a player that takes any music here
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(12_000, 0) }

        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        CustomUrlHandle.handleUrl(host, "youyou://like_me_activity", 0, null, false, false, false)
        val likes = openStarted(VoiceLikeActivity::class.java)
        // no one liked my voice yet: the page offers to record a card
        AppWiring.waitFor { likes.findViewById<View>(R.id.btnJump).isShown }
        click(likes.findViewById(R.id.btnJump))
        val recorder = openStarted(RecordCardActivity::class.java)
        AppWiring.waitFor { texts(recorder.window.decorView).any { it.contains("满天都是小星星") } }
        AppWiring.waitFor { backend.servedPaths().contains("/guide/music/1.m4a") }
        click(recorder.findViewById(R.id.startRecord))
        AppWiring.waitFor { recorder.findViewById<View>(R.id.recordWave).isShown }
        click(recorder.findViewById(R.id.startRecord))
        // the stop's voice check (and a whole song's mix) is the app's native audio library, which can't load here:
        // the take is put where they leave it, and the page goes on as after them
        val take = File(recorder.page.voicePath)
        take.writeBytes(ByteArray(2048) { it.toByte() })
        recorder.page.performFinish(false)
        click(recorder.findViewById(R.id.recordFinishBtn))

        // Done hands the take to the preview and publish screen
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(PreviewPublishVCActivity::class.java.name, preview.component?.className)
        assertEquals(take.path, preview.getStringExtra("VOICE_PATH"))
        assertEquals(listOf(1, 12_000), listOf(preview.getIntExtra("VC_TYPE", 0), preview.getIntExtra("VOICE_DURATION", 0)))
        val song = UuVoiceCard.UU_GuideMusicBaseInfo.parseFrom(preview.getByteArrayExtra("KEY_MUSIC_INFO_BYTE_ARRAY"))
        assertEquals("小星星", song.showName)
        assertFalse(recorder.isFinishing)
        // that screen plays the take through the same native library and can't open here; once it has published the
        // card, the recorder closes
        shadowOf(recorder).receiveResult(preview, Activity.RESULT_OK, Intent().putExtra("PUBLISH_SUCCESS", true))
        assertTrue(recorder.isFinishing)
    }
}

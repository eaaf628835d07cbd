package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.welvevia.activity.MyVoiceCardActivity
import com.welvevia.activity.PreviewPublishVCActivity
import com.welvevia.activity.RecordCardActivity
import com.welvevia.activity.VoiceLikeActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.CustomUrlHandle
import java.io.File
import java.time.Duration
import kotlin.math.sin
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** A microphone that hears a tone, in real time. */
object ToneMic : ShadowAudioRecord.AudioRecordSource {
    override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
        Thread.sleep(size * 1000L / 32_000)
        for (i in 0 until size) data[offset + i] = (8000 * sin(i * 0.1)).toInt().toShort()
        return size
    }
}

/** A take of the card recorder goes on to be published as a voice card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceCardRecordAndPublishTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun disconnect() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        FileDownloader.getImpl().unBindService()
        AppWiring.disconnect(backend)
        AppDatabaseManager.instance.closeDatabase()
        ShadowAudioRecord.clearSource()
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

    /** Back on [screen] asks before the take is lost; [answer] is tapped. */
    private fun backAndAnswer(screen: Activity, answer: String) {
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing && texts(ask.window!!.decorView).contains("现在离开录音会丢失哦~"))
        click(listOf(R.id.btnNegative, R.id.btnPositive).map { ask.findViewById<TextView>(it) }.first { it.text == answer })
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * From the likes page's record button, a take sung to the song's end goes on to the preview and publish
     * screen, whose Publish submits it and sets it as my voice card: it is listed first under My voice cards.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aTakeIsPublishedAsMyVoiceCard() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900006011")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(ToneMic)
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
        // and is ready under the recorder (a Record before that would not start)
        AppWiring.waitFor { recorder.page.recordNormalEx?.isStarted() == true }
        // animations off, as a phone may have them: the avatar's long spin while the take records doesn't run the clock ahead
        android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        click(recorder.findViewById(R.id.startRecord))
        AppWiring.waitFor { recorder.findViewById<View>(R.id.recordWave).isShown }
        // the take runs to the song's end; it is cleaned, checked, mixed and encoded: Done shows
        AppWiring.waitFor { recorder.findViewById<View>(R.id.recordFinishBtn).isShown }
        click(recorder.findViewById(R.id.recordFinishBtn))

        // Done hands the take to the preview and publish screen
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PreviewPublishVCActivity::class.java.name, started.component?.className)
        assertEquals(recorder.page.voicePath, started.getStringExtra("VOICE_PATH"))
        assertTrue(File(recorder.page.voicePath).length() > 0)
        val preview = open(PreviewPublishVCActivity::class.java, started)
        AppWiring.waitFor { preview.getGuidePictureInfo() != null }
        save(preview, "preview-publish-voice-card")
        assertTrue(texts(preview.window.decorView).any { it.contains("小星星") })
        // back asks first; Cancel keeps the take: both screens stay
        backAndAnswer(preview, "取消")
        assertFalse(preview.isFinishing || recorder.isFinishing)
        click(preview.findViewById(R.id.btnPunish))
        AppWiring.waitFor { preview.isFinishing }
        // publishing leaves the "set as my voice card" switch as it was chosen
        assertFalse(preview.findViewById<View>(R.id.rlSelectVC).isSelected)
        val done = shadowOf(preview)
        assertEquals(Activity.RESULT_OK, done.resultCode)
        // the recorder closes once the card is published
        shadowOf(recorder).receiveResult(started, done.resultCode, done.resultIntent)
        assertTrue(recorder.isFinishing)
        // a take's preview left by back and Leave closes
        val again = open(PreviewPublishVCActivity::class.java, started)
        backAndAnswer(again, "离开")
        assertTrue(again.isFinishing)

        MyVoiceCardActivity.start(host, null)
        val mine = openStarted(MyVoiceCardActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { (mine.adapter?.itemCount ?: 0) > 0 }
    }
}

package com.welvevia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.VoiceIdentifyLoadingActivity
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.activity.VoiceIdentifyResultActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.MeInterestCell
import com.welvevia.view.PersonVoiceIdentifyCell
import com.welvevia.widget.CompletedView
import java.io.File
import java.time.Duration
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowStatFs

/** The voice identification, from its link to its result screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class VoiceIdentifyTest {

    private val tones = listOf("温柔少年音", "清澈少女音", "磁性大叔音", "元气萝莉音")
    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun disconnect() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppWiring.disconnect(backend)
        AppDatabaseManager.instance.closeDatabase()
        ShadowAudioRecord.clearSource()
    }

    /** A spoken take is identified: the result screen shows the tone the stand-in pushed, and no "too quiet" tip. */
    @Test
    fun aTakeEndsOnItsResult() {
        val result = identify(8000, "13900007901")
        val tone = result.findViewById<TextView>(R.id.tvMasterTone)
        assertTrue(tone.isShown)
        assertTrue(tone.text.toString(), tone.text.toString() in tones)
        assertFalse(AppWiring.toasted(app.getString(R.string.audio_too_quiet)))
        // the card to publish shows the recorded guide's name
        AppWiring.waitFor { result.findViewById<TextView>(R.id.txtCardTitle).text.isNotEmpty() }
        save(result, "voice-identify-result")
    }

    /** A silent take still ends on its result, with the "too quiet" tip. */
    @Test
    fun aSilentTakeGetsTheTooQuietTip() {
        identify(0, "13900007902")
        AppWiring.assertToasted(app.getString(R.string.audio_too_quiet))
    }

    /** The guide song comes after the screen shows, as on a phone: the screen shows its card all the same. */
    @Test
    fun theGuideCardShowsWhenItsSongComesLate() {
        val record = openRecord("13900007903", late = true)
        assertTrue(record.findViewById<View>(R.id.recommendCardCell).isShown)
    }

    /** After an identification my page (a tap on my head opens it) shows the tag it gave; a tap on the tag opens its result. */
    @Test
    fun myPageShowsTheTagThatOpensItsResult() {
        val result = identify(8000, "13900007904")
        val tone = result.findViewById<TextView>(R.id.tvMasterTone).text.toString()
        val page = profile(result, UserController.instance.userInfo!!.uid)
        val tag = checkNotNull(voiceTag(page)) { "no voice tag on my page" }
        assertEquals(tone, tag.findViewById<TextView>(R.id.voiceIdentifyTone).text.toString())
        assertTrue(tag.isShown)
        // the page scrolls down to the tag for its picture
        tag.requestRectangleOnScreen(Rect(0, 0, tag.width, tag.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        save(page, "voice-identify-my-page")
        click(tag)
        assertEquals(tone, openStarted(VoiceIdentifyResultActivity::class.java).findViewById<TextView>(R.id.tvMasterTone).text.toString())
    }

    /** Another member's page shows their tag only while they show it on their profile; a member never identified has none. */
    @Test
    fun anotherMembersTagShowsOnlyWhileTheyShowIt() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900007905")
        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        val other = OtherMember(backend, "13900007906").logIn()
        other.ask(UuVoiceCard.UU_CheckUserToneReq().apply { voiceUrl = "voice/7906.m4a" }, UuVoiceCard.UU_CheckUserToneRsp())
        other.ask(UuVoiceCard.UU_SetUserShowVoiceTagReq().apply { isSelfVisible = true }, UuVoiceCard.UU_SetUserShowVoiceTagRsp())
        assertNull(voiceTag(profile(host, other.uid)))
        other.ask(UuVoiceCard.UU_SetUserShowVoiceTagReq().apply { isSelfVisible = false }, UuVoiceCard.UU_SetUserShowVoiceTagRsp())
        assertTrue(voiceTag(profile(host, other.uid))?.findViewById<TextView>(R.id.voiceIdentifyTone)?.text?.toString() in tones)
        assertNull(voiceTag(profile(host, OtherMember(backend, "13900007907").logIn().uid)))
    }

    /** The page of [uid] (as a tap on a head opens it) on its About tab, once its cells came. */
    private fun profile(host: Activity, uid: Int): PersonalHomePageActivity {
        PersonalHomePageActivity.start(host, uid, analysis = 0)
        val page = openStarted(PersonalHomePageActivity::class.java)
        // a radio button's tap checks it (its group listens, not the button)
        page.findViewById<View>(R.id.aboutme).performClick()
        val cells = page.findViewById<ViewGroup>(R.id.viewGroupLayout)
        // the interest cell comes in the same pass as the identification's
        AppWiring.waitFor { (0 until cells.childCount).any { cells.getChildAt(it) is MeInterestCell } }
        return page
    }

    /** The voice tag on a page, or null. */
    private fun voiceTag(page: Activity): View? = page.findViewById<ViewGroup>(R.id.viewGroupLayout).let { cells ->
        (0 until cells.childCount).map { cells.getChildAt(it) }.firstOrNull { it is PersonVoiceIdentifyCell }
    }

    /** From the link: a take of [amplitude] is recorded, stopped and sent to identification; the result screen opens. */
    private fun identify(amplitude: Int, phone: String): VoiceIdentifyResultActivity {
        val record = openRecord(phone)
        ShadowStatFs.registerStats(app.filesDir, 100_000, 100_000, 100_000)
        // the microphone hears a tone (or silence), in real time
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(size * 1000L / 32_000)
                for (i in 0 until size) data[offset + i] = (amplitude * sin(i * 0.1)).toInt().toShort()
                return size
            }
        })
        assertTrue(record.findViewById<View>(R.id.startRecord).isShown)
        click(record.findViewById(R.id.startRecord))
        AppWiring.waitFor { record.currentStatus == VoiceIdentifyRecordActivity.RecordStatus.RECORDING }
        // the take's progress ring moves; a stop is taken once the take is past its 5 s minimum
        val ring = record.findViewById<CompletedView>(R.id.completedView)
        AppWiring.waitFor { ring.mProgress > 0 }
        Thread.sleep(5000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        save(record, "voice-identify-record")
        click(record.findViewById(R.id.recordLayout))
        AppWiring.waitFor { record.findViewById<View>(R.id.tvIdentify).isShown && File(record.voicePath).length() > 0 }
        // the stand-in answers the tone check at once: its push is in before Identify, and the loading screen carries it on
        val tone = VoiceIdentifyRecordActivity::class.java.getDeclaredField("checkToneContent").apply { isAccessible = true }
        AppWiring.waitFor { (tone.get(record) as String).isNotEmpty() }
        click(record.findViewById(R.id.tvIdentify))
        openStarted(VoiceIdentifyLoadingActivity::class.java)
        return openStarted(VoiceIdentifyResultActivity::class.java)
    }

    /** From the link, the recording screen with its guide song's card; [late]: the song's answer comes once the screen shows. */
    private fun openRecord(phone: String, late: Boolean = false): VoiceIdentifyRecordActivity {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, phone)
        // the login's HTTP metadata (the loudness threshold among it) is in, as it is long before a user gets here
        AppWiring.waitFor { MetaDataController.instance.httpLoginMetaData != null }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        CustomUrlHandle.handleUrl(host, "youyou://voice_identify", 0, null, false, false, false)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // the stand-in answers while it holds its state's lock: holding it keeps the answer back until the screen shows
        val state = BackendStandIn::class.java.getDeclaredField("state").apply { isAccessible = true }.get(backend)
        val record = synchronized(if (late) state else Any()) { openStarted(VoiceIdentifyRecordActivity::class.java) }
        AppWiring.waitFor { record.guideData != null }
        AppWiring.waitFor { record.findViewById<TextView>(R.id.cardText)?.let { it.isShown && it.text.contains("小星星") } == true }
        return record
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

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
        File("/tmp/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/*
 * Drives the app's About tab under Robolectric, with native graphics, against a BackendStandIn.
 * One test does this on another member's personal page and the other on my own Me page. Each test
 * logs in through AppWiring, opens activities with open, which records their controllers in
 * screens, and waits on views filled from the backend with AppWiring.waitFor. It then saves a PNG
 * of the screen and checks the texts that lines collects. After each test the screens are torn
 * down newest first, the other members' connections are closed, the app is disconnected and the
 * database is closed.
 */
package com.welvevia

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
import com.rennonix.UU.model.proto.nano.UuAccount
import com.welvevia.activity.MainActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.RecordCardActivity
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.MetaDataController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.view.MeInterestCell
import com.welvevia.view.MeVoiceNoIdentifyCell
import com.welvevia.view.PersonNoVoiceICell
import java.io.File
import java.time.Duration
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

/** The About tabs' influence card and voice cells, as my page and another member's show them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AboutTabsTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Members logged in besides the test's own user; disconnect closes each of them.
     */
    private val others = mutableListOf<OtherMember>()
    /**
     * Controllers of every opened activity, in the order they were opened, so disconnect can
     * destroy them in reverse.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
    }

    @After
    fun disconnect() {
        // Goes newest screen first; runCatching stops one failing teardown from skipping the
        // remaining screens and the cleanup after them.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
        AppDatabaseManager.instance.closeDatabase()
    }

    /** Another member's About tab shows their influence (word and score) and their voice cells full width, each saying what it is. */
    @Test
    fun anotherMembersAboutTabShowsTheirInfluenceAndVoiceCells() {
        AppWiring.logIn(backend, "13900008301")
        // Waits until the login metadata has arrived before creating more members and opening
        // pages.
        AppWiring.waitFor { MetaDataController.instance.httpLoginMetaData != null }
        val other = member("13900008302")
        // a fan gives them a point of influence
        member("13900008303").ask(UuAccount.UU_SetUserLikeOprReq().apply { targetUserId = other.uid }, UuAccount.UU_SetUserLikeOprRsp())
        // PersonalHomePageActivity.start needs a host activity; Robolectric records the start
        // instead of launching it, so the test waits for that record and opens the recorded intent
        // itself.
        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        PersonalHomePageActivity.start(host, other.uid, analysis = 0)
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val page = open(PersonalHomePageActivity::class.java, shadowOf(app).nextStartedActivity)
        page.findViewById<View>(R.id.aboutme).performClick()
        // The fan's single like shows as 1 once the page has loaded the member's data from the
        // backend.
        AppWiring.waitFor { page.findViewById<TextView>(R.id.influencetext).text.toString() == "1" }
        val cells = page.findViewById<ViewGroup>(R.id.viewGroupLayout)
        // The cells are added after the tab loads, so the test waits for the interest cell before
        // it scrolls.
        AppWiring.waitFor { (0 until cells.childCount).any { cells.getChildAt(it) is MeInterestCell } }
        // the tab's pager has slid over; the page scrolls down to the cells for its picture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Requesting the whole cell group's rectangle with immediate set to true scrolls the page
        // without animation, so the saved picture shows the cells.
        cells.requestRectangleOnScreen(Rect(0, 0, cells.width, cells.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        save(page, "about-other")

        // cntinfluence yields two shown text lines: the influence label, then the score.
        assertEquals(listOf(app.getString(R.string.about_influence), "1"), lines(page.findViewById(R.id.cntinfluence)))
        // (their interest cell hides: they have no interest card)
        val shown = (0 until cells.childCount).map { cells.getChildAt(it) }.filter { it.isShown }
        assertEquals(listOf(app.getString(R.string.about_novoice_other), app.getString(R.string.about_noidentify_other)), shown.flatMap { lines(it) })
        // Full width means the cell is as wide as the window's decor view.
        assertTrue(shown.all { it.width == page.window.decorView.width })
    }

    /** With no voice card, my About tab on the Me page invites me to record one, and its "Identify your voice" entry reads white; each tap opens its recorder. */
    @Test
    fun myAboutTabInvitesMeToRecordAVoiceCard() {
        AppWiring.logIn(backend, "13900008311")
        val main = open(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.binding.mainBottomBarCell.getPersonalRadioButton().performClick()
        main.findViewById<View>(R.id.aboutme).performClick()
        val cells = main.findViewById<ViewGroup>(R.id.viewGroupLayout)
        // With no voice card the first cell is the invite; the childCount check covers the moment
        // when the tab has no cells yet.
        AppWiring.waitFor { cells.childCount > 0 && cells.getChildAt(0) is PersonNoVoiceICell }
        val invite = cells.getChildAt(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        invite.requestRectangleOnScreen(Rect(0, 0, invite.width, invite.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        save(main, "about-me-novoice")

        assertEquals(listOf(app.getString(R.string.about_novoice_mine)), lines(invite))
        assertEquals(main.window.decorView.width, invite.width)
        // performClick returns true only when a click listener ran; Robolectric records that
        // listener's startActivity, and the next line reads it.
        assertTrue(invite.performClick())
        assertEquals(RecordCardActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // the "Identify your voice" entry: white words on the dark page; a tap opens its recorder
        val identify = (0 until cells.childCount).map { cells.getChildAt(it) }.filterIsInstance<MeVoiceNoIdentifyCell>().single()
        // currentTextColor is the colour resolved for the view's current state, compared here with
        // opaque white.
        assertEquals(Color.WHITE, identify.findViewById<TextView>(R.id.voiceCellText).currentTextColor)
        assertTrue(identify.performClick())
        assertEquals(VoiceIdentifyRecordActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /**
     * Creates and logs in another backend user for the phone and records it for teardown.
     */
    private fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /** The texts of the shown, non-empty text views in [view], top to bottom. */
    private fun lines(view: View): List<String> = when {
        // A text view counts only when it is shown, laid out with a nonzero height and not empty,
        // so hidden or collapsed views add nothing.
        view is TextView -> if (view.isShown && view.height > 0 && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        // Groups are walked in child order, which is top to bottom where the children are stacked
        // in that order.
        view is ViewGroup -> (0 until view.childCount).flatMap { lines(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        // setup takes the activity through creation until it is resumed and visible; the
        // controller is stored before get so that teardown can reach it.
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        // Idling runs the work that the activity posted while starting.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // maxOf with 1 keeps createBitmap, which rejects a zero size, working when the decor view
        // has not been laid out.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        // The white fill shows through wherever the views draw no background.
        root.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
        // Writes a full-quality PNG to /tmp under the given name, replacing the picture from any
        // earlier run.
        File("/tmp/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

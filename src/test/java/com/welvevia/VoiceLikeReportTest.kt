/*
 * Checks with Robolectric that the main screen shows the like report only after others like the
 * user's submitted voice, and that tapping its tip lists the likers. Every activity that open
 * builds is kept in screens and torn down newest first after the test. After that, each other
 * member's socket is closed and the backend is disconnected. likeReport also answers the start
 * dialogs that come before the report, so the test polls it instead of calling it once.
 */
package com.welvevia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.ImLikeMeReportActivityV2
import com.welvevia.activity.MainActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.view.AgreementDialog
import com.welvevia.view.YoungBoyModelDialog
import com.welvevia.view.findfriend.LikeReportDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The main screen tells a user whose voice was liked so, and a tap opens the like report. */
@RunWith(RobolectricTestRunner::class)
class VoiceLikeReportTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds every activity controller open has built, in build order. disconnect tears them down
     * in reverse. The test removes the first main screen itself before restarting it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private val others = mutableListOf<OtherMember>()

    @After
    fun disconnect() {
        // Each teardown is wrapped so that a failing lifecycle step on one screen does not skip
        // the other screens, the member sockets or the backend disconnect.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /**
     * setup drives the activity through create, start and resume. Its controller is recorded for
     * teardown. The intent defaults to an explicit one for type.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    /** The like report showing, answering on the way the start dialogs before it: the terms agreed to, youth mode not. */
    private fun likeReport(): LikeReportDialog? {
        // Only the newest dialog is checked, and only while it shows. Answering it lets the next
        // start dialog or the report come up, which is why callers poll this.
        when (val shown = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) {
            is AgreementDialog -> shown.findViewById<View>(com.shengdao.R.id.textView34).performClick()
            is YoungBoyModelDialog -> shown.findViewById<View>(R.id.tv_right).performClick()
        }
        // Robolectric keeps every dialog shown since the test began, dismissed ones included, so
        // the isShowing filter picks the report that is still up.
        return ShadowDialog.getShownDialogs().filterIsInstance<LikeReportDialog>().firstOrNull { it.isShowing }
    }

    @Test
    fun aLikedVoiceIsReportedOnTheMainScreenAndItsTapListsTheLikers() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900008701")
        // Waits for the sex update's ret before the voice is submitted.
        AppWiring.callbackOf<Int> { done -> UserController.instance.updateSexReq(2) { ret, _ -> done(ret) } }
        // Keeps the voiceId the server gives the submitted voice. The !! fails the test at once if
        // no answer comes.
        val mine = AppWiring.awaitOf {
            VoiceCardController.instance.awaitReqSubmitVoiceReq(UuCommon.UU_VoiceInfo().apply {
                title = "Mine"; textContent = "{\"title\":\"Mine\"}"; userVoiceUrl = "http://127.0.0.1/mine.aac"; totalTime = 4000
            }, 0, 0)
        }!!.voiceInfo.voiceId

        // nobody has liked my voice yet: the main screen's start tells nothing of likes (watched for 8 s)
        open(MainActivity::class.java)
        // This wait is meant to time out. runCatching swallows that failure, so the assertion
        // below decides after eight seconds in which a report could have shown.
        runCatching { AppWiring.waitFor(8) { likeReport() != null } }
        assertNull(likeReport())

        // three members like it; on the next start the main screen tells me, and its tap opens the report
        for (phone in listOf("13900008702", "13900008703", "13900008704")) {
            // Each liker logs in on its own socket and is kept in others so its connection is
            // closed after the test.
            OtherMember(backend, phone).logIn().also { others.add(it) }
                .ask(UuVoiceCard.UU_LikeVoiceReq().apply { voiceId = mine }, UuVoiceCard.UU_LikeVoiceRsp())
        }
        // Destroying the first main screen and dropping it from screens makes the next open a
        // fresh start that asks for likes again. It also keeps teardown from destroying it twice.
        screens.removeAt(0).pause().stop().destroy()
        open(MainActivity::class.java)
        AppWiring.waitFor { likeReport() != null }
        val tip = ArrayList<View>().apply {
            // Fills the list with the report's views whose text contains the tip string. single
            // then demands exactly one.
            likeReport()!!.window!!.decorView.findViewsWithText(this, app.getString(R.string.like_report_tip), View.FIND_VIEWS_WITH_TEXT)
        }
        tip.single().performClick()
        var started: Intent? = null
        AppWiring.waitFor {
            // The tap only records a start request, because Robolectric does not launch it. The
            // started intents are drained until the report's one turns up, and that intent is
            // opened by hand below.
            started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ImLikeMeReportActivityV2::class.java.name }
            started != null
        }
        val report = open(ImLikeMeReportActivityV2::class.java, started!!)
        // Reads the views again on each call, since the names fill in only once the report's data
        // arrives.
        val names = { listOf(R.id.tvLikeUser1, R.id.tvLikeUser2, R.id.tvLikeUser3).map { report.findViewById<TextView>(it).text.toString() } }
        AppWiring.waitFor { names().none { it.isEmpty() } }
        // The likers show in reverse order of their likes: the last to like comes first.
        assertEquals(listOf("User8704", "User8703", "User8702"), names())
        // With three likers the fourth slot stays hidden.
        assertFalse(report.findViewById<View>(R.id.llLikeUser4).isShown)
    }
}

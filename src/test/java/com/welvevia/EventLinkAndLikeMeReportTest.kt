/*
 * Runs room, event and like-report screens against the local backend under Robolectric. The seat
 * test uses RoomWithMembersJobs to enter a room with a guest, switches the room template through
 * its picker dialog and compares the seats' nicknames, saving a PNG of the screen along the way.
 * The second class connects and logs in inside each test and opens a plain FragmentActivity as the
 * host for a link or a report. It then polls the dialog or screen that results until the backend's
 * data shows. Teardown destroys the screens newest first, closes other members and disconnects.
 */
package com.welvevia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.ImLikeMeReportActivityV2
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.MicController
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.RoomTemplateDialog
import com.welvevia.view.recharge.CommonRechargeDialog
import com.welvevia.view.roomPage.mic.MicLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Draws the activity's whole window into a bitmap and writes it out as a PNG, replacing any
 * earlier file with the same name. Each side is at least 1 pixel, because a bitmap of zero size
 * cannot be created before layout.
 */
private fun save(activity: Activity, name: String) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
    // White goes down first, so areas that no view paints come out white and not transparent.
    root.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
    File("/tmp/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** In my nine-seat room the Listening template keeps five seats with the guest on theirs, and nine when it is left. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class RoomListeningTemplateSeatsTest : RoomWithMembersJobs() {

    /**
     * Phone number of the app's user, who owns the room opened below.
     */
    override val phone = "13900008401"

    @Test
    fun theListeningTemplateShowsFiveSeatsAndLeavingItNine() {
        val guest = member("13900008402")
        // The room is opened as the app user's own, with the guest passed in as a member.
        val room = enterRoom(backend.openRoom("Listen talk", myUid), guest)
        // The guest takes seat 2, and the wait below reads index 2 of the seat list for them.
        guest.ask(UuMic.UU_JoinMicReq().apply { seat = 2 }, UuMic.UU_JoinMicRsp())
        AppWiring.waitFor { MicController.instance.micInfoList.getOrNull(2)?.uid == guest.uid }
        val roomView = room.getRoomView()!!
        // Clicks the template title, waits for the template dialog to show, clicks the tile whose
        // base label equals the name and waits for the dialog to close. Only tiles the
        // RecyclerView has laid out are searched.
        val pick = { template: String ->
            roomView.imgRoomTitleTemplate.performClick()
            var picker: RoomTemplateDialog? = null
            AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? RoomTemplateDialog)?.takeIf { it.isShowing }?.also { picker = it } != null }
            val list = picker!!.findViewById<RecyclerView>(R.id.rvTemplate)
            val tile = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvBase)?.text.toString() == template } }
            AppWiring.waitFor { tile() != null }
            tile()!!.performClick()
            AppWiring.waitFor { !picker!!.isShowing }
        }
        // Each seat view's nickname text, in order; a missing view or label reads as the string
        // null.
        val names = { layout: MicLayout -> layout.micViewList.map { it?.findViewById<TextView>(R.id.tvmicinfonickname)?.text.toString() } }

        pick("Listening")
        // Held so that the wait can check that this is the layout in use.
        val listen = roomView.getmicLayoutListen()!!
        // the host seat and four small seats, the guest on the second of them
        AppWiring.waitFor { roomView.currentMicLayout() === listen && listen.micViewList.size == 5 && names(listen)[2] == "User8402" }
        // Saves a picture to look at by hand; nothing asserts on it.
        save(room, "listening-room")

        pick("Party")
        val party = room.findViewById<MicLayout>(R.id.micLayout)
        // The seat list and the layout must both show nine seats, with the guest still at index 2.
        AppWiring.waitFor { roomView.currentMicLayout() === party && MicController.instance.micInfoList.size == 9 && names(party)[2] == "User8402" }
        assertEquals(9, party.micViewList.size)
    }
}

/** The event's link opens its recharge dialog; the like-me report ranks a liker with a voice tag first. */
@RunWith(RobolectricTestRunner::class)
class EventLinkAndLikeMeReportTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()
    private val others = mutableListOf<OtherMember>()

    @After
    fun disconnect() {
        // runCatching lets the remaining screens and the disconnect still run when one teardown
        // throws.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /**
     * With no intent given it opens the type with a plain one; idle runs posted work without
     * moving the clock.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The link youyou://pay?activity=9001 opens the recharge dialog with the event's products. */
    @Test
    fun theEventLinkOpensItsRechargeDialogWithItsProducts() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900008411")
        // A bare FragmentActivity is enough to host the dialog, which is looked up in its fragment
        // manager.
        val host = open(FragmentActivity::class.java)
        // The link goes through the app's in-app URL handler, with the other arguments passed as
        // 0, null and false.
        CustomUrlHandle.handleUrl(host, "youyou://pay?activity=9001", 0, null, false, false, false)
        var dialog: CommonRechargeDialog? = null
        // Polls until the fragment tagged RechargeDialog is a CommonRechargeDialog with its view,
        // and keeps it for the lookups below.
        AppWiring.waitFor { (host.supportFragmentManager.findFragmentByTag("RechargeDialog") as? CommonRechargeDialog)?.also { dialog = it }?.view != null }
        val grid = dialog!!.requireView().findViewById<GridView>(R.id.rechargeGridView)
        // The description of each product cell that the grid has laid out, in order.
        val counts = { (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.rechargeDesc).text.toString() } }
        AppWiring.waitFor { counts().isNotEmpty() }
        // The event's three products, in grid order.
        assertEquals(listOf("60", "300", "980"), counts())
    }

    /** The event's recharge dialog keeps its products when its screen is recreated, as on a rotation. */
    @Test
    fun theEventRechargeDialogKeepsItsProductsWhenRecreated() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900008415")
        val host = open(FragmentActivity::class.java)
        CustomUrlHandle.handleUrl(host, "youyou://pay?activity=9001", 0, null, false, false, false)
        AppWiring.waitFor { host.supportFragmentManager.findFragmentByTag("RechargeDialog")?.view != null }
        // recreate destroys the activity and builds a new one from its saved state, and the
        // fragment manager restores the dialog under the same tag.
        val again = screens.last().recreate().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        // A failed cast or a null here means the dialog was not restored.
        val dialog = again.supportFragmentManager.findFragmentByTag("RechargeDialog") as CommonRechargeDialog
        val grid = dialog.requireView().findViewById<GridView>(R.id.rechargeGridView)
        val counts = { (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.rechargeDesc).text.toString() } }
        // The products may arrive again after recreation, so the grid is polled.
        AppWiring.waitFor(5) { counts().isNotEmpty() }
        assertEquals(listOf("60", "300", "980"), counts())
    }

    /** The like-me report shows first the liker whose voice was identified: the batch of tags answers that member's. */
    @Test
    fun theLikeMeReportShowsTheLikerWithAVoiceTagFirst() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900008412")
        // Submits a voice as the app's user and keeps the id of the stored voice for the likes.
        val mine = AppWiring.awaitOf {
            VoiceCardController.instance.awaitReqSubmitVoiceReq(UuCommon.UU_VoiceInfo().apply {
                title = "Mine"; textContent = "{\"title\":\"Mine\"}"; userVoiceUrl = "http://127.0.0.1/mine.aac"; totalTime = 4000
            }, 0, 0)
        }!!.voiceInfo.voiceId
        // the identified member likes my voice first; the other one, liked last, comes first in the likes
        for (phone in listOf("13900008413", "13900008414")) {
            // Each liker logs in on its own and is kept in others for teardown.
            val liker = OtherMember(backend, phone).logIn().also { others.add(it) }
            if (phone == "13900008413") {
                // Only the first liker gets a voice tag, through a tone check on a voice of their
                // own.
                liker.ask(UuVoiceCard.UU_CheckUserToneReq().apply { voiceUrl = "voice/8413.m4a" }, UuVoiceCard.UU_CheckUserToneRsp())
            }
            liker.ask(UuVoiceCard.UU_LikeVoiceReq().apply { voiceId = mine }, UuVoiceCard.UU_LikeVoiceRsp())
        }

        // start only launches the report from the host, and Robolectric records the launch, so the
        // next line builds the screen from the recorded intent.
        ImLikeMeReportActivityV2.start(open(FragmentActivity::class.java), 2, 0)
        val report = open(ImLikeMeReportActivityV2::class.java, shadowOf(app).nextStartedActivity)
        val rows = { listOf(R.id.tvLikeUser1, R.id.tvLikeUser2).map { report.findViewById<TextView>(it).text.toString() } }
        // The two names fill in once the report loads.
        AppWiring.waitFor { rows().none { it.isEmpty() } }
        // The identified liker comes first even though the other member liked last.
        assertEquals(listOf("User8413", "User8414"), rows())
    }
}

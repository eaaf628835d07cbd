package com.welvevia

import android.content.Intent
import android.os.Looper
import android.view.View
import com.elroro.FlutterPage
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.activity.RoomActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Report entries left without a destination, each from the user's click. */
@RunWith(RobolectricTestRunner::class)
class RoomReportEntryTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    /**
     * Each built activity controller is kept here so disconnect can tear it down.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900000901")
    }

    @After
    fun disconnect() {
        // Reversed, so the last screen built is destroyed first; runCatching keeps one failing
        // teardown from skipping the rest of disconnect.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The channel is quit before the other members and the backend are closed.
        AppWiring.awaitOf { ChannelController.instance.quitChannelAwait() }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    @Test
    fun aGuestReportsTheRoomFromItsTitleBar() {
        // as SplashActivity starts it (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
        val owner = OtherMember(backend, "13900000902").logIn().also { others.add(it) }
        val roomId = backend.openRoom("Owner's talk", owner.uid)
        owner.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        // A return code of 0 confirms the join succeeded before the room screen is built on that
        // channel id.
        assertEquals(0, AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        val room = Robolectric.buildActivity(RoomActivity::class.java,
            Intent(app, RoomActivity::class.java).putExtra(NavigationKeys.gotoRoomWithChannelId, roomId))
            .setup().also { screens.add(it) }.get()
        // Idling the main looper for a second lets the room's posted work run before the report
        // icon is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val report = room.findViewById<View>(R.id.imgReport)
        assertEquals(View.VISIBLE, report.visibility)
        report.performClick()

        // nextStartedActivity takes the intent the click started, so the report page is checked
        // without launching it.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(FlutterPage.Inform.value, page.getStringExtra("url"))
        @Suppress("UNCHECKED_CAST")
        val params = page.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<String, Any>
        assertEquals(1, params["type"])
        // roomId is an Int while the parameter holds a Long, so it is widened for assertEquals to
        // compare equal.
        assertEquals(roomId.toLong(), params["beChargingId"])
    }
}

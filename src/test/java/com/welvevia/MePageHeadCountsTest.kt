package com.welvevia

import android.os.Looper
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuAccount
import com.welvevia.activity.MainActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.UserController
import com.welvevia.view.homePage.MePageHeadCell
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Me page's head counts, from where a user starts it, through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MePageHeadCountsTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /**
     * Logs the member in and records it, so teardown closes it.
     */
    private fun member(phone: String) = OtherMember(backend, phone).logIn().also { others.add(it) }

    /** With two fans and one user followed, the Me page's head shows 1 following and 2 fans. */
    @Test
    fun theMeHeadShowsWhomIFollowAndMyFans() {
        val myUid = AppWiring.logIn(backend, "13900006001").uuUserInfo.uid
        for (phone in listOf("13900006002", "13900006003")) {
            // Each of the two members targets our uid with a like operation, which makes them the
            // fans counted below.
            member(phone).ask(UuAccount.UU_SetUserLikeOprReq().apply { targetUserId = myUid }, UuAccount.UU_SetUserLikeOprRsp())
        }
        val followed = member("13900006004")
        // Our own follow goes through UserController; callbackOf turns its callback into a return
        // value, and 0 is the expected result code.
        assertEquals(0, AppWiring.callbackOf<Int> { done -> UserController.instance.reqSetUserLikeOprReq(followed.uid, true, 0) { ret, _ -> done(ret) } })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.binding.mainBottomBarCell.getPersonalRadioButton().performClick()

        val head = main.findViewById<MePageHeadCell>(R.id.mePageHeadCell)
        // The head's counts fill in asynchronously, so this polls for the fan count before the
        // follow count is read once.
        AppWiring.waitFor { head.findViewById<TextView>(R.id.hcFansCount).text.toString() == "2" }
        assertEquals("1", head.findViewById<TextView>(R.id.hcFollowCount).text.toString())
        assertTrue(head.isShown)
    }
}

package com.welvevia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.server.UuImServer
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.FindAnchorActivity
import com.welvevia.activity.FriendsVoiceCardActivity
import com.welvevia.activity.MainActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.VoiceCardController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.homePage.SquarePage
import com.welvevia.view.homePage.findCommon.FindCommonFragment
import com.welvevia.view.homePage.findCommon.voice.FindFriendPage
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
import org.robolectric.shadows.ShadowChoreographer

/** The voice-card and find-anchor jobs, each from its start, with two more users on their own sockets. */
@RunWith(RobolectricTestRunner::class)
class VoiceCardAndFindAnchorTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    private lateinit var third: OtherMember
    private val app get() = RuntimeEnvironment.getApplication()
    private var myUid = 0
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        myUid = AppWiring.logIn(backend, "13900000311").uuUserInfo.uid
        other = OtherMember(backend, "13900000312").logIn()
        third = OtherMember(backend, "13900000313").logIn()
        // clicks set with setPreventClickListener count from 500 ms on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        other.closeBlocking()
        third.closeBlocking()
        AppWiring.disconnect(backend)
        AppDatabaseManager.instance.closeDatabase()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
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

    private fun <V : View> viewOf(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewOf(view.getChildAt(it), type) }
        else -> null
    }

    /** What a user records as its voice card (UU_SubmitVoiceReq); its voice id. */
    private fun recordCard(by: OtherMember, title: String): Long =
        by.ask(UuVoiceCard.UU_SubmitVoiceReq().apply {
            voiceInfo = UuCommon.UU_VoiceInfo().apply {
                this.title = title; textContent = "{\"title\":\"$title\"}"; userVoiceUrl = "http://127.0.0.1/voice.aac"; totalTime = 5000
            }
        }, UuVoiceCard.UU_SubmitVoiceRsp()).voiceInfo.voiceId

    /** The unread likes of my voice, as the voice page asks for them. */
    private fun unreadLikesOfMine(): Int = AppWiring.awaitOf { UuImServer.getVoiceLikeMsgListReq(1, 0, 20) }.redPointNum

    /** The voices I liked are listed by the friends' voice link, and opening it reads the likes of my voice. */
    @Test
    fun theVoicesILikedAreListedAndTheLikesOfMineRead() {
        for (id in listOf(recordCard(other, "Morning song"), recordCard(third, "Night song"))) {
            // what the deck's like button sends for a card
            AppWiring.callbackOf<Int> { done ->
                VoiceCardController.instance.reqLikeVoiceReq(UuVoiceCard.UU_RecommendCardInfo().apply { rcmdId = id }, false) { ret, _, _ -> done(ret) }
            }
        }
        val mine = AppWiring.awaitOf {
            VoiceCardController.instance.awaitReqSubmitVoiceReq(UuCommon.UU_VoiceInfo().apply {
                title = "Mine"; textContent = "{\"title\":\"Mine\"}"; userVoiceUrl = "http://127.0.0.1/mine.aac"; totalTime = 4000
            }, 0, 0)
        }!!.voiceInfo.voiceId
        other.ask(UuVoiceCard.UU_LikeVoiceReq().apply { voiceId = mine }, UuVoiceCard.UU_LikeVoiceRsp())
        assertEquals(1, unreadLikesOfMine())

        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        CustomUrlHandle.handleUrl(host, "youyou://friendsvoidcard", 0, null, false, false, false)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FriendsVoiceCardActivity::class.java.name, started?.component?.className)
        val list = open(FriendsVoiceCardActivity::class.java, started).findViewById<View>(R.id.rcvDynamic)
        AppWiring.waitFor { texts(list).containsAll(listOf("User0312", "User0313")) }
        assertEquals(0, unreadLikesOfMine())
    }

    /** A liked voice whose file can't be fetched: the friends' voice page says it couldn't play it. */
    @Test
    fun aLikedVoiceThatCantBeFetchedSaysSo() {
        val id = other.ask(UuVoiceCard.UU_SubmitVoiceReq().apply {
            voiceInfo = UuCommon.UU_VoiceInfo().apply {
                title = "Lost song"; textContent = "{\"title\":\"Lost song\"}"; totalTime = 5000
                userVoiceUrl = "http://127.0.0.1:${backend.httpPort()}/no/such/voice.aac"
            }
        }, UuVoiceCard.UU_SubmitVoiceRsp()).voiceInfo.voiceId
        AppWiring.callbackOf<Int> { done ->
            VoiceCardController.instance.reqLikeVoiceReq(UuVoiceCard.UU_RecommendCardInfo().apply { rcmdId = id }, false) { ret, _, _ -> done(ret) }
        }
        open(FriendsVoiceCardActivity::class.java, Intent(app, FriendsVoiceCardActivity::class.java))
        AppWiring.waitFor { AppWiring.toasted(app.getString(R.string.string_voice_error)) }
    }

    /** A card of the voice deck is super liked: the other finds my like, and one of the day's super likes is used. */
    @Test
    fun aCardOfTheDeckIsSuperLiked() {
        recordCard(other, "Say hi to me")
        // the voice page's match cell plays its animation on and on: its frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        AppWiring.waitFor { main.findViewById<SquarePage>(R.id.slogLay) != null }
        val square = main.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2) // what the engine-ready callback runs; no Flutter engine comes up here
        square.jumpToPage(0, -1)
        AppWiring.waitFor { main.supportFragmentManager.fragments.any { it is FindCommonFragment } }
        val find = main.supportFragmentManager.fragments.filterIsInstance<FindCommonFragment>().single()
        val deck = viewOf(find.requireView(), FindFriendPage::class.java)!!
        (deck.parent as ViewPager).currentItem = 1 // the voice tab
        val swipe = deck.findViewById<ViewGroup>(R.id.swipeView)
        AppWiring.waitFor { swipe.isShown && swipe.findViewById<View>(R.id.iv_aka) != null }
        assertEquals(3, AppWiring.awaitOf { UuVoiceCardServer.getSuperLikeNumReq() }.num)

        click(swipe.findViewById(R.id.iv_aka))
        AppWiring.waitFor {
            other.ask(UuIm.UU_GetVoiceLikeMsgListReq().apply { msgType = 1; limit = 20 }, UuIm.UU_GetVoiceLikeMsgListRsp())
                .msgList.any { it.withUid == myUid }
        }
        assertEquals(2, AppWiring.awaitOf { UuVoiceCardServer.getSuperLikeNumReq() }.num)
    }

    /** The find-anchor page lists the users who hold a voice card, with their names. */
    @Test
    fun theFindAnchorPageListsTheCardHolders() {
        recordCard(other, "Anchor one")
        recordCard(third, "Anchor two")
        val list = open(FindAnchorActivity::class.java, Intent(app, FindAnchorActivity::class.java)).findViewById<View>(R.id.recyclerView)
        AppWiring.waitFor { texts(list).containsAll(listOf("User0312", "User0313")) }
    }
}

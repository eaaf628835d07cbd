/*
 * A Robolectric test that has a second member post twice, then opens the main activity on the
 * square page. It scrolls the recommended list and then the Nearby list to their ends until the
 * end footer is visible. It counts request log lines for three list requests, runs the looper and
 * real time for about three seconds, and checks that the counts are unchanged and the footer still
 * shows. The test ends by saving a screenshot of the window.
 */
package com.welvevia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.view.homePage.SlogNearPage
import com.welvevia.view.homePage.SlogNowPage
import com.welvevia.view.homePage.SquarePage
import com.welvevia.viewmodel.SLogViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.cancelChildren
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

/** A posts list that reaches its end says so and asks for no further page. */
@RunWith(RobolectricTestRunner::class)
class PostsListEndTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    /**
     * This is assigned in the test, not in connect, and disconnect expects it to be set.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun connect() {
        // the feed's animations loop: their frames come as the clock moves
        ShadowChoreographer.setPaused(true)
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900000831")
        other = OtherMember(backend, "13900000832").logIn()
    }

    @After
    fun disconnect() {
        // The activity is torn down first, before its view model's coroutines, the second member
        // and the backend are released.
        main.pause().stop().destroy()
        // The shared view model's scope is not tied to this activity, so its pending coroutines
        // are cancelled here.
        SLogViewModel.getInstance().viewModelScope.coroutineContext.cancelChildren()
        other.closeBlocking()
        AppWiring.disconnect(backend)
    }

    /** The square's recommended feed and Nearby, at their ends, show the end footer and ask no more. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSquaresFeedsEndAndAskNoMore() {
        for (text in listOf("first post", "second post")) {
            // The posts are submitted before the activity starts, so the feeds have entries when
            // first loaded.
            other.ask(UuVoiceCard.UU_SubmitBbsInfoReq().apply { bbsInfo = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = text } },
                UuVoiceCard.UU_SubmitBbsInfoRsp())
        }
        FlutterBoostHelper.setupFlutterBoost()
        // setup drives the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        main.get().binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        val square = main.get().findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2)
        square.jumpToPage(1, -1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var list: RecyclerView? = null
        // This is true only when the footer exists, is shown and has some area on screen; a
        // missing list or footer gives false.
        val endShown = { list?.findViewById<View>(R.id.load_more_load_end_view)?.let { it.isShown && it.getGlobalVisibleRect(Rect()) } == true }
        for (page in listOf(SlogNowPage::class.java, SlogNearPage::class.java)) {
            // The second pass switches to the Nearby tab first.
            if (page == SlogNearPage::class.java) square.findViewById<View>(R.id.rb_near).performClick()
            // scrolled down to the list's end
            AppWiring.waitFor {
                // The list is searched again on every attempt because a page may not be laid out
                // yet; only a visible instance of the page counts.
                list = viewsOf(square, page).firstOrNull { it.isShown }?.findViewById(R.id.recyclerView)
                // With an empty adapter this asks for position -1.
                list?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                endShown()
            }
        }
        // three seconds on, the lists asked for no further page and still say they are at their end
        val names = listOf("GetRecommendBbsIdList", "GetBbsTopicListByType", "GetNearbyBbsIdList")
        // These counts are a snapshot taken once both lists have reached their end.
        val asked = names.map { asked(it) }
        // Thirty rounds of 100 ms looper time plus 100 ms real sleep give three seconds of each,
        // so background replies can land.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        assertEquals(asked, names.map { asked(it) })
        assertTrue(endShown())
        val root = main.get().window.decorView
        // Native graphics mode makes draw produce real pixels for this image.
        File("/tmp/posts_list_end.png").outputStream().use {
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { shot -> root.draw(Canvas(shot)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** The requests of that type the app sent, as its request log lists them. */
    private fun asked(name: String): Int = ShadowLog.getLogs().count { it.msg.startsWith("on UU_${name}Req:") }

    /**
     * This is a depth-first search that includes the view itself; a matching view's children are
     * not searched.
     */
    private fun <V : View> viewsOf(view: View, type: Class<V>): List<V> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it), type) }
        else -> emptyList()
    }
}

/*
 * Holds two Robolectric tests and two helpers that walk a view tree depth first, skipping anything
 * not shown. The first test has another member post, comment and reply. It then opens the main
 * screen's posts tab and polls the feed until the card for that post shows. After tapping the
 * card's comment button, it checks that the reply's text sits below its comment and ends within
 * the window. The second test offers nine gifts and enters an entertainment room. It opens the
 * gift panel and checks that the page at the pager's scroll offset holds the first eight gifts, in
 * order, each wholly visible inside the panel's window.
 */
package com.welvevia

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MainActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.view.GiftPannel.GiftItemCell
import com.welvevia.view.SlogItemCell
import com.welvevia.view.homePage.SlogNowPage
import com.welvevia.view.homePage.SquarePage
import com.welvevia.viewmodel.SLogViewModel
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * Checks a node before its children and returns the first match that is itself shown, or null.
 * Because isShown is false under any hidden ancestor, a hidden subtree yields nothing.
 */
private fun <V : View> View.shownViewOf(type: Class<V>): V? {
    if (type.isInstance(this) && isShown) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).shownViewOf(type)?.let { return it }
    return null
}

/**
 * Returns every shown TextView in tree order. A view that is not shown cuts off its whole subtree.
 */
private fun View.shownTexts(): List<TextView> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

/** A reply's words show under its comment in the post's comment sheet. */
@RunWith(RobolectricTestRunner::class)
class PostCommentReplyTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    /**
     * Stays null until the test builds MainActivity, so the safe calls in teardown skip a screen
     * that was never opened.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun connect() {
        // the feed's animations loop: their frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900005501")
        other = OtherMember(backend, "13900005502").logIn()
    }

    @After
    fun disconnect() {
        main?.pause()?.stop()?.destroy()
        // The view model comes from getInstance(), so its scope is not tied to the destroyed
        // activity; its children are cancelled here by hand.
        SLogViewModel.getInstance().viewModelScope.coroutineContext.cancelChildren()
        other.closeBlocking()
        AppWiring.disconnect(backend)
    }

    /**
     * Moves the main looper's clock two seconds ahead, running posted tasks and paused frames due
     * in that span.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun aRepliesWordsShowUnderItsCommentInThePostsCommentSheet() {
        // the other user posts, comments on it and answers the comment
        val post = other.ask(UuVoiceCard.UU_SubmitBbsInfoReq().apply {
            bbsInfo = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "late again" }
        }, UuVoiceCard.UU_SubmitBbsInfoRsp()).bbsInfo.bbsId
        val asked = other.ask(UuBbs.UU_CommentOnBbsInfoReq().apply { bbsId = post; content = "where are you?" },
            UuBbs.UU_CommentOnBbsInfoRsp()).uuComment.commentId
        other.ask(UuBbs.UU_CommentOnBbsInfoReq().apply { bbsId = post; commentId = asked; content = "on my way" },
            UuBbs.UU_CommentOnBbsInfoRsp())

        // the posts tab's feed, its card's comment button
        FlutterBoostHelper.setupFlutterBoost()
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            .setup().also { main = it }.get()
        later()
        screen.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        val square = screen.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2)
        square.jumpToPage(1, -1)
        later()
        var card: SlogItemCell? = null
        AppWiring.waitFor {
            // the posts come under the feed's head
            square.shownViewOf(SlogNowPage::class.java)?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1)
            // card is the first shown cell, and the loop ends only once that cell holds this post.
            card = square.shownViewOf(SlogItemCell::class.java); card?.bbsInfo?.bbsId == post
        }
        later()
        card!!.findViewById<View>(R.id.btnTalk).performClick()
        later()

        // The sheet is found by fragment tag; each !! fails the test if the fragment or a shown
        // SlogCommentView is missing.
        val sheet = screen.supportFragmentManager.findFragmentByTag("SlogCommentFragment")!!.requireView()
            .shownViewOf(SlogCommentView::class.java)!!
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { list.childCount > 0 }
        // Only one top-level comment exists, so the first row is taken as that comment.
        val row = list.getChildAt(0)
        assertEquals("where are you?", row.findViewById<TextView>(R.id.tv_comment).text.toString())
        // the reply's words, under the comment, within the sheet on screen
        var reply: TextView? = null
        // Only shown texts are searched, so a reply that is laid out but hidden does not pass.
        AppWiring.waitFor { reply = row.shownTexts().firstOrNull { it.text.toString() == "on my way" }; reply != null }
        later()
        val at = IntArray(2).also { reply!!.getLocationOnScreen(it) }
        val comment = IntArray(2).also { row.findViewById<View>(R.id.tv_comment).getLocationOnScreen(it) }
        // A larger screen y means the reply lies lower than its comment.
        assertTrue("the reply at ${at[1]}, its comment at ${comment[1]}", at[1] > comment[1])
        // The reply's bottom edge must not pass the root view's height, so it is not cut off below
        // the screen.
        assertTrue(at[1] + reply!!.height <= sheet.rootView.height)
    }
}

/** The gift panel's first page shows its eight gifts on screen. */
class RoomGiftPanelFirstPageTest : RoomWithMembersJobs() {
    override val phone = "13900005503"

    @Test
    fun theGiftPanelsFirstPageShowsItsEightGiftsOnScreen() {
        val owner = member("13900005504")
        // There are nine names, one more than the eight a page shows, so the ninth belongs to a
        // later page.
        val names = listOf("Rose", "Star", "Shell", "Kiss", "Cake", "Ring", "Boat", "Crown", "Castle")
        // The gift ids run from 30100 to 30108, with prices 10 to 18.
        names.forEachIndexed { i, name -> backend.offerGift(30100 + i, name, 10 + i, 11, 1, 1) }
        // gifts are given in an entertainment room: a party room offers only its party gifts (GiftPanelDialog)
        val room = enterRoom(backend.openJoyRoom("Gift talk", owner.uid), owner)
        // The wait covers both the room's id list holding all nine gifts and the metadata of the
        // last id, 30108, so the panel is built from the full set.
        AppWiring.waitFor { ChannelController.instance.giftIdList.size == names.size && MetaDataController.instance.getGiftInfoByGiftId(30108) != null }
        room.getRoomView()!!.findViewById<View>(R.id.giftBtn).performClick()
        // Runs the work the click posted, so the panel exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val panel = room.getRoomView()!!.giftlayout!!
        val pager = panel.findViewById<ViewPager>(R.id.viewPager)
        // The decor view's visible rect in screen coordinates is the bound every cell must lie
        // within.
        val onScreen = Rect().also { panel.window!!.decorView.getGlobalVisibleRect(it) }
        var shown = emptyList<GiftItemCell>()
        AppWiring.waitFor {
            // The page on screen is the GridView whose left edge equals the pager's scroll offset;
            // the other pages sit at other offsets.
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<GridView>().firstOrNull { it.left == pager.scrollX }
            shown = page?.let { (0 until it.childCount).map { i -> it.getChildAt(i) as GiftItemCell } }.orEmpty()
            // The loop ends when the page on screen holds exactly eight cells. The cast assumes
            // each child of the grid is a GiftItemCell.
            shown.size == 8
        }
        assertEquals(names.take(8), shown.map { it.findViewById<TextView>(R.id.tvDesc).text.toString() })
        for (cell in shown) {
            val seen = Rect()
            assertTrue(cell.getGlobalVisibleRect(seen))
            // A visible rect the same size as its cell means no part of the cell is clipped.
            assertEquals(cell.width to cell.height, seen.width() to seen.height())
            assertTrue("$seen outside the panel $onScreen", onScreen.contains(seen))
        }
    }
}

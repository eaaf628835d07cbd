package com.welvevia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MoodEditActivity
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.activity.startDynamicEdit
import com.welvevia.backend.BackendStandIn
import com.welvevia.controller.BbsController
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.view.homePage.SquarePage
import com.welvevia.view.homePage.findCommon.FindCommonFragment
import com.welvevia.view.homePage.findCommon.voice.FindFriendPage
import com.welvevia.view.homePage.slog.SlogDynamicFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** The post screens and the voice-card deck come up, with someone logged in, without a missing class or resource. */
@RunWith(RobolectricTestRunner::class)
class PostAndCardScreensTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        // frames wait for the clock, and idle() moves it on a little: the feed's looping animations post a frame after
        // each frame, which a plain idle() would run forever
        ShadowChoreographer.setPaused(true)
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900000031")
    }

    /** The screens built, closed after each test so that none of their views runs in the next. */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        AppWiring.disconnect(backend)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        assertEquals(type.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        idle()
        assertFalse("${type.simpleName} finished", screen.isFinishing)
        return screen
    }

    /** The main screen on the posts tab, its pages built as once the Flutter engine is ready. */
    private fun postsTab(): Pair<MainActivity, SquarePage> {
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        val square = main.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2) // what the engine-ready callback runs; no Flutter engine comes up here
        idle()
        return main to square
    }

    @Test
    fun thePostScreensComeUp() {
        val (main, square) = postsTab()
        square.jumpToPage(1, -1)
        idle()
        val posts = main.supportFragmentManager.fragments.filterIsInstance<SlogDynamicFragment>().single()
        assertTrue(posts.isAdded)
        assertTrue(posts.requireView().isShown)

        // a post of the user's, opened from the list as a row opens it
        val written = UuCommon.UU_BbsInfo().apply { bbsType = 1; text = "first post" }
        val bbsId = AppWiring.awaitOf {
            BbsController.getInstance().awaitReqSubmitBbsInfoReq(written, UuBbs.UU_SubmitExBbsInfoToDataCenter())
        }.bbsInfo.bbsId
        val post = AppWiring.awaitOf { BbsController.getInstance().reqBatchGetBbsInfoReq(listOf(bbsId)) }.infoList.single()
        shadowOf(app).clearNextStartedActivities()
        SlogDetailActivity.open(main, post)
        val detail = open(SlogDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        assertTrue(detail.findViewById<View>(R.id.slogCardLay).isShown)

        // the draft count it reads first may not be read on the main thread
        AppWiring.awaitOf { withContext(Dispatchers.IO) { startDynamicEdit(main, 0, "", 0, "", 0, 0, "", "") } }
        val editor = open(DynamicEditActivity::class.java, shadowOf(app).nextStartedActivity)
        assertTrue(editor.findViewById<View>(R.id.slogContentTxt).isShown)
    }

    @Test
    fun theVoiceCardDeckComesUp() {
        val (main, square) = postsTab()
        square.jumpToPage(0, -1)
        idle()
        val find = main.supportFragmentManager.fragments.filterIsInstance<FindCommonFragment>().single()
        assertTrue(find.isResumed)

        val friends = find.requireView().findViewOf(FindFriendPage::class.java)
        assertNotNull("no voice-card page", friends)
        (friends!!.parent as androidx.viewpager.widget.ViewPager).currentItem = 1 // the voice tab
        idle()
        assertTrue(friends.isShown)
        val deck = friends.findViewById<SwipeFlingAdapterView>(R.id.swipeView)
        assertNotNull(deck)
        // no one has recorded a card on the stand-in: the empty state shows in the deck's place
        assertTrue(friends.findViewById<View>(R.id.emptyCell).isShown)
        assertFalse(deck.isShown)
    }

    /** A voice post's text page, opened as its "Edit the text" opens it: its bar over the lines' list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVoicePostsTextPageIsLaidOut() {
        val preview = Robolectric.buildActivity(Activity::class.java).setup().also { screens.add(it) }.get()
        val rows = listOf("first line", "second line").mapIndexed { i, line ->
            MoodEditActivity.LrcBeanEx().apply { type = i; lrcBean.lrc = line; lrcBean.start = i * 2000L; lrcBean.end = i * 2000L + 2000 }
        }
        MoodEditActivity.start(preview, 1005, ArrayList(rows), true)
        val page = open(MoodEditActivity::class.java, shadowOf(app).nextStartedActivity)
        val root = page.window.decorView
        File("target/voice_post_text_page.png").outputStream().use {
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { b -> root.draw(Canvas(b)) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // play, the title, Close and OK side by side, none on another, all above the list, which spans the page
        val bar = listOf(R.id.ivPlayState, R.id.moodDialogTitleTxt, R.id.ivClose, R.id.ivOk).map { box(page.findViewById(it)) }
        val list = page.findViewById<View>(R.id.rviewMoodEdit)
        bar.forEachIndexed { i, b -> assertTrue(!b.isEmpty && b.bottom <= box(list).top && bar.drop(i + 1).none { Rect.intersects(b, it) }) }
        assertEquals(root.width, list.width)
        assertTrue(box(list).bottom == root.height && (list as androidx.recyclerview.widget.RecyclerView).childCount == 2)
        assertEquals(app.getString(R.string.posts_preview_edit_text), page.findViewById<TextView>(R.id.moodDialogTitleTxt).text.toString())
        // Close and OK each show their word in white on their own colour
        val words = listOf(R.id.ivClose, R.id.ivOk).map { (page.findViewById<ImageView>(it).drawable as BitmapDrawable).bitmap }
        words.forEach { b -> assertTrue((0 until b.width * b.height).count { b.getPixel(it % b.width, it / b.width) == Color.WHITE } > 20) }
        assertFalse(words[0].sameAs(words[1]))
    }

    private fun <V : View> View.findViewOf(type: Class<V>): V? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findViewOf(type)?.let { return it }
        }
        return null
    }
}

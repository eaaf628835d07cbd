package com.welvevia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.startDynamicEdit
import com.welvevia.backend.BackendStandIn
import com.welvevia.controller.BbsController
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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

/** The editor publishes what the user typed into the text field they see and closes once publishing has started. */
@RunWith(RobolectricTestRunner::class)
class PostEditorTextTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900000431")
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        AppWiring.disconnect(backend)
    }

    /**
     * Two seconds of main-looper time let posted and delayed work run.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * A hidden view is skipped along with all its children, so the searches below see only what is
     * on screen.
     */
    private fun View.shownViews(): List<View> = if (!isShown) emptyList() else
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).shownViews() } } ?: emptyList())

    @Test
    fun aPostTypedIntoTheShownFieldIsPublishedWithThatText() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { screens.add(it) }.get()
        // the draft count it reads first may not be read on the main thread
        AppWiring.awaitOf { withContext(Dispatchers.IO) { startDynamicEdit(host, 0, "", 0, "", 0, 0, "", "") } }
        val editor = Robolectric.buildActivity(DynamicEditActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().also { screens.add(it) }.get()
        later()
        val shown = editor.window.decorView.shownViews()

        // the field that asks for the post's words, as the user sees it
        val field = shown.filterIsInstance<EditText>().single { it.hint == app.getString(R.string.slog_publish_content_hint) }
        field.setText("typed on the phone")
        later()
        // As with the field, exactly one shown TextView may carry the publish text.
        shown.filterIsInstance<TextView>().single { it.text == app.getString(R.string.slog_publish) }.performClick()
        AppWiring.waitFor { editor.isFinishing }

        // Reads the nearby post ids and looks their profiles up in one batch; an empty id list
        // skips the batch request.
        fun myPosts() = AppWiring.awaitOf { UuBbsServer.getNearbyBbsIdListReq(0, 20) }.bbsIdList.toList().let { ids ->
            if (ids.isEmpty()) emptyList() else AppWiring.awaitOf { BbsController.getInstance().reqBatchGetBbsInfoReq(ids) }.infoList.map { it.profile }
        }
        AppWiring.waitFor { myPosts().isNotEmpty() }
        // Waiting for any post and then comparing the whole list with one entry shows that no
        // second post and no empty one was published.
        assertEquals(listOf("typed on the phone"), myPosts())
    }
}

package com.welvevia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.BbsController
import com.welvevia.slogComment.SlogSubCommentView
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

/** A comment's replies page, opened from the post's page, says how many replies it has. */
@RunWith(RobolectricTestRunner::class)
class CommentRepliesPageTest {

    private lateinit var backend: BackendStandIn
    private lateinit var other: OtherMember
    /**
     * Holds each activity controller in the order it was opened, so teardown can undo them.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900008701")
        other = OtherMember(backend, "13900008702").logIn()
    }

    @After
    fun disconnect() {
        // The list is reversed so the detail page is destroyed before the host that started it.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        other.closeBlocking()
        AppWiring.disconnect(backend)
    }

    @Test
    fun aCommentsRepliesPageSaysHowManyRepliesItHas() {
        // the other user posts, comments on it and answers the comment once
        val post = other.ask(UuVoiceCard.UU_SubmitBbsInfoReq().apply {
            bbsInfo = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "late again" }
        }, UuVoiceCard.UU_SubmitBbsInfoRsp()).bbsInfo.bbsId
        val asked = other.ask(UuBbs.UU_CommentOnBbsInfoReq().apply { bbsId = post; content = "where are you?" },
            UuBbs.UU_CommentOnBbsInfoRsp()).uuComment.commentId
        other.ask(UuBbs.UU_CommentOnBbsInfoReq().apply { bbsId = post; commentId = asked; content = "on my way" },
            UuBbs.UU_CommentOnBbsInfoRsp())
        // The post is fetched through the app's own batch request, and single() fails the test if
        // the answer holds no post or more than one.
        val bbs = AppWiring.awaitOf { BbsController.getInstance().reqBatchGetBbsInfoReq(listOf(post)) }.infoList.single()
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { screens.add(it) }.get()
        SlogDetailActivity.open(host, bbs)
        // The detail page is built from the intent that open() queued on the application, taken
        // from its started-activity queue.
        val detail = Robolectric.buildActivity(SlogDetailActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().also { screens.add(it) }.get()

        // the comment's reply under it, tapped (past the first 500 ms that the click guard ignores)
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { list.childCount > 0 && list.getChildAt(0).findViewById<View>(R.id.rl_sub_comment_sep).isShown }
        // Advances the main looper's clock by one full second, well past the 500 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.getChildAt(0).findViewById<View>(R.id.rl_sub_comment_sep).performClick()
        val replies = detail.findViewById<SlogSubCommentView>(R.id.rl_sub_comment)
        AppWiring.waitFor { replies.isShown }
        // One reply was posted above, so the total reads as one.
        assertEquals("1条回复", replies.findViewById<TextView>(R.id.tv_sub_comment_total).text.toString())
    }
}

package com.welvevia

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuSignInServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MoreCircleActivity
import com.welvevia.activity.SlogTopicMainActivity
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.BbsController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.test.ItestActivity
import com.welvevia.test.ItestActivityB
import com.welvevia.view.SlogItemCell
import com.welvevia.view.homePage.SlogNearPage
import com.welvevia.view.homePage.SlogNearTopCell
import com.welvevia.view.homePage.SlogNowPage
import com.welvevia.view.homePage.SlogTopicHotPage
import com.welvevia.view.homePage.SquarePage
import com.welvevia.view.slog.SlogUploadProgressBarView
import com.welvevia.view.webpicks.NowSlogTopicCell
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.MentionEditText
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import com.welvevia.activity.CircleTopicActivity

/** The post and circle jobs, each from where a user starts it, through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun connect() {
        // the feed's animations loop: their frames come as the clock moves, not at once
        ShadowChoreographer.setPaused(true)
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900000281")
    }

    @After
    fun disconnect() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // the feed loads this test started wait on its stand-in: they end with it, not in the next test
        SLogViewModel.getInstance().viewModelScope.coroutineContext.cancelChildren()
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    /** Moves the clock past the click guards and idles the main looper. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        assertEquals(type.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
        idle()
        assertFalse("${type.simpleName} finished", screen.isFinishing)
        return screen
    }

    /** The main screen on the posts tab, its pages built as once the Flutter engine is ready. */
    private fun postsTab(): Pair<MainActivity, SquarePage> {
        FlutterBoostHelper.setupFlutterBoost()
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.binding.mainBottomBarCell.getSlogRadioButton().isChecked = true
        val square = main.findViewById<SquarePage>(R.id.slogLay)
        square.initPager(2)
        idle()
        return main to square
    }

    /** Dart calls [method] on the platform channel [channel] with [args]. */
    private fun dartCalls(channel: String, method: String, args: Any?): Any? {
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        var answer: Any? = "no answer"
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/$channel")
            .invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    answer = errorCode
                }

                override fun notImplemented() {
                    answer = "not implemented"
                }
            })
        AppWiring.waitFor { answer != "no answer" }
        return answer
    }

    private fun <V : View> View.findViewOf(type: Class<V>): V? {
        if (type.isInstance(this) && isShown) return type.cast(this)
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findViewOf(type)?.let { return it }
        }
        return null
    }

    private fun myPosts(): List<UuCommon.UU_BbsInfo> {
        val ids = AppWiring.awaitOf { UuBbsServer.getNearbyBbsIdListReq(0, 20) }.bbsIdList
        if (ids.isEmpty()) return emptyList()
        return AppWiring.awaitOf { BbsController.getInstance().reqBatchGetBbsInfoReq(ids.toList()) }.infoList.toList()
    }

    /** The feed's add button, the topic picked on the Flutter page, then the editor it opens. */
    private fun editorFromTheFeed(square: SquarePage, topic: UuCommon.UU_BbsTopic): DynamicEditActivity {
        later()
        shadowOf(app).clearNextStartedActivities()
        square.findViewById<View>(R.id.btnAddLog).performClick()
        return editorWithTopicPicked(topic)
    }

    /** The editor that opens once the topic is picked on the Flutter page that a post's start opens first. */
    private fun editorWithTopicPicked(topic: UuCommon.UU_BbsTopic): DynamicEditActivity {
        idle()
        // the topic page of Flutter opens first
        assertEquals("sd://selectTopicDialogPage", shadowOf(app).nextStartedActivity?.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        dartCalls("dynamic", "selectTopic", mapOf("topic" to MessageNano.toByteArray(topic)))
        var next: Intent? = null
        AppWiring.waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return open(DynamicEditActivity::class.java, next)
    }

    private fun publish(editor: DynamicEditActivity, text: String) {
        editor.findViewById<MentionEditText>(R.id.slogContentTxt).setText(text)
        later()
        editor.findViewById<View>(R.id.tvMoreBase).performClick()
    }

    /** After a local upload failure, the bar's dialog saves to drafts on its save button and hides the bar. */
    @Test
    fun theUploadBarsSaveToDraftsButtonSavesAndHidesTheBar() {
        val (_, square) = postsTab()
        val bar = square.findViewById<SlogUploadProgressBarView>(R.id.progressV)
        // as SlogPublisher posts a local upload failure
        EventBusHelper.post(OP.SlogUploadStateOp(SlogInfoWrapper.SlogUploadStateInfo().apply {
            uploadState = SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL
            recordDraftsInfoId = 4242L
        }))
        idle()
        assertEquals(View.VISIBLE, bar.visibility)
        later()
        bar.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnNegative)
            .also { assertEquals("存入草稿", it.text.toString()) }.performClick()
        idle()
        assertTrue(AppWiring.toasted("已存入草稿"))
        assertEquals(View.INVISIBLE, bar.visibility)
    }

    @Test
    fun postsArePublishedFromTheFeedWithTheTopicPicked() {
        val (_, square) = postsTab()
        val topic = UuCommon.UU_BbsTopic().apply { topicId = 7; topicName = "rainy days" }
        val editor = editorFromTheFeed(square, topic)

        // nothing typed: publishing is refused
        publish(editor, "  ")
        later()
        assertEquals(emptyList<UuCommon.UU_BbsInfo>(), myPosts())

        publish(editor, "first words")
        AppWiring.waitFor { myPosts().isNotEmpty() }
        // the second editor changes its topic on the same Flutter page
        val second = editorFromTheFeed(square, topic)
        later()
        shadowOf(app).clearNextStartedActivities()
        second.findViewById<View>(R.id.topicBtn).performClick()
        idle()
        assertEquals("sd://selectTopicDialogPage", shadowOf(app).nextStartedActivity?.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        val other = UuCommon.UU_BbsTopic().apply { topicId = 8; topicName = "sunny days" }
        dartCalls("dynamic", "selectTopic", mapOf("topic" to MessageNano.toByteArray(other)))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        publish(second, "second words")
        AppWiring.waitFor { myPosts().size == 2 }

        val posts = myPosts()
        assertEquals(listOf("second words", "first words"), posts.map { it.profile })
        assertEquals(listOf(8, 7), posts.map { it.topicId })
    }

    /** On a topic page of a circle the user is not in, publish asks to join first: Yes joins it and opens the editor. */
    @Test
    fun yesToATopicPagesJoinAskJoinsTheCircleAndOpensTheEditor() {
        FlutterBoostHelper.setupFlutterBoost()
        val other = OtherMember(backend, "13900000288").logIn().also { others.add(it) }
        val circleId = other.ask(UuBbs.UU_CreateCircleReq().apply { name = "Tide pools" }, UuBbs.UU_CreateCircleRsp()).circleId
        // as CircleTopicActivity.start opens it
        val page = open(CircleTopicActivity::class.java, Intent(app, CircleTopicActivity::class.java)
            .putExtra("circle", circleId).putExtra("topic", backend.openTopic("low tide")).putExtra("ACT", 0).putExtra("join", 0))
        AppWiring.waitFor { page.findViewById<TextView>(R.id.circleName).text.toString() == "Tide pools" }
        later()
        shadowOf(app).clearNextStartedActivities()
        page.findViewById<View>(R.id.joinTopicBtn).performClick()
        AppWiring.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        later()
        ShadowDialog.getLatestDialog().findViewById<View>(com.shengdao.R.id.textView34).performClick()
        // joined
        AppWiring.waitFor { AppWiring.toasted("加圈成功") }
        assertTrue(AppWiring.awaitOf { BbsController.getInstance().reqMyCircles() }.circleList.any { it.circleId == circleId })
        // publish now opens the editor (its topic picker first), not the join dialog again
        later()
        shadowOf(app).clearNextStartedActivities()
        page.findViewById<View>(R.id.joinTopicBtn).performClick()
        AppWiring.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("sd://selectTopicDialogPage", shadowOf(app).nextStartedActivity.getStringExtra(FlutterBoostActivity.EXTRA_URL))
    }

    /** A keyboard backspace with the caret at a mention's start deletes the space before it; the mention stays. */
    @Test
    fun theSpaceBeforeAMentionIsDeletedAndTheMentionIsPublished() {
        val tom = OtherMember(backend, "13900000284").logIn().also { others.add(it) }
        val editor = open(DynamicEditActivity::class.java, Intent(app, DynamicEditActivity::class.java)
            .putExtra("TOPIC_ID", 7).putExtra("TOPIC_NAME", "rainy days"))
        // the editor's window has the focus, as on the phone: the keyboard's keys reach the field
        screens.last().windowFocusChanged(true)
        val field = editor.findViewById<MentionEditText>(R.id.slogContentTxt)
        field.setText("hi @")
        later()
        // Tom picked for the '@', as the contact picker puts him in
        field.insertMention(tom.uid, "Tom")
        // the caret put right before the '@', then the soft keyboard's backspace
        field.setSelection(3)
        field.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(1, 0)
        idle()
        assertEquals("hi@Tom ", field.text.toString())
        assertEquals(listOf(tom.uid), field.metionUids)
        later()
        editor.findViewById<View>(R.id.tvMoreBase).performClick()
        AppWiring.waitFor { myPosts().isNotEmpty() }
        val post = myPosts().single()
        // the post names Tom by his uid, not as plain text
        assertEquals("hi[Mention:${tom.uid}]", post.profile)
    }

    /** Another user's post, written on their own phone. */
    private fun othersPost(other: OtherMember, text: String): Long =
        other.ask(UuVoiceCard.UU_SubmitBbsInfoReq().apply {
            bbsInfo = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = text }
        }, UuVoiceCard.UU_SubmitBbsInfoRsp()).bbsInfo.bbsId

    /** The posts tab's recommended feed with its first card shown. */
    private fun feedCard(square: SquarePage): SlogItemCell {
        square.jumpToPage(1, -1)
        // the pager scrolls to the feed as the clock moves
        later()
        var card: SlogItemCell? = null
        AppWiring.waitFor {
            // the posts come under the feed's head (its banners and hot topics): the list is scrolled to the first
            square.findViewOf(SlogNowPage::class.java)?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1)
            card = square.findViewOf(SlogItemCell::class.java); card?.bbsInfo != null
        }
        return card ?: throw AssertionError("no post in the feed")
    }

    @Test
    fun commentsAndRepliesAreSentAndACommentIsDeleted() {
        val other = OtherMember(backend, "13900000282").logIn().also { others.add(it) }
        val post = othersPost(other, "look at this")
        other.ask(UuBbs.UU_CommentOnBbsInfoReq().apply { bbsId = post; content = "first!" }, UuBbs.UU_CommentOnBbsInfoRsp())
        val (main, square) = postsTab()
        val card = feedCard(square)
        later()
        card.findViewById<View>(R.id.btnTalk).performClick()
        idle()
        val comments = main.supportFragmentManager.findFragmentByTag("SlogCommentFragment")!!.requireView()
            .findViewOf(SlogCommentView::class.java)!!
        val input = comments.findViewById<MentionEditText>(R.id.slog_inputEdit)
        val send = comments.findViewById<View>(R.id.sendBtn)
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { list.childCount > 0 }
        fun rowOf(text: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_comment).text.toString() == text }

        // an empty comment is refused
        later()
        send.performClick()
        AppWiring.assertToasted(app.getString(R.string.send_msg_empty_tips))

        input.setText("nice one")
        later()
        send.performClick()
        AppWiring.waitFor { comments.findViewById<TextView>(R.id.tv_comment_count).text == "2条评论" }
        AppWiring.waitFor { list.childCount == 2 }
        assertEquals("nice one", list.getChildAt(0).findViewById<TextView>(R.id.tv_comment).text.toString())

        // a reply to the other user's comment, picked by tapping its row
        rowOf("first!").findViewById<View>(R.id.rl_user_content).performClick()
        later()
        input.setText("thanks")
        later()
        send.performClick()
        AppWiring.waitFor { comments.findViewById<TextView>(R.id.tv_comment_count).text == "3条评论" }
        val thread = AppWiring.awaitOf { BbsController.getInstance().reqGetBbsCommmentsByBbsId(post, 0) }.commentList
        assertEquals(listOf("first!", "nice one"), thread.map { it.comment.text })
        assertEquals("thanks", thread.first().subComment.comment.text)

        // our comment goes from its menu
        val commentsDialog = ShadowDialog.getLatestDialog()
        rowOf("nice one").findViewById<View>(R.id.rl_user_content).performLongClick()
        AppWiring.waitFor { ShadowDialog.getLatestDialog() !== commentsDialog }
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithText("删除该评论")!!.performClick()
        idle()
        AppWiring.waitFor { AppWiring.awaitOf { BbsController.getInstance().reqGetBbsCommmentsByBbsId(post, 0) }.commentList.size == 1 }
        assertEquals(listOf("first!"), AppWiring.awaitOf { BbsController.getInstance().reqGetBbsCommmentsByBbsId(post, 0) }.commentList.map { it.comment.text })
    }

    @Test
    fun theNearFeedListsPostsNewestFirst() {
        val other = OtherMember(backend, "13900000283").logIn().also { others.add(it) }
        othersPost(other, "older post")
        othersPost(other, "newer post")
        val (_, square) = postsTab()
        square.jumpToPage(1, -1)
        AppWiring.waitFor { square.findViewById<View>(R.id.rb_near)?.isShown == true }
        later()
        square.findViewById<View>(R.id.rb_near).performClick()
        val near = square.findViewOf(SlogNearPage::class.java)!!
        var shown = emptyList<String>()
        AppWiring.waitFor {
            shown = near.findViewsOf(SlogItemCell::class.java).mapNotNull { it.bbsInfo?.profile }
            shown.size == 2
        }
        assertEquals(listOf("newer post", "older post"), shown)
    }

    /** Without the location grant, Nearby heads its list with one location tip, however often the app is left and come back to. */
    @Test
    fun theNearFeedShowsOneLocationTipAfterTheAppIsLeftTwice() {
        val (_, square) = postsTab()
        square.jumpToPage(1, -1)
        AppWiring.waitFor { square.findViewOf(SlogNowPage::class.java) != null }
        later()
        square.findViewById<View>(R.id.rb_near).performClick()
        idle()
        val near = square.findViewOf(SlogNearPage::class.java)!!
        // the app is left (home) and come back to, twice
        repeat(2) {
            screens.last().pause().stop().restart().resume()
            idle()
        }
        assertEquals(1, near.findViewsOf(SlogNearTopCell::class.java).size)
    }

    /** The recommended feed shows every post, those at the rows that also carry the party parts too. */
    @Test
    fun theNowFeedShowsBothPostsOfTwo() {
        val other = OtherMember(backend, "13900000287").logIn().also { others.add(it) }
        othersPost(other, "morning post")
        othersPost(other, "evening post")
        val (_, square) = postsTab()
        feedCard(square)
        val list = square.findViewOf(SlogNowPage::class.java)!!.findViewById<RecyclerView>(R.id.recyclerView)
        val seen = mutableSetOf<String?>()
        // scrolling down the feed
        AppWiring.waitFor(60) {
            list.scrollBy(0, 60)
            seen += square.findViewsOf(SlogItemCell::class.java).map { it.bbsInfo?.profile }
            seen.containsAll(listOf("morning post", "evening post"))
        }
        assertTrue(seen.containsAll(listOf("morning post", "evening post")))
    }

    /** A hot topic of the feed opens its page; a post written from there shows on it. */
    @Test
    fun aPostWrittenFromAHotTopicShowsOnTheTopicsPage() {
        val (_, square) = postsTab()
        square.jumpToPage(1, -1)
        later()
        var topicRow: View? = null
        AppWiring.waitFor {
            topicRow = square.findViewOf(NowSlogTopicCell::class.java)?.findViewById<RecyclerView>(R.id.hot_topic_list)?.getChildAt(0)
            topicRow?.isShown == true
        }
        val topicName = topicRow!!.findViewById<TextView>(R.id.tv_topic).text.toString()
        shadowOf(app).clearNextStartedActivities()
        topicRow!!.performClick()
        val topicPage = open(SlogTopicMainActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(topicName, "#" + topicPage.findViewById<TextView>(R.id.txtName).text)

        later()
        shadowOf(app).clearNextStartedActivities()
        topicPage.findViewById<View>(R.id.joinTopicBtn).performClick()
        publish(editorWithTopicPicked(UuCommon.UU_BbsTopic.parseFrom(topicPage.intent.getByteArrayExtra("topic"))), "on this topic")
        AppWiring.waitFor { myPosts().isNotEmpty() }
        // back from the editor, the topic's page is in front again
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        val posts = topicPage.findViewById<SlogTopicHotPage>(R.id.slogPage)
        AppWiring.waitFor {
            // scrolling down past the topic's head
            posts.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 60)
            posts.findViewsOf(SlogItemCell::class.java).any { it.bbsInfo?.profile == "on this topic" }
        }
    }

    private fun <V : View> View.findViewsOf(type: Class<V>): List<V> {
        if (type.isInstance(this) && isShown) return listOf(type.cast(this))
        if (this !is android.view.ViewGroup) return emptyList()
        return (0 until childCount).flatMap { getChildAt(it).findViewsOf(type) }
    }

    @Test
    fun aCircleIsCreatedFromDartAndOpensFromMyCircles() {
        FlutterBoostHelper.setupFlutterBoost()
        // an empty name is refused
        assertEquals(0, dartCalls("circle", "createCircle", mapOf("name" to " ")))
        val circleId = dartCalls("circle", "createCircle", mapOf("name" to "Night owls")) as Int
        assertTrue(circleId > 0)
        // a member opens a party room in it
        val other = OtherMember(backend, "13900000286").logIn().also { others.add(it) }
        other.ask(UuChannel.UU_CreateNewChannelReq().apply { channelName = "Owl party"; this.circleId = circleId }, UuChannel.UU_CreateNewChannelRsp())

        // the list of all my circles, as its start opens it, then the circle's row
        val all = open(MoreCircleActivity::class.java, Intent(app, MoreCircleActivity::class.java))
        val rows = all.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        AppWiring.waitFor { row = rows.findViewWithText("Night owls"); row != null }
        shadowOf(app).clearNextStartedActivities()
        later()
        generateSequence(row) { it.parent as? View }.first { it.parent === rows }.performClick()
        val circle = open(CircleDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(circleId, circle.intent.getIntExtra("circleId", 0))
        AppWiring.waitFor { circle.findViewById<TextView>(R.id.txtName).text.toString() == "Night owls" }
        assertEquals("Night owls", circle.findViewById<TextView>(R.id.txtName).text.toString())

        // its rooms tab lists the party room
        later()
        circle.findViewById<View>(R.id.btnCircleRoom).performClick()
        AppWiring.waitFor { circle.window.decorView.findViewWithText("Owl party")?.isShown == true }
        assertTrue(circle.window.decorView.findViewWithText("Owl party")!!.isShown)

        // its owner manages it on the Flutter page
        shadowOf(app).clearNextStartedActivities()
        later()
        circle.findViewById<View>(R.id.txtJoin).performClick()
        assertEquals("sd://manageSocialCirclePage", shadowOf(app).nextStartedActivity?.getStringExtra(FlutterBoostActivity.EXTRA_URL))
    }

    @Test
    fun aCircleIsOpenedFromAPostThenJoinedAndSignedIn() {
        val other = OtherMember(backend, "13900000285").logIn().also { others.add(it) }
        val circleId = other.ask(UuBbs.UU_CreateCircleReq().apply { name = "Early birds" }, UuBbs.UU_CreateCircleRsp()).circleId
        other.ask(UuVoiceCard.UU_SubmitBbsInfoReq().apply {
            bbsInfo = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "sunrise"; this.circleId = circleId }
        }, UuVoiceCard.UU_SubmitBbsInfoRsp())
        val (main, square) = postsTab()
        val card = feedCard(square)
        AppWiring.waitFor { card.findViewById<TextView>(R.id.tvCircle).isShown }
        shadowOf(app).clearNextStartedActivities()
        later()
        card.findViewById<View>(R.id.circleLay).performClick()
        val circle = open(CircleDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        AppWiring.waitFor { circle.findViewById<TextView>(R.id.txtName).text.toString() == "Early birds" }

        // joining, from the tip that a public circle shows its visitors
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppWiring.waitFor { AppWiring.toasted("加圈成功") }
        val members = other.ask(UuBbs.UU_BatchGetCircleInfoReq().apply { circleIdList = intArrayOf(circleId) }, UuBbs.UU_BatchGetCircleInfoRsp())
        assertEquals(2, members.infoList.single().memberNum)

        // sign-in: the circle's Flutter sign-in page opens, and Dart tells that the user signed in
        shadowOf(app).clearNextStartedActivities()
        later()
        circle.findViewById<View>(R.id.ctvSignIn).performClick()
        idle()
        assertEquals("sd://circleSignIn", shadowOf(app).nextStartedActivity?.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        dartCalls("circle", "signInSuccess", mapOf("circleId" to circleId))
        // the circle page's own model takes the days signed in a row; a second sign-in the same day counts no new day
        AppWiring.waitFor { ViewModelProvider(circle).get(SLogViewModel::class.java).getPageIndex() == 1 }
        val again = AppWiring.awaitOf { UuSignInServer.signInCircleReq(circleId) }
        assertEquals(1, again.continuedSignInDays)
    }

    @Test
    fun aPostsCardOpensItsShareSheetAndItsMenuHidesAndDeletesIt() {
        val other = OtherMember(backend, "13900000284").logIn().also { others.add(it) }
        val written = UuCommon.UU_BbsInfo().apply { bbsType = 2; profile = "just me" }
        AppWiring.awaitOf { BbsController.getInstance().awaitReqSubmitBbsInfoReq(written, UuBbs.UU_SubmitExBbsInfoToDataCenter()) }
        fun seenByOther() = other.ask(UuBbs.UU_GetNearbyBbsIdListReq().apply { limit = 20 }, UuBbs.UU_GetNearbyBbsIdListRsp()).bbsIdList.size
        assertEquals(1, seenByOther())
        val (main, square) = postsTab()
        val card = feedCard(square)

        // the share sheet: WeChat is not installed here, sharing inside the app lists my friends
        fun shareTo(target: String) {
            val before = ShadowDialog.getLatestDialog()
            later()
            card.findViewById<View>(R.id.txtShare).performClick()
            AppWiring.waitFor { ShadowDialog.getLatestDialog() !== before }
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            AppWiring.waitFor { sheet.window!!.decorView.findViewWithText(target) != null }
            val item = sheet.window!!.decorView.findViewWithText(target)!!
            val cell = generateSequence(item) { it.parent as? View }.first { it.parent is android.widget.GridView }
            val grid = cell.parent as android.widget.GridView
            val position = grid.getPositionForView(cell)
            grid.performItemClick(cell, position, grid.adapter.getItemId(position))
            idle()
            assertFalse(sheet.isShowing)
        }
        shareTo("微信好友")
        AppWiring.assertToasted(app.getString(R.string.string_install_wx_hint))
        val sheetGone = ShadowDialog.getLatestDialog()
        shareTo("站内")
        AppWiring.waitFor { ShadowDialog.getLatestDialog() !== sheetGone && ShadowDialog.getLatestDialog()?.isShowing == true }
        val friends = ShadowDialog.getLatestDialog()
        assertTrue(friends.isShowing)
        friends.dismiss()

        // the menu: only I may see it, then it goes
        fun menuOption(text: String) {
            later()
            card.findViewById<View>(R.id.btnMore).performClick()
            idle()
            val menu = main.supportFragmentManager.findFragmentByTag("SlogOperateDialog")!!
            menu.requireView().findViewWithText(text)!!.performClick()
        }
        menuOption("设为仅自己可见")
        AppWiring.waitFor { seenByOther() == 0 }
        assertEquals(0, seenByOther())
        assertEquals(listOf("just me"), myPosts().map { it.profile })
        menuOption("删除")
        AppWiring.waitFor { myPosts().isEmpty() }
        assertEquals(emptyList<String>(), myPosts().map { it.profile })
    }

    @Test
    fun theTestScreenRunsItsButtons() {
        // as SplashActivity opens it on a developer build
        val itest = open(ItestActivity::class.java, Intent(app, ItestActivity::class.java))
        fun drafts() = AppWiring.awaitOf {
            withContext(Dispatchers.IO) { AppDatabaseManager.getDatabase().getDraftsInfoDao().queryAll().map { it.draftsId }.toSet() }
        }
        fun click(id: Int) = itest.findViewById<View>(id).performClick().also { idle() }

        // three drafts: 1 and 2, and the one given id 0, which a new draft's time stamp replaces
        val before = drafts()
        click(R.id.btnInsert)
        AppWiring.waitFor { (drafts() - before).size == 3 }
        assertTrue(drafts().containsAll(listOf(1L, 2L)))
        assertEquals(1, (drafts() - before - setOf(1L, 2L)).size)
        click(R.id.btnConcurrency)
        AppWiring.waitFor { drafts().containsAll((1L..200L).toList()) }
        assertTrue(drafts().containsAll((1L..200L).toList()))

        for (id in listOf(R.id.btnQuery, R.id.btnTestUrlCheck, R.id.btnDownloadZip, R.id.btnUploadFiles, R.id.btnShowCartoon,
                R.id.btnAnimTest, R.id.btnMergeWav, R.id.btnResample, R.id.btnPlayer, R.id.btnCoroutines)) {
            click(id)
            assertFalse(itest.isFinishing)
        }
        later()

        shadowOf(app).clearNextStartedActivities()
        click(R.id.btnRecognize)
        assertEquals(BGAPhotoPickerActivityFix::class.java.name, shadowOf(itest).nextStartedActivity.component?.className)
        click(R.id.btnOpenB)
        val second = open(ItestActivityB::class.java, shadowOf(itest).nextStartedActivity)
        assertTrue(second.window.decorView.findViewWithText(app.getString(R.string.itest_b_title))!!.isShown)
    }

    private fun View.findViewWithText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
        }
        return null
    }
}

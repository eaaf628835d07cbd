package com.welvevia

import org.robolectric.shadows.ShadowDialog
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.rennonix.UU.model.proto.nano.UuBbs
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.welvevia.view.SlogCardImage
import java.io.File
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.SlogTopicMainActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.UserController
import com.welvevia.view.SlogItemCell
import com.welvevia.view.homePage.SlogTopicHotPage
import com.welvevia.widget.MentionEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The push stream after a logout, the product tier's app config, a post from a topic's page, the circle task. */
class PushConfigTopicPostCircleTaskTest : AccountProfileJobs() {

    /** After A logs out from Dart, B's login opens B's own push stream. */
    @Test
    fun theLoginAfterADartLogoutOpensItsOwnPushStream() {
        val a = AppWiring.logIn(backend, "13900005601").uuUserInfo.uid
        AppWiring.waitFor { backend.hasPushSubscription(a) }
        FlutterBoostHelper.setupFlutterBoost()
        assertEquals(true, dart("user", "logout"))

        val b = AppWiring.logIn(backend, "13900005602").uuUserInfo.uid
        AppWiring.waitFor { backend.hasPushSubscription(b) }
    }

    /** A first start on the product tier keeps the analytics key of the app config on its CDN host. */
    @Test
    fun aStartOnTheProductTierKeepsItsAnalyticsKey() {
        // a new process on the product tier: no host known yet; the HTTP service setting stays this machine's
        // (the connection's own load of the metadata is over first)
        AppWiring.waitFor { HttpMetaDataController.instance.cdnUrl == "http://127.0.0.1:${backend.httpPort()}/" }
        HttpMetaDataController.instance.cdnUrl = ""
        UserController.instance.loginMetaData = null
        HcConstants.statusIdle = 0
        try {
            (app as MainApplication).onCreate()
            AppWiring.waitFor {
                SpUtils.getDefault().getString("NEW_ANALYTICS_PRODUCT_KEY").orEmpty().contains(":${backend.httpPort()}/")
            }
        } finally {
            // the socket's hosts of the inner tier are this machine's
            HcConstants.statusIdle = 2
            SocketConnectionHandler.get().open(AppConfigManager.hostList)
        }
    }

    /** A post with two pictures (shown in the editor) written from a topic's page shows at the top of that page, open behind the editor. */
    @Test
    fun aPostWrittenFromATopicsPageShowsOnIt() {
        AppWiring.logIn(backend, "13900005631")
        FlutterBoostHelper.setupFlutterBoost()
        val topic = UuCommon.UU_BbsTopic().apply { topicName = "quiet mornings"; topicId = backend.openTopic(topicName) }
        SlogTopicMainActivity.start(open(FragmentActivity::class.java), topic, 0)
        val page = open(SlogTopicMainActivity::class.java, nextStarted(SlogTopicMainActivity::class.java))
        later()
        page.findViewById<View>(R.id.joinTopicBtn).performClick()
        idle()
        // the topic is picked on Flutter's page, then the editor opens
        assertEquals("sd://selectTopicDialogPage", shadowOf(app).nextStartedActivity?.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        dart("dynamic", "selectTopic", mapOf("topic" to MessageNano.toByteArray(topic)), replies = false)
        val editor = open(DynamicEditActivity::class.java, nextStarted(DynamicEditActivity::class.java))
        editor.findViewById<MentionEditText>(R.id.slogContentTxt).setText("before the birds")
        // two pictures picked from the gallery
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photos = listOf(Color.RED, Color.BLUE).map { color ->
            File(app.cacheDir, "$color.png").apply { outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        }
        later()
        editor.findViewById<View>(R.id.pictureBtn).performClick()
        shadowOf(editor).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", ArrayList(photos)))
        val picked = editor.findViewById<RecyclerView>(R.id.pictureRV)
        AppWiring.waitFor { picked.isShown && picked.adapter!!.itemCount == 6 }
        // the editor shows both pictures under the text, each a tile of real size on the screen
        val text = editor.findViewById<View>(R.id.slogContentTxt)
        fun View.windowY() = IntArray(2).also { getLocationInWindow(it) }[1]
        val tile = 48 * app.resources.displayMetrics.density
        AppWiring.waitFor {
            picked.shown(RoundedImageView::class.java).count { (it.parent as View).findViewById<View>(R.id.picDeleteBtn).isShown &&
                it.drawable != null && it.width > tile && it.height > tile && it.windowY() >= text.windowY() + text.height &&
                it.windowY() + it.height <= editor.window.decorView.height } == 2
        }
        later()
        editor.findViewById<View>(R.id.tvMoreBase).performClick()

        // the card shows both uploaded pictures
        val posts = page.findViewById<SlogTopicHotPage>(R.id.slogPage)
        AppWiring.waitFor {
            posts.shown(SlogItemCell::class.java).singleOrNull { it.bbsInfo?.profile == "before the birds" }
                ?.shown(SlogCardImage::class.java)?.flatMap { it.shown(RoundedImageView::class.java) }
                ?.filter { it.id == R.id.img && it.drawable != null }?.size == 2
        }
    }

    /** After a circle's sign-in, its task moves on to the next step, and shows it when the circle is opened again. */
    @Test
    fun aCircleOpenedAgainAfterItsSignInShowsTheTasksNextStep() {
        AppWiring.logIn(backend, "13900005671")
        val circleId = member("13900005672").ask(UuBbs.UU_CreateCircleReq().apply { name = "Dawn walkers" }, UuBbs.UU_CreateCircleRsp()).circleId
        FlutterBoostHelper.setupFlutterBoost()
        val host = open(FragmentActivity::class.java)
        CustomUrlHandle.handleUrl(host, "youyou://circle_detail?circleId=$circleId", 0, null, false, false, false)
        val circle = open(CircleDetailActivity::class.java, nextStarted(CircleDetailActivity::class.java))
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val signIn = circle.findViewById<View>(R.id.ctvSignIn)
        AppWiring.waitFor { signIn.isShown }
        later()
        signIn.performClick()
        idle()
        dart("circle", "signInSuccess", mapOf("circleId" to circleId), replies = false)
        // the sign-in counts the day, and the circle's task moves on to its next step
        AppWiring.waitFor { texts(circle.window.decorView).containsAll(listOf("已连签1天", "赶快去点赞")) }

        CustomUrlHandle.handleUrl(host, "youyou://circle_detail?circleId=$circleId", 0, null, false, false, false)
        val again = open(CircleDetailActivity::class.java, nextStarted(CircleDetailActivity::class.java))
        AppWiring.waitFor { again.findViewById<TextView>(R.id.taskText).text.toString() == "赶快去点赞" }
        // the task's pill opens from its tab
        later()
        again.findViewById<View>(R.id.cntArrow).performClick()
        later()
        assertTrue(texts(again.findViewById(R.id.taskView)).contains("赶快去点赞"))
        // its sign-in again the same day shows the days signed in a row
        later()
        again.findViewById<View>(R.id.ctvSignIn).performClick()
        idle()
        dart("circle", "signInSuccess", mapOf("circleId" to circleId), replies = false)
        AppWiring.waitFor { again.findViewById<TextView>(R.id.tvSignInDays).text.toString() == "已连签1天" }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <V : View> View.shown(type: Class<V>): List<V> = when {
        !isShown -> emptyList()
        type.isInstance(this) -> listOf(type.cast(this))
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shown(type) }
        else -> emptyList()
    }
}

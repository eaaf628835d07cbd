/*
 * Builds an attraction report from the like count passed at launch. Once the signed-in user's info
 * arrives, the header is filled and the voice card is fetched, so checkLikeCount can choose
 * between the liker list and the empty states. updateLikeUsers fills the liker rows from up to
 * four users and their labels. Saving and sharing go through captureReport, which draws the
 * laid-out report once into a bitmap and writes it to the gallery. It then caches both the bitmap
 * and the file path for later shares.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.MediaController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.qq.ShareCallback
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import java.io.File

/**
 * Attraction report of the user's voice card: how many people liked it, the best-filled profiles
 * among them (see checkLikeCount), and sharing of the report as a picture.
 */
class ImLikeMeReportActivityV2 : BaseActivity() {

    companion object {
        /** Headlines under the like count; shuffled per report. */
        var nicknames: List<String> = ImLikeMeReportActivity.commentTexts

        /**
         * reason is stored as a Long extra and read back as eventSource.
         */
        fun start(context: Context, likeCount: Int, reason: Int) {
            val intent = Intent(context, ImLikeMeReportActivityV2::class.java)
            intent.putExtra("EXTRA_LIKE_COUNT", likeCount)
            intent.putExtra("EXTRA_EVENT_SOURCE", reason.toLong())
            context.startActivity(intent)
        }
    }

    /** A user who liked the card and how complete the profile is (0 to 4). */
    data class LikeCandidate(val user: UuCommon.UU_UserLiteInfo, var score: Int)

    private val likeCount by lazy { intent?.getIntExtra("EXTRA_LIKE_COUNT", 0) ?: 0 }

    private val eventSource by lazy { intent?.getLongExtra("EXTRA_EVENT_SOURCE", 0L) ?: 0L }

    /** Labels of the shown likers (loaded by checkLikeCount). */
    var labelIdLists: List<UuAccount.UU_PersonalLabelIdList>? = null

    /** The likers shown on the report, at most four. */
    val shownUsers = mutableListOf<UuCommon.UU_UserLiteInfo>()

    private var reportBitmap: Bitmap? = null

    private var savedImagePath: String? = null

    /**
     * Puts the launch reason into the base class's stateMap under param1; a missing extra gives 0.
     */
    override fun initLayout() {
        stateMap["param1"] = eventSource
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_likeme_reportv2)
        findViewById<ImageView>(R.id.backIcon).setPreventClickListener { finish() }
        findViewById<View>(R.id.ivSaveReport).setPreventClickListener { shareReportCardWithPermissionCheck() }
        doLaunch {
            // Without a signed-in user the coroutine stops and the report stays unfilled.
            val userInfo = UserController.instance.getUserInfo() ?: return@doLaunch
            findViewById<TextView>(R.id.tv_my_nickname).text = userInfo.nickName
            ImageLoaderUtils.loadImageWithPlaceholder(findViewById(R.id.iv_user_img), userInfo.imgUrl, R.drawable.default_all_user)
            val cardRsp = UuVoiceCardServer.getVoiceCardReq(userInfo.uid, true)
            // A missing response or missing card info counts as having no card.
            checkLikeCount(cardRsp?.cardInfo?.isCard == true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 9 with every permission granted saves the picture. An empty result, as
        // from a cancelled request, does nothing.
        if (requestCode == 9 && grantResults.isNotEmpty() && grantResults.all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            shareReportCard()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the cached capture's pixel memory once the screen is gone.
        reportBitmap?.recycle()
        reportBitmap = null
    }

    /**
     * Exposed to the JVM as getLikeCountFn; returns the launch count, 0 when the extra is absent.
     */
    @JvmName("getLikeCountFn")
    fun getLikeCount(): Int = likeCount

    /** Card recorded but no likes yet: go and find friends. */
    fun emptyCardClickListener() = View.OnClickListener {
        // Posts FindFriendEvent for its subscribers, then closes the report.
        EventBusHelper.post(OP.FindFriendEvent())
        finish()
    }

    /** No card yet: record one. */
    fun emptyNoCardClickListener() = View.OnClickListener {
        // The report closes and the auto-play channel is left before the recording screen opens.
        finish()
        AutoPlayController.instance.quitChannel("$tagName record card")
        RecordCardActivity.start(this, 11, true, false)
    }

    /** Fills the liker rows (avatar, name, number of profile labels) and hides unused rows. */
    fun updateLikeUsers(users: List<UuCommon.UU_UserLiteInfo>, labels: List<UuAccount.UU_PersonalLabelIdList>?) {
        val rows = listOf(R.id.llLikeUser1, R.id.llLikeUser2, R.id.llLikeUser3, R.id.llLikeUser4)
        val avatars = listOf(R.id.ivLikeUser1, R.id.ivLikeUser2, R.id.ivLikeUser3, R.id.ivLikeUser4)
        val names = listOf(R.id.tvLikeUser1, R.id.tvLikeUser2, R.id.tvLikeUser3, R.id.tvLikeUser4)
        // The three id lists are read in parallel by index, and row i shows users[i]; with two
        // users, rows 3 and 4 are hidden.
        rows.forEachIndexed { index, rowId ->
            val row = findViewById<LinearLayout>(rowId)
            val user = users.getOrNull(index)
            if (user == null) {
                row.gone()
                return@forEachIndexed
            }
            row.visible()
            ImageLoaderUtils.loadImageWithPlaceholder(findViewById(avatars[index]), user.urlImg, R.drawable.default_all_user)
            // Labels are matched by uid. With no match or no label list the count is 0 and only
            // the nickname shows, while three labels give the name followed by " · 3个标签".
            val labelCount = labels?.find { it.uid == user.uid }?.labelIdList?.size ?: 0
            findViewById<TextView>(names[index]).text =
                if (labelCount > 0) "${user.nickName} · ${labelCount}个标签" else user.nickName
        }
    }

    /** Saves the report as a picture in the gallery. */
    fun shareReportCard() {
        // The toast depends only on a bitmap being drawn, not on the file write.
        if (captureReport() != null) ToastUtils.show(R.string.save_img)
    }

    fun shareWxCircleClickListener() = View.OnClickListener {
        // Does nothing until the report has a size; the shared bitmap is the cached first capture.
        val bitmap = captureReport() ?: return@OnClickListener
        StatController.instance.reportShareLikeMeReport(ShareType.SHARE_TYPE_WX_CIRCLE.value, likeCount)
        ShareUtil.shareWxCircle(bitmap)
    }

    fun shareQqZoneClickListener() = View.OnClickListener {
        // QQ Zone sharing needs the saved file, so it also stops when the save gave no path. That
        // path is set only on the first capture.
        captureReport() ?: return@OnClickListener
        val imagePath = savedImagePath ?: return@OnClickListener
        StatController.instance.reportShareLikeMeReport(ShareType.SHARE_TYPE_QQ_ZONE.value, likeCount)
        ShareUtil.shareToQQ(this, imagePath, object : ShareCallback {
            override fun onComplete(response: Any?) {
            }

            override fun onCancel() {
            }
        })
    }

    /** Draws the report (once) into a bitmap and saves it; null while the report isn't laid out. */
    private fun captureReport(): Bitmap? {
        // Later calls return the first capture unchanged and write no new file, so later changes
        // to the report are not in the shared picture.
        reportBitmap?.let { return it }
        val content = findViewById<View>(R.id.reportContent)
        // Before layout the view has no size, and Bitmap.createBitmap rejects zero dimensions.
        if (content.width == 0 || content.height == 0) return null
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        reportBitmap = bitmap
        val uid = UserController.instance.getUserInfo()?.uid ?: 0
        // The file name is the current milliseconds plus the user's uid (0 when none), placed in
        // the media save directory.
        val path = File(MediaController.getSaveDirectory(), "${System.currentTimeMillis()}_${uid}.jpg").absolutePath
        savedImagePath = ImageUtils.saveAndScanBitmap(AppHelper.getContext(), bitmap, path)
        return bitmap
    }
}

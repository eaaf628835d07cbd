/*
 * Builds a report screen about the likes the user's voice card has received. It positions seven
 * floating labels by like count, fills them with shuffled prompts and fades them in one after
 * another. One coroutine then loads the user and their voice card and takes one of two paths. With
 * no card it offers recording one and stops. Otherwise it sets a title and description, swaps up
 * to five labels for likers' names and avatars, renders the share view to a bitmap and saves it to
 * disk. The WeChat Moments button shares that bitmap, the QQ button shares the saved path, and
 * onDestroy recycles the bitmap.
 */
package com.welvevia.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.shengdao.R as ShengdaoR
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.wrapTag
import com.welvevia.bean.VoiceCardContent
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.ImController
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.qq.ShareCallback
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.findfriend.LikeReportResultShareView
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File
import kotlinx.android.synthetic.main.activity_likeme_report.*
import kotlinx.coroutines.delay

class ImLikeMeReportActivity : BaseActivity() {

    companion object {
        /**
         * Source for the card description: one entry is picked at random whenever likeCount is
         * above zero. As a companion var it is shared by every instance of this screen.
         */
        var commentTexts = listOf("你的声音令人沉沦","看来是一位天赋型选手","是一把很有故事的声音","你的声音很有味道","你的声音有种说不出的韵味","是很入耳的声音呢","令人陶醉，确实难得","是声入人心的音色哦","这种声线不常遇到","确实唱得十分不错","你的声音令人心动","你的声音充满了回忆","很轻易就迷倒一片了","圈粉能力着实不错噢","声声入耳，令人难以自拔","迷弟迷妹们在向你招手呢","大家都很看好你噢","是支深藏不露的潜力股呢","令人不自觉屏息倾听","令人忍不住单曲循环")

        /**
         * Indices 0 to 6 are read after shuffling, so this list needs at least seven entries. The
         * shuffle at the coroutine start writes back here, so a later visit starts from the
         * previous order.
         */
        var promptTexts = listOf("唱得不错", "为你转身", "I want you", "我觉得可以", "哎哟，有点东西噢", "值得细细品味",
            "666666", "哇哦，爱了爱了", "声音好听多唱点嘛", "这次一定！", "Encore! Encore!", "奶思奶思~", "答应我，多发名片",
             "声音匠人本人？", "确实8错哦", "能再来两段吗？", "哦噫，深藏不露嘛", "已点击关注")

    }

    /**
     * Set once the snapshot is saved. The QQ share button does nothing while this is null.
     */
    private var savedImagePath: String? = null
    /**
     * Read lazily from the intent and defaults to 0. It drives the label margins, the description
     * text and how many likers are fetched.
     */
    private val likeCount by lazy {
        intent?.getIntExtra("EXTRA_LIKE_COUNT", 0) ?: 0
    }
    /**
     * Defaults to 0L when the extra is absent.
     */
    private val eventSource by lazy {
        intent?.getLongExtra("EXTRA_EVENT_SOURCE", 0L) ?: 0L
    }

    /**
     * The rendered report snapshot. WeChat Moments sharing uses it directly, and it is recycled
     * when the activity is destroyed.
     */
    private var reportBitmap: Bitmap? = null

    override fun initLayout() {
        // The first access here resolves the lazy eventSource from the intent.
        stateMap["param1"] = eventSource
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Lollipop and later the layout draws behind a transparent status bar. Older versions
        // get a solid pink status bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }else {
            StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.pink_FF8DBB))
        }
        // initView must run after setContentView, because the synthetic view accessors resolve
        // against the inflated layout.
        setContentView(R.layout.activity_likeme_report)
        initView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Nulling after recycle means the WeChat share check sees no bitmap instead of touching a
        // recycled one.
        reportBitmap?.let {
            it.recycle()
            reportBitmap = null
        }
    }

    /**
     * 渐现动画
     */
    fun View.fadeIn(delay: Long) {
        // After delay milliseconds, starts a one-second alpha animation from 0 to 1 on the view
        // and makes it visible. Callers pass increasing delays so views appear in sequence.
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 1000
        postDelayed(object : Runnable {
            override fun run() {
                startAnimation(animation)
                show()
            }
        }, delay)
    }


    /**
     * Wires the back button, sizes the spacers, sets the label margins, then does all data loading
     * and snapshotting inside one coroutine.
     */
    fun initView() {

        backIcon.setPreventClickListener {
            finish()
        }

        // Long screens get taller spacers, for example a 60dp header instead of 30dp.
        if (MetaDataController.instance.isLongScreen) {
            space_head.layoutParams.height = 60.dpToPx().toInt()
            space_bottom.layoutParams.height = 120.dpToPx().toInt()
            space_content.layoutParams.height = 240.dpToPx().toInt()
        } else {
            space_head.layoutParams.height = 30.dpToPx().toInt()
            space_bottom.layoutParams.height = 80.dpToPx().toInt()
            space_content.layoutParams.height = 185.dpToPx().toInt()
        }



        // Default left margins for the seven labels. Each extra like, up to five, moves one more
        // label (one, four, five, six, seven in that order) to a new margin. For example,
        // likeCount 3 gives one=6dp, four=137dp, five=103dp and leaves the rest at their defaults.
        var one = 29.dpToPx().toInt()
        var two = 183.dpToPx().toInt()
        var three = 8.dpToPx().toInt()
        var four = 154.dpToPx().toInt()
        var five = 127.dpToPx().toInt()
        var six = 54.dpToPx().toInt()
        var seven = 156.dpToPx().toInt()

        // 0 and any negative count keep every default. Counts of 5 or more are handled after this
        // block, because the when only covers 0 to 4.
        when (likeCount) {
            0 -> {

            }
            1 -> {
                one = 6.dpToPx().toInt()
            }
            2 -> {
                one = 6.dpToPx().toInt()
                four = 137.dpToPx().toInt()
            }
            3 -> {
                one = 6.dpToPx().toInt()
                four = 137.dpToPx().toInt()
                five = 103.dpToPx().toInt()
            }
            4 -> {
                one = 6.dpToPx().toInt()
                four = 137.dpToPx().toInt()
                five = 103.dpToPx().toInt()
                six = 15.dpToPx().toInt()
            }
        }

        // Five or more likes shift all five paired labels, seven included.
        if (likeCount >= 5) {
            one = 6.dpToPx().toInt()
            four = 137.dpToPx().toInt()
            five = 103.dpToPx().toInt()
            six = 15.dpToPx().toInt()
            seven = 130.dpToPx().toInt()
        }

        var params = tv_comment_one.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = one
        params = tv_comment_two.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = two
        params = tv_comment_three.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = three

        params = tv_comment_four.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = four
        params = tv_comment_five.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = five
        params = tv_comment_six.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = six

        params = tv_comment_seven.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = seven


        // If there is no user info the coroutine returns before any label gets text or fades in,
        // and no share button is wired.
        doLaunch {

            val userInfo = UserController.instance.getUserInfo() ?: return@doLaunch
            tv_my_nickname.text = userInfo.nickName

            ImageLoaderUtils.loadImageWithPlaceholder(iv_user_img, userInfo.imgUrl, R.drawable.default_all_user)

            // Only the first seven prompts of the new order are shown.
            promptTexts = promptTexts.shuffled()

            val cardRsq = UuVoiceCardServer.getVoiceCardReq(userInfo.uid, true)

            tv_comment_one.text = promptTexts[0]
            tv_comment_two.text = promptTexts[1]
            tv_comment_three.text = promptTexts[2]
            tv_comment_four.text = promptTexts[3]
            tv_comment_five.text = promptTexts[4]
            tv_comment_six.text = promptTexts[5]
            tv_comment_seven.text = promptTexts[6]

            // Delays run from 500 to 2400 ms. Liker avatars later reuse the same delay as their
            // paired label, so name and avatar appear together.
            tv_comment_one.fadeIn(500)
            tv_comment_two.fadeIn(800)
            tv_comment_three.fadeIn(1200)
            tv_comment_four.fadeIn(1500)
            tv_comment_five.fadeIn(1600)
            tv_comment_six.fadeIn(2000)
            tv_comment_seven.fadeIn(2400)


            // Without a card the screen shows the record prompt, hides sharing and returns. No
            // likers are fetched, no snapshot is taken and no share button gets a listener.
            if (cardRsq?.cardInfo == null || cardRsq.cardInfo.isCard.not()) {
                tv_voice_name.text = "《我的声音》"
                tv_voice_desc.text = "还没有录制名片，没法收到喜欢呢"

                rl_record_voice.show()
                ll_share.isGone()

                // Closes this screen, leaves the auto-play channel, then opens the card recorder.
                rl_record_voice.setPreventClickListener {
                    finish()
                    AutoPlayController.instance.quitChannel("$TAG iv_add_card")
                    RecordCardActivity.start(this@ImLikeMeReportActivity, 11, true, false)
                }
                return@doLaunch
            }
            // Type 3 cards are titled by their publish date: pubTime is in seconds and is
            // multiplied by 1000 for milliseconds, then the mood string is appended. If formatting
            // returns null, the title keeps its layout text. Other types parse textContent as
            // VoiceCardContent JSON and wrap it by type.
            if (cardRsq.cardInfo.voiceType == 3) {
                val dateName = TimeUtils.formatChineseMonthDay(cardRsq.cardInfo.pubTime * 1000L)
                if (dateName != null) {
                    tv_voice_name.text = "《${dateName}${getString(R.string.mood)}》"
                }
            } else {
                var content = Gson().fromJson(cardRsq.cardInfo.textContent, VoiceCardContent::class.java)
                tv_voice_name.text = content.content.wrapTag(cardRsq.cardInfo.voiceType)

            }

            // With zero likes, the find-friend button replaces sharing. The snapshot below is
            // still taken.
            if (likeCount == 0) {
                tv_voice_desc.text = "等待收割一波喜欢，去滑名片收获更多喜欢噢"

                rl_find_friend.show()
                ll_share.isGone()

                // Posts FindFriendEvent on the event bus before closing.
                rl_find_friend.setPreventClickListener {
                    EventBusHelper.post(OP.FindFriendEvent())
                    finish()
                }
            } else {
                // From 1 to 10 likes the description is a bare random comment. Above 10 the count
                // is prefixed, so 12 likes produces text beginning with 12.
                if (likeCount in 1..10) {
                    tv_voice_desc.text = commentTexts.random()
                    ll_share.show()
                } else {
                    tv_voice_desc.text = "有${likeCount}人喜欢了你的声音，${commentTexts.random()}"
                    ll_share.show()
                }
            }


            // Passed to the share view even when empty, so the snapshot shows however many likers
            // were found.
            var likeMeDatas = arrayListOf<UuCommon.UU_UserLiteInfo>()

            if (likeCount > 0) {
                // 获取 喜欢我 的数据
                var uids = mutableListOf<Int>()
                // Capped at five to match the five avatar slots; likeCount 8 requests 5.
                val count = if (likeCount > 5) { 5 } else likeCount
                var lastTime = 0

                // Requests the first page of the like list, with lastTime 0 and the computed
                // count.
                val likeMeB = ImController.instance.reqVoiceLikeList(lastTime, count, 1)
                likeMeB.msgList.forEach {
                    uids.add(it.withUid)
                }
                if (uids.isNotEmpty()) {
                    // A null or empty result leaves likeMeDatas empty, so every label keeps its
                    // prompt text.
                    val userInfoList = UserController.instance.batchGetUserInfoByUidReq(uids.toIntArray(), true)
                    if (userInfoList != null && userInfoList.isNotEmpty()) {
                        likeMeDatas.addAll(userInfoList)
                    }

                }

                // Liker i replaces the text of the i-th paired label (one, four, five, six, seven)
                // with their name and loads their avatar. Liker slots beyond the list size keep
                // their prompt.
                val listCount = likeMeDatas.size
                if (listCount > 0) {
                    val user = likeMeDatas[0]
                    tv_comment_one.text = "     ${user?.nickName}喜欢了你"
                    iv_user_img_one.fadeIn(500)
                    ImageLoaderUtils.loadImageWithPlaceholder(iv_user_img_one, user.urlImg, R.drawable.default_all_user)
                }

                if (listCount > 1) {
                    val user = likeMeDatas[1]
                    tv_comment_four.text = "     ${user?.nickName}喜欢了你"
                    iv_user_img_two.fadeIn(1500)
                    ImageLoaderUtils.loadImageWithPlaceholder(iv_user_img_two, user.urlImg, R.drawable.default_all_user)
                }
                if (listCount > 2) {
                    val user = likeMeDatas[2]
                    tv_comment_five.text = "     ${user?.nickName}喜欢了你"
                    iv_user_img_three.fadeIn(1600)
                    ImageLoaderUtils.loadImageWithPlaceholder(iv_user_img_three, user.urlImg, R.drawable.default_all_user)
                }

                if (listCount > 3) {
                    val user = likeMeDatas[3]
                    tv_comment_six.text = "     ${user?.nickName}喜欢了你"
                    iv_user_img_four.fadeIn(2000)
                    ImageLoaderUtils.loadImageWithPlaceholder(iv_user_img_four, user.urlImg, R.drawable.default_all_user)
                }

                if (listCount > 4) {
                    val user = likeMeDatas[4]
                    tv_comment_seven.text = "     ${user?.nickName}喜欢了你"
                    iv_user_img_five.fadeIn(2400)
                    ImageLoaderUtils.loadImageWithPlaceholder(iv_user_img_five, user.urlImg, R.drawable.default_all_user)

                }

            }


            // --------------------------- 截图转化 start --------------------
            share_report_view.bind(cardRsq.cardInfo.isCard, tv_voice_name.text.toString(), likeCount, likeMeDatas)
            // The share view is shown only long enough to be drawn. It is hidden again once the
            // bitmap is saved.
            share_report_view.show()

            // The container id comes from the other library's R class, not this app's.
            val scrollView = share_report_view.findViewById<ScrollView>(ShengdaoR.id.container)
            // 屏幕底部
            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            // The short pause lets the scroll and layout settle before child heights are read.
            delay(100)

            // The bitmap height is the sum of the scroll view's child heights, so it covers
            // content taller than the screen. A zero width or height falls back to 375dp or 812dp.
            var h = 0
            (0 until scrollView.childCount).forEach {
                val child = scrollView.getChildAt(it)
                h += child.height
            }
            val width = if (scrollView.width == 0) 375.dpToPxInt() else scrollView.width
            var height = if (h == 0) 812.dpToPxInt() else h
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // ARGB_8888 uses 4 bytes per pixel, so a 1080×2436 capture takes about 10.5 MB until
            // it is recycled.
            scrollView.draw(canvas)

            reportBitmap = bitmap

            val dir = MediaController.getSaveDirectory()
            val time = System.currentTimeMillis()
            // Files are named by current milliseconds and uid, so repeated visits write new files
            // rather than overwrite.
            val dstFileName = "${time}_${userInfo?.uid}.jpg"
            val path = File(dir, dstFileName).absolutePath

            reportBitmap?.let {
                // The QQ share reads this stored path rather than the bitmap.
                savedImagePath = ImageUtils.saveAndScanBitmap(AppHelper.getContext(), it, path)
            }

            share_report_view.isGone()

            //-------------------------- 截图转化 end --------------------

            ll_share_wx_circle.setPreventClickListener {
                // The share and its stat report happen only while the bitmap exists, which is
                // false after onDestroy.
                if (reportBitmap != null) {
                    StatController.instance.reportShareLikeMeReport(ShareType.SHARE_TYPE_WX_CIRCLE.value, likeCount)
                    ShareUtil.shareWxCircle(reportBitmap!!)
                }
            }

            // 分享到 QQ
            share_qq_zone.setPreventClickListener {
                // The QQ share runs in its own coroutine. The callback bodies are empty, so
                // completion and cancellation have no effect here.
                doLaunch {
                    val imagePath = savedImagePath
                    if (imagePath != null) {
                        StatController.instance.reportShareLikeMeReport(ShareType.SHARE_TYPE_QQ_ZONE.value, likeCount)
                        ShareUtil.shareToQQ(
                            this@ImLikeMeReportActivity,
                            imagePath, object : ShareCallback {
                                override fun onComplete(response: Any?) {
                                }

                                override fun onCancel() {
                                }
                            }
                        )
                    }
                }
            }
        }


    }


}

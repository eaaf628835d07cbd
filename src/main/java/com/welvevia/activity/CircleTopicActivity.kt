/*
 * Shows one topic inside one circle: a collapsing header with the circle's image and name and the
 * topic's icon and title, a sortable post list, and a publish button gated on circle membership.
 * The circle and topic ids come from intent extras and are read lazily. onCreate loads header data
 * in a coroutine, hands both ids to the post list page, and wires click and scroll listeners.
 * Publishing runs through checkJoinCircle: an unknown membership is looked up first, members go
 * straight to the editor, and others see a join dialog.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.BbsController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.circle.SlogCircleTopicPage
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.AppBarLayoutStateChangeListener
import com.rennonix.happy.hclibrary.base.Popup
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CircleTopicActivity : BaseActivity() {
    /**
     * Resolved in setTopicIconAndText. When it is 0 there, a server lookup replaces it with 1 or
     * 2.
     */
    internal var topicType: Int = 2 // 0 待查询，1 活动话题，2 普通话题
    internal var circleInfo: UuCommon.UU_CircleInfo? = null
    internal var topic: UuCommon.UU_BbsTopic? = null
    internal var totalNumber = 0
    private var lastUpdateTime = 0L
    private var sortMode: Int = 1 // 1最新，2推荐
    /**
     * Moves from 0 to 1 or 2 after one membership lookup. 2 is also set by onJoinFailed.
     */
    internal var joinMode: Int = 0//0未判断是否加入圈子 ，1路加入圈子,2去加入圈子
    /**
     * Read once from the intent, with 0 if the extra is absent. The circleId getter below reads
     * it.
     */
    private val circleIdLazy by lazy {
        intent.getIntExtra(CIRCLE_KEY, 0)
    }
    private val topicIdLazy by lazy {
        intent.getIntExtra(TOPIC_KEY, 0)
    }
    internal var topicTitle = ""

    /** When the last join request was sent (ms), see JoinCircleCheckLambda. */
    var joinTime = 0L

    /** 1 once the user joined the circle from this page. */
    var joinState = 0

    /** Link of the topic page shared last. */
    var shareUrl = ""

    /** The user declined to join: publishing stays behind the join dialog. */
    fun onJoinFailed() {
        joinMode = 2
    }
    /**
     * The intent values override the field defaults. start() defaults act and join to 0, so a
     * plain launch resolves both the topic type and membership from the server.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_circle_topic_layout)
        topicType = intent.getIntExtra(ACT_KEY, 2)
        joinMode = intent.getIntExtra(JOIN_KEY,0)
        initView()
        bindPage()
        setClickListeners()
        bindAppBarListener()
    }


    override fun onResume() {
        super.onResume()
        startStateTimer(circleId, 2)
    }

    /**
     * Called from the publish button and through the companion. In mode 0 the callback stores 1 or
     * 2 and re-enters, so at most one request is made before branching to the editor or the
     * dialog.
     */
    internal fun checkJoinCircle() {

        when (joinMode) {
            0 -> reqIfJoin { circleInfo ->
                joinMode = if (circleInfo == null) 2 else 1
                checkJoinCircle()
            }
            1 -> openDynamicEdit()
            2 ->{
                // 显示加入圈子提示对话框
                showJoinDialog(JoinCircleCheckLambda(this))
            }
        }
    }

    private fun openDynamicEdit() {
        // Stops the shared auto-play channel before the editor opens.
        AutoPlayController.getInstance().quitChannel("${tagName} btnAddLog click")
        val circleInfo = circleInfo
        // Only a confirmed member passes the circle's id and name. Otherwise the editor gets only
        // the topic, so the post is not bound to the circle.
        if (joinMode == 1) {
            DynamicEditActivity.start(
                this,
                circleInfo?.circleId ?: 0,
                circleInfo?.circleName ?: "",
                topic?.topicId ?: 0,
                topic?.topicName ?: "",
                fromType = 1504
            )
        } else {
            DynamicEditActivity.start(
                this,
                topicId = topic?.topicId ?: 0,
                topicName = topic?.topicName ?: "",
                fromType = 1504
            )
        }
    }

    /**
     * Fetches the user's circle list on the IO dispatcher and picks the entry whose id matches
     * this page's circle. The callback then runs on the main thread with that entry, or with null
     * when the user is not a member.
     */
    private fun reqIfJoin(callback: (UuCommon.UU_CircleInfo?) -> Unit) {
        this.doIOLaunch {
            val mineCircleInfo = BbsController.getInstance().reqMyCircles()
            val circleInfo = mineCircleInfo.circleList?.firstOrNull { it.circleId == circleId }
            withContext(Dispatchers.Main) {
                callback(circleInfo)
            }
        }
    }

    private fun showJoinDialog(callback: (Boolean) -> Unit) {
        val circleInfo = circleInfo
        // The prefix before the circle name is 23 characters, so the name starts at index 23.
        val span = SpannableStringBuilder("发圈内动态可以获得更多曝光哦，是否先加入圈子【${circleInfo?.circleName}")
        // Colours just the name. With a 9-character name the span covers 23 to 32. With a null
        // name the end is 23, an empty span.
        span.setSpan(
            ForegroundColorSpan(AppHelper.getColor(R.color.color_FCD880)),
            23,
            23 + (circleInfo?.circleName?.length ?: 0),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        OneMsgTwoBtnDialog(this)
            .setNegativeText("")
            .setPositiveText("")
            .setSpannedMessage(span)
            .setOnOptionSelected { callback(it == "OPTION_YES") }
            .show()
    }

    /**
     * 初始化标题栏
     */
    private fun initView() {
        // Runs in order: the topic is fetched first, then the circle by id. Only the first circle
        // returned is used. The views are filled after both calls finish, so the header stays
        // empty until the second call returns.
        doLaunch {
            topic = BbsController.getInstance().getTopicInfo(topicId)
            val mineCircleInfo = BbsController.getInstance().reqCircleById(listOf(circleId.toLong()), 0)
            circleInfo = mineCircleInfo.infoList?.firstOrNull()
            // Called before the bar text is set. It may first spend another request resolving
            // topicType.
            setTopicIconAndText(topic?.topicName?:"")
            findViewById<TextView>(R.id.slogTopicBar).text = topic?.topicName
            ImageLoaderUtils.loadImageWithPlaceholder(
                findViewById(R.id.imgBg),
                circleInfo?.iconUrl ?: "",
                R.drawable.slog_quanzi_default_bg
            )
            findViewById<TextView>(R.id.circleName).text = circleInfo?.circleName ?: ""
        }

        // The page reports its sort mode back. The value is kept in sortMode so showSortMenu can
        // highlight the current choice. Mode 3 clears the label.
        findViewById<SlogCircleTopicPage>(R.id.slogPage).setSortTypeListener {
            sortMode = it
            when (it) {
                1 -> findViewById<TextView>(R.id.sortSwitch).text = AppHelper.getResources(this).getText(R.string.sortTypeNew)
                2 -> findViewById<TextView>(R.id.sortSwitch).text = AppHelper.getResources(this).getText(R.string.sortTypeRecommend)
                3 -> findViewById<TextView>(R.id.sortSwitch).text = ""
            }
        }
        // Keeps the page's latest total in totalNumber.
        findViewById<SlogCircleTopicPage>(R.id.slogPage).setTotalNumberChange {
            totalNumber = it
        }
    }

    /**
     * Resolves topicType, then draws the matching icon.
     */
    private suspend fun setTopicIconAndText(title: String) {
       // In case 0 the circle's topic list is queried. A matching entry with type 1 makes this an
       // activity topic, and anything else, including no match, gives 2. The method then calls
       // itself once with the resolved type. If ret is not 0, topicType stays 0 and no icon is
       // drawn.
       if (topicType == 0){
           val topicListResp = UuBbsServer.getCircleTopicListReq(circleId)
           if (topicListResp.baseRsp.ret == 0) {
               val topic = topicListResp.circleTopicList.firstOrNull { it.topicInfo.topicId == topicId }
                topicType = if (topic!=null && topic.type == 1) {
                  1
                }else {
                   2
                }
               setTopicIconAndText(title)
           }
       }else {
           if (topicType == 1){
               // The UI changes are wrapped in onMainThread.
               onMainThread {
                   findViewById<ImageView>(R.id.topicIcon).setImageResource(R.drawable.huati_icon_huodong)
                   // The activity icon is set 54dp wide. Twelve leading spaces in the title match
                   // this wider icon, against six spaces for the 22dp plain icon.
                   findViewById<ImageView>(R.id.topicIcon).layoutParams?.width = 54.dpToPxInt()
                   findViewById<TextView>(R.id.topicName).text = "            ${title}"
                   findViewById<TextView>(R.id.slogTopicBar).setDrawableLeft(
                       R.drawable.huati_icon_huodong,
                       36.dpToPxInt(),
                       15.dpToPxInt()
                   )
               }
           }else {
               onMainThread {
                   findViewById<ImageView>(R.id.topicIcon).setImageResource(R.drawable.huati_icon)
                   findViewById<ImageView>(R.id.topicIcon).layoutParams?.width = 22.dpToPxInt()
                   findViewById<TextView>(R.id.topicName).text = "      ${title}"
                   findViewById<TextView>(R.id.slogTopicBar).setDrawableLeft(
                       R.drawable.huati_icon,
                       15.dpToPxInt(),
                       15.dpToPxInt()
                   )
               }
           }
       }
    }

    private fun bindPage() {
        // Hands both ids to the list page, which loads the posts for this topic in this circle.
        findViewById<SlogCircleTopicPage>(R.id.slogPage).setPaging(topicId, circleId)
    }

    private fun setClickListeners() {
        findViewById<TextView>(R.id.sortSwitch).setPreventClickListener {
            showSortMenu(findViewById(R.id.sortSwitch))
        }
        findViewById<ImageView>(R.id.imgBack).setPreventClickListener {
            finish()
        }
        // The publish entry point goes through the membership check.
        findViewById<TextView>(R.id.joinTopicBtn).setPreventClickListener {
           checkJoinCircle()
        }
        findViewById<ImageView>(R.id.share_btn).setPreventClickListener {
        }
        findViewById<TextView>(R.id.mainTopicBtn).setPreventClickListener {
            // Does nothing until initView has loaded the topic. The circle id in the click report
            // falls back to 0 if the circle is not loaded.
            topic?.let {
                AnalyticsReporter.trackClick(
                    "to_all_topic_slog",
                    it.topicId.toLong(), circleInfo?.circleId?.toLong() ?: 0L
                )
                SlogTopicMainActivity.start(this, it)
            }
        }
    }




    /**
     * Asks the page to switch its sort order. The label is updated through the sort listener set
     * in initView.
     */
    private fun setPageSortType(type: Int) {
        findViewById<SlogCircleTopicPage>(R.id.slogPage).switchSort(type)
    }

    /**
     * A fresh 115x90dp popup is built on each tap. Each item switches the sort and dismisses the
     * popup.
     */
    private fun showSortMenu(view: View) {
        val sortMenuView = LayoutInflater.from(this).inflate(R.layout.slog_sort_menu_layout, null, false)
        val sortMenu = Popup.PopupBuilder(this)
            .setSize(dpToPx(115).toInt(), dpToPx(90).toInt())
            .setContentView(sortMenuView)
            .build()
        val sortNewType = sortMenuView.findViewById<TextView>(R.id.newItem)
        sortNewType.setPreventClickListener {
            setPageSortType(1)
            sortMenu.dismiss()
        }
        val sortRecommendType = sortMenuView.findViewById<TextView>(R.id.RecommendItem)
        sortRecommendType.setPreventClickListener {
            setPageSortType(2)
            sortMenu.dismiss()
        }
        // Highlights the current sort item. Mode 3 highlights neither.
        when (sortMode) {
            1 -> sortNewType.setTextColor(AppHelper.getColor(R.color.color_FCD880))
            2 -> sortRecommendType.setTextColor(AppHelper.getColor(R.color.color_FCD880))
        }
        // Drops down under the sort label, shifted 15dp to the left.
        sortMenu.showAsDropDown(view, -dpToPx(15).toInt(), 0)
    }

    // AppBarLayout 上次的偏移量
    var scrollOffset = -1

    /**
     * 监听滑动状态，改变背景透明度
     */
    private fun bindAppBarListener() {
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, i: Int, state: State?) {
                // Repeated offsets are ignored, so the views are not updated twice for the same
                // position.
                if (i == scrollOffset) {
                    return
                }
                scrollOffset = i
                appBarLayout?.let {
                    // The offset runs from 0 (expanded) down to -totalScrollRange. For example,
                    // with a range of 300 and i = -150, both layers sit at alpha 0.5. The toolbar
                    // background fades in as the header image fades out.
                    findViewById<FrameLayout>(R.id.layoutAlpha).alpha = -i / it.totalScrollRange.toFloat()
                    findViewById<RelativeLayout>(R.id.collapseLay).alpha = 1f + i / it.totalScrollRange.toFloat()
                }
                when (state) {
                    // The end states snap both alphas to exact values and swap the title for the
                    // compact topic bar.
                    State.COLLAPSED -> {
                        findViewById<TextView>(R.id.slogTopicBar).show()
                        findViewById<TextView>(R.id.pageTitle).gone()
                        findViewById<FrameLayout>(R.id.layoutAlpha).alpha = 1f
                        findViewById<RelativeLayout>(R.id.collapseLay).alpha = 0f
                    }
                    State.INTERMEDIATE -> {
                        findViewById<TextView>(R.id.slogTopicBar).gone()
                        findViewById<TextView>(R.id.pageTitle).show()
                    }
                    State.EXPANDED -> {
                        findViewById<TextView>(R.id.slogTopicBar).gone()
                        findViewById<TextView>(R.id.pageTitle).show()
                        findViewById<FrameLayout>(R.id.layoutAlpha).alpha = 0f
                        findViewById<RelativeLayout>(R.id.collapseLay).alpha = 1f
                    }
                    null -> {
                    }
                }
            }
        })
    }

    private val circleId: Int
        get() = circleIdLazy
    private val topicId: Int
        get() = topicIdLazy

    companion object {

        private const val CIRCLE_KEY = "circle"
        private const val TOPIC_KEY = "topic"
        private const val ACT_KEY = "ACT"
        private const val JOIN_KEY = "join"

        /**
         * Exposes the private circle id to callers outside this class.
         */
        fun getCircleIdOf(activity: CircleTopicActivity): Int = activity.circleId

        fun checkJoinCircle(activity: CircleTopicActivity) = activity.checkJoinCircle()

        /**
         * Defaults act and join to 0, so the topic type and membership are looked up rather than
         * assumed.
         */
        fun start(context: Context, circle:Int, topic: Int,act: Int = 0,join: Int=0) {
            context.startActivity(Intent(context, CircleTopicActivity::class.java).apply {
                putExtra(CIRCLE_KEY, circle)
                putExtra(TOPIC_KEY, topic)
                putExtra(ACT_KEY, act)
                putExtra(JOIN_KEY, join)
            })
        }
    }
}

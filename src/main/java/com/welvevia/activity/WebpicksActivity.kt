/*
 * Shows a horizontally paged list of topics with a row of dot indicators, a looping Lottie badge
 * and a one-time tips overlay. onCreate sets up the window and reads the redirect flag, initView
 * wires the observers and buttons, and each onResume asks WebpicksViewModel to reload the list.
 * TopicListObserver then rebuilds the adapter, indicators and bottom bar, and may jump to or open
 * the topic named in the intent. currentTopicId is shared between that observer and a time-tick
 * receiver, which lives from onStart to onStop and posts only after a list has arrived. Most
 * methods open with a PatchProxy guard that returns early when changeQuickRedirect takes the call.
 */
package com.welvevia.activity

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mars.comm.PlatformComm
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.webpicks.WebpicksPageAdapter
import com.welvevia.viewmodel.WebpicksViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_CulledTopicInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetCulledTopicListRsp
import com.rennonix.happy.hclibrary.base.view.asyncCommonPool
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper

class WebpicksActivity : BaseActivity() {

    /**
     * Read once from the launching intent. TopicListObserver resets it to false after acting on
     * it, so later reloads on resume do not open the detail screen again.
     */
    private var redirectToDetail: Boolean = false

    /**
     * Set in initView. It stays null before then, which is why every use goes through safe calls.
     */
    private var viewModel: WebpicksViewModel? = null
    /**
     * A single adapter instance, reused across reloads: each new response replaces its fields and
     * it is set on the pager again.
     */
    private var pageAdapter: WebpicksPageAdapter = WebpicksPageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports the call as supported through changeQuickRedirect, the method
        // returns without running its own body. The same guard recurs in most methods below.
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                4730,
                arrayOf<Class<*>?>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)

        // 5.0以上修改状态栏为透明
        if (Build.VERSION.SDK_INT >= 21) {
            val decorView = window.decorView
            // Lets the layout extend under the status bar. Together with the transparent color,
            // this makes the status bar draw over the page content.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        setContentView(R.layout.activity_webpicks)
        // The extra defaults to false, so a launch through start(), which adds no extras, never
        // redirects to a detail screen.
        redirectToDetail = intent.getBooleanExtra("isRedirectToDetail", false)

        initView()
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                4731,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onStart()
        // Paired with unregisterTimeReceiver in onStop, so the receiver is only registered while
        // the activity is started.
        registerTimeReceiver()
    }

    private fun initView() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                4732,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewModel = ViewModelProviders.of(this@WebpicksActivity).get(WebpicksViewModel::class.java)


        // The indicator row's top margin is driven by the view model. The cast assumes the row
        // sits inside a RelativeLayout, and requestLayout makes the new margin take effect.
        viewModel?.getIndicatorMarginTop()?.observe(this@WebpicksActivity, Observer {
            val indicatorLayout = findViewById<LinearLayout>(R.id.indicatorLayout)
            val layoutParams = indicatorLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = it
            findViewById<LinearLayout>(R.id.indicatorLayout).requestLayout()
        })

        // Each new response rebuilds the pager. Because onResume reloads the list, this runs again
        // every time the screen returns to the foreground.
        viewModel?.getCulledTopicListRsp()?.observe(this@WebpicksActivity, TopicListObserver())

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Swallow clicks on the tips overlay
        findViewById<RelativeLayout>(R.id.tipsLayout).setOnClickListener {

        }

        findViewById<ImageView>(R.id.btnTips).setOnClickListener {
            findViewById<RelativeLayout>(R.id.tipsLayout).isGone()
            SharedPreferencesUtils.getInstance().setGuideWebpicks()
        }

        // Starts the badge animation once the views are wired.
        playNewAnimation()

    }

    fun playNewAnimation() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                4740,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The composition is loaded inside asyncCommonPool, and every view change is posted back
        // through onMainThread.
        asyncCommonPool {
            // Skips reloading when the badge is already playing, so repeated calls do not restart
            // it.
            if (findViewById<MyLottieAnimationView>(R.id.webpicksNews).isAnimating) {
               return@asyncCommonPool
            }
            val compositionResult = LottieManager.loadFromFileManager(PlatformComm.context, "lottie_good_android/data.json", true)
            // A null load result leaves the badge untouched and hidden.
            compositionResult?.let { compositionResult ->
                this@asyncCommonPool.onMainThread {
                    LottieUtils.LottieViewHelper.clearAnimation(findViewById<MyLottieAnimationView>(R.id.webpicksNews))
                    findViewById<MyLottieAnimationView>(R.id.webpicksNews).makeVisible()
                    findViewById<MyLottieAnimationView>(R.id.webpicksNews).setImageAssetDelegate(compositionResult.delegate)
                    findViewById<MyLottieAnimationView>(R.id.webpicksNews).setComposition(compositionResult.composition!!)
                    // Loops without end until cancelAnimation runs in onDestroy.
                    findViewById<MyLottieAnimationView>(R.id.webpicksNews).repeatCount = ValueAnimator.INFINITE
                    findViewById<MyLottieAnimationView>(R.id.webpicksNews).scaleType = ImageView.ScaleType.CENTER_CROP
                    findViewById<MyLottieAnimationView>(R.id.webpicksNews).playAnimation()
                }
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(keyCode, event),
            this,
            changeQuickRedirect,
            false,
            4733,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, KeyEvent::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            // Returns the patched result in place of the default key handling.
            return result.result as Boolean
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the tips overlay is showing, back closes it, marks the guide as seen and
            // consumes the event. Otherwise back falls through to the default behaviour, which
            // finishes the activity.
            if (findViewById<RelativeLayout>(R.id.tipsLayout).visibility == View.VISIBLE) {
                findViewById<RelativeLayout>(R.id.tipsLayout).isGone()
                SharedPreferencesUtils.getInstance().setGuideWebpicks()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * An inner class, so it can read the activity's views, intent, adapter and redirectToDetail
     * flag directly.
     */
    inner class TopicListObserver : Observer<UU_GetCulledTopicListRsp> {
        override fun onChanged(it: UU_GetCulledTopicListRsp) {
            onTopicListLoaded(it)
        }


        private fun onTopicListLoaded(rsp: UU_GetCulledTopicListRsp) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(rsp),
                    this,
                    changeQuickRedirect,
                    false,
                    4748,
                    arrayOf<Class<*>?>(UU_GetCulledTopicListRsp::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A response without curTopic stores 0. After the first response, currentTopicId no
            // longer holds the Int.MAX_VALUE sentinel the time receiver checks.
            setCurrentTopicId(rsp.curTopic?.topicId ?: 0)
            SharedPreferencesUtils.getInstance().setWebpicksTopicId(tryShowFloatView())


            // Page order is the current topic first (if any), followed by historyList in the order
            // given.
            val topicList: MutableCollection<UU_CulledTopicInfo?> = ArrayList<UU_CulledTopicInfo?>()

            // Shows the next topic's name as the subtitle, or an empty string when there is no
            // next topic.
            findViewById<TextView>(R.id.subTitle).text = rsp.nextTopic?.topicName ?: ""
            rsp.curTopic?.let { topicList.add(element = it) }
            topicList.addAll(rsp.historyList)

            // tryShowFloatView returns the id just stored by setCurrentTopicId.
            pageAdapter.currentTopicId = tryShowFloatView()
            pageAdapter.topicList = topicList as List<UU_CulledTopicInfo>
            pageAdapter.topicListRsp = rsp
            // Reassigning the adapter resets the pager to the new topic list.
            findViewById<UltraViewPager>(R.id.ultraViewPager).adapter = pageAdapter
            findViewById<UltraViewPager>(R.id.ultraViewPager).setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)

            // One dot per page. The dots are rebuilt from scratch each time, so a shorter list
            // after a reload leaves no stale dots.
            buildIndicators(findViewById<LinearLayout>(R.id.indicatorLayout), pageAdapter.topicList.size)
            // Syncs the dots with the pager's current item right after the reset.
            updateIndicators(findViewById<LinearLayout>(R.id.indicatorLayout), findViewById<UltraViewPager>(R.id.ultraViewPager).currentItem)
            findViewById<UltraViewPager>(R.id.ultraViewPager).setOnPageChangeListener(IndicatorPageChangeListener())
            findViewById<UltraViewPager>(R.id.ultraViewPager).refresh()

            rsp.curTopic
            // The bottom bar with the record button is only shown when a next topic exists.
            if (rsp.nextTopic == null) {
                findViewById<RelativeLayout>(R.id.bottomLayout).isGone()
            } else {
                findViewById<RelativeLayout>(R.id.bottomLayout).makeVisible()
            }
            // The click reads rsp.nextTopic at click time from this response.
            setPreventClickListener(findViewById<ImageView>(R.id.btnRecord)) {
                RecordCardActivity.start(this@WebpicksActivity, rsp.nextTopic!!)
            }

            // Finds the index of the topic requested by the "topicid" extra. For example, with
            // page ids [9, 7, 5] and topicid 7, the loop breaks with position 1. With no match,
            // position stays -1.
            var position = -1
            val topicId = intent.getIntExtra("topicid", 0)
            var i = 0
            val pageSize = pageAdapter.topicList.size
            while (i < pageSize) {
                if (topicId == pageAdapter.topicList[i].topicId) {
                    position = i
                    break
                }
                i++
            }
            if (position != -1) {
                // i equals position here, because the loop broke on the match.
                updateIndicators(findViewById<LinearLayout>(R.id.indicatorLayout), i)
            }
            // In redirect mode, a found topic opens its card screen. The last argument says
            // whether it is the current topic. A missing topic only shows a toast.
            if (redirectToDetail) {
                redirectToDetail = false
                if (position != -1) {
                    WebpicksCardActivity.start(this@WebpicksActivity, pageAdapter.topicList[position], topicId == rsp.curTopic?.topicId)
                } else {
                    ToastUtils.show("原来的活动结束啦，看看最新的")
                }
            } else if (topicId != 0) {
                if (position != -1) {
                    // Without a redirect, a nonzero topicid just scrolls the pager to that page
                    // when it exists.
                    findViewById<UltraViewPager>(R.id.ultraViewPager).currentItem = position
                }
            }
            // The overlay appears only when the guide has not been seen and there is more than one
            // page to swipe between.
            if (!SharedPreferencesUtils.getInstance().isGuideWebpicks() && topicList.size > 1) {
                findViewById<RelativeLayout>(R.id.tipsLayout).makeVisible()
            }


        }

        /**
         * Only page selection matters here: it moves the selected dot, and the scroll callbacks
         * are left empty.
         */
        inner class IndicatorPageChangeListener : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(Integer.valueOf(position)),
                        this,
                        changeQuickRedirect,
                        false,
                        4749,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                updateIndicators(findViewById<LinearLayout>(R.id.indicatorLayout), position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    /**
     * Adds count dots, with the first one selected. For count 3, childCount is 2: dots 0 and 1 get
     * a right margin, dot 2 does not, and the loop returns after adding it. For count 0, the
     * layout is only cleared.
     */
    private fun buildIndicators(layout: LinearLayout, count: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(layout, Integer.valueOf(count)),
                this,
                changeQuickRedirect,
                false,
                4734,
                arrayOf<Class<*>?>(LinearLayout::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Clears the dots from any earlier response before adding new ones.
        layout.removeAllViews()
        var i = 0
        val childCount = count - 1
        if (0 <= childCount) {
            while (true) {
                val child = View(PlatformComm.context)
                if (i == 0) {
                    child.isSelected = true
                }
                child.setBackgroundResource(R.drawable.webpicks_indicator)
                val params = LinearLayout.LayoutParams(
                    PlatformComm.context.resources.getDimensionPixelSize(R.dimen.webpicks_indicator_w),
                    PlatformComm.context.resources.getDimensionPixelSize(R.dimen.webpicks_indicator_w)
                )
                // Leaves the right margin off the last dot, so spacing only appears between dots.
                if (i != childCount) {
                    params.rightMargin = PlatformComm.context.resources.getDimensionPixelSize(R.dimen.webpicks_indicator_margin_right)
                }
                layout.addView(child, params)
                if (i != childCount) {
                    i++
                } else {
                    return
                }
            }
        }
    }

    /**
     * Int.MAX_VALUE marks that no topic list has loaded yet. The time receiver checks for it.
     */
    private var currentTopicId: Int = Int.MAX_VALUE;
    fun setCurrentTopicId(id: Int) {
        currentTopicId = id;
    }

    /**
     * Returns currentTopicId unchanged.
     */
    fun tryShowFloatView(): Int {
        return currentTopicId
    }

    /**
     * Selects only the child at activePos. For 3 dots and activePos 1, dots 0 and 2 are deselected
     * and dot 1 is selected. An activePos outside 0 until childCount selects none. An empty layout
     * does nothing.
     */
    private fun updateIndicators(parent: LinearLayout, activePos: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any?>(parent, Integer.valueOf(activePos)),
                this,
                changeQuickRedirect,
                false,
                4735,
                arrayOf<Class<*>?>(LinearLayout::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            // Unlike the other guards, this one wraps the body in the negated condition, with the
            // same effect as an early return.
            val childCount = parent.childCount - 1
            if (0 <= childCount) {
                var i = 0
                while (true) {
                    val child = parent.getChildAt(i)
                    // Each dot's selected state is rewritten, so the previous selection is always
                    // cleared.
                    child.isSelected = i == activePos
                    if (i != childCount) {
                        i++
                    } else {
                        return
                    }
                }
            }
        }
    }

    /**
     * Registered on PlatformComm.context, not on the activity itself, so unregistration must use
     * that same context.
     */
    private var timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(context, intent),
                    this,
                    changeQuickRedirect,
                    false,
                    4757,
                    arrayOf<Class<*>?>(Context::class.java, Intent::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (intent == null) {
                return
            }
            if (Intent.ACTION_TIME_TICK == intent.action) {
                // Posts nothing until the first topic list has set currentTopicId. After that,
                // each time tick posts the value from OP.hg() to EventBusHelper.
                if (tryShowFloatView() == Int.MAX_VALUE) return
                EventBusHelper.post(OP.hg())
            }
        }
    }

    /**
     * ACTION_TIME_TICK fires once a minute and reaches only receivers registered in code, which is
     * why this is done at runtime.
     */
    private fun registerTimeReceiver() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                4736,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // ACTION_TIME_CHANGED is also registered, but onReceive acts only on ACTION_TIME_TICK.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        PlatformComm.context.registerReceiver(timeTickReceiver, intentFilter)
    }

    /**
     * Must only run after registerTimeReceiver. The onStart/onStop pairing keeps the two calls
     * balanced.
     */
    private fun unregisterTimeReceiver() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                4737,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        PlatformComm.context.unregisterReceiver(timeTickReceiver)
    }

    /**
     * Stops the time ticks while the screen is not visible.
     */
    override fun onStop() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                4738,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onStop()
        unregisterTimeReceiver()
    }

    /**
     * Triggers a fresh topic list load on every resume, including the first one after onCreate.
     */
    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                4739,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onResume()
        // The result arrives through the LiveData observed by TopicListObserver.
        viewModel?.loadCulledTopicList()
    }

    /**
     * Stops the infinitely repeating badge animation when the activity is destroyed.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                4741,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        findViewById<MyLottieAnimationView>(R.id.webpicksNews)?.cancelAnimation()
    }

    companion object {

        /**
         * Opens this screen with no extras, so it shows the list without jumping to or opening any
         * topic.
         */
        fun start(activity: Context) {
            if (PatchProxy.proxy(
                    arrayOf(activity),
                    this,
                    changeQuickRedirect,
                    false,
                    4744,
                    arrayOf<Class<*>>(Context::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.startActivity(Intent(activity, WebpicksActivity::class.java))
        }

        /**
         * Exposed as a static field for the PatchProxy guards. It starts null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}

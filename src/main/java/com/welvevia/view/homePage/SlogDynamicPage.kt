/*
 * Hosts three switchable sub-pages under a radio-group header and keeps the newest page at index 0
 * of slogDynamicLayout. Radio checks and direct calls both go through setCurrentItem. It builds
 * each page once, swaps it in, and then notifyPageSelected writes the page class name to the
 * shared SLogViewModel token, syncs the radio button and records analytics. The view model's
 * top-margin LiveData sets the margin of containerLayout2, both on change and once through
 * applyTopMargin. The companion's selectedIndex is shared by all instances and holds the tab whose
 * timer must end on the next switch.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.base.addObserver
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.databinding.LayoutSlogDynamicBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.common.SDLog

class SlogDynamicPage constructor(context: Context, attributes: AttributeSet? = null) :
    FrameLayout(context, attributes), LifecycleObserver {
    /**
     * The generated layout is inflated with this view as parent and attached to it, so its
     * children live inside this FrameLayout.
     */
    val viewBinding: LayoutSlogDynamicBinding by ViewBindingDelegate { inflater: ViewGroup ->
        LayoutSlogDynamicBinding.inflate(inflater.layoutInflater, this, true)
    }

    /**
     * 当前界面类型
     *
     * @property currentIndex Int
     */
    var currentIndex = 1

    /**
     * The page fields and the lazy view model further down are initialized only after this block
     * runs, so setCurrentItem must not be called from here.
     */
    init {
        // 监听标题栏的高度值变化
        observeMarginTop()

        // 顶部按钮Group 切换事件
        setupRadioGroup()
    }

    /**
     * 第一次处理应用当前的Top高度
     */
    fun applyTopMargin() {
        // A null or zero value leaves the layout's own margin untouched; the page for currentIndex
        // (1, recommend, by default) is shown either way.
        if ((SLogViewModel.getInstance().topMarginLiveData.value ?: 0) > 0) {
            val topMargin = SLogViewModel.getInstance().topMarginLiveData.value ?: 0
            SDLog.i("SlogDynamicPage", "loadPage UpdateMarginTop:$topMargin")
            val layoutParams = viewBinding.containerLayout2.layoutParams as LayoutParams
            layoutParams.topMargin = topMargin
            viewBinding.containerLayout2.layoutParams = layoutParams
        }
        setCurrentItem(currentIndex)
    }

    /**
     * 监听titleBar的高度值变化
     *
     */
    fun observeMarginTop() {
        // 监听标题栏的高度值变化
        context.addObserver(this)
        // Requires the context to be a MainActivity, otherwise the cast throws; the observer
        // follows that activity's lifecycle and also receives the latest value when it becomes
        // active.
        val component = context as MainActivity
        SLogViewModel.getInstance().topMarginLiveData.observe(component, object : Observer<Int> {
            override fun onChanged(topMargin: Int) {
                SDLog.i("SlogDynamicPage", "UpdateMarginTop:$topMargin")
                val layoutParams = viewBinding.containerLayout2.layoutParams as LayoutParams
                layoutParams.topMargin = topMargin
                viewBinding.containerLayout2.layoutParams = layoutParams
            }
        })
    }



    /**
     * 顶部按钮Group 切换事件
     *
     */
    fun setupRadioGroup() {
        // Each button id maps to a page index: follow 0, recommend 1, near 2.
        viewBinding.rgSlog.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_follow -> {
                    setCurrentItem(0)
                }

                R.id.rb_recommend ->
                    setCurrentItem(1)

                R.id.rb_near ->
                    setCurrentItem(2)
            }
        }
    }

    /**
     * 切换页面时确保单一实例
     *
     * @param index Int
     */
    fun setCurrentItem(index: Int) {
        // Only indexes 0 to 2 map to a page; any other index is ignored, with no switch and no
        // tracking.
        val currentPage: View? = when (index) {
            0 -> getOrCreateFollowPage() // 返回关注页面实例
            1 -> getOrCreateRecommendPage() // 返回推荐页面实例
            2 -> getOrCreateNearPage()
            else -> null
        }
        currentPage?.let {
            // A page that is already attached is not added again, but the selection is still
            // notified. Example: with follow shown, selecting near inserts near at 0, shifts
            // follow to 1 and removes it, while slogFollowPage keeps the instance for reuse.
            if (it.parent == null) {
                viewBinding.slogDynamicLayout.addView(it, 0) // 始终将页面添加到索引0
                if (viewBinding.slogDynamicLayout.childCount > 1) {
                    viewBinding.slogDynamicLayout.removeViewAt(1) // 移除索引1的旧视图
                }
            }
            notifyPageSelected(index) // 通知页面选择事件
        }
    }

    // 关注页面实例
    var slogFollowPage: View? = null

    /**
     * 获取或创建【关注】单一实例
     *
     * @return View
     */
    private fun getOrCreateFollowPage(): View {
        // Each page is built on first request and then reused, so its state survives tab switches.
        if (slogFollowPage == null) {
            slogFollowPage = SlogFollowPage(context)
        }
        return slogFollowPage!!
    }

    // 推荐页面实例
    var slogRecommendPage: View? = null

    /**
     * 获取或创建【推荐】单一实例
     *
     * @return View
     */
    private fun getOrCreateRecommendPage(): View {
        if (slogRecommendPage == null) {
            slogRecommendPage = SlogNowPage(context)
        }
        return slogRecommendPage!!
    }

    // 附近页面实例
    var slogNearPage: View? = null

    private fun getOrCreateNearPage(): View {
        if (slogNearPage == null) {
            slogNearPage = SlogNearPage(context, null)
        }
        return slogNearPage!!
    }

    /**
     * 发通知给页面
     *
     * @param index Int
     */
    private fun notifyPageSelected(index: Int) {
        // This must run before selectedIndex is overwritten so the timer of the previous tab is
        // ended.
        trackCurrentTab()
        selectedIndex = index
        when (index) {
            0 -> {
                getSLogViewModel().token = SlogFollowPage::class.java.name
                // If this button was not checked yet, the listener fires and re-enters
                // setCurrentItem with the same index. The page is attached by then, and RadioGroup
                // ignores a check of the already-checked id, which stops the loop.
                viewBinding.rgSlog.check(R.id.rb_follow)
            }

            1 -> {
                getSLogViewModel().token = SlogNowPage::class.java.name
                viewBinding.rgSlog.check(R.id.rb_recommend)
            }

            2 -> {
                getSLogViewModel().token = SlogNearPage::class.java.name
                viewBinding.rgSlog.check(R.id.rb_near)
            }
        }
        trackTabSelected(index)
    }

    private val sLogViewModelLazy by lazy {
        SLogViewModel.getInstance()
    }

    /**
     * 共用同一个ViewModel
     *
     * @return SLogViewModel
     */
    private fun getSLogViewModel(): SLogViewModel {
        return sLogViewModelLazy
    }

    companion object {
        /**
         * A value of -1 means no tab was selected yet, so the first selection ends no timer.
         */
        var selectedIndex = -1
            private set

        /**
         * Index 0 sets the follow label; any other index, including 2, sets the now label.
         */
        fun trackTabSelected(index: Int) {
            when (index) {
                0 -> DorratroAnalyticsConstant.setSlogInteractiveNow("slog_interactive_follow")
                else -> DorratroAnalyticsConstant.setSlogInteractiveNow("slog_interactive_now")
            }
            val instance = AnalyticsReporter
            instance.trackPageView(getTrackName(index))
            instance.startTimer(getTrackName(index))
        }

        fun trackCurrentTab() {
            if (selectedIndex >= 0) {
                val instance = AnalyticsReporter
                instance.trackTimerEnd(getTrackName(selectedIndex))
            }
        }

        /**
         * Only index 1 maps to the now name, so index 2 starts and ends the follow timer.
         */
        private fun getTrackName(index: Int): String {
            return when (index) {
                0 -> "track_slog_follow"
                1 -> "track_slog_now"
                else -> "track_slog_follow"
            }
        }
    }
}

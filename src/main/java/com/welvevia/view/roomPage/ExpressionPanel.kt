/*
 * Builds a paged emoji picker for a room. Emotion lists are loaded on an IO thread, then split
 * into pages of RecyclerView grids on the main thread. The pages are placed in a ViewPager with
 * one indicator dot per page. A normal/noble tab pair jumps between the two page groups and
 * follows swipes. Clicks on emotions are forwarded to an outside listener. The panel loads its
 * data at construction and again whenever an emoji-data-ready event arrives on the event bus, but
 * it builds pages only once. Each method first asks PatchProxy, and if the call is reported as
 * supported, its result replaces the method body.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.adapter.ExpressionPageAdapter
import com.welvevia.adapter.RoomExpressionAdapter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.EmotionType
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.RoomActivityViewModel
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.room_expression_panel_layout.view.*
import org.greenrobot.eventbus.Subscribe

/**
 * The context must be an AppCompatActivity because onPageChanged casts it. A position of -1 or
 * null means the panel chooses the start page itself; isRandomLove switches to the lover emotion
 * list and hides the tabs.
 */
class ExpressionPanel(context: Context, val position: Int? = -1, val isRandomLove: Boolean = false, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LifecycleObserver, RoomExpressionAdapter.OnEmotionClickListener {

    /**
     * Holds the normal pages first and the noble pages after them, so noble page i sits at index
     * normalPageCount + i.
     */
    private val pageViews = ArrayList<View>()
    /**
     * Set once the first non-empty normal list has been turned into pages; later loads are
     * ignored.
     */
    private var dataLoaded = false
    /**
     * Also serves as the index of the first noble page, which the noble tab and selectInitialPage
     * jump to.
     */
    private var normalPageCount: Int = 0
    private var noblePageCount: Int = 0
    private var emotionListener: RoomExpressionAdapter.OnEmotionClickListener? = null
    
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Inflation must come first, because the synthetic view properties used below resolve
        // against this layout.
        View.inflate(context, R.layout.room_expression_panel_layout, this)
        if (isRandomLove) {
            rg_emo_tabs?.gone()
        }
        initExpressionData()
        // Empty listener: the panel consumes its own clicks
        setOnClickListener { }
        rbt_normal_tab.setPreventClickListener {
            rbt_normal_tab.isChecked = true
            setCurrentPage(0)
        }
        rbt_noble_tab.setPreventClickListener {
            // With no noble pages the click is ignored, so the tab never gets checked without a
            // page to show.
            if (noblePageCount > 0) {
                rbt_noble_tab.isChecked = true
                setCurrentPage(normalPageCount)
            }
        }
        // Registered for OP.InitEmojiDataFinish; unregistering happens in onDestroy.
        EventBusHelper.register(this)
    }

    private fun initExpressionData() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33089, arrayOf(), Void.TYPE).isSupported) {
            return
        }

        // Metadata lookups run off the main thread, and the views are only touched inside
        // onMainThread.
        asyncIO {
            var result: List<UuMic.UU_EmotionInfo>? = null
            var nobleResult: List<UuMic.UU_EmotionInfo>? = null

            // In random-love mode no noble list is fetched, so nobleResult stays null and no noble
            // pages or tabs appear.
            if (this@ExpressionPanel.isRandomLove) {
                result = MetaDataController.get().getEmojiInfoListByIdList(MetaDataController.get().getLoverEmotionIdList())
            } else {
                result = MetaDataController.get().getEmojiInfoListByIdList(ChannelController.get().getEmotionIdList())
                nobleResult = MetaDataController.get().getEmojiInfoListByIdList(ChannelController.get().getEmotionNobleIdList())
            }

            onMainThread {
                if (result == null && nobleResult == null) {
                    setupPages(null, null)
                } else {
                    setupPages(result, nobleResult)
                }
            }
        }
    }

    private fun setupPages(normalList: List<UuMic.UU_EmotionInfo>?, nobleList: List<UuMic.UU_EmotionInfo>?) {
        if (PatchProxy.proxy(arrayOf(normalList, nobleList), this, changeQuickRedirect, false, 33090, arrayOf(List::class.java, List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Guards against duplicate builds when both the constructor load and an
        // InitEmojiDataFinish load succeed.
        if (dataLoaded) return
        // An empty or null normal list aborts before dataLoaded is set, so a later event can
        // retry. This happens even if a noble list exists.
        if (normalList == null || normalList.isEmpty()) return
        dataLoaded = true
        pageViews.clear()
        normalList?.let {
            normalPageCount = createPageViews(it, false)
        }
        nobleList?.let {
            noblePageCount = createPageViews(it, true)
        }

        if (noblePageCount > 0) {
            rg_emo_tabs.visible()
        } else {
            rg_emo_tabs.gone()
        }

        val pageCount = normalPageCount + noblePageCount

        // Using the page count as the limit keeps every page attached, so no grid is rebuilt while
        // swiping.
        expressionViewPager.offscreenPageLimit = pageCount
        expressionViewPager.adapter = ExpressionPageAdapter(pageViews)
        expressionViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })

        addIndicatorDots(indicatorLayout, pageViews.size)

        // A null position or -1 picks the page through selectInitialPage. A position past the last
        // page leaves the pager on page 0.
        position?.let {
            if (position == -1) {
                selectInitialPage()
            } else if (position < normalPageCount + noblePageCount){
                setCurrentPage(position)
            }
        } ?: this.selectInitialPage()

    }

    /**
     * Keeps the dots, the shared RoomActivityViewModel page value and the checked tab in step with
     * the shown page.
     */
    private fun onPageChanged(position: Int) {
        if (PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 33091, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        updateIndicatorSelection(indicatorLayout, position)
        (context as AppCompatActivity).let {
            ViewModelProviders.of(it).get(RoomActivityViewModel::class.java).currentPage().postValue(position)
        }
        // Example with 2 normal and 1 noble page: positions 0–1 check the normal tab and position
        // 2 checks the noble tab.
        if (noblePageCount > 0) {
            if (position < normalPageCount) {
                rbt_normal_tab.isChecked = true
            } else {
                rbt_noble_tab.isChecked = true
            }
        }

    }

    private fun selectInitialPage() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33092, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // A user who passes checkMeIfNobility starts on the first noble page; otherwise the panel
        // starts on page 0.
        if (noblePageCount > 0 && ChannelController.get().checkMeIfNobility()) {
            setCurrentPage(normalPageCount)
        } else {
            setCurrentPage(0)
        }
    }

    /**
     * Appends this list's pages to pageViews and returns how many it added. It must be called for
     * the normal list before the noble list.
     */
    private fun createPageViews(emojis: List<UuMic.UU_EmotionInfo>, isNoble: Boolean): Int {
        val patchResult = PatchProxy.proxy(arrayOf(emojis, isNoble), this, changeQuickRedirect, false, 33093, arrayOf(List::class.java, Boolean::class.java), Integer::class.javaPrimitiveType)
        if (patchResult.isSupported) {
            return (patchResult.result as Int)
        }
        //每页10个表情
        if (emojis.isEmpty()) return 0
        // This is ceiling division; for example, 23 emojis give 2 + 1 = 3 pages.
        val pageCount = emojis.size / 10 + if (emojis.size % 10 == 0) 0 else 1
        val lastIndex = emojis.size - 1
        for (pageIndex in 0 until pageCount) {
            val recyclerView = RecyclerView(context)
            // A 5-column grid with vertical scrolling turned off shows the 10 items as two fixed
            // rows, and the ViewPager handles the horizontal swipes.
            recyclerView.layoutManager = object : GridLayoutManager(context, 5) {
                override fun canScrollVertically(): Boolean = false
            }
            val startIndex = pageIndex * 10
            // endIndex is inclusive. For 23 emojis, page 2 gives start 20 and end min(29, 22) =
            // 22, so subList(20, 23) holds 3 items.
            val endIndex = Math.min(startIndex + 10 - 1, lastIndex)
            val adapter = RoomExpressionAdapter(isNoble)
            adapter.addData(emojis.subList(startIndex, endIndex + 1))
            // Every page reports clicks back to this panel, which passes them on in
            // onEmotionClick.
            adapter.setListener(this)
            recyclerView.adapter = adapter
            //设置recyclerView左右间距
            val paddingPx = context.resources.getDimensionPixelSize(R.dimen.room_expression_panel_padding_left)
            recyclerView.setPadding(paddingPx,0,paddingPx,0)
            pageViews.add(recyclerView)
        }
        return pageCount
    }


    /**
     * Adds count dots with the first one preselected. Each dot except the last gets a right
     * margin; for 3 dots, dots 0 and 1 get the divider margin.
     */
    private fun addIndicatorDots(layout: LinearLayout, count: Int) {
        if (PatchProxy.proxy(arrayOf(layout, count), this, changeQuickRedirect, false, 33094, arrayOf(LinearLayout::class.java, Integer::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        for (i in 0 until count) {
            val view = View(context)
            if (i == 0)
                view.isSelected = true
            view.setBackgroundResource(R.drawable.im_expression_indicator_cicle_bg)
            val dotWidth: Int = context.resources.getDimensionPixelSize(R.dimen.im_expression_indicator_w)
            val layoutParams = LinearLayout.LayoutParams(dotWidth, dotWidth)
            if (i != count - 1) {
                val marginWidth: Int = context.resources.getDimensionPixelSize(R.dimen.im_expression_indicator_divider_w)
                layoutParams.rightMargin = marginWidth
            }
            layout.addView(view, layoutParams)
        }
    }

    /**
     * Selects only the dot whose index matches; any index outside the dot range clears all dots.
     */
    private fun updateIndicatorSelection(layout: LinearLayout, index: Int) {
        if (PatchProxy.proxy(arrayOf(layout, index), this, changeQuickRedirect, false, 33095, arrayOf(LinearLayout::class.java, Integer::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            child.isSelected = i == index
        }
    }

    fun setOnItemClickListener(listener: RoomExpressionAdapter.OnEmotionClickListener) {
        if (PatchProxy.proxy(arrayOf(listener), this, changeQuickRedirect, false, 33096, arrayOf(RoomExpressionAdapter.OnEmotionClickListener::class.java), Void.TYPE).isSupported) {
            return
        }
        this.emotionListener = listener
    }

    override fun onEmotionClick(info: UuMic.UU_EmotionInfo): Boolean {
        val patchResult = PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 33097, arrayOf(UuMic.UU_EmotionInfo::class.java), Boolean::class.javaPrimitiveType)
        if (patchResult.isSupported) {
            return (patchResult.result as Boolean)
        }

        // The outside listener's answer is returned. When no listener is set, the click counts as
        // handled (true).
        return emotionListener?.onEmotionClick(info) ?: true
    }

    @Subscribe
    fun on(op: OP.InitEmojiDataFinish) {
        if (PatchProxy.proxy(arrayOf(op), this, changeQuickRedirect, false, 33098, arrayOf(OP.InitEmojiDataFinish::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only room emotion data triggers a reload. Because of dataLoaded, it builds pages only if
        // no earlier load produced them.
        if (op.type == EmotionType.ROOM_EMOTION_TYPE) {
            onMainThread {
                initExpressionData()
            }
        }
    }

    /**
     * This runs only if the panel has been added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33099, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        EventBusHelper.unregister(this)
    }

    fun setCurrentPage(position: Int) {
        if (PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 33100, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }

        // Before setupPages the adapter is null, so the count is treated as 0 and any request is
        // ignored.
        if ((expressionViewPager.adapter?.count
                        ?: 0) > position) {
            expressionViewPager.currentItem = position
            // The explicit call is needed because selecting the page already shown raises no
            // onPageSelected. Without it, the dots, tabs and view model would not update for the
            // start page.
            onPageChanged(position)
        }
    }
}

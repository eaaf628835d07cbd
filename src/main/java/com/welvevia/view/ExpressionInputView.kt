/*
 * A two-page ViewPager holds an eight-column emoji grid filled from a fixed code-point range and a
 * five-column grid of big emotions taken from MetaDataController. A row of dots tracks the current
 * page. The big emotions are loaded in init and again on each MarkerOne bus event. If none of the
 * login metadata's ids resolve yet, the controller is asked to fetch them. Bus registration
 * happens in init and is undone when the host lifecycle reaches ON_DESTROY, through the observer
 * added with context.addObserver.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.dreamtobe.kpswitch.IPanelHeightTarget
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.R
import com.welvevia.adapter.CustomExpressionAdapter
import com.welvevia.adapter.EmojiExpressionAdapter
import com.welvevia.adapter.ExpressionPageAdapter
import com.welvevia.base.addObserver
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The expression panel under the chat inputs: a page of emoji (with a delete key) and a page of
 * the IM's big emotions, a page indicator and a send button. Taps go to the listeners the input
 * views set.
 */
class ExpressionInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleObserver, IPanelHeightTarget {

    private val pager: ViewPager
    private val indicator: LinearLayout
    private val sendBtn: TextView
    private val emojiAdapter = EmojiExpressionAdapter()
    private val customAdapter = CustomExpressionAdapter()
    private var customClickListener: CustomExpressionAdapter.ExpressionClickListener? = null
    private var showIndicator = true
    /**
     * Emotion ids already handed to customAdapter. addEmotions appends, so this set keeps repeats
     * out.
     */
    private val shownEmotionIds = HashSet<Int>()

    init {
        View.inflate(context, R.layout.im_expression_input_layout, this)
        pager = findViewById(R.id.expressionPager)
        indicator = findViewById(R.id.expressionIndicator)
        sendBtn = findViewById(R.id.expressionSendBtn)

        // Each code point becomes a String of two chars, since values above U+FFFF need a
        // surrogate pair.
        emojiAdapter.setEmojis(EMOJI_CODE_POINTS.map { String(Character.toChars(it)) })
        val emojiPage = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, EMOJI_COLUMNS)
            adapter = emojiAdapter
        }
        val customPage = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, CUSTOM_COLUMNS)
            adapter = customAdapter
        }
        val pages = listOf<View>(emojiPage, customPage)
        // Pages get full-size params before the pager adapter adds them to the pager.
        pages.forEach { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        pager.adapter = ExpressionPageAdapter(pages)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectIndicator(position)
            }
        })
        // One dot per page. The first dot starts selected, since currentItem is 0 when this runs.
        buildIndicator(pages.size)
        loadCustomEmotions()

        EventBusHelper.registerIfNeeded(this)
        context.addObserver(this)
    }

    fun setOnEmojiExpressionClickListener(listener: EmojiExpressionAdapter.EmojiExpressionListener?) {
        emojiAdapter.setListener(listener)
    }

    fun setOnCustomExpressionClickListener(listener: CustomExpressionAdapter.ExpressionClickListener?) {
        customClickListener = listener
        // The adapter lambda reads customClickListener at tap time, so passing null later stops
        // taps from being forwarded.
        customAdapter.listener = { _, info -> customClickListener?.onExpressionClick(info) }
    }

    fun setOnSendBtnClickListener(listener: OnClickListener?) {
        sendBtn.setOnClickListener(listener)
    }

    fun setIsShowIndicator(show: Boolean) {
        showIndicator = show
        indicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setIsShowSendBtn(show: Boolean) {
        sendBtn.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The keyboard's height, so the panel takes the keyboard's place without a jump. */
    override fun refreshHeight(panelHeight: Int) {
        // Non-positive heights and the height already in use are ignored, so a repeated report
        // causes no layout pass.
        if (panelHeight <= 0 || layoutParams?.height == panelHeight) return
        // Without layout params, the reported height is dropped.
        layoutParams?.let {
            it.height = panelHeight
            requestLayout()
        }
    }

    /** A panel left invisible under the keyboard goes away once the keyboard closes. */
    override fun onKeyboardShowing(showing: Boolean) {
        if (!showing && visibility == View.INVISIBLE) {
            visibility = View.GONE
        }
    }

    /** The big emotions came in (the metadata requests post MarkerOne): show the ones held. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmotionsLoaded(event: OP.MarkerOne) {
        loadCustomEmotions()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregisterIfNeeded(this)
    }

    private fun loadCustomEmotions() {
        val controller = MetaDataController.getInstance()
        // Without login metadata or an id list, nothing is shown and nothing is requested.
        val ids = controller.httpLoginMetaData?.imBigEmotionIdList ?: return
        // Ids with no entry in emojiInfoMap are skipped, and the order of the id list is kept.
        val infos = ids.toList().mapNotNull { controller.emojiInfoMap[it] }
        if (infos.isEmpty()) {
            // A fetch is requested only when no id resolves at all. If even one resolves, ids that
            // are still missing wait for a later MarkerOne.
            controller.requestimBigEmotionInfoList()
            return
        }
        // Only the emotions not shown yet are added, so a second MarkerOne does not repeat them.
        customAdapter.addEmotions(infos.filter { info -> shownEmotionIds.add(info.emotionId) })
    }

    private fun buildIndicator(count: Int) {
        indicator.removeAllViews()
        // Each dot has half its own size as margin on both sides, so neighbouring dots sit one dot
        // width apart.
        val size = 6.dpToPxInt()
        for (i in 0 until count) {
            val dot = View(context)
            dot.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                leftMargin = size / 2
                rightMargin = size / 2
            }
            dot.setBackgroundResource(R.drawable.expression_indicator_dot)
            indicator.addView(dot)
        }
        selectIndicator(pager.currentItem)
    }

    private fun selectIndicator(position: Int) {
        for (i in 0 until indicator.childCount) {
            // Exactly one dot is selected when the position is in range; an out-of-range position
            // leaves every dot unselected.
            indicator.getChildAt(i).isSelected = i == position
        }
    }

    companion object {
        private const val EMOJI_COLUMNS = 8
        private const val CUSTOM_COLUMNS = 5

        /** The emoticons block (U+1F600..U+1F64F) shown on the emoji page. */
        private val EMOJI_CODE_POINTS = (0x1F600..0x1F64F).toList()
    }
}

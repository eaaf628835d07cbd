/*
 * Shows recommended anchor skill cards in a circular, horizontally scrolling carousel and lets the
 * user enter the room of the centered anchor. The AnchorSkillViewModel's card list fills the
 * adapter; the cell shows or hides itself and posts ShowFlagEvent to match. Page changes from the
 * layout manager move the selection, swap card animations and report exposure. A tap on the
 * centered card checks the anchor's channel on the server, then either starts the room or removes
 * the card and selects the next one. The refresh timer is started at setup, on tab change and on
 * SkillCardRefreshEvent, and stopped on ON_PAUSE.
 */
package com.welvevia.view.homePage.entertainment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.shengdao.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.data.AnchorSkillCardInfo
import com.welvevia.databinding.LayoutSkillCardCellBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.AmusePageViewModel
import com.welvevia.viewmodel.AnchorSkillViewModel
import com.welvevia.widget.layoutmanager.HorizontalAlignLayoutManager
import com.welvevia.widget.layoutmanager.ItemCenterUtils
import com.welvevia.widget.layoutmanager.PageSnapHelper
import com.welvevia.widget.layoutmanager.ViewPagerLayoutManager
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuChannelServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.absoluteValue

/**
 * The context must be a BaseActivity, because both view models and every LiveData observer cast
 * it. Pause handling only works if it is also a LifecycleOwner.
 */
class AmuseAnchorSkillCardCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), LifecycleObserver {
    private val tag = "AmuseAnchorSkillCardCell"

    /**
     * Inflates with attachToParent true, so the binding's root becomes this FrameLayout's child.
     */
    private val viewBindingDelegate = ViewBindingDelegate { parent ->
        LayoutSkillCardCellBinding.inflate(parent.layoutInflater, this, true)
    }
    private val viewBinding by viewBindingDelegate
    private val adapter: AmuseSkillCardAdapter = AmuseSkillCardAdapter()
    var lastX = 0f
    var lastY = 0f
    /**
     * Every shown assignment gives currentPosition and selectedPosition the same value.
     * selectedPosition is the one compared to detect a page change or a tap on the centered card.
     */
    private var currentPosition = 0
    private var selectedPosition = 0
    val amuseSkillCardAdapter: AmuseSkillCardAdapter
        get() = adapter
    val layoutManager = HorizontalAlignLayoutManager(context, 1.dpToPxInt())
    private val viewModelLazy = lazy {
        ViewModelProvider(context as BaseActivity).get(AnchorSkillViewModel::class.java)
    }

    private val amuseViewModelLazy = lazy {
        ViewModelProvider(context as BaseActivity).get(AmusePageViewModel::class.java)
    }

    private val amuseViewModel: AmusePageViewModel
        get() = amuseViewModelLazy.value

    private val viewModel: AnchorSkillViewModel
        get() = viewModelLazy.value

    /**
     * Set to the current time when a non-empty list arrives and reset to 0 when the list is empty.
     */
    private var lastRefreshTime: Long = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Bus registration lasts only while the cell is attached, so SkillCardRefreshEvent reaches
        // only cells on screen.
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.SkillCardRefreshEvent) {
        // Stops the old card's animations before reloading; the list observer then resets the
        // selection to 0.
        updateItemSelected(selectedPosition)
        viewModel.startRefreshTimer()
        viewModel.loadRecommendSkillAnchorList()
    }

    // pause timer
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Needs a LifecycleOwner context, because the observer is added in setupLifecycle only in
        // that case.
        viewModel.stopRefreshTimer()
    }

    /**
     * Runs during construction, so the first list load and the timer start as soon as the cell is
     * inflated.
     */
    init {
        setupLifecycle()
        bindClickListener()
    }

    fun setupLifecycle() {
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
        // The RecyclerView gets its adapter and layout manager before observeData, so the first
        // list emission has somewhere to go.
        setupRecyclerView()

        observeData()
    }

    fun bindClickListener() {
        viewBinding.apply {
            // A debounced tap on txtTest drops the current card the same way an unavailable anchor
            // does.
            txtTest.setDebounceClickListener {
                jumpNext(currentPosition)
            }
        }
    }

    fun observeData() {
        amuseViewModel.currentTab.observe(context as BaseActivity) {
            // Tab emissions are ignored unless the page's track type is 1.
            if (EntertainmentPage.getCurrentTrackType() != 1) {
                return@observe
            }
            viewModel.startRefreshTimer()
            if (it - lastRefreshTime >= 60000) {
                viewModel.loadRecommendSkillAnchorList()
            }
        }
        viewModel.anchorSkillCards.observe(context as BaseActivity) {
            if (it.isNotEmpty()) {
                lastRefreshTime = System.currentTimeMillis()
                show() // 手动显示控件
                UIBus.post(OP.ShowFlagEvent(false))
                amuseSkillCardAdapter.setList(it)
                // Posted so the scroll and the holder lookup run after the new list is laid out;
                // before that, the holder for position 0 may not exist.
                viewBinding.recyclerSkillCard.post {
                    selectedPosition = 0
                    currentPosition = 0
                    viewBinding.recyclerSkillCard.scrollToPosition(0)
                    updateItemActive(currentPosition)
                }
            } else {
                lastRefreshTime = 0
                hide() // 手动隐藏控件
                UIBus.post(OP.ShowFlagEvent(true))
            }
        }
        viewModel.loadRecommendSkillAnchorList()

        viewModel.startRefreshTimer()
    }

    /**
     * Does nothing for a negative index or a position with no bound holder, for example one that
     * is off screen.
     */
    fun updateItemSelected(index: Int) {
        if (index < 0) return
        val viewHolder = viewBinding.recyclerSkillCard.findViewHolderForAdapterPosition(index)
        if (viewHolder is AmuseSkillCardAdapter.ViewHolder) {
            viewHolder.stopAnimations(false)
        }
    }

    fun updateItemActive(index: Int) {
        if (index < 0) return
        val viewHolder = viewBinding.recyclerSkillCard.findViewHolderForAdapterPosition(index)
        if (viewHolder is AmuseSkillCardAdapter.ViewHolder) {
            viewHolder.startAnimations()
        }
    }

    private fun checkChannel(cardInfo: AnchorSkillCardInfo, index: Int) {
        // Runs in order: channel lookup, then the freeze-list check, then analytics, then room
        // entry. Any failed check shows the same toast and drops the card through jumpNext.
        doLaunch(context) {
            val rsp = UuChannelServer
                .batchGetUserCurrentChannelReq(intArrayOf(cardInfo.uid), true)
            if (rsp.baseRsp.ret != 0) {
                ToastUtils.showToast("主播暂时离开，还有很多优质主播哦")
                jumpNext(index)
            } else {
                // Missing data, or a channelId of 0 or less, counts as "not in a channel", the
                // same as a failed request.
                if (rsp.data.isNullOrEmpty() || rsp.data[0].channelId <= 0) {
                    ToastUtils.showToast("主播暂时离开，还有很多优质主播哦")
                    jumpNext(index)
                    return@doLaunch
                }
                val userInfo = UserController.instance.userInfo
                // A user with no info gets uid 0, which is looked up in the freeze list like any
                // other uid.
                val myUid = userInfo?.uid ?: 0
                val channelId = rsp.data[0].channelId
                val rsp1 = UuChannelServer.getChannelFreezeUserListReq(
                    channelId = channelId,
                    isCache = true
                )
                // If the freeze-list request fails, the check is skipped and entry goes ahead.
                if (rsp1.baseRsp.ret == 0) {
                    val collection = rsp1.channelFreezeUserInfoList.map { it.uid }
                    if (collection.contains(myUid)) {
                        ToastUtils.showToast("主播暂时离开，还有很多优质主播哦")
                        jumpNext(index)
                        return@doLaunch
                    }
                }
                // Analytics are sent only when the card has meta info, and only the first entry is
                // reported.
                cardInfo.skillCardMetaInfoList?.takeIf { it.isNotEmpty() }?.let {
                    AnalyticsReporter.instance.trackClickWithProperties(
                        "AnchorSkill",
                        mapOf(
                            "\$target_id" to cardInfo.uid,
                            "theme_id" to it[0].skillId,
                            "text_content" to it[0].desc
                        )
                    )
                }
                RoomDispatcher.startRoom(context, channelId, false, true, 58, arrayListOf(cardInfo.uid.toString()))
            }
        }
    }

    /**
     * Example: with 3 cards and index 2, removal leaves 2 cards; 2 is not below 2, so selection
     * wraps to 0. With index 0, the selection stays at 0, which now holds the former second card.
     * An index at or past the size does nothing.
     */
    fun jumpNext(index: Int) {
        if (index >= amuseSkillCardAdapter.data.size) {
            return
        }
        updateItemSelected(selectedPosition)
        amuseSkillCardAdapter.data.removeAt(index)
        amuseSkillCardAdapter.notifyDataSetChanged()
        SDLog.i("jumpNext", "position:$index")
        // 跳转到下一个位置
        if (index < amuseSkillCardAdapter.itemCount) {
            SDLog.i("jumpNext", "currentSelectPosition:" + index)
            currentPosition = index
        } else {
            SDLog.i("jumpNext", "currentSelectPosition:0")
            currentPosition = 0
        }
        selectedPosition = currentPosition
        // Delayed so the holder lookup runs after notifyDataSetChanged has rebound the cards.
        viewBinding.recyclerSkillCard.postDelayed({
            updateItemActive(currentPosition)
        }, 300)
    }


    private fun setupRecyclerView() {
        layoutManager.apply {
            computeTranslationY(0f)
            setCircular(true)
            setMinScale(0.5f)
            setMaxScale(0.85f)
            setSpacing(1.45f)
            setItemTransformer(object : HorizontalAlignLayoutManager.ItemTransformer {
                override fun transformItem(view: View, position: Float) {
                    val layout_click = view.findViewById<View>(R.id.layout_click)
                    view.findViewById<View?>(R.id.layout_info)?.let { layout_info ->
                        val scaleFactor: Float = layoutManager.computeScale(position)
                        val fullDistance = DensityUtils.dp2px(19f).toFloat()
                        // This reduces to 19·(1 − scale) dp. For example, scale 0.85 gives 2.85 dp
                        // and scale 0.5 gives 9.5 dp.
                        val correctDistance = DensityUtils.dp2px(63 - (44 + 19f * scaleFactor)).toFloat()
                        // A card at scale 0.2 or below has a fully transparent click layer; above
                        // that, its alpha equals its scale.
                        layout_click.alpha = if (scaleFactor > 0.2f) {
                            scaleFactor
                        } else {
                            0f
                        }
                        // Caps the offset at 19 dp, which only comes into play when the scale is
                        // below 0.
                        layout_info.translationY = if (correctDistance > fullDistance) {
                            fullDistance
                        } else {
                            correctDistance
                        }
                    }
                }
            })
        }

        amuseSkillCardAdapter.clickListener = (object : AmuseSkillCardAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Tapping a side card only centers it. Only a tap on the already-selected card
                // starts the channel check.
                if (selectedPosition != position) {
                    ItemCenterUtils.centerView(viewBinding.recyclerSkillCard, view)
                } else {
                    checkChannel(amuseSkillCardAdapter.getItem(position), currentPosition)
                }
            }
        })
        viewBinding.recyclerSkillCard.layoutManager = layoutManager
        viewBinding.recyclerSkillCard.adapter = amuseSkillCardAdapter

        // Snaps scrolls to whole pages, so onPageSelected reports one centered card.
        val snapHelper = PageSnapHelper()
        snapHelper.attachToRecyclerView(viewBinding.recyclerSkillCard)
        //设置监听事件
        layoutManager.setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {
            override fun onPageSelected(index: Int) {
                // The old card's animations stop only when the page really changed, so
                // re-selecting the same page does not restart them.
                if (selectedPosition != index) {
                    updateItemSelected(selectedPosition)
                }
                currentPosition = index
                SDLog.i(tag, "currentSelectPosition:" + currentPosition)
                selectedPosition = index
                updateItemActive(index)
                // statistic
                reportExposure(index)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Logs the exposure event only when the card has meta info, but submitReadAnchor runs for
     * every in-range index.
     */
    fun reportExposure(index: Int) {
        if (index < 0 || index >= amuseSkillCardAdapter.itemCount) return
        val item = amuseSkillCardAdapter.getItem(index)
        item.skillCardMetaInfoList?.takeIf { it.isNotEmpty() }?.let {
            AnalyticsReporter.instance.trackClickWithProperties(
                "AnchorSkillExposure",
                mapOf(
                    "\$target_id" to item.uid,
                    "theme_id" to it[0].skillId,
                    "text_content" to it[0].desc,
                    "op_type" to 1
                )
            )
        }

        viewModel.submitReadAnchor(item.uid)
    }

    // keep horizontal swipes from being intercepted by the parent
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event is treated as coordinates (0, 0).
        val curX = ev?.x ?: 0f
        val curY = ev?.y ?: 0f
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claims the gesture at touch-down, so the parent cannot take it before the
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val scrollX: Float = curX - lastX
                val scrollY: Float = curY - lastY
                // Example: a move of dx = 10, dy = 4 keeps the gesture; dx = 3, dy = 8 lets the
                // parent scroll vertically.
                if (scrollX.absoluteValue > scrollY.absoluteValue) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Stored after every event, so each move compares against the previous event rather than
        // the touch-down point.
        lastX = curX
        lastY = curY
        return super.dispatchTouchEvent(ev)
    }
}

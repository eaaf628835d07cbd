/*
 * Shows one topic as a two-column staggered card list under a collapsing header. bind sets the
 * header texts and the adapter's tab and voting flag, then loads that topic's cards from
 * WebpicksController in a coroutine and hands them to WebpicksHomeAdapter. Scrolling the list
 * resizes, moves and fades the title and writes a margin into the activity's WebpicksViewModel.
 * Pull-to-refresh and a UIBus event reload whichever tab the adapter holds, so bind must run
 * before either of them. The page listens on UIBus only while attached.
 */
package com.welvevia.view.webpicks

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.WebpicksController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.WebpicksViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlinx.android.synthetic.main.webpicks_page.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

/**
 * The scope runs on Dispatchers.Main, so launched blocks can touch views directly. Detaching
 * cancels only the children, so the page can still launch after it is reattached.
 */
class WebpicksPage(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr), OffsetListener, CoroutineScope by CoroutineScope(
        Dispatchers.Main) {

    var TAG = javaClass.simpleName
    lateinit var linearLayoutManager: StaggeredGridLayoutManager
    var adapter: WebpicksHomeAdapter = WebpicksHomeAdapter()

    /**
     * setupList and setClick use view references from this layout, so inflation must come first.
     */
    init {
        inflate2(R.layout.webpicks_page)
        setupList()
        setClick()
    }

    fun setClick() {

        btnRule.setPreventClickListener {
            WebpicksRuleDialog(mContext).show()
        }
    }

    fun setupList() {

        adapter.mContext = mContext
        // Two vertical columns, despite the field's name.
        linearLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val recyclerOffset = abs(recyclerView.computeVerticalScrollOffset())
                // This threshold is 106 units of hc_one_dp, and the same unit is used for every
                // size below.
                val titleOffset = 106 * AppHelper.getDimension(R.dimen.hc_one_dp)

                // Past the threshold the header is collapsed. The title bar's top padding shrinks
                // over the next 10 units. At an offset of 110 units the excess is 4, so the
                // padding is 6; from 116 units on it is 0.
                if (recyclerOffset -  titleOffset > 0) {
                    if (recyclerOffset - titleOffset < 10 * AppHelper.getDimension(R.dimen.hc_one_dp)) {
                        titleLayout.setPadding(0, ((10 * AppHelper.getDimension(R.dimen.hc_one_dp)) - (recyclerOffset - titleOffset)).toInt(),
                            0, 0)
                    } else {
                        titleLayout.setPadding(0, 0,0, 0)
                    }

                    textTitle.setPadding(0, (20 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0, 0)
                    textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    textSubTitle.setAlpha(0f)
                    titleLayout.isVisible()
                    // The cast requires mContext to be a BaseActivity and throws
                    // ClassCastException otherwise.
                    ViewModelProviders.of(mContext as BaseActivity).get(WebpicksViewModel::class.java).indicatorMarginTop.value = (48.5 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt() //标题栏下到指示器顶部间隔
                } else {
                    titleLayout.isGone()

                    //子标题变半透。
                    val scrollRation = recyclerOffset/titleOffset.toFloat()

                    val paddingTop = (84 - (64 * scrollRation))* AppHelper.getDimension(R.dimen.hc_one_dp)
                    val titleScale = 1 - scrollRation*1.4f
                    var subTitleAlpha = titleScale*0.7f
                    // The alpha goes negative once the ratio passes 1/1.4 (about 0.71). From there
                    // the alpha is clamped to 0 and the title stays at the collapsed size of 17.
                    if (subTitleAlpha < 0) {
                        subTitleAlpha = 0f
                        textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    } else {
                        val textScale = if (titleScale >1) 1f else titleScale
                        textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f + 4*textScale)
                    }

                    textSubTitle.setAlpha(subTitleAlpha)

                    //标题移动
                    textTitle.setPadding(0, paddingTop.toInt(), 0, 0)

                    //指示器偏移，移动到标题栏底部 一点一点
                    val indicatorScale: Float = if (scrollRation < 0) 0f else scrollRation
                    SDLog.d(TAG,"-------------indicatorMarginTop indicatorScale: $indicatorScale")

                    val indicatorMarginTop = 48.5f * AppHelper.getDimension(R.dimen.hc_one_dp)
                    SDLog.d(TAG,"-------------indicatorMarginTop:" + indicatorMarginTop / AppHelper.getDimension(R.dimen.hc_one_dp))
                    ViewModelProviders.of(mContext as BaseActivity).get(WebpicksViewModel::class.java).indicatorMarginTop.value = indicatorMarginTop.toInt()
                }
            }
        })
        //手动刷新
        swipeLayout.setOnRefreshListener { _ ->
            refreshCurTopicData(true)
        }
        // The header is given this page, which implements OffsetListener.
        swipeLayout.setRefreshHeader(WebpicksRefreshHeader(mContext, this))
        swipeLayout.setHeaderHeight(20 * AppHelper.getDimension(R.dimen.hc_one_dp))
    }

    /**
     * Fetches cards for the adapter's selected tab, so it only makes sense after bind. A null or
     * empty list switches the adapter to its empty state. finishRefresh ends the pull indicator in
     * both cases. The toast appears only for a user-triggered refresh of the topic that is still
     * voting.
     */
    fun refreshCurTopicData(showToast: Boolean) {
        launch {
            val voiceList = WebpicksController.instance.getTopicCardInfo(adapter.getSelectedTab())?.voiceList //请求card
            if (voiceList == null || voiceList.isEmpty()) {
                adapter.setShowEmpty(true)
                adapter.setCards(ArrayList())
            } else {
                adapter.setShowEmpty(false)
                adapter.setCards(voiceList.toMutableList())
            }
            adapter.notifyDataSetChanged()
            swipeLayout.finishRefresh()
            if (adapter.isVotingActive() && showToast) {
                ToastUtils.instance.show("排名已是最新啦")
            }
        }
    }

    override fun onOffsetChanged(percent: Float, verticalOffset: Int, headerHeight: Int) {

        // The scale is (200u + 1.7 × verticalOffset) / 200u, where u is hc_one_dp. verticalOffset
        // enters unscaled. With u equal to 1 px, an offset of 20 gives 234/200 = 1.17, and an
        // offset of 0 leaves the banner and filter at their normal size.
        val offsetRate =
            (AppHelper.getDimension(R.dimen.hc_one_dp) * 200 + verticalOffset * 1.7f) / (AppHelper.getDimension(R.dimen.hc_one_dp) * 200)
        banner.setScaleX(offsetRate)
        banner.setScaleY(offsetRate)
        filter.setScaleX(offsetRate)
        filter.setScaleY(offsetRate)
    }

    /**
     * Pull-to-refresh is enabled only for the current topic. The tab and voting flag are stored in
     * the adapter before the load so that later refreshes and events reuse them. This load neither
     * ends a refresh nor shows a toast.
     */
    fun bind(info: UuVoiceCard.UU_CulledTopicInfo, isCurrentTopic: Boolean) {

        swipeLayout.setEnabled(isCurrentTopic)
        adapter.setSelectedTab(info.topicId)
        adapter.setVotingActive(isCurrentTopic)

        //获取投票数据
        launch {
            val voiceList = WebpicksController.instance.getTopicCardInfo(info.topicId)?.voiceList
            if (voiceList == null || voiceList.isEmpty()) {
                adapter.setShowEmpty(true)
                adapter.setCards(ArrayList())
            } else {
                adapter.setShowEmpty(false)
                adapter.setCards(voiceList.toMutableList())
            }
            adapter.notifyDataSetChanged()
        }

        // Fills the banner and texts. The head label and its color depend on whether the topic is
        // still being voted on.
        onMainThread {

            ImageLoaderUtils.loadImage(banner, info.bannerUrl)
            textTitle.text = info.topicName
            textSubTitle.text = info.introWord
            if (isCurrentTopic) {
                headText.text = "本期投票中"
                headText.setTextColor(AppHelper.getColor(R.color.black_453A5C))
            } else {
                headText.text = "往期精选榜"
                headText.setTextColor(AppHelper.getColor(R.color.gray_A8A2B3))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels loads still in flight so they don't update views after detach. The scope itself
        // stays usable.
        coroutineContext.cancelChildren()
        UIBus.unregister(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the unregister in onDetachedFromWindow, so events arrive only while the page
        // is attached.
        UIBus.register(this)
    }

    /**
     * Only a page whose adapter is marked voting-active reloads. Passing false suppresses the "up
     * to date" toast.
     */
    @Subscribe
    fun onUpdateWebpicksCurTopic(op: OP.UpdateWebpicksCurTopic) {

        if (adapter.isVotingActive()) {
            refreshCurTopicData(false)
        }
    }
}

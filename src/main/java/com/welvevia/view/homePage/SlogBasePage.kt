package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.PageSelectable
import org.greenrobot.eventbus.Subscribe

/**
 * A pull-to-refresh list of posts that share the one SLogViewModel. Subclasses pick what to load in
 * refreshData and bind the view model list they show with bindLiveData.
 *
 * Hooks, in order: initData (from the constructor, before the subclass's own fields are set),
 * onShow (when the page becomes the shown one), onResume (host resumed while shown), onHide (host
 * paused), detachObservers (host destroyed).
 */
open class SlogBasePage(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr),
    PageSelectable {
    val TAG: String = javaClass.simpleName
    val sLogViewModel: SLogViewModel = SLogViewModel.getInstance()
    lateinit var adapter: SlogBaseAdapter
    val tipsHeader = SlogTipsHeader()

    /** The name cells are bound with; the view model's token names the page on screen. */
    var bindingPage: String = javaClass.name

    /** Set to scroll to the top once the next refreshed list arrives. */
    var autoToTop = false
    var hasLocalData = false
    var hasHeader = false

    /** When false, the first post of a list is bound hidden (it sits under the header). */
    var isFirstHidden = true

    private var isLoadingMore = false

    private val hostObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (isShown) this@SlogBasePage.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            if (isShown) onHide()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            detachObservers(owner)
        }
    }

    init {
        inflate2(R.layout.page_slog_base)
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(hostObserver)
        // a host may ask for the first load before its pager attaches the page (the circle page posts
        // OP.PositionHolder on its first resume)
        UIBus.registerIfNeeded(this)
        initData()
    }

    /**
     * Sets up the list; subclasses that want another adapter assign it before calling super.
     */
    open fun initData() {
        if (!::adapter.isInitialized) {
            adapter = SlogBaseAdapter(mContext)
        }
        adapter.pageName = bindingPage
        adapter.loadMoreModule.setOnLoadMoreListener { refreshData(true, false) }
        val recyclerView = findCachedView(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        recyclerView.setPadding(0, dpToPxInt(getOffset()), 0, 0)
        val refreshLayout = findCachedView(R.id.hcSwipeLayout) as SmartRefreshLayout
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout.setOnRefreshListener { refreshData(false, false) }
    }

    /**
     * Starts a load: isLoadMore appends the next page, otherwise the list starts over; isAutoRefresh
     * marks a load the page started itself rather than a pull by the user.
     */
    open fun refreshData(isLoadMore: Boolean, isAutoRefresh: Boolean) {
        isLoadingMore = isLoadMore
        if (!isLoadMore) {
            sLogViewModel.token = bindingPage
        }
    }

    /** Shows the lists that live delivers; a null value shows an empty list. */
    fun bindLiveData(live: LiveData<List<SLogViewModel.BbsItem>>) {
        live.observe(mContext as LifecycleOwner, Observer { list -> showList(list ?: emptyList()) })
    }

    private fun showList(list: List<SLogViewModel.BbsItem>) {
        val shownIds = adapter.data.map { it.bbsInfo.bbsId }.toSet()
        // a further page (some feeds hand on only the new posts) adds what is not shown yet
        if (isLoadingMore) {
            adapter.addData(list.filter { it.bbsInfo.bbsId !in shownIds })
        } else {
            adapter.setList(list)
        }
        finishRefresh()
        // a further page that brings no post not shown yet is the list's end (the recommended
        // feeds' answers carry no end mark)
        if (isLoadingMore && list.none { it.bbsInfo.bbsId !in shownIds }) loadMoreFinished() else adapter.loadMoreModule.loadMoreComplete()
        if (!isLoadingMore) {
            tipsHeader.onRefreshed(list.count { it.bbsInfo.bbsId !in shownIds })
            if (autoToTop) {
                autoToTop = false
                scrollToTop()
            }
        }
    }

    /** Extra top space of the list in dp, for pages drawn under a title bar. */
    open fun getOffset(): Float = 0f

    /** The number of adapter rows above the first post. */
    open fun getHeaderCount(): Int = adapter.headerLayoutCount

    open fun findCachedView(id: Int): View? = findViewById(id)

    open fun onShow() {
        sLogViewModel.token = bindingPage
    }

    open fun onHide() {
        finishRefresh()
    }

    open fun onResume() {
    }

    /**
     * Runs each time the page is attached, once its list may be filled; pages that jump to one post
     * do it here.
     */
    open fun scrollToSlog() {
    }

    /**
     * Runs when the host is destroyed: each page drops the observers it put on the view model's
     * lists (bindLiveData included), since those live on in the shared view model.
     */
    open fun detachObservers(owner: LifecycleOwner) {
    }

    override fun onDone() {
        onShow()
    }

    fun onPageShown() {
        onShow()
    }

    fun finishRefresh() {
        (findCachedView(R.id.hcSwipeLayout) as SmartRefreshLayout).finishRefresh()
    }

    /** Ends the list: its footer says there is no more and no further page is asked. */
    fun loadMoreFinished() {
        adapter.loadMoreModule.loadMoreEnd()
    }

    fun setLoadMore(enable: Boolean) {
        adapter.loadMoreModule.isEnableLoadMore = enable
    }

    /** Empties the list before a load of another kind starts from its first page. */
    fun resetPage() {
        adapter.setList(null)
        isLoadingMore = false
        setLoadMore(true)
    }

    fun scrollToTop() {
        (findCachedView(R.id.recyclerView) as RecyclerView).scrollToPosition(0)
    }

    fun requestFocusIfNeeded() {
        val recyclerView = findCachedView(R.id.recyclerView) as RecyclerView
        if (!recyclerView.hasFocus()) {
            recyclerView.requestFocus()
        }
    }

    /**
     * Puts a post the user just published at the top of the list. The answer comes on the socket's
     * thread: the list takes it on the main thread.
     */
    fun publishBbsInfo(rsp: UuVoiceCard.UU_SubmitBbsInfoRsp) {
        onMainThread {
            adapter.data.add(0, SLogViewModel.BbsItem(rsp.bbsInfo))
            adapter.notifyItemInserted(getHeaderCount())
            scrollToTop()
        }
    }

    /** The topic page's name for [publishBbsInfo]. */
    fun handleSubmitRsp(rsp: UuVoiceCard.UU_SubmitBbsInfoRsp) = publishBbsInfo(rsp)

    @Subscribe
    fun onBbsDeleted(op: OP.DelBBSInfoFinish) {
        val index = adapter.data.indexOfFirst { it.bbsInfo.bbsId == op.bbsId }
        if (index != -1) {
            adapter.removeAt(index)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
        scrollToSlog()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }
}

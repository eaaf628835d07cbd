/*
 * A FrameLayout page lists "me like" voice users from ImTopViewModel inside a SmartRefreshLayout,
 * with an empty state and a jump button. Construction inflates the layout, wires refresh, the
 * button, the list and the LiveData observers, and then requests the first page of 10.
 * Pull-to-refresh and bus events reset the page to 0 and set pendingRefresh, so the next users
 * emission replaces the rows instead of appending them. The page observes its context's lifecycle
 * to register with UIBus and to reset the playing row on pause, and every view lookup goes through
 * a lazily built SparseArray cache.
 */
package com.welvevia.view.im.voiceLike

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.welvevia.FindCommonPageIndex
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.SlogPageIndex
import com.welvevia.activity.MainActivity
import com.welvevia.adapter.VoiceMeLikeAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.homePage.ClassicsFooterTT
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.viewmodel.ImTopViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.event.UIBus

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

class ImMeLikePage(val mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr), LifecycleObserver {
    /**
     * Set before a refresh load; the users observer reads and clears it to choose replace over
     * append, and the 15-second timeout in refreshListData also clears it.
     */
    private var pendingRefresh = false
    private var viewCache: SparseArray<View>? = null
    /**
     * Scoped to the hosting activity, so mContext must be a BaseActivity and every view of that
     * activity shares this instance and its strategyIndex.
     */
    private val mImViewModel: ImTopViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(ImTopViewModel::class.java)
    }

    /**
     * Assigned in initListAndObservers before the observers that read adapter.users are attached.
     */
    private lateinit var adapter: VoiceMeLikeAdapter

    fun setClick() {
    val button = getCachedView(R.id.btnJump)
        button.setPreventClickListener {
            MainActivity.navigateTo(
                context,
                HomePageIndex.SlogMainPage.index,
                SlogPageIndex.FindCommon.index,
                FindCommonPageIndex.FindVoice.index
            )
        }
    }

    fun initRefreshLayout() {
        val refreshLayout = getCachedView(R.id.refreshLayout) as SmartRefreshLayout
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext) as RefreshHeader)
        // 设置底部 刷新样式
        val footer = ClassicsFooterTT(mContext, null)
        footer.setAccentColor(-0x1)
        refreshLayout.setRefreshFooter(footer as RefreshFooter)
        // 禁用掉加载更多
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object: OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshListData(true)
            }
        })
        refreshLayout.setOnLoadMoreListener(object: OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshListData(false)
            }

        })
        // Registers this page with the context's lifecycle, which is what drives the annotated
        // onCreate, onPause and onDestroy methods.
        mContext.addObserver(this)
    }

    /**
     * The layout must be inflated before any getCachedView call; initListAndObservers runs last
     * because it triggers the first load.
     */
    init {
        inflate2(this, R.layout.im_me_like_page)
        initRefreshLayout()
        setClick()
        initListAndObservers()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        UIBus.registerIfNeeded(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        UIBus.unregisterIfNeeded(this)
    }

    @Subscribe
    fun on(@Suppress("UNUSED_PARAMETER") op: OP.ImRefreshEvent) {
        // Same page reset as a pull refresh, but it schedules no 15-second timeout for the refresh
        // animation.
        pendingRefresh = true
        mImViewModel.setVoiceMeLikePage(0)
        mImViewModel.loadVoiceMeLikeList(true, 10)
    }

    @Subscribe
    fun on(@Suppress("UNUSED_PARAMETER") op: OP.LikeItemUpdateEvent) {
        // A negative strategyIndex means there is no row to reset; if the row is not currently
        // laid out, the holder is null and nothing happens.
        if (mImViewModel.strategyIndex < 0) {
            return
        }
        val recyclerView = getCachedView(R.id.recyclerView) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(
            mImViewModel.strategyIndex
        )
        holder?.let {
            (it.itemView as MeLikeItem).run {
                resetPlayView()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pausing the host resets the same row's play view that LikeItemUpdateEvent resets.
        if (mImViewModel.strategyIndex < 0) {
            return
        }
        val recyclerView = getCachedView(R.id.recyclerView) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(
            mImViewModel.strategyIndex
        )
        holder?.let {
            (it.itemView as MeLikeItem).run {
                resetPlayView()
            }
        }
    }

    fun initListAndObservers() {
        adapter = VoiceMeLikeAdapter(mContext)
        val recyclerView = getCachedView(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = WrapContentLinearLayoutManager(mContext)
        recyclerView.adapter = adapter

        mImViewModel.getVoiceMeLikeUsers()
                .observe(mContext as LifecycleOwner, Observer {
                    // The empty state shows only when nothing is loaded at all; an empty page
                    // after earlier data keeps the existing rows. Returning here skips the
                    // refresh-layout calls below for this emission, so they are made first.
                    if (it.isNullOrEmpty() && adapter.users.isEmpty()) {
                        getCachedView(R.id.emptyLayout).visibility = View.VISIBLE
                        getCachedView(R.id.layout_tip).visibility = View.GONE
                        (getCachedView(R.id.refreshLayout) as SmartRefreshLayout).finishRefresh()
                        (getCachedView(R.id.refreshLayout) as SmartRefreshLayout).finishLoadMore()
                        return@Observer
                    } else {
                        getCachedView(R.id.emptyLayout).visibility = View.GONE
                        getCachedView(R.id.layout_tip).visibility = View.VISIBLE

                        // A refresh replaces the whole list, for example 10 fresh rows replacing
                        // 30 old ones; otherwise each emitted page is appended to the rows already
                        // shown.
                        if (pendingRefresh) {
                            pendingRefresh = false
                            adapter.replaceUsers(it.toMutableList())
                        } else {
                            adapter.appendUsers(it.toMutableList())
                        }
                    }
                    val refreshLayout = getCachedView(R.id.refreshLayout) as SmartRefreshLayout
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                })

        mImViewModel.getVoiceMeLikeEnd()
                .observe(mContext as LifecycleOwner, Observer {
                    val refreshLayout = getCachedView(R.id.refreshLayout) as SmartRefreshLayout
                    // An end flag of true turns load-more off so no request is made past the last
                    // page.
                    refreshLayout.setEnableLoadMore(!it)
                })

        // The first load is not a refresh, so pendingRefresh is false and the page is appended to
        // the empty adapter.
        mImViewModel.loadVoiceMeLikeList(false, 10)
    }

    fun refreshListData(isRefresh: Boolean) {
        // Only a refresh resets the page; load-more continues from the view model's current page.
        if (isRefresh) {
            mImViewModel.setVoiceMeLikePage(0)
            pendingRefresh = true
        }
        // stop the refresh/load-more animation after 15 seconds
        mImViewModel.viewModelScope.launch(Dispatchers.Main) {
            delay(15 * 1000)
            withIO {
                pendingRefresh = false
                val refreshLayout = getCachedView(R.id.refreshLayout) as SmartRefreshLayout
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
        mImViewModel.loadVoiceMeLikeList(isRefresh, 10)
    }

    @Subscribe
    fun op(@Suppress("UNUSED_PARAMETER") op: OP.RefreshRequestEvent) {
        refreshListData(true)
    }

    fun getCachedView(id: Int): View {
        // The first call creates the cache; the first lookup of each id calls findViewById and
        // stores the result, and later lookups reuse it.
        var v = viewCache?.get(id)
        if (v == null) {
            if (viewCache == null) {
                viewCache = SparseArray()
            }
            v = findViewById(id)
            viewCache!!.put(id, v)
        }
        // For an id missing from the layout, findViewById returns null, the null is stored, and
        // this assertion throws.
        return v!!
    }

}

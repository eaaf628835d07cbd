/*
 * Shows the current user's liked items in a paged, pull-to-refresh list backed by a view model
 * shared across the hosting activity. Construction inflates the layout, sets up the refresh
 * layout, binds the close button and starts observing the view model's list and load-more state
 * before asking for the first page of 10. The page registers itself as a lifecycle observer of its
 * context, and that hook registers it with the event bus on create and unregisters it on destroy.
 * Bus events then trigger reloads or pause the selected item. The refreshing flag links reload
 * requests to the list observer: while it is set, the next emitted list replaces the adapter data
 * instead of being appended.
 */
package com.welvevia.view.im.interestLike

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.welvevia.R
import com.welvevia.activity.InterestLikeActivity
import com.welvevia.adapter.InterestMeLikeAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.homePage.ClassicsFooterTT
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.viewmodel.FindInterestViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.interest_me_like_page.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * 我喜欢的
 */
class InterestMeLikePage(
        val mContext: Context, attr: AttributeSet? = null
) : FrameLayout(mContext, attr), LifecycleObserver {
    private lateinit var mAdapterInterest: InterestMeLikeAdapter
    private val viewModel: FindInterestViewModel by lazy {
        // Scoped to the activity, so every view in that activity gets the same instance; the
        // context must be a BaseActivity or the first access throws ClassCastException.
        ViewModelProvider(mContext as BaseActivity).get(FindInterestViewModel::class.java)
    }

    /**
     * Set by every path that restarts from page 0; the list observer clears it after using it to
     * choose setData over addData.
     */
    private var refreshing = false

    private var fallbackTimer: Job? = null

    init {
        // Inflation must come first because the synthetic view accessors used below resolve only
        // after it; initRecyclerView runs last since it fires the first load.
        inflate2(this, R.layout.interest_me_like_page)
        initRefreshLayout()
        setClick()
        initRecyclerView()
    }

    fun setClick() {
        btnJump.setPreventClickListener {
            (mContext as InterestLikeActivity).finish()
        }
    }

    fun initRefreshLayout() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout.setRefreshFooter(ClassicsFooterTT(mContext, null).apply {
            // -1 as an ARGB int is opaque white.
            setAccentColor(-1)
        })
        // Starts disabled; the load-more-state observer turns it on.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshListData(true)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshListData(false)
            }
        })
        // Without this registration the lifecycle callbacks below never run, so the page would
        // never join the event bus.
        mContext.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.registerIfNeeded(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregisterIfNeeded(this)
    }

    @Subscribe
    fun on(op: OP.UserIdRef) {
        // Same reset as a pull-to-refresh, but no fallback timer is started here.
        refreshing = true
        viewModel.setPageIndex(0)
        viewModel.loadList(true, 10)
    }

    @Subscribe
    fun on(op: OP.ReservedEventThirteen) {
        // A negative selected position means no item is selected.
        if (viewModel.getSelectedPosition() < 0)return
        // Null when that row is not currently laid out, in which case nothing is paused.
        recyclerView.findViewHolderForAdapterPosition(viewModel.getSelectedPosition())?.let {
            (it.itemView as InterestMeLikeItem).pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if (viewModel.getSelectedPosition() < 0)return
        recyclerView.findViewHolderForAdapterPosition(viewModel.getSelectedPosition())?.let {
            (it.itemView as InterestMeLikeItem).pause()
        }
    }

    fun initRecyclerView() {
        mAdapterInterest = InterestMeLikeAdapter(mContext)
        recyclerView.layoutManager = WrapContentLinearLayoutManager(mContext)
        recyclerView.adapter = mAdapterInterest
        viewModel.getMeLikeList().observe(mContext as LifecycleOwner, Observer {
            // The empty view appears only when the emission has nothing and the adapter also holds
            // nothing.
            if (it.isNullOrEmpty() && mAdapterInterest.getData().size == 0) {
                emptyLayout.visibility = View.VISIBLE
                layout_tip.visibility = View.GONE
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            } else {
                emptyLayout.visibility = View.GONE
                layout_tip.visibility = View.VISIBLE
                // For example, after a pull-to-refresh the next list replaces the rows, while
                // later load-more results are appended.
                if (refreshing) {
                    refreshing = false
                    mAdapterInterest.setData(it.toList())
                } else {
                    mAdapterInterest.addData(it.toList())
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
        viewModel.getLoadMoreState().observe(mContext as LifecycleOwner, Observer {
            // Load-more stays enabled only while the observed value is false.
            refreshLayout.setEnableLoadMore(!it)
        })
        // Initial request: refreshing is false, so the first page is appended to the empty
        // adapter.
        viewModel.loadList(false, 10)
    }

    fun refreshListData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.setPageIndex(0)
            refreshing = true
        }
        // Fallback: stop the refresh and load-more indicators after 15 seconds
        fallbackTimer?.cancel()
        // Runs in the view model's scope, so it is tied to the activity rather than to this view.
        fallbackTimer = viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Each call starts its own 15 000 ms timer, replacing the previous one; it is not
            // cancelled when data arrives.
            delay(15000L)
            withIO {
                refreshing = false
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
        // The page index is reset only for refreshes; load-more leaves the view model's index as
        // it is.
        viewModel.loadList(isRefresh, 10)
    }

    @Subscribe
    fun op(op: OP.PlaceholderI) {
        // Handled exactly like a pull-to-refresh, including the fallback timer.
        refreshListData(true)
    }
}

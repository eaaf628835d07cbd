/*
 * A page showing the time-machine posts of blocked people within one circle. It builds on
 * SlogBasePage, binding its list to the view model's detailLive and loading the first page from
 * cache during construction. While attached to a window it listens on UIBus, and on a matching
 * event it removes the post from the adapter. When the last row goes, it posts null to detailLive
 * instead of animating the removal.
 */
package com.welvevia.view.circle

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welvevia.base.doLaunch
import com.welvevia.op.OP
import com.welvevia.view.homePage.SlogBasePage
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

/**
 * 存放已屏蔽人的时光机
 */
class CircleSlogBlockListPage(
    mContext: Context,
    circleId: Int,
    atr: AttributeSet? = null
) : SlogBasePage(mContext, atr) {

    /**
     * Copied from the constructor argument in init and sent with every block-list request.
     */
    var circleId = 0

    private var viewCache: SparseArray<View>? = null

    init {
        this.circleId = circleId
        // Binding happens before the first load, so the first result reaches the list.
        bindLiveData(sLogViewModel.detailLive)
        refreshData(false, true)
    }

    override fun initData() {
        super.initData()
        // Marks the shared adapter for block mode and tags it with this page's class name.
        adapter.isBlockMode = true
        adapter.pageName = CircleSlogBlockListPage::class.java.name

    }

    override fun refreshData(isLoadMore: Boolean, loadFromCache: Boolean) {
        // The base refresh runs first, then a coroutine asks for the block list of circleId,
        // passing the paging flag along.
        super.refreshData(isLoadMore, loadFromCache)
        doLaunch {
            sLogViewModel.getSlogBlockList(circleId, isLoadMore)
        }
    }

    /**
     * 收到反屏蔽属性变换的通知
     */
    @Subscribe
    fun on(op: OP.SlogModeWithIndex) {
        // Only index 6 is handled, and events with any other index are ignored.
        when (op.index) {
            6 -> {
                val index = adapter.data.indexOf(op.slogMode)
                // Posts that are not in the adapter give -1 and are skipped.
                if(index != -1) {
                    adapter.data.remove(op.slogMode)
                    if (adapter.data.size == 0) {
                        // Emptying the list sends null through detailLive so its observers handle
                        // the empty state.
                        sLogViewModel.detailLive.postValue(null)
                    } else {
                        adapter.notifyItemRemoved(index)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows window attachment, so events arrive only while the page is
        // attached.
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }

    override fun detachObservers(owner: LifecycleOwner) {
        super.detachObservers(owner)
        // detailLive was bound by this subclass, so its observers for owner are removed here as
        // well.
        sLogViewModel.detailLive?.removeObservers(owner)
    }

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray<View>()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}

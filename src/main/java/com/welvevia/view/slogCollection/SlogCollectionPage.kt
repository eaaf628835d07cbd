/*
 * Loads a list of slogs for one task and user id through sLogViewModel and, when a slog id above
 * zero is given, scrolls to that slog once it appears. The init block binds the category live data
 * and then starts the first load. refreshData always runs the base refresh handling first and then
 * launches loadSlogList with tId, showUid and the load-more flag.
 */
package com.welvevia.view.slogCollection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.view.homePage.SlogBasePage

class SlogCollectionPage constructor(
    taskId: Int,
    slogId: Long,
    showUid: String,
    mContext: Context,
    atr: AttributeSet? = null
) : SlogBasePage(mContext, atr) {

    var tId = taskId

    var sId = slogId

    var showUid = showUid
        set(showUid) {
            field = showUid
        }

    init {
        // Binding comes before the first refreshData call, so the live data is already bound when
        // loadSlogList first runs.
        bindLiveData(sLogViewModel.getCategoryLive())
        refreshData(false, true)
    }

    override fun onShow() {
        super.onShow()
        finishRefresh()
    }

    override fun scrollToSlog() {
        super.scrollToSlog()
        // An sId of zero or below skips the observer entirely.
        if (sId > 0) {
            // Scroll to the slog with sId once it shows up in the adapter, then stop observing
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()

                    // An empty list returns early but leaves the observer registered, so a later
                    // data change can still find the slog.
                    if (adapter.data.isEmpty()) {
                        return
                    }

                    val index = adapter.data.indexOfFirst {
                        it.bbsInfo.bbsId == sId
                    }
                    // The observer stays registered until the slog is found; for example, with
                    // bbsIds 7, 9, 12 and sId 9, it scrolls to position 1 and then unregisters.
                    if (index != -1) {
                        findViewById<RecyclerView>(R.id.recyclerView)
                            .smoothScrollToPosition(index)
                        adapter.unregisterAdapterDataObserver(this)
                    }
                }
            })
        }
    }

    override fun refreshData(isLoadMore: Boolean, isRefresh: Boolean) {
        super.refreshData(isLoadMore, isRefresh)
        // Passes the current tId and showUid, so changing either before a refresh changes which
        // list is loaded.
        doLaunch {
            sLogViewModel.loadSlogList(tId, showUid, isLoadMore)
        }
    }
}

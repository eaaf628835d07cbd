package com.welvevia.adapter

import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/** Coroutine body launched by [HomeChatInfoAdapter] to refresh its list. */
internal suspend fun CoroutineScope.refreshData(adapter: HomeChatInfoAdapter) {
    // supplementListInfo runs off the main thread; only the adapter notification is posted to the
    // main thread.
    adapter.listInfo.let {
        adapter.supplementListInfo(it)
        onMainThread {
            adapter.notifyDataSetChanged()
        }
    }
}

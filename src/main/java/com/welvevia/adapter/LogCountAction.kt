/*
 * Callable that logs the chat-info table's row count beside the adapter's data size for
 * comparison.
 */
package com.welvevia.adapter

import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.welvevia.database.AppDatabaseManager

class LogCountAction(private val adapter: HomeChatInfoAdapter) : () -> Unit {
    override fun invoke() {
        LogUtil2.logInfo("calculate getCount ${AppDatabaseManager.getDatabase().getChatInfoDao().getCount()}   data=${adapter.data.size}")
    }
}

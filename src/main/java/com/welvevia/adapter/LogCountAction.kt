package com.welvevia.adapter

import com.rennonix.happy.hclibrary.base.util.LogUtil
import com.welvevia.database.AppDatabaseManager

class LogCountAction(private val adapter: HomeChatInfoAdapter) : () -> Unit {
    override fun invoke() {
        // Logs the database row count next to the adapter's in-memory list size.
        LogUtil.logInfo("calculate getCount ${AppDatabaseManager.getInstance().chatInfoDao.getCount()}   data=${adapter.data.size}")
    }
}

/*
 * Callable that writes a changed ChatInfo row through the DAO; for uid 5 it first asks the index
 * view model to refresh.
 */
package com.welvevia.adapter

import com.welvevia.data.ChatInfo
import com.welvevia.database.AppDatabaseManager
import com.welvevia.viewmodel.ImIndexPageViewModel

class UpdateChatInfoAction(private val info: ChatInfo) : () -> Unit {
    override fun invoke() {
        if (info.uid == 5) {
            ImIndexPageViewModel.getInstance().refresh()
        }
        AppDatabaseManager.getDatabase().getChatInfoDao().update(info)
    }
}

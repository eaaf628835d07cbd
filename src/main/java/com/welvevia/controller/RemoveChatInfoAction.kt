package com.welvevia.controller

import com.welvevia.database.AppDatabaseManager
import com.welvevia.viewmodel.ImIndexPageViewModel

class RemoveChatInfoAction(private val item: ImIndexPageViewModel.ChatListItem) : () -> Unit{
    override fun invoke() {
        // Deletes on the invoking thread, and only the item's chatInfo row.
        AppDatabaseManager.getDatabase().getChatInfoDao().delete(item.chatInfo)
    }
}

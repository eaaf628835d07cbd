package com.welvevia.controller

import com.welvevia.database.AppDatabaseManager
import kotlin.jvm.functions.Function0

/**
 * The same id is cleared as a user from messages and chats, and as a group from group messages.
 */
class DeleteImMsgAction(private val uid: Int) : Function0<Unit> {

    override fun invoke() {
        // Three separate deletes; if a later one throws, earlier ones stay done.
        AppDatabaseManager.getDatabase()
            .messageDao()
            .deleteByUser(uid)
        AppDatabaseManager.getDatabase()
            .chatDao()
            .deleteByUser(uid)
        AppDatabaseManager.getDatabase()
            .groupMessageDao()
            .deleteByGroup(uid)
    }
}

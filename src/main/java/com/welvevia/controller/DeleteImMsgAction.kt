/*
 * Clears every locally stored user message, chat-info row and group message keyed by one id, when
 * invoked as a plain function.
 */
package com.welvevia.controller

import com.welvevia.database.AppDatabaseManager

class DeleteImMsgAction(private val uid: Int) : () -> Unit {

    override fun invoke() {
        AppDatabaseManager.getDatabase()
            .getImUserMsgDao()
            .deleteByUser(uid)
        AppDatabaseManager.getDatabase()
            .getChatInfoDao()
            .deleteByUser(uid)
        // The same uid serves as the group key here, so one id clears both user and group history.
        AppDatabaseManager.getDatabase()
            .getImGroupMsgDao()
            .deleteByGroup(uid)
    }
}

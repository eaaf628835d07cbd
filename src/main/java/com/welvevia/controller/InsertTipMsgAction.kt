/*
 * Deferred action that wraps a tip message into an IMUserMsg for the uid, tagged with its content
 * type, and inserts it through the database's message DAO on the invoking thread.
 */
package com.welvevia.controller

import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImMsg
import com.welvevia.database.AppDatabaseManager

class InsertTipMsgAction(private val uid: Int, private val tipMsg: ImMsg) : () -> Unit {

    override fun invoke() {
        val imUserMsg = IMUserMsg(
            uid,
            tipMsg.content.type(),
            tipMsg
        )
        AppDatabaseManager.getDatabase().getImUserMsgDao().insert(imUserMsg)
    }
}

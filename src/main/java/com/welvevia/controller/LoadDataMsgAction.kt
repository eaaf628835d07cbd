/*
 * Queries the message DAO for the uid with two Int.MAX_VALUE bounds and a final argument of 1,
 * then hands the first row's seq to the callback, or 0 when there are no rows.
 */
package com.welvevia.controller

import com.welvevia.database.AppDatabaseManager
import com.rennonix.happy.hclibrary.base.util.LogUtil2

class LoadDataMsgAction(private val uid: Int, private val function: (Int) -> Unit) : () -> Unit {

    override fun invoke() {
        val userList =
            AppDatabaseManager.getDatabase().getImUserMsgDao().getIMUserMsg(
                uid,
                Int.MAX_VALUE,
                Int.MAX_VALUE,
                1
            )

        // A null DAO result skips the callback entirely, whereas an empty list still reports 0.
        if (userList != null) {
            if (userList.isNullOrEmpty()) {
                function.invoke(0)
            } else {
                LogUtil2.logInfo("lastMsgSeq:${userList[0].seq}")
                function.invoke(userList[0].seq)
            }
        }
    }
}

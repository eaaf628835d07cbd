/*
 * Records a game start for the current room template. It loads that template's stored start times,
 * keeps the recent ones behind the current time and saves the row back, or creates a new row when
 * none exists.
 */
package com.welvevia.base

import com.tencent.mars.xlog.Log
import com.welvevia.controller.ChannelController
import com.welvevia.dao.data.StartGameSuccess
import com.welvevia.database.AppDatabaseManager

object OnGameStartTask : () -> Unit {
    override fun invoke() {
        var startGameSuccess: StartGameSuccess? = AppDatabaseManager.getDatabase().getStartGameSuccessDao()
            .getStartGameSuccess(ChannelController.getCurrent().roomTemplateId)
        // The current time goes first, so the kept stored times follow it in their stored order.
        val list: MutableList<Long> = ArrayList()
        list.add(System.currentTimeMillis())
        Log.e("GameImplActivity", "$startGameSuccess--")
        if (startGameSuccess != null) {
            // keep only start times from the last seven days
            for (starTime in startGameSuccess.startTimes) {
                if (starTime > System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L) {
                    list.add(starTime)
                }
            }
            Log.e("GameImplActivity", startGameSuccess.toString())
            // These two assignments together replace startTimes with the built list.
            startGameSuccess.startTimes = listOf()
            startGameSuccess.startTimes = startGameSuccess.startTimes + list
        } else {
            // With no stored row, the new one holds only the current time.
            startGameSuccess = StartGameSuccess(
                ChannelController.getCurrent().roomTemplateId,
                System.currentTimeMillis(),
                list
            )
        }
        AppDatabaseManager.getDatabase().getStartGameSuccessDao().insert(startGameSuccess)
    }
}

package com.welvevia.controller

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Runs once the cartoon conversions of draft [draftId] had their time: the conversions still
 * waiting past their overdue time are reported and dropped.
 */
class CartoonOverdueAction(private val draftId: Long) : Task.Action {
    override fun exec(): Task.Result {
        SDLog.i(DraftsManager.getTag(), "cartoon overdue check draft:$draftId")
        DraftsManager.clearExpiredConvertInfo()
        return Task.Result.Stop
    }
}

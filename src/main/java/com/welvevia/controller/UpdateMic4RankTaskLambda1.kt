/*
 * Requests batch task progress under info's task id for all given uids, narrowing each Long uid to
 * Int.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuTask

suspend fun TaskController.updateMic4RankTaskLambda1(uids: List<Long>, info: UuTask.UU_TaskInfo): Any? {
    val taskId = info.taskId
    return reqBatchGetUserTaskProgressReq(taskId, uids.map { it.toInt() })
}

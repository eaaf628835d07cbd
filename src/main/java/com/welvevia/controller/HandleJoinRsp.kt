package com.welvevia.controller

// Resets the mic rank tasks after joining a channel and restarts them.
internal suspend fun handleJoinRsp() {
    TaskController.getInstance().micRankTaskMap.clear()
    TaskController.getInstance().initTaskInfo()
    TaskController.getInstance().startTask()
}

/*
 * Reports seq as the last message sequence for this chat's user uid through ImController.
 */
package com.welvevia.im.ui

import com.welvevia.controller.ImController

internal suspend fun ChatFragment.submitImMsgLastSeq(seq: Int) {
    ImController.get().submitImMsgLastSeq(getUserUid(), seq)
}

/*
 * Suspends for the operation's delay in milliseconds, then updates the room total count inside
 * withIO.
 */
package com.welvevia.room

import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.delay

suspend fun RoomView.roomViewOnDelay(op:OP.TotalDelay){
    /**
     * 该消息延迟处理
     */
    delay(op.delay.toLong())
    withIO {
        updateTotalCount(op.totalCount)
    }
}

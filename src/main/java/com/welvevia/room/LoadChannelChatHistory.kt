/*
 * Suspends while sending the channel chat-history request to the channel server.
 */
package com.welvevia.room

import com.rennonix.happy.hcservice.server.UuChannelServer

suspend fun loadChannelChatHistory() {
    UuChannelServer.getChannelChatHistoryReq()
}

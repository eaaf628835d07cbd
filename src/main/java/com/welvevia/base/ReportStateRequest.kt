package com.welvevia.base

import com.rennonix.happy.hcservice.server.UuStatonlineServer

/**
 * Suspends while submitting the given state and circleId as an online-status request.
 */
suspend fun reportStateRequest(state: Int, circleId: Int) {
    UuStatonlineServer.submitStatOnlineTypeReq(state, circleId)
}

package com.welvevia.base

import com.rennonix.happy.hcservice.server.UuStatonlineServer

/**
 * Submits the online-status request with state and circleId both set to 0.
 */
suspend fun resetStateRequest() {
    UuStatonlineServer.submitStatOnlineTypeReq(0, 0)
}

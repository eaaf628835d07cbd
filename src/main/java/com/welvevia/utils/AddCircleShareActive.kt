package com.welvevia.utils

import com.rennonix.happy.hcservice.server.UuBbsServer

// Reports the circle share to the server: member activity first, then the share notification.
suspend fun addCircleShareActive(circleId: Int) {
    UuBbsServer.addBbsCircleMemActiveNumReq(circleId, 11)
    // This runs only after the first call returns; if that call throws, this is skipped.
    UuBbsServer.shareSuccessNotifyReq(4, circleId.toLong())
}

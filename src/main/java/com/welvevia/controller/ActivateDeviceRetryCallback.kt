/*
 * Handles a failed activate-again response by logging it and, while the controller's shared
 * sleepTime is under 1200, scheduling another activation request on the main thread after that
 * delay.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay

class ActivateDeviceRetryCallback<T>(
  private val controller: UserController
) : ResponseCallbacks.FailureCallback<UuAccount.UU_ActivateDeviceAgainRsp> {
  override fun onResponse(rsp: UuAccount.UU_ActivateDeviceAgainRsp) {
    controller.logFailRsp(rsp)
    // Retry activation with a growing delay while below the limit
    if (controller.sleepTime < 20 * 60) {
      controller.onMainThreadDelay(controller.sleepTime.toLong()) {
        controller.reqActivateDeviceReq()
        // The delay only grows after the delayed request has run. Starting from 0, the waits go 0,
        // 300, 600 and 900, and retries stop at 1200.
        controller.sleepTime += 300
      }
    }
  }
}

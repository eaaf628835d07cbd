/*
 * Handles a failed activation response by logging it and scheduling another activation request on
 * the main thread after the controller's sleepTime delay, while that value stays under 1200.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay

class ActivateDeviceRspCallback<T>(
  private val controller: UserController
) : ResponseCallbacks.FailureCallback<UuRegister.UU_ActivateDeviceRsp> {
  override fun onResponse(rsp: UuRegister.UU_ActivateDeviceRsp) {
    controller.logFailRsp(rsp)
    // Retry activation with a growing delay while below the limit
    if (controller.sleepTime < 20 * 60) {
      controller.onMainThreadDelay(controller.sleepTime.toLong()) {
        controller.reqActivateDeviceReq()
        // A failure of either activation callback raises the same sleepTime on the same
        // controller, so both kinds of failure together use up one retry limit.
        controller.sleepTime += 300
      }
    }
  }
}

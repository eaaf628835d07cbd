/*
 * Singleton failure callback for level-setting responses whose handler does nothing, so such
 * failures are dropped without logging.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks

object LevelSettingDiscardCallback : ResponseCallbacks.FailureCallback<UuAccount.UU_GetLevelSettingRsp> {
  override fun onResponse(rsp: UuAccount.UU_GetLevelSettingRsp) {
  }
}

/*
 * Another singleton level-setting failure callback with an empty handler; responses routed here
 * are discarded silently without any logging.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks

object LevelSettingIgnoreCallback : ResponseCallbacks.FailureCallback<UuAccount.UU_GetLevelSettingRsp> {
  override fun onResponse(rsp: UuAccount.UU_GetLevelSettingRsp) {
  }
}

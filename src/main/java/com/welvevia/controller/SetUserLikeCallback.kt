/*
 * On a successful like or unlike response, logs it, updates the local like table on the main
 * thread, sends an updateUserLike event to Flutter and then reports to the optional callback.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.FlutterBoostHelper
import com.welvevia.database.AppDatabaseManager
import com.welvevia.dao.data.UserLikeInfo

class SetUserLikeCallback(
  private val controller: UserController,
  private val isLike: Boolean,
  private val userId: Int,
  private val callback: ((Int, Int) -> Unit)?
) :
  ResponseCallbacks.SuccessCallback<UuAccount.UU_SetUserLikeOprRsp> {
  override fun onResponse(rsp: UuAccount.UU_SetUserLikeOprRsp) {
    controller.logSuccessRsp(rsp)
    controller.onMainThread {
      // A like stores a row of userId with value 1, and an unlike deletes that user's row.
      if (isLike) {
        AppDatabaseManager.getDatabase().getUserLikeInfoDao().insert(UserLikeInfo(userId, 1))
      } else {
        AppDatabaseManager.getDatabase().getUserLikeInfoDao().delLike(userId)
      }
    }
    // The event carries the requested isLike flag, not the server's likeStatus.
    hashMapOf<String, Any>(
            "isLike" to isLike,
            "uid" to userId
        )
        .let { FlutterBoostHelper.sendEventToFlutter("updateUserLike", it) }
    // The first argument is always 0 on this path, and the second passes the server's likeStatus.
    callback?.invoke(0, rsp.likeStatus)
  }
}

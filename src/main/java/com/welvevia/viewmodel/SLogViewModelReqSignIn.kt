/*
 * Signs in to a circle and, when the return code is zero, sets the passed model to loading, stores
 * the consecutive sign-in days in recommendCount and posts true to loadingLive.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuSignIn
import com.rennonix.happy.hcservice.server.UuSignInServer

/**
 * 圈子签到
 */
suspend fun SLogViewModel.reqSignIn(model: SLogViewModel, circleId: Int) {
    val signInCircleRsp =
        UuSignInServer.signInCircleReq(circleId)
    if (signInCircleRsp.baseRsp.ret == 0) {
        model.loading = true
        model.recommendCount = signInCircleRsp.continuedSignInDays
        model.loadingLive.postValue(true)
    }
}

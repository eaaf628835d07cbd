/*
 * Asks the controller to create a circle with the given name. Posts the new id to circleId, or 0
 * when ret is nonzero.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.BbsController

suspend fun SLogViewModel.createCircle(name: String) {
    val rsp = BbsController.getInstance().reqCreateCircle(name)
    if (rsp.baseRsp.ret == 0) {
        circleId.postValue(rsp.circleId.toLong())
    } else {
        circleId.postValue(0L)
    }
}

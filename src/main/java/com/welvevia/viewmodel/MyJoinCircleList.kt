/*
 * Posts the circles returned by reqMyCircles to the hot circles live data; a nonzero ret or a null
 * circle list posts an empty list.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.BbsController
import com.rennonix.youyou.model.proto.nano.UuCommon

suspend fun SLogViewModel.loadMyJoinCircleList() {
    val myCircleList = ArrayList<UuCommon.UU_CircleInfo>()
    val rsp = BbsController.getInstance().reqMyCircles()
    if (rsp.baseRsp.ret == 0) {
        rsp.circleList?.let { myCircleList.addAll(it.asList()) }
    }
    getHotCirclesLive().postValue(myCircleList)
}

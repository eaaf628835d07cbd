package com.welvevia.controller

import kotlin.jvm.internal.Ref

/**
 * idLists.element must hold a List, or both casts throw; each callback gets the same controller,
 * idLists and result.
 */
fun loadMoreOnlineUserInfo(
    controller: ChannelController,
    idLists: Ref.ObjectRef<*>,
    result: (Any?) -> Unit
) {
    UserController.getInstance().reqGetUserExpInfoReqV2(
        0,
        idLists.element as List<*>,
        userExpCallback(controller, idLists, result)
    )
    controller.requesChannelUserInfoListReq(
        idLists.element as List<*>,
        channelUserInfoListCallback(controller, idLists, result)
    )
}

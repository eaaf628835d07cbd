package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.team.model.proto.nano.UuChannel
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
    UserController.getInstance().reqGetUserExpInfoReq(
        0,
        (idLists.element as List<*>).filterIsInstance<Int>().toIntArray(),
        userExpCallback(controller, idLists, result)
    )
    controller.requesChannelUserInfoListReq(
        idLists.element as List<*>,
        channelUserInfoListCallback(controller, idLists, result)
    )
}

/**
 * The charm exp (type 0) of the page's users goes into [ChannelController.charmUserMap].
 */
fun userExpCallback(
    controller: ChannelController,
    idLists: Ref.ObjectRef<*>,
    result: (Any?) -> Unit
): (UuAccount.UU_GetUserExpInfoRsp?) -> Unit = { rsp ->
    rsp?.infoList?.forEach { controller.charmUserMap[it.uid] = it }
}

/**
 * The page's room infos: [OnlineUserPageCallback] moves the page on; [result] gets the page's
 * ids when it held users, null otherwise.
 */
fun channelUserInfoListCallback(
    controller: ChannelController,
    idLists: Ref.ObjectRef<*>,
    result: (Any?) -> Unit
): (UuChannel.UU_GetChannelUserInfoListRsp?) -> Unit =
    OnlineUserPageCallback(LoadMoreOnlineUserInfo(controller) { loaded -> result(if (loaded) idLists.element else null) })

/**
 * One "load the next page of online users" step of [ChannelController.loadMoreOnlineUserInfo].
 */
class LoadMoreOnlineUserInfo(val controller: ChannelController, val result: (Boolean) -> Unit)

/*
 * Handles the first page of the online user list and resumes a waiting coroutine with the
 * controller's user info map. An empty list clears that map and resumes at once. Otherwise it asks
 * for donation data and for user info on the controller's next ids, and resumes once the user info
 * reply arrives.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

class OnlineFirstPageCallback(private val suspendCoroutine: CancellableContinuation<ConcurrentHashMap<Int, UuCommon.UU_ChannelUserInfo>>, val controller: ChannelController) : Function1<UuChannel.UU_GetOnlineUserListRsp, Unit> {

    override fun invoke(rsp: UuChannel.UU_GetOnlineUserListRsp) {

        if (rsp.onlineWeightList.isNullOrEmpty()) {
            controller.userInfoMap.clear()
            if (suspendCoroutine.isActive) {
                suspendCoroutine.resume(controller.userInfoMap)
            }
        } else {
            // 用户送礼信息
            controller.reqGetUserDonationReq { it: UuAccountExtra.UU_GetChannelUserDonationRsp ->
                if (it.baseRsp.ret == 0 && it.channelUserDonationList.isNotEmpty()) {
                    // The donation map is rebuilt only on ret 0 with entries; otherwise earlier
                    // entries stay.
                    controller.channelUserDonationMap.clear()
                    for (channelUserDonation in it.channelUserDonationList) {
                        controller.channelUserDonationMap[channelUserDonation.uid] = channelUserDonation
                    }
                    SDLog.i(controller.TAG, "channelUserDonationMap:${controller.channelUserDonationMap.size}")
                }
            }
            val arrRecommendUidList = controller.getChannelNextLoadUserIdList()
            SDLog.i(controller.TAG, "getChannelNextLoadUserIdList:${arrRecommendUidList.size}")
            controller.requesChannelUserInfoListReq(arrRecommendUidList) {
                // The page counter advances only when the reply has users; a null reply or an
                // empty list keeps the page.
                if (it?.userInfoList?.isNotEmpty() == true) {
                    // 页码 + 1
                    controller.onlineCurrentPage += 1
                }
                SDLog.i(controller.TAG, "userInfoMap:${controller.userInfoMap.size}")
                if (suspendCoroutine.isActive) {
                    // Resumes with the controller's own map object, so later changes to it are
                    // visible to the caller.
                    suspendCoroutine.resume(controller.userInfoMap)
                }
            }
        }
    }
}

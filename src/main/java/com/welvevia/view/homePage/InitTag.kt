/*
 * Loads the current user's personal labels and interest info, then on the main thread posts the
 * label ids to the shared labelIdsLiveData of MePageHeadCell when any exist.
 */
package com.welvevia.view.homePage

import com.welvevia.controller.UserController
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuInterestServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.initTag() {
    // Both requests are made for the same uid array
    val uids = intArrayOf(UserController.getInstance().getUserInfo()?.uid ?: 0)
    val userselectLab = UuAccountServer.batchGetUserPersonalLabelReq(uids)
    val interestcardRsp = UuInterestServer.batchGetUserInterestInfoReq(uids)
    onMainThread {
        if (!userselectLab.userLabelIdList.isNullOrEmpty() && userselectLab.userLabelIdList[0].labelIdList.isNotEmpty()) {
            val list = userselectLab.userLabelIdList[0].labelIdList.toList()
            MePageHeadCell.labelIdsLiveData.postValue(list)
        } else if (interestcardRsp.infoList.isNotEmpty()) {
            // Interest info is currently not displayed
        }
    }
}

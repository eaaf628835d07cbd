/*
 * Republishes the cell's rsp to ChatFollowViewModel's channel LiveData, throttled by cell.latTime.
 */
package com.welvevia.view.slog

import com.welvevia.controller.MetaDataController
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing

internal class PersonalHeadCellRequestOnRoom2(private val cell: PersonalHeadCell):() -> Unit{
    override fun invoke() {
        if (isActivityFinishing(cell.mContext)) {
            return
        }

        val nowTime = System.currentTimeMillis()
        val subTime = nowTime - cell.latTime
        // This posts only when the switch is 0 and more than 1000 ms have passed. For example,
        // latTime 5000 and now 5800 gives 800, so nothing is posted and latTime stays unchanged.
        if (MetaDataController.getInstance().homePageFollowFhannelSwitch == 0 && subTime > 1000) {
            cell.latTime = nowTime
            ChatFollowViewModel.getInstance().channelLiveData.postValue(cell.rsp)
        }
    }

}

/*
 * Loads a user's gift wall together with the current channel template and sorts the gifts into
 * lists that GiftWallPage reads. requestWallData fetches both responses inside launchMain, keeps
 * gifts that are in the template or have a positive count, clears all five lists and refills them.
 * It then posts true to loaded so observers rebind. The lists are filled in place, so their
 * contents only match the latest response once loaded has emitted.
 */
package com.welvevia.view.giftwall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuGiftServer

class GiftWallViewModel : ViewModel() {


    /**
     * Lists for giftType 0 to 3; a gift is added to one only when its sourceList is empty or
     * contains 1.
     */
    val gifts0: MutableList<UuGift.UU_GiftInfoInWall> = mutableListOf()
    val gifts1: MutableList<UuGift.UU_GiftInfoInWall> = mutableListOf()
    val gifts2: MutableList<UuGift.UU_GiftInfoInWall> = mutableListOf()
    val gifts3: MutableList<UuGift.UU_GiftInfoInWall> = mutableListOf()
    /**
     * Gifts whose sourceList contains 2. A gift can sit here and in a typed list at the same time.
     */
    val sourceGifts: MutableList<UuGift.UU_GiftInfoInWall> = mutableListOf()

    /**
     * Only ever set to true, so observers treat each emission as a reload signal rather than
     * reading its value.
     */
    val loaded: MutableLiveData<Boolean> = MutableLiveData()

    fun requestWallData(uid: Int) {
        launchMain {
            val param = UuGift.UU_GiftWallParam()
            param.pos = 1
            param.num = -1
            param.uid = uid
            val rspgift = UuGiftServer.getGiftWallDataReq(param)
            // Uses template type 1 when either status flag equals 2, otherwise 2; for example
            // statusIdle 0 and statusActive 2 give roomType 1.
            val roomType = if (2 == HcConstants.statusIdle || 2 == HcConstants.statusActive) 1 else 2
            val rspChannel = UuChannelServer.batchGetChannelTemplateReq(intArrayOf(roomType))
            rspgift?.let {
                // When ret is nonzero or no template comes back, the lists keep their previous
                // contents and loaded is not posted.
                if (it.baseRsp.ret == 0 && !rspChannel.templateInfoList.isNullOrEmpty()) {//只保留模板中的礼物或数量大于0的礼物
                    // Only the first template is read; its four id lists are merged into one list
                    // of allowed ids.
                    val giftIdList = rspChannel.templateInfoList[0].giftIdList
                    val giftIdListNoble = rspChannel.templateInfoList[0].giftIdListNoble
                    val giftIdListEffect = rspChannel.templateInfoList[0].giftIdListEffect
                    val giftIdListTeamWar = rspChannel.templateInfoList[0].giftIdListTeamWar
                    val giftIds = mutableListOf<Int>()
                    giftIds.addAll(giftIdList.toList())
                    giftIds.addAll(giftIdListNoble.toList())
                    giftIds.addAll(giftIdListEffect.toList())
                    giftIds.addAll(giftIdListTeamWar.toList())
                    val remoteData = rspgift.giftWallData
                    // Example: a gift whose id is in none of the template lists is dropped when
                    // giftNum is 0, but kept when giftNum is 3.
                    val filteredData = remoteData.filter { giftIds.contains(it.giftId) || it.giftNum > 0 }
                    gifts0.clear()
                    gifts1.clear()
                    gifts2.clear()
                    gifts3.clear()
                    sourceGifts.clear()
                    if (filteredData.isNotEmpty()){
                        filteredData.forEach { gift ->
                            gift.sourceList.run {
                                if (this.isEmpty() || this.contains(1)) {
                                    // Gifts with a giftType outside 0 to 3 are not added to any
                                    // typed list.
                                    when (gift.giftType) { //所有礼物分4类
                                        0 -> {
                                            gifts0.add(gift)
                                        }
                                        1 -> {
                                            gifts1.add(gift)
                                        }
                                        2 -> {
                                            gifts2.add(gift)
                                        }
                                        3 -> {
                                            gifts3.add(gift)
                                        }
                                    }
                                }
                                if (this.contains(2)) {
                                    sourceGifts.add(gift)
                                }
                            }
                        }
                        // Runs only when something passed the filter; if the filter leaves
                        // nothing, the lists are already cleared but no observer is told.
                        onMainThread({ loaded.postValue(true) })
                    }
                }
            }
        }
    }

}

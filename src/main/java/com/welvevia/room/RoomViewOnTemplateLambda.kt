/*
 * Applies a pushed game-template change to the room. It records the new template and refreshes pk
 * battle info when a battle runs under a non-pk template. A coroutine then reloads room state,
 * background, pk display and mic labels, and all magic effects are stopped.
 */
package com.welvevia.room

import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.view.roomPage.MagicLayout
import com.welvevia.view.roomPage.RoomTopWidgetCell
import com.welvevia.viewmodel.RoomPKViewModel
import com.rennonix.UU.model.proto.nano.UuPush

/**模版变化*/
class RoomViewOnTemplateLambda(private val view: RoomView,
                               /**模版变化*/
                               private val chooseGameTemplateInf: UuPush.UU_ChooseGameTemplateInf):()->Unit {
    override fun invoke() {
        val roomChannelId = chooseGameTemplateInf.templateInfo.gameTemplateId
        // This is stored first because every template check below reads the controller's current
        // template.
        ChannelController.instance.setRoomTemplate(roomChannelId)
        // The anchor pk's template left (its link hung up on either side): the battle read again, with no round
        // now, ends the room's pk state.
        if (ChannelController.instance.isFMBattleing && !ChannelController.instance.isFMPKTemplate()) {
            ViewModelProvider(view.roomActivity)[RoomPKViewModel::class.java].getBattleInfo(ChannelController.instance.channelId)
        }
        doLaunch(view){
            view.loadRoomState()
            view.roomBgpData2.reqGlobalBgp()
            view.showPkState(true,false,0)
            if(ChannelController.instance.isJoyChannelType){
                view.findViewById<RoomTopWidgetCell>(R.id.roomTopWidgetCell).refreshGuildLayoutIfVisible()
            }
            // Mic labels are requested only for these four templates; other templates skip the
            // collection.
            if(ChannelController.instance.isNormalTemplate||
                ChannelController.instance.isListenTemplate||
                    ChannelController.instance.isWarTemplate||
                    ChannelController.instance.isGridEightMicTemplate){
                //收集麦位上的用户
                val uids = ArrayList<Int>()
                MicController.instance.micInfoList.forEach {
                    // Null seats and uids of 0 or below are skipped, so seats holding 0, 7 and 9
                    // give [7, 9].
                    if(it!=null&&it.uid>0){
                        uids.add(it.uid)
                    }
                }
                // No request is sent when no seat holds a user.
                if(uids.isNotEmpty()){
                    view.roomViewModel?.requestMicLable(uids)
                }
            }
        }
        // This runs outside the launched block, directly on the invoking path.
        view.findViewById<MagicLayout>(R.id.magicEffectLayout).stopAllEffects()
    }
}

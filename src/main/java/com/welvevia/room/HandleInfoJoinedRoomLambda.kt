/*
 * Applies a join-channel response to a RoomView when run as a no-argument function. invoke first
 * passes the response to RoomView's join handlers and refreshes seats, PK, template, fireworks and
 * dragon state. It then starts background requests for PK init, guild info, the admin image
 * permission, the liked-channel list and online users, and their callbacks write back into the
 * same view. Visibility of layout pieces depends on channelTypeV2, the love-date template flag,
 * manager status and the liked-channel list kept in the ChannelController singleton. Two delayed
 * main-thread tasks end the setup.
 */
package com.welvevia.room

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorratro.base.extensions.hide
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.PartyController
import com.welvevia.gashapon.LoveGeneratorViewModel
import com.welvevia.utils.isOk
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPK.AmusePKViewModel

/**
 * Holds two responses: the room title is read from rsp, and every other step reads joinChannelRsp.
 */
internal class HandleInfoJoinedRoomLambda(private val rsp: UuChannel.UU_JoinChannelRsp, private val roomView: RoomView, private val whereFrom: Int?, private val joinChannelRsp: UuChannel.UU_JoinChannelRsp, private val whereFromParams: java.util.ArrayList<*>?) : () -> Unit {
    override operator fun invoke() {
        roomView.handleJoinChannel(joinChannelRsp)
        roomView.handleJoinChannelWithList(joinChannelRsp, whereFrom, whereFromParams)
        roomView.handleRoomActivityInfo(joinChannelRsp)
        roomView.setMicSeatCount(whereFrom)
        roomView.refreshPkState()
        roomView.refreshTemplateViews()
        roomView.handleRoomFireWorkInfo(joinChannelRsp)
        roomView.handleDragonActivity(whereFrom)
        LoveGeneratorViewModel.getInstance().start()
        roomView.refreshMicSeats()

        // The PK view model is scoped to the room activity, so other users of that activity get
        // the same instance.
        val amusePKViewModel = ViewModelProvider(roomView.roomActivity as ViewModelStoreOwner).get(AmusePKViewModel::class.java)
        if (amusePKViewModel != null) {
            roomView.doLaunch {
                RoomViewJoinedRoomPkInit(amusePKViewModel, roomView).run()
            }
        }
        roomView.setPkStateFromInt(whereFrom)
        roomView.doLaunch {
            // guildInfo is replaced only when the base response is ok. On failure, the value
            // stored earlier in the controller is kept.
            val trueOrFalse = ChannelController.instance.reqGetGuildInfoByChannelIdReq(joinChannelRsp.channelLite.channelId)
            if (trueOrFalse.baseRsp.isOk()) {
                ChannelController.instance.guildInfo = trueOrFalse.guildInfo
            }
        }
        roomView.refreshGuard();

        // When the admin flag is true, the image rule depends on whether the current user is the
        // room owner or an admin. When the flag is false, the rule argument is always true.
        ChannelController.instance.reqGetAdminCanSendImg(joinChannelRsp.channelLite.channelId) {
            roomView.chatInputView.canAdminSend = it
            roomView.roomViewModel?.setAdminCanSendImg(it)
            if (it) {
                roomView.chatInputView.setSendImgRule(ChannelController.instance.isRoomOwner() || ChannelController.instance.isRoomAdmin())
            } else {
                roomView.chatInputView.setSendImgRule(true)
            }
        }

        // Type 1 shows the joy layout. Other types hide it, and under the love-date template they
        // swap the game and rank widgets for the hot-rank, ranking and love-wall views. If the
        // channel already recorded in joinChannelDone is type 0, the ranking views are hidden
        // again and the joy layout comes back.
        if (joinChannelRsp.channelLite.channelTypeV2 == 1) {
            roomView.JoyRoomLayout.visible()
            roomView.roomTopWidgetCell.afterInit()
        } else {
            roomView.JoyRoomLayout.gone()
            if (ChannelController.instance.isLoveDateTemplate) {
                roomView.roomRankGame.gone()
                roomView.roomRank.gone()

                roomView.rl_hot_rank.visible()
                roomView.rankingLayout.visible()
                roomView.loveWallEntrance.visible()

                val channelLite = ChannelController.instance.joinChannelDone
                val originChannel = channelLite?.channelLite
                if (channelLite != null && originChannel != null && originChannel.channelTypeV2 == 0) {
                    roomView.rankingLayout.hide()
                    roomView.rl_hot_rank.gone()
                    roomView.JoyRoomLayout.visible()
                    roomView.roomNotice.gone()
                } else {
                    roomView.roomNotice.visible()
                }
            }
        }

        // Type 0 rooms label the id field with the topic name. Other types show "ID:" followed by
        // shortId, and they hide the widget layout.
        if (joinChannelRsp.channelLite.channelTypeV2 == 0) {
            rsp.channelLite?.channelName?.apply {
                roomView.tvTitle.text = this
            }
            roomView.currentRoomId = joinChannelRsp.channelLite.topicType
            val currentRoomName = PartyController.instance.getTopicName(roomView.currentRoomId)
            if (currentRoomName != null) {
                // an empty topic name falls back to the topic type name
                val nameResult: ResultHolder<Unit> = if (currentRoomName.isNotEmpty()) {
                    roomView.tvRoomId.text = currentRoomName
                    ValueWrapper(Unit)
                } else {
                    CallbackDefaults
                }
                // ValueWrapper means the topic name was already written. CallbackDefaults applies
                // the topicTypeName fallback.
                when (nameResult) {
                    is CallbackDefaults -> roomView.tvRoomId.text = joinChannelRsp.channelLite.topicTypeName
                    is ValueWrapper -> nameResult.value
                    else -> throw IllegalAccessException()
                }
            }

            roomView.persionWidgetlayout.visible()

            roomView.persionWidgetlayout.setPreventClickListener {
                // A missing channelLite passes channel id 0 to the grid game.
                roomView.handleGridGame(joinChannelRsp.channelLite?.channelId
                        ?: 0)
            }
        } else {
            rsp.channelLite?.channelName?.apply {
                roomView.tvTitle.text = this
            }
            rsp.channelLite?.let {
                roomView.tvRoomId.text = "ID:" + (it.shortId)
            }
            roomView.persionWidgetlayout.gone()
        }
        // Managers see the template image and have no report button. Everyone else gets the
        // reverse.
        val managerResult: ResultHolder<Unit> = if (ChannelController.instance.isChannelManager()) {
            roomView.imgRoomTitleTemplate.visibility = View.VISIBLE
            roomView.imgReport.hide()
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
        when (managerResult) {
            is CallbackDefaults -> {
                roomView.imgRoomTitleTemplate.visibility = View.GONE
                roomView.imgReport.visible()
            }
            is ValueWrapper -> managerResult.value
            else -> throw IllegalAccessException()
        }
        // The list is loaded only once per controller. The callback repeats the icon and padding
        // choice below, so the view is corrected when loading finishes.
        if (!ChannelController.instance.hadInitMyLikeChannelIdList) {
            asyncIO<Unit>{
                ChannelController.instance.loadMyLikeChannelIdList() {
                    if (ChannelController.instance.myLikeChannelIdList.containsKey(ChannelController.instance.channelId)) {
                        roomView.roomCollect.visibility = View.GONE

                        roomView.leftLayout.setPadding(0, 0, (12 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0)
                        // 初始化收藏图标
                    } else {
                        roomView.roomCollect.visibility = View.VISIBLE
                        roomView.leftLayout.setPadding(0, 0, (5 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0)
                    }
                }
            }
        }
        // Runs at once against whatever list is loaded now, which can be empty before the first
        // load completes. The collect button is hidden for liked channels and the right padding
        // widens. For example, if hc_one_dp resolved to 2.5 px, the padding would be 12 × 2.5 = 30
        // px instead of 5 × 2.5 = 12 px.
        val collectResult: ResultHolder<Unit> = if (ChannelController.instance.myLikeChannelIdList.containsKey(ChannelController.instance.channelId)) {
            roomView.roomCollect.visibility = View.GONE
            roomView.leftLayout.setPadding(0, 0, (12 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
        when (collectResult) {
            is CallbackDefaults -> {
                roomView.roomCollect.visibility = View.VISIBLE
                roomView.leftLayout.setPadding(0, 0, (5 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0)
            }
            is ValueWrapper -> collectResult.value
            else -> throw IllegalAccessException()
        }

        ChannelController.instance.setMineEnterRoomTime()
        ChannelController.instance.reqGetOnlineUserListReq { roomView.updateOnlineUserList(it) }
        // Managers may type up to 1000 characters and other users 30.
        roomView.chatInputView.setMaxInput(if (ChannelController.instance.isChannelManager()) 1000 else 30)
        if (!ChannelController.instance.isWarTemplate && ChannelController.instance.isPersonChannelType) {
            // The battle refresh runs 500 ms later, and only for person channel types outside the
            // war template.
            roomView.onMainThreadDelay(500.toLong(), { roomView.refreshBattle() })
        }
        // The change-room dialog closes 1000 ms after setup, after the 500 ms battle refresh.
        roomView.onMainThreadDelay(1000.toLong(), {roomView.roomActivity.closeChangeRoomDialog()})
        // The channel's isLock flag is what gets passed as the PK-allowed value.
        roomView.roomViewModel?.setPkAllowed(joinChannelRsp.channelLite.isLock)

    }
}

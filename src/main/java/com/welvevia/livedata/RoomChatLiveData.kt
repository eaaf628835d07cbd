package com.welvevia.livedata

import com.rennonix.UU.model.proto.nano.UuAnchorGuard.UU_AnchorGuardInfo
import com.rennonix.UU.model.proto.nano.UuGift.UU_FireworkGainInfo
import com.rennonix.UU.model.proto.nano.UuPush.UU_JoinChannelInf
import com.rennonix.UU.model.proto.nano.UuTeamwar.UU_TeamWarInfo
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel.UU_GetChannelUserInfoListRsp
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.welvevia.activity.RoomActivity
import com.welvevia.bean.LevelBean
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatConveneMsg
import com.welvevia.data.RoomChatFireWorkMsg
import com.welvevia.data.RoomChatGiftMsg
import com.welvevia.data.RoomWarTipMsg
import com.welvevia.op.OP
import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import java.util.LinkedList

class RoomChatLiveData {

    // Orders anchor guard infos by guard level, highest first.
    class AnchorGuardComparator : Comparator<Any> {
        override fun compare(o1: Any?, o2: Any?): Int {
            // The arguments are swapped, so a higher level sorts earlier. Any element that is not
            // a UU_AnchorGuardInfo throws ClassCastException.
            return compareValues((o2 as UU_AnchorGuardInfo).anchorGuardLevel, (o1 as UU_AnchorGuardInfo).anchorGuardLevel
            )
        }
    }

    class ChannelFromUserListener(val outer: RoomChatLiveData, val peerUserInfo: UU_UserLiteInfo,
                                  val msg: UU_JoinChannelInf, val fromUid: IntRef) :
        Function1<UU_UserLiteInfo?, Unit> {
        override fun invoke(userInfo: UU_UserLiteInfo?) {
            // A null user info posts nothing and never triggers the guard lookup.
            if (userInfo != null) {
                outer.getGuardAnchor(peerUserInfo.uid, ChannelFromUserCallback(this, userInfo))
            }
        }
    }

    class ChannelFromUserCallback(private val listener: ChannelFromUserListener, private val userInfo: UU_UserLiteInfo) : Function2<Int, List<String?>?, Unit> {
        override fun invoke(anchorGuardLevel: Int, list: List<String?>?) {
            // fromUid is read here, when the callback runs, so any write to the IntRef before then
            // is what the message carries.
            val msg = RoomChatConveneMsg(listener.msg.whereFrom,
                listener.fromUid.element, userInfo.nickName, userInfo.prestigeExp, 0, uid = listener.peerUserInfo.uid, nickName = listener.peerUserInfo.nickName,
                prestigeExpTo = listener.msg.channelUserInfo.userLite.prestigeExp,
                charmExps = listener.msg.channelUserInfo.charmExp,
                vipId = listener.msg.channelUserInfo.vipId, registerTime = listener.msg.channelUserInfo.userLite.registerTime,
                shortImId = listener.peerUserInfo.shortImId, levelBean = LevelBean(listener.msg.channelUserInfo.userLite.prestigeExp, listener.msg.channelUserInfo.userLite.prestigeLevelV2, listener.msg.channelUserInfo.charmExp, listener.msg.channelUserInfo.charmLevelV2),
                identityCardLevel = listener.msg.identityCardLevel, anchorGuardLevel = anchorGuardLevel, holyLevel = list
            )
            listener.outer.postMessages(listOf(msg))
        }
    }

    class GuardAnchorCallback(
        private val callback: (Int, List<String?>?) -> Unit,
        private val anchorGuardInfoList: List<UU_AnchorGuardInfo>
    ) : Function1<List<UU_UserLiteInfo>?, Unit>{
        override fun invoke(holyInfos: List<UU_UserLiteInfo>?) {
            // Only the first entry counts, so the list order decides the level. An empty list
            // gives level 0.
            val anchorGuardLevel = anchorGuardInfoList.firstOrNull()?.anchorGuardLevel ?: 0
            // A null holy list stays null rather than becoming an empty list.
            val holyNames = holyInfos?.map { it.nickName }?.toList()
            callback(anchorGuardLevel, holyNames)
        }

    }

    class UserNameCallback(private val name: ObjectRef<String>) : Function1<UU_UserLiteInfo?, Unit> {
        override fun invoke(info: UU_UserLiteInfo?) {
            // A missing user clears the name to an empty string instead of keeping the previous
            // value.
            name.element = info?.nickName ?: ""
        }
    }

    class UserNameCallback2(private val name: ObjectRef<String>) : Function1<UU_UserLiteInfo?, Unit> {
        override fun invoke(info: UU_UserLiteInfo?) {
            name.element = info?.nickName ?: ""
        }
    }

    object GiftListFactory : Function0<LinkedList<RoomChatGiftMsg>> {
        /**
         * Each call returns a new, empty list.
         */
        override fun invoke(): LinkedList<RoomChatGiftMsg> = LinkedList()
    }

    class InsertRelationAction(private val owner: RoomChatLiveData, private val info: UU_UserLiteInfo,
                               private val msg: UU_JoinChannelInf) : Function0<Unit> {
        override fun invoke() {
            owner.insertRelationMsgOf(info.uid, msg)
        }
    }

    // Shows the revive dialog for the user on the banned seat and posts the war tip.
    class BanSeatAction(private val owner: RoomChatLiveData, private val teamWarInfo: UU_TeamWarInfo,
                        private val oldBanSeat: Int, private val uidList: List<Int>): Function0<Unit> {

        override fun invoke() {
            val userList = teamWarInfo.userList
            // If no user sits on the old banned seat, the dialog is still posted with uid 0.
            val user = userList.firstOrNull { it.seat == oldBanSeat }
            val reviveUid = user?.uid ?: 0
            EventBusHelper.post(OP.DialogAction(RoomActivity.DialogType.REVIVE, reviveUid))
            // banSeat is read into the tip before resetBanSeat runs, so the reason shown is the
            // one in force before the reset.
            val msg = RoomWarTipMsg(
                uidList,
                teamWarInfo,
                isClean = false,
                isRetired = true,
                banTypeSBanReason = ChannelController.instance.banSeat
            )
            owner.postMessages(listOf(msg))
            ChannelController.instance.setBanSeatGongPingReadFlag(true)
            ChannelController.instance.resetBanSeat()
        }
    }

    private suspend fun sendFireworkMsg(gainInfo: UU_FireworkGainInfo) {
        // Only one uid is requested, so only the first entry of the reply is used. Any other reply
        // type throws ClassCastException.
        val rsp = UuChannelServer.getChannelUserInfoListReq(listOf(gainInfo.uid).toIntArray()) as UU_GetChannelUserInfoListRsp
        // An empty reply posts no firework message.
        if (rsp.userInfoList.isNotEmpty()) {
            val info = rsp.userInfoList[0]
            val msg = RoomChatFireWorkMsg(
                gainInfo.uid, info.userLite.nickName, info.userLite.prestigeExp, info.charmExp,
                info.userLite.registerTime, gainInfo.infoList.size, info.userLite.urlImg, info.userLite.shortImId,
                LevelBean(info.userLite.prestigeExp, info.userLite.prestigeLevelV2, info.charmExp, info.charmLevelV2)
            )
            postMessages(listOf(msg))
        }
    }
}

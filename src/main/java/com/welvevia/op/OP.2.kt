package com.welvevia.op

import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.roomMusic.PlayListItem

/**
 * 此类定义event
 */
class OP {

    //region 空标记
    // 无数据
    class EmptyMarkerOne

    //endregion

    //region data

    data class UpdateOnlineCount(val onlineCount: Int = 0)

    data class UpdateOnlineUidList(val uid: Int = 0, val join: Boolean = true)

    data class ChannelSendImg(val canAdminOnly: Boolean = true)

    data class ChannelAdventure(val open: Boolean = true, val pluginId: Int = 0)

    class EmptyMarkerTwo

    class EmptyMarkerThree

    data class AutoStopMicSeatCount(val channelId: Int)

    /**
     * Plain class, not data: equality is by identity, so two instances with the same text are
     * unequal.
     */
    class HiText(val hiText: String)

    class EmptyMarkerFour

    class EmptyMarkerFive

    class NamedString(val name: String)

    class EmptyMarkerSix

    class UidWithGroupFlag(val uid: Int, val isGroup: Boolean)

    class EmptyMarkerSeven

    data class QuickLoginSuccess(val quickLoginRsp: UuRegister.UU_QuickLoginRsp)

    class EmptyMarkerEight

    data class HadLevelUp(val showInfo: UuCommon.LevelUpInfo, val isShowDialog: Boolean)

    data class HandlePublishStatus(val uU_PublishStatus: UuCommon.UU_PublishStatus, val isFromBackground: Boolean)

    data class CheckAudioPermission(val seat: Int)

    /**
     * Fields are var, so equals and hashCode change if the item is altered after being built.
     */
    data class ClickPlayMusicItem(var song: PlayListItem?, var firstPlay: Boolean)

    class EmptyMarkerNine

    /**
     * Every field defaults to null, so readers must handle each one being absent.
     */
    data class OnMicInitedEvent(
        var rsp: UuChannel.UU_JoinChannelRsp? = null,
        var whereFrom: Int? = null,
        var whereFromParams: ArrayList<String>? = null
    )

    class EmptyMarkerTen

    /**
     * Omitting the argument gives 0; null must be passed explicitly.
     */
    data class RechargeDialogSelected(val selectedId: Int? = 0)

    //endregion
}

package com.welvevia.op

import com.welvevia.robust.bean.PatchJsonBean
import com.welvevia.upgrade.bean.UpgradeJsonBean
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.ConcurrentHashMap

class OP {

    /**
     * toString is overridden, so logs label this MsgFromRsp rather than SendImMsg. Search logs by
     * that label.
     */
    data class SendImMsg(val sendImMsg: UuPush.UU_SendImMsgPush){
        override fun toString(): String {
            return "MsgFromRsp(sendImMsgPush=$sendImMsg)"
        }
    }

    /**
     * A plain class with no fields compares by identity, so two instances are never equal.
     */
    class EmptyMarker {}

    // only the index is kept, the timestamp is ignored
    class IndexStamp(val index: Int, timestamp: Int)

    /**
     * Starts at false, so a read before any update gives false, not null.
     */
    class DefaultFalseHolder : EventBusHelper.ValueHolder<Boolean>(){
        init {
            setValue(false)
        }
    }

    class EmptyHolder {}

    data class ShowMicOrder(
        val micSeat: UuCommon.UU_MicSeat
    ){
        /**
         * Logs label this ShowMicOrderView rather than ShowMicOrder.
         */
        override fun toString(): String {
            return "ShowMicOrderView(micSeat=$micSeat)"
        }
    }

    data class MicSelectUser(
        val micSeat: UuCommon.UU_MicSeat
    )

    data class SelectUserToSeat(
        val user: UuCommon.UU_ChannelUserInfo
    )

    class UpdatePlusItems {}

    class UpdateEvents {}

    class JsRequest(val funcName: String, val param: String?, val seqId: String?)

    class JsBridgeCall(
        val op: String,
        val funcName: String,
        val param: String?,
        val callBack: String
    )

    class VoiceInfoHolder(val voiceInfo: UuCommon.UU_VoiceInfo)

    class UpdateSlogCompleteWords {}

    class RefreshSlogList {}

    data class ClickSlogMultiSelect(val vcType: Int)

    class RefreshChannelIdOnOpenToPublic {}

    class GetRoomUsers {}

    class StopNaviDrawBulletin {}

    class RefreshRankStory {}

    data class UpdateHeaderTips(val isShow: Boolean)

    class ResetKeyBoard {}

    class UpdateTouristMsg {}

    class UpdateLastRecoStr {}

    data class DelBBSInfoFinish(val bbsId: Long)

    class BindingPage(private val bindingPage: String)

    class Timestamp(private val stamp: Long)

    class AsrOff {}

    class BreakIce {}

    class EmotionId(val emotionId: Int)

    class VipUser(val vipId: Int, val userId: Int)

    class PatchList {
        /**
         * Readers must handle null. Only this class can assign the list.
         */
        var patchList: List<PatchJsonBean>? = null
            private set
    }

    class PublicNoticeAndShare {}

    class HiddenAsr {}

    data class TryOpenInviteDialog(val subTitle: String)

    /**
     * The private tojoin still counts in the generated equals, hashCode and toString.
     */
    data class AutoHandleMicInMiniGame(private val tojoin: Boolean)

    data class AutonHandleMicWithPermissionInMiniGame(private val tojoin: Boolean)

    class CountDownTimerPlus {}

    class UpdateArcadeMic {}

    class ChannelId(val channelId: Int)

    /**
     * Holds the given maps by reference. Later changes to them show up here and alter equals and
     * hashCode.
     */
    data class HandleMicsChange(
        val joinmics: ConcurrentHashMap<Int, UuCommon.UU_MicSeat>,
        val quitmics: ConcurrentHashMap<Int, UuCommon.UU_MicSeat>
    )

    class UpgradeInfo2(val infoList: List<UpgradeJsonBean>, val isDelayCheck: Boolean)

    class HideLittleAssistantHtml {}

    class ClearPendingIntent {}
}

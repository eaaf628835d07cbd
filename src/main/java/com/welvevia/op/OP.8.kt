package com.welvevia.op

import com.welvevia.data.AnchorPKRequestModel
import com.welvevia.view.PartyRecommCell
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper

object OP {

    class GlowEvent

    class PositionHolder(val position: Int)

    class RecommCellListHolder {

        var recommCells: List<PartyRecommCell.RecommendDataInfoEx>? = null
    }

    class EnableEvent(enable: Boolean) {

        var enable = enable
    }

    class PathBindEvent(path: String, bindPage: String) {
        var path = path
        var bindPage = bindPage
    }

    class TwitchEvent
    class ShoutEvent

    class BuzzEvent
    class PulseEvent
    class BlipEvent
    class StirEvent
    class ChirpEvent
    class ItemIdEvent(itemId: Int) {

        val itemId = itemId
    }

    class OpenKitOutState(targetUid: Int, channelId: Int, vipId: Int) {

        val targetUid = targetUid
        val channelId = channelId
        val vipId = vipId

        /**
         * Equality is by value over all three ids, so two separately built states with the same
         * targetUid, channelId and vipId compare equal. Keep hashCode on the same three fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenKitOutState) return false
            if (targetUid != other.targetUid) return false
            if (channelId != other.channelId) return false
            if (vipId != other.vipId) return false
            return true
        }

        override fun hashCode(): Int {
            // For example, targetUid 1, channelId 2 and vipId 3 give (1*31+2)*31+3 = 1026. Large
            // ids overflow Int and wrap silently, which still yields a valid hash.
            return (targetUid * 31 + channelId) * 31 + vipId
        }

        override fun toString(): String {
            // Logs show this state under the OpenKitOutDialog label, not the class name.
            return "OpenKitOutDialog(targetUid=$targetUid, channelId=$channelId, vipId=$vipId)"
        }
    }

    class EventIdEvent(val eventId: Int)

    class IdChangeEvent(oldId: Int, newId: Int) {

        val oldId: Int = oldId
        val newId: Int = newId

    }

    class StatusEvent(val status: Int = 0)

    class TypeEvent(val type: Int)

    class UidRoundEvent(val uid: Int, val roundId: Int)

    class BeatEvent
    class BeepEvent


    class ImmaturityChangedEvent(val type: Int, val isInit: Boolean = false) {
        /**
         * Both type and isInit decide equality, so an initial event and a later one with the same
         * type are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImmaturityChangedEvent) return false
            if (type != other.type) return false
            if (isInit != other.isInit) return false
            return true
        }

        override fun hashCode(): Int {
            // For example, type 5 with isInit true gives 31*5+1 = 156, and with isInit false gives
            // 155.
            var result = type
            result = 31 * result + if (isInit) 1 else 0
            return result
        }

        override fun toString(): String {
            // Logs show this event under the OnImmaturityChanage label.
            return "OnImmaturityChanage(type=$type, isInit=$isInit)"
        }
    }

    class EnableState(enable: Boolean) {
        val enable = enable
    }

    class ShowState(show: Boolean) {
        val show = show
    }

    // Holder whose value starts out as true
    class DefaultTrueState : EventBusHelper.ValueHolder<Boolean>() {
        /**
         * This runs at construction, so a fresh holder already reads true before any event sets
         * it.
         */
        init {
            setValue(true)
        }
    }

    class MustWinEvent(val mustWin: Boolean)
    class UidEvent(val uid: Int = 0)

    class KnockEvent

    class PhotoIdEvent(photoId: Int)


    class PingEvent
    class NudgeEvent
    class RingEvent

    class ShowFlagEvent(val show: Boolean)

    class CallEvent

    class CueEvent
    class ChimeEvent
    class RippleEvent

    class GlanceEvent
    class ClickEvent
    class FlareEvent

    class MuteEvent(val isMute: Boolean)

    class HintEvent {

    }

    class TapEvent


    //场次事件
    class StageEvent(val stage: Int)


    class GongEvent

    class BumpEvent

    class TaskEnergyEvent(val taskType: Int, val eventId: Int, val energyGainedNum: Int, val condition: Int)

    class GiftSendEvent(val giftId: Int, val sendCount: Int, val isComboGift: Boolean)
    class FlashEvent
    class GiftCountEvent(val giftId: Int, val singleCount: Int, val totalCount: Int)

    class RoundWinnerEvent(val roundId: Int, val winnerUid: Int)
    class RoundWinnerNotice(val roundId: Int, val winnerUid: Int)
    class WinkEvent


    class PositionEvent(val position: Int)

    class BellEvent

    class DragonPushEvent(val inf: UuPush.UU_CallChannelDragonPush)
    class UrlShowEvent(val show: Boolean, val url: String)

    class BlinkEvent



    /*****************************************************************
     *****************PK相关窗口*********************
     *****************************************************************/
    //收到对方切磋申请通知
    class AnchorPKApplyEvent(val applyId: Int, val targetInfo: AnchorPKRequestModel, val endTime: Long)
    //收到对方连麦申请
    class BattleApplyPushEvent(val applyId: Int, val pushInf: UuPush.UU_StartBattleApplyPush, val endTime: Long)
    class RefuseEvent(val doRefuse: Boolean = false)
    class CancelActiveEvent(val doCancel: Boolean = false, val isActiveOpr: Boolean = false)

    class TickEvent

    class TeamWarDefeatEvent(val inf: UuPush.UU_TeamWarDefeatInfoInf)
    class TeamWarEndEvent(val inf: UuPush.UU_TeamWarEndInfoInf)
    class SnapEvent
    class EchoEvent
    class FlickEvent

    class BbsIdEvent(val bbsId: Long)

    class SparkEvent

    class ToneEvent

    class WaveEvent

    class MusicControlState {
        var isShow = false

        /**
         * isShow is mutable and feeds equals and hashCode, so changing it while an instance sits
         * in a hash set or map key leaves that entry unfindable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MusicControlState) return false
            if (isShow != other.isShow) return false
            return true
        }

        override fun hashCode(): Int {
            return if (isShow) 1 else 0
        }

        override fun toString(): String {
            // Logs show this state under the UpdateMusicControlView label.
            return "UpdateMusicControlView(isShow=$isShow)"
        }
    }

    class PromptEvent

    class DramaOptEvent(val id: Int, val optType: DramaOptType)

    class StashEvent(var stash: Int)

    class IndexEvent(var index: Int)

    class PopEvent
    class ClapEvent
    class TollEvent
    class NodEvent
    class JoltEvent
    class WhistleEvent
    class DrumEvent
    class HornEvent

}

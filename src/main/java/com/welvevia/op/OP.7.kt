package com.welvevia.op

import com.welvevia.dao.data.VoiceInfo
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.common.event.ValueHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class OP {
    /**
     * The classes with no fields carry no data; one such instance can be told apart from another
     * only by its class.
     */
    class VoiceJoinMarker

    /**
     * The two lists are stored as passed, not copied, so later changes made through either
     * reference are seen by both the sender and the holder of this object.
     */
    class VoiceJoinParams2(val toUid: Int, val voiceInfo: UuCommon.UU_VoiceInfo, val parentVoiceId: Long, val doneVoiceInfoList: MutableList<VoiceInfo>, val joinVoiceIdList: MutableList<Long>, val fromIm: Boolean)

    class TopicTypeParam(var topicType: Int)

    class CircleIdParam(val circleId: Int)

    class CircleIdMarker

    class PageNameHolder(val PageName: String) {
    }

    class SlogModeWithIndex(val index: Int, val slogMode: SLogViewModel.SLogMode)

    class SlogIndexMarker

    class SlogIndexEndMarker

    /**
     * slogMode stays null until assigned, so readers must handle null.
     */
    class SlogModeField {
        var slogMode: SLogViewModel.SLogMode?=null
    }

    class SlogModeOnly(val slogMode: SLogViewModel.SLogMode)

    class SlogModeParam(val slogMode: SLogViewModel.SLogMode)

    class CircleValueMarker

    class CircleValueEndMarker

    class CircleIdValue(val circleId: Int)

    class SlogPageParams(val slogMode: SLogViewModel.SLogMode, val page: String)

    class SlogPageMarker

    class ImageUrlHolder(val imgUrl: String) {
    }

    class SlogModeFlag(val flag: Boolean, val slogMode: SLogViewModel.SLogMode)

    class SlogFlagMarker

    class SlogModeBox(val slogMode: SLogViewModel.SLogMode)

    class SlogBoxMarker

    class SlogBoxEndMarker

    class FromTypeHolder(val fromeType: Int)

    class FromTypeMarker

    class FromTypeEndMarker

    class CircleIdBoxed(val circleId: Int?)

    class CircleIdRef(val circleId: Int)

    class BbsTopicHolder(val topic: UuCommon.UU_BbsTopic)

    class BbsTopicMarker

    class BbsTopicNextMarker

    class BbsTopicEndMarker

    class PageIndex2(val page: Int) {
    }

    class CircleIdNullable(var circleId: Int?)

    class CircleHideState(var circleId: Int?, var isHide: Boolean?)

    class CircleHideMarker

    class LevelHolder(var level: Int?)

    class PositionHolder2(var position: Int)

    class PositionIndex(var position: Int)

    class JumpFlag(var isJump: Boolean)

    class JumpFlagMarker

    class BbsIdHolder(var bbsId: Long)

    class BbsIdValue(var bbsId: Long)

    class TypeHolder(var type: Int)

    class ItemHeightHolder(var itemHeight: Int)

    class ItemHeightMarker

    class ItemHeightNextMarker

    class ItemHeightEndMarker

    class TopicTypeValue(var topicType: Int)

    class PreferCircleType(var preferCircleType: Int)

    class PreferCircleMarker

    /**
     * Each instance gets its own new empty list when constructed, so instances never share a list
     * and the value starts empty rather than unset.
     */
    class IntegerListLoader : ValueHolder<MutableList<Int>>(){
        init {
            setValue(ArrayList<Int>())
        }
    }

    /**
     * Only type is required; the defaults give card id 0, an empty message and animation on.
     */
    class CardToast(var type: Int, var cardId: Long=0, var toastMsg: String="", var withAnim: Boolean=true)

    class MagicTypeHolder(var magicType: Int)

    class MagicTypeMarker

    class UidTypePair(var uid: Int, var type: Int)

    class UidTypeMarker

    class UidTypeFollowMarker

    class MagicStartMarker

    class MagicReadyMarker

    class MagicCountMarker

    /**
     * Only show is required; count, totalCount and magicType default to 0.
     */
    class MagicCountState(val show: Boolean, val count: Int = 0, val totalCount: Int = 0, val magicType: Int = 0)

    class MagicAwardResult(val award: UuCommon.UU_MagicGiftAwardInfo, val count: Int, val end: Boolean, val totalCount: Int)

    class TabIndexHolder(var tabIndex: Int)

    class CountHolder(var count: Int)

    class CountValue(var count: Int)

    class TypeString(var type: String)

    class TabIndexValue(var tabIndex: Int)

    class TabIndexParam(var tabIndex: Int)

    class TypeValue(val type: Int)

    class ShowFlag(val show: Boolean)

    class ShowState(val show: Boolean)

    class AwardListHolder(val list: MutableList<UuCommon.UU_MagicGiftAwardInfo>)

    class NewCountMagic(val newCount: Int, val magicType: Int)

    /**
     * delay defaults to 0 when only totalCount is given.
     */
    class TotalDelay(val totalCount: Int, val delay: Int = 0)

    /**
     * isInit is false unless passed explicitly.
     */
    class InitState(val type: Int, val first: Int, val second: Int, val isInit: Boolean=false)

    class ChatMsgHolder(val chat_msg: UuCommon.UU_ChatMsg)

    class ChatMsgMarker

    class ChatMsgFollowMarker

    class LevelChangePreMarker

    class LevelChangeMarker

    class LevelChange(val oldLevel: Int, val newLevel: Int)

    class IndexHolder(val index: Int)

    class IndexValue(val index: Int)

    class IndexMarker

    class CardChannelHolder(val cardId: Long, val channelId: Int)

    class CardChannelValue(val cardId: Long, val channelId: Int)

    class CardChannelMarker

    class CardChannelEndMarker

    /**
     * The default of 0 allows construction with no arguments.
     */
    class CardIdHolder(var cardId: Long=0)

    class CardIdMarker

    class CardIdEndMarker
}

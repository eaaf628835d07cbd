/*
 * Keeps event-name strings as private constants and hands them out through plain getters, so every
 * caller uses the same spelling for each name. The values are fixed when the object is first used
 * and cannot be changed from outside.
 */
package com.rennonix.happy.hclibrary

object RoomEventNames {
    private val joinMicEvent = "clickEmptyMicSeatJoinMic"      // 点击空麦(上麦)事件
    private val clickNormalEvent = "clickEmptyMicSeatNormal"   // 点击空麦(普通)事件
    private val kickoutEvent = "kickout"                       // 踢出事件
    /**
     * Holds the same string as kickoutEvent, so code that compares names cannot tell the results
     * of getKickoutEvent and getKickoutEvent2 apart.
     */
    private val kickoutEvent2 = "kickout"                      // 踢出事件变体
    private val cancelRoomEvent = "cancelRoom"                 // 取消房间事件
    private val audioVolumeEvent = "audioVolumeIndication"     // 音量变化指示事件
    private val updateMicSammDurationEvent = "updateMicItemSammPlayDuration"    // 更新麦位 Samm 播放时长
    private val loveSelectEvent = "lovedateselectlove"          // 心动选择事件
    private val startRoomEvent = "startRoom"                   // 开始房间事件
    fun getJoinMicEvent(): String { return joinMicEvent }
    fun getClickNormalEvent(): String { return clickNormalEvent }
    fun getKickoutEvent(): String { return kickoutEvent }
    fun getKickoutEvent2(): String { return kickoutEvent2 }
    fun getUpdateMicSammDurationEvent(): String { return updateMicSammDurationEvent }
    fun getLoveSelectEvent(): String { return loveSelectEvent }
}

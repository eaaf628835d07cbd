/*
 * Immutable chat message describing a channel convene from one user to another. It carries both
 * users' IDs, names, experience and charm values, plus optional scene source, channel VIP level,
 * short ID, level and guard details. Callers can omit channelVip, identityCardLevel,
 * anchorGuardLevel and the guard name list to get their defaults, though channelVip and the list
 * may still be null.
 */
package com.welvevia.data

import com.welvevia.bean.LevelBean

/**
 * 频道召集消息
 */
data class RoomChatConveneMsg(val whereFrom: Int?,//场景来源
                              val fromUserId : Int, //发起用户ID
                              val fromUserName : String,//发起用户名称
                              val fromUserExp : Int,//发起用户经验值
                              val fromUserCharmExp : Int,//发起用户魅力经验值
                              val toUserId : Int, //目标用户ID
                              val toUserName : String, //目标用户名称
                              val toUserExp : Int,  //目标用户经验值
                              val toUserCharmExp : Int, //目标用户魅力经验值
                              val channelVip : Int?=0, //频道VIP等级
                              val registerTime : Int, //注册时长
                              val shortId: Int?, //短ID
                              val levelBean: LevelBean?,
                              val identityCardLevel: Int = 0,
                              //守护主播等级
                              val anchorGuardLevel: Int = 0,
                              //守护的主播名称列表
                              val guardAnchorNameList: MutableList<String>? = null
) : RoomChatMsg {
    /**
     * Code 5 separates this message from other RoomChatMsg kinds, such as 13 and 17.
     */
    override fun type(): Int = 5
}

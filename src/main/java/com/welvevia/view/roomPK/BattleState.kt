/*
 * Plain mutable holder for one PK battle's status, side scores, timing, round, team size, end and
 * overtime flags, and participant ids; it starts from UnKnow status, zeros, false and empty lists.
 */
package com.welvevia.view.roomPK

class BattleState {
    var status = BattleStatus.UnKnow                //状态
    var leftScore = 0                               //左边分数
    var rightScore = 0                              //右边分数

    var bonus = 0                                   //奖励中心值
    var duration = 0                               //倒计时时间
    var startTime = 0L                              //开始时间

    var round = 0                                   //第几回合
    var teamSize = 0                               //队伍人数

    var finished = false                           //pk是否结束
    var overtime = false                          //是否加赛了

    /**
     * Declared as read-only List, so callers update these by assigning a new list, not by adding
     * to it.
     */
    var playerIds: List<Int> = ArrayList()       //参战人员
    var audienceIds: List<Int> = ArrayList()
}

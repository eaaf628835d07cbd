package com.welvevia.view.game

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The grid game last received and the panel's step in it. [startTime] is when that data arrived
 * (milliseconds): the server's rollingCountDown counts from then.
 */
class GameInfo(var game: UuCommon.UU_GridsGame?, var status: UIGameStatus) : GameState {

    var startTime: Long = System.currentTimeMillis()

    override fun game(): UuCommon.UU_GridsGame? = game

    override fun status(): UIGameStatus = status

    override fun timeRollingStart(): Long = startTime
}

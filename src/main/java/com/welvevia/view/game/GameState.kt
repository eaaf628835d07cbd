package com.welvevia.view.game

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The grid game as the panel steps through it: the server's game, the panel's step, and when the
 * current roll's countdown started (milliseconds).
 */
interface GameState {

    fun game(): UuCommon.UU_GridsGame?

    fun status(): UIGameStatus

    fun timeRollingStart(): Long
}

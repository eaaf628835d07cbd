package com.welvevia.view.game

/**
 * Where the grid game's panel is within a playing turn: the start of a turn, waiting for the
 * roller's dice, showing the dice, showing what the roll marked, and the result once the game
 * ended. None is a game just loaded, whose step is worked out from its data.
 */
enum class UIGameStatus {
    None,
    PlayingTurnStart,
    PlayingWaitRollDice,
    PlayingRollDiceResult,
    PlayingShowResult,
    StopShowResult
}

/*
 * Parameterless callback that tells the shared GameController instance to clear its old game.
 */
package com.welvevia.controller

object ChannelReleaseDatasLambda : () -> Unit {
    override fun invoke() {
        GameController.get().clearOldGame()
    }

}

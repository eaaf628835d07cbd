/*
 * Exposes the awaited guide room dialog as a suspending MainActivity extension.
 */
package com.welvevia.activity

suspend fun MainActivity.awaitGuideRoomDialogResult() = awaitGuideRoomDialog()

/*
 * Builds a password dialog for one channel that cannot be cancelled by back or outside touch, and
 * wires its result to a PasswordResultCallback that carries the same view, channel and origin
 * values.
 */
package com.welvevia.room

import com.welvevia.view.roomPage.RoomPasswordDialog
import kotlin.jvm.internal.Ref

internal class ShowPasswordDialogAction<W, P>(private val followUid: Ref.IntRef,
                                              private val view: RoomView,
                                              private val channelId: Int,
                                              private val channelType: Int,
                                              private val whereFrom: W?,
                                              private val whereFromParams: P?) : () -> Unit {
    /**
     * followUid is read when invoke runs, so the dialog gets whatever the shared IntRef holds
     * then, not its value when this action was built.
     */
    override fun invoke() {
        // 密码房
        val dialog = RoomPasswordDialog(view.roomActivity, channelId, followUid.element)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCallback(PasswordResultCallback(view, dialog, channelId, channelType, whereFrom, whereFromParams))
    }
}

package com.welvevia.view

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * What the mic seat dialog's click listeners share while it shows a seat: the dialog and the seat
 * it shows.
 */
class ShowScope(
    val dialog: MicSeatOperationDialog,
    val micSeat: UuCommon.UU_MicSeat,
    /** Runs when an option closes the dialog. */
    val dismissCallback: (() -> Unit)? = null,
    /** Takes the shown user off the mic (the seat's quit row). */
    val clickQuitMicCallback: () -> Unit = {}
)

package com.welvevia.view

import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.op.OP
import kotlinx.coroutines.CoroutineScope

/** Lambda from show: posts the open-gift event and dismisses the dialog */
class ShowOpenGiftLambda(
    private val outer: ShowScope,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // The event is posted before dismissing, using the seat's chnUserInfo as read at click
        // time.
        EventBusHelper.post(OP.OpenGift(this.outer.micSeat.chnUserInfo))
        this.outer.dialog.dismiss()
    }
}

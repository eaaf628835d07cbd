/*
 * Returns a suspend block, run in a coroutine scope, that only dismisses this dialog.
 */
package com.welvevia.view.recharge

import kotlinx.coroutines.CoroutineScope

internal fun RechargePayTypeDialog.dismissWhenDone(): suspend CoroutineScope.() -> Unit = {
    dismiss()
}

/*
 * Suspending extension that closes a RechargePayTypeDialog by calling dismiss.
 */
package com.welvevia.view.recharge

suspend fun RechargePayTypeDialog.aliPayDismiss() {
    dismiss()
}

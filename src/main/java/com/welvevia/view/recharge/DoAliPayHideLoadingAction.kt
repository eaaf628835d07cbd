/*
 * No-argument function object that hides the dialog's host activity loading indicator, skipped
 * when activity is null.
 */
package com.welvevia.view.recharge

import com.welvevia.utils.hideLoading

class DoAliPayHideLoadingAction(private val dialog: RechargePayTypeDialog):()->Unit {
    override fun invoke() {
        dialog.activity?.apply {
            hideLoading()
        }
    }
}

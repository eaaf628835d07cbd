/*
 * Hides the host activity's loading indicator; skipped when the dialog has no activity.
 */
package com.welvevia.view.recharge

import com.welvevia.utils.hideLoading

suspend  fun RechargePayTypeDialog.aliPayHideLoading() {
    activity?.apply {
        hideLoading()
    }
}

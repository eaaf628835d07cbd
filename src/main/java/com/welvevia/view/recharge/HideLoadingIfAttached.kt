/*
 * Hides the loading indicator, doing nothing when the dialog has no activity.
 */
package com.welvevia.view.recharge

import com.welvevia.utils.hideLoading

internal suspend fun RechargePayTypeDialog.hideLoadingIfAttached() {
    activity?.hideLoading()
}

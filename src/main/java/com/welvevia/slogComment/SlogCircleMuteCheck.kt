package com.welvevia.slogComment

import com.welvevia.utils.ToastUtils
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper

/**
 * Shows a toast when the current user is muted in the circle.
 */
internal object SlogCircleMuteCheck {
    /**
     * Shows the toast only when the current user is banned in circleId; otherwise nothing is
     * shown.
     */
    suspend operator fun invoke(circleId: Int) {
        val result = if (SLogViewModel.getInstance().ifCircleBanMe(circleId)) {
            ToastUtils.showToast("已被该圈禁言")
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}

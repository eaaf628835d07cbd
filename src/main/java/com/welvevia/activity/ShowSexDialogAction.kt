/*
 * Shows the sex-choice dialog, whose callback resumes the held continuation with true once a sex
 * is chosen.
 */
package com.welvevia.activity

import com.welvevia.view.SexChooseDialog
import kotlinx.coroutines.CancellableContinuation

/**
 * 展示性别选择 dialog，注册性别选择的回调，选择性别后继续协程
 */
class ShowSexDialogAction(val activity: MainActivity, val suspendCoroutine: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        SexChooseDialog(activity).showForResult(SexSelectedCallback(this))
    }
}

/*
 * Callback handed to UserRemarkInfoController.getShouldUseName by UserLiteLoader. It launches a
 * coroutine on the dialog's context, where SubNicknameVisibility may reveal the sub-nickname view.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch

class RemarkNameCallback(private val dialog: MicSeatOperationDialog) : (String?) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(it: String?) {
        if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 25193, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        /**
         * it 就是回调回来的备注名称 参数。
         * 在这里处理，把昵称展示在界面上。
         */
        dialog.context.doLaunch {
            // A null name becomes an empty string, so SubNicknameVisibility skips showing the
            // view.
            SubNicknameVisibility(dialog, it ?: "").invokeSuspend()
        }
    }
}

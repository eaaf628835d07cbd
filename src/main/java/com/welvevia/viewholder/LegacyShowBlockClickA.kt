/*
 * A singleton click handler that shows a toast telling the user this message is from an old
 * version and can't be played yet.
 */
package com.welvevia.viewholder

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.ToastUtils

/** 旧版消息点击提示 */
object LegacyShowBlockClickA : (View) -> Unit {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(view: View) {
        // Returns early if a Robust patch takes over.
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 37075, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        ToastUtils.showToast("这条消息来自旧版，暂时无法播放呢")
    }

}

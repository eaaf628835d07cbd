/*
 * A dialog that, while attached to a window, registers on two event buses and answers two query
 * events by writing false into them. Registration happens in onAttachedToWindow and is undone in
 * onDetachedFromWindow, so the two subscriber methods only react while the dialog is showing.
 * Every method first asks the Robust PatchProxy hook and returns early if a patch handles the
 * call.
 */
package com.welvevia.view.findfriend

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.op.OP
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

/**
 * The constructor passes a null context and style 0 to BaseAnalysisDialog.
 */
class OneClickMatchMaxDialog protected constructor() : BaseAnalysisDialog(null, 0) {

    private var tag: String? = null

    override fun onAttachedToWindow() {
        // Robust hot-fix hook: if a patch installed in changeQuickRedirect supports method id
        // 28777, the patch runs and the original body is skipped.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28777, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // Both buses are registered here and unregistered on detach, so the subscriptions last
        // exactly as long as the dialog is attached.
        DirectBusUtil.register(this)
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28778, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        DirectBusUtil.unregister(this)
        UIBus.unregister(this)
    }

    @Subscribe
    fun onCanShowGuideDialog(op: OP.DefaultTrueTwo) {
        if (PatchProxy.proxy(arrayOf<Any?>(op), this, changeQuickRedirect, false, 28779, arrayOf<Class<*>?>(OP.DefaultTrueTwo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The event carries a mutable value; this subscriber sets it to false, so code that reads
        // the value after posting sees false while this dialog is attached.
        op.value = false
    }

    // 是否可以播放卡片语音
    @Subscribe
    fun onCanPlayCardVoice(event: com.rennonix.happy.hclibrary.base.OP.ConnectedState) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 28780, arrayOf<Class<*>?>(com.rennonix.happy.hclibrary.base.OP.ConnectedState::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(tag, "OneClickMatchMaxDialog CanPlayCardVoice:false")
        // Same query pattern as above: forces the card-voice answer to false while the dialog is
        // attached.
        event.value = false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val FIRST_MODE = 1
        private val SECOND_MODE = 2
    }

}

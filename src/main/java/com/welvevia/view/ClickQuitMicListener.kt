/*
 * Handles the quit-mic button of the mic-seat dialog. A click first fires the dismiss callback. It
 * then stops if a mini game is running and MiniGameController refuses, and it silently refuses any
 * received anchor PK invitation. If this side has its own pending PK request, it asks for
 * confirmation through OneMsgTwoBtnDialog with PkDropConfirmLambda. Otherwise it dismisses the
 * dialog and runs QuitMicCallbackLambda via onSubThread, so both paths end in
 * showScope.clickQuitMicCallback, which the helpers reach through this listener's showScope and
 * scope.
 */
package com.welvevia.view

import android.view.View
import com.aspect.AspectManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ClickQuitMicListener(val showScope: ShowScope, val scope: CoroutineScope) : View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var onClickPointcut: JoinPoint.StaticPart? = null
        private fun initPointcuts() {
            if (PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 25233, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            val factory = Factory("MicSeatOperationDialog.kt", ClickQuitMicListener::class.java)
            onClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.welvevia.view.MicSeatOperationDialog\$show\$1\$3", "android.view.View", "it", "", "void"), 398)
        }

        init {
            initPointcuts()
        }
    }

    override fun onClick(it: View) {
        if (PatchProxy.proxy(arrayOf(it), (this as Object), changeQuickRedirect, false, 25232, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        AspectManager.instance.aroundMethod(Factory.makeJP(onClickPointcut, (this as Object), (this as Object), it))
        // dismissCallback runs even when a later check stops the quit.
        showScope.dismissCallback?.invoke()
        if (ChannelController.instance.isMiniGame()) {
            // With no logged-in user, the uid falls back to 0.
            if (!MiniGameController.instance.canQuitMic(UserController.instance.userInfo?.uid ?: 0)) {
                return
            }
        }
        val request = ChannelController.instance.anchorPKReceive
        // A received PK invitation is cleared and refused without asking the user, and the flow
        // continues.
        if (request != null) {
            ChannelController.instance.anchorPKReceive = null
            EventBusHelper.post(OP.RefuseEvent(true))
        }
        val request1 = ChannelController.instance.anchorPKRequest
        if (request1 != null) {
            // hostContext must be a BaseActivity here, or the cast throws ClassCastException.
            val activity = showScope.dialog.hostContext as BaseActivity
            OneMsgTwoBtnDialog(activity)
                    .setMessage("下麦会导致连线断开，是否仍要下麦")
                    .setNegativeText("我手滑了")
                    .setPositiveText("仍要下麦")
                    .setOnOptionSelected(PkDropConfirmLambda(this))
                    .show()
            return
        }
        showScope.dialog.dismiss()
        // The quit callback runs through onSubThread on scope, only after the dialog is gone.
        scope.onSubThread(QuitMicCallbackLambda(this))
    }
}

/*
 * Handles the chat button on a user's card in the mic-seat dialog. A click dismisses the dialog
 * and asks ImController for the IM black list, passing a GetImBlackListCallback that holds this
 * listener. When the list arrives, the callback looks for info.uid in it: with no match it starts
 * NewChatActivity for that user, and with a match it shows a toast instead. The callback reads
 * info and showScope back through the listener's public properties.
 */
package com.welvevia.view

import android.view.View
import com.aspect.AspectManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.controller.ImController
import com.welvevia.utils.ToastUtils
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BlacklistChatClickListener(
        val info: UuCommon.UU_UserLiteInfo,
        val showScope: ShowScope,
        private val scope: CoroutineScope
) : View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var onClickPointcut: JoinPoint.StaticPart? = null
        private fun initPointcuts() {
            // When a Robust patch is registered for this method id, the patch has already handled
            // the call, so the original body is skipped.
            if (PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 25252, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // The static join point is built once, when the companion loads, and every click
            // reuses it. It describes an onClick method execution that takes one View.
            val factory = Factory("MicSeatOperationDialog.kt", BlacklistChatClickListener::class.java)
            onClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.welvevia.view.MicSeatOperationDialog\$show\$1\$invokeSuspend\$\$inlined\$let\$lambda\$16", "android.view.View", "it", "", "void"), 681)
        }

        init {
            initPointcuts()
        }
    }

    override fun onClick(it: View) {
        if (PatchProxy.proxy(arrayOf(it), (this as Object), changeQuickRedirect, false, 25251, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Reports the click to AspectManager as a join point, with this listener as both this and
        // target and the clicked view as the only argument, before any other work.
        AspectManager.instance.aroundMethod(Factory.makeJP(BlacklistChatClickListener.onClickPointcut, (this as Object), (this as Object), it))
        // The request is issued before the dialog is dismissed. The callback later reads the
        // dialog's context, and if that context is null by then, no chat is opened.
        ImController.instance.getImBlackList(GetImBlackListCallback(this))
        showScope.dialog.dismiss()
    }

    // Opens the chat unless the user is already in the IM black list
    class GetImBlackListCallback(private val listener: BlacklistChatClickListener) : Function2<List<Int>?, Int, Unit> {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * err is never read. A null or empty list counts as not blocked, so the chat opens.
         */
        override fun invoke(list: List<Int>?, err: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(list, err), (this as Object), changeQuickRedirect, false, 25253, arrayOf<Class<*>>(List::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            var hasAddToBlackList = false
            if (list != null && !list.isEmpty()) {
                for (uid in list) {
                    // Example: with list [12, 40] and info.uid 40, the loop stops at the second
                    // entry and sets the flag.
                    if (uid == listener.info.uid) {
                        hasAddToBlackList = true
                        break
                    }
                }
            }
            if (!hasAddToBlackList) {
                listener.showScope.dialog.context?.let {
                    // Opens the chat with the user's uid, nick name and avatar URL, the source tag
                    // FROM_MAIN, and the RoomUserInfoCard ordinal as the open-from value.
                    NewChatActivity.start(
                        it, listener.info.uid, listener.info.nickName, listener.info.urlImg, false, "FROM_MAIN", false, true,
                        DorratroAnalyticsConstant.OpenImPageFrom.RoomUserInfoCard.ordinal
                    )
                }
            } else {
                ToastUtils.showToast(R.string.u_has_add_to_black_list_tip)
            }
        }
    }
}

/*
 * Handles a click in a ChatFragment. It hides the bind tip icon, then opens a Flutter dialog
 * chosen by the fragment's bindType, passing partner data as a parameter map. Any other bind type
 * only hides the tip.
 */
package com.welvevia.im.ui

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.view.isGone

class BindTypeAction(private val fragment: ChatFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding2?.ivClickBindTip?.isGone()
        when (fragment.bindType) {
            ChatFragment.BindType.UnActive -> {
                val params = mutableMapOf("ImRound" to fragment.imRound)
                // If the fragment has no context, invoke returns without opening the tip dialog.
                FlutterBoostHelper.openPage(
                    fragment.context ?: return,
                    FlutterPage.FriendRoundTipDialog,
                    params
                )
            }
            ChatFragment.BindType.Active -> {
                // Context is read again inside the launched block, and the block ends without
                // opening if it is null.
                fragment.context?.doLaunch {
                    val params = mutableMapOf(
                        "targetUid" to fragment.getUserUid(),
                        "intimateValue" to fragment.relationTypeInfo.intimacyValueSum,
                        "ImgUrl" to (fragment.userInfo4?.urlImg ?: ""),
                        "UserName" to (fragment.userInfo4?.nickName ?: ""),
                    )
                    FlutterBoostHelper.openPage(
                        fragment.context ?: return@doLaunch, FlutterPage.FriendBindStatusDialog,
                        params
                    )
                }
            }
            else -> {

            }
        }
    }
}

/*
 * Fills the dialog's two name views from a user's lite info. tvNickname gets the raw nickName, and
 * tvSubNickname gets the remark_name_pre_tips string built around the name that
 * UserRemarkInfoController chooses. It registers RemarkNameCallback so that a remark name reported
 * later can reveal the sub-nickname view.
 */
package com.welvevia.view

import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.UserRemarkInfoController
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 获取用户信息，并显示
 */
class UserLiteLoader(
    private val dialog: MicSeatOperationDialog,
    private val data: UuCommon.UU_UserLiteInfo?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun invokeSuspend() {
        if (PatchProxy.proxy(arrayOf<Any>(Unit), this, changeQuickRedirect, false, 25190, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
            return
        }
        // 用户昵称
        dialog.findViewById<TextView>(R.id.tvSubNickname)?.isGone()
        // With null data, uid and nickName reach getShouldUseName as null, and tvNickname below is
        // set to null text.
        dialog.findViewById<TextView>(R.id.tvSubNickname)?.text =
            dialog.context.getString(
                R.string.remark_name_pre_tips,
                UserRemarkInfoController.getShouldUseName(
                    data?.uid,
                    data?.nickName,
                    0,
                    RemarkNameCallback(dialog)
                )
            )
        dialog.findViewById<TextView>(R.id.tvNickname)?.text = data?.nickName
    }
}

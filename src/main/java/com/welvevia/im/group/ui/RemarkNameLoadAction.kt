/*
 * When invoked, launches a coroutine on the adapter's context that looks up the name to show for
 * the holder's member uid, falls back to the nickname, and writes the result into the row's name
 * view.
 */
package com.welvevia.im.group.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.shengdao.R
import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.base.doLaunch
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.utils.UserRemarkInfoController

class RemarkNameLoadAction(val adapter: UnInGroupAdapter,
                           val viewHolder: BaseViewHolderEx<GroupMemberItem>) : () -> Unit {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), this,
                        changeQuickRedirect, false, 16638,
                        arrayOf(), Void.TYPE).isSupported) {
            return
        }

        doLaunch(adapter.adapterContext) {
            // The holder's data is read when the action runs, not when it is created, so a
            // recycled holder shows the member it is bound to now.
            val data = viewHolder.data
            val uid = data?.memberInfo?.memberUid
            val s = UserRemarkInfoController.getShouldUseName(uid, viewHolder.data?.nickName ?: "", 1, null)
            viewHolder.setText(R.id.name,s)
        }
    }

}

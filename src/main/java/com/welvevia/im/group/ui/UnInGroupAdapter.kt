/*
 * Binds group member items into list rows. Each new view holder is registered with
 * UserRemarkInfoController, paired with a RemarkNameLoadAction for that holder, and each bind
 * stores the item on the holder and hands the row to the owning ImGroupInfoActivity. The item
 * stored in holder.data during binding is what RemarkNameLoadAction reads later.
 */
package com.welvevia.im.group.ui

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.base.doLaunch
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.utils.UserRemarkInfoController

class UnInGroupAdapter(
        layoutResId: Int) :
        BaseQuickAdapter<GroupMemberItem, BaseViewHolderEx<GroupMemberItem>>(layoutResId) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Exposes the protected adapter context to RemarkNameLoadAction
    val adapterContext: Context
        get() = context

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolderEx<GroupMemberItem>, viewType: Int) {
        // If a Robust hot patch handles the call, PatchProxy reports it as supported and the
        // original body is skipped; the same check guards convert.
        if (PatchProxy.proxy(
                arrayOf(viewHolder, viewType),
                this, changeQuickRedirect, false, 16632,
                arrayOf(BaseViewHolderEx::class.java, Integer.TYPE), Void.TYPE
        ).isSupported) {
            return
        }

        super.onItemViewHolderCreated(viewHolder, viewType)
        UserRemarkInfoController.observeStatusCommit(context,
                ImGroupInfoActivityInitUnInGroupRv1OnItemViewHolderCreated1(viewHolder)
                ,RemarkNameLoadAction(this, viewHolder))
    }

    override fun convert(
            holder: BaseViewHolderEx<GroupMemberItem>,
            item: GroupMemberItem
    ) {
        if (PatchProxy.proxy(arrayOf(holder, item), this,
                        changeQuickRedirect, false, 16633,
                        arrayOf(BaseViewHolderEx::class.java, GroupMemberItem::class.java), Void.TYPE).isSupported) {
            return
        }

        doLaunch(context) {
            // The item is set before the activity call so that later callbacks on this holder see
            // it. The cast fails unless the adapter's context is an ImGroupInfoActivity.
            holder.data = item
            (context as ImGroupInfoActivity).convertUnInGroupMember(item, holder)
        }
    }
}

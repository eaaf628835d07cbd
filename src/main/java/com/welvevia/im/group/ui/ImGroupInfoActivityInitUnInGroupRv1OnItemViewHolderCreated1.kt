/*
 * Supplies the uid of the member bound to a view holder, or null when nothing is bound.
 */
package com.welvevia.im.group.ui

import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.im.group.model.GroupMemberItem

class ImGroupInfoActivityInitUnInGroupRv1OnItemViewHolderCreated1(private val viewHolder: BaseViewHolderEx<GroupMemberItem>):
    Function0<Int?> {
    override fun invoke(): Int?  = viewHolder.data?.memberInfo?.memberUid
}

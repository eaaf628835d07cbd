/*
 * Binds group member cells and keeps each shown name in step with remark changes. convert stores
 * the item in holder.data, and the observer registered per holder in onItemViewHolderCreated reads
 * that field later to rebuild the name.
 */
package com.welvevia.im.group.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.base.doLaunch
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.UserRemarkInfoController

class ImGroupInfoActivityInitInGroupRv1(layoutId: Int) : BaseQuickAdapter<GroupMemberItem, BaseViewHolderEx<GroupMemberItem>>(layoutId, null) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The observer is registered once per holder, not per bind, so recycled holders keep a single
     * subscription.
     */
    override fun onItemViewHolderCreated(holder: BaseViewHolderEx<GroupMemberItem>, index: Int) {
        if (PatchProxy.proxy(arrayOf(holder, index), this, changeQuickRedirect, false, 16612, arrayOf(BaseViewHolderEx::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        super.onItemViewHolderCreated(holder, index)
        // The uid is read lazily through a lambda, so after recycling the observer matches
        // whatever member the holder currently shows.
        UserRemarkInfoController.observeStatusCommit(context, { holder.data?.memberInfo?.memberUid }) {
            context.doLaunch {
                val item = holder.data
                val remarkName = UserRemarkInfoController.getShouldUseName(item?.memberInfo?.memberUid, item?.nickName ?: "", 1, null)
                holder.setText(com.shengdao.R.id.name, remarkName)
            }
        }
    }

    override fun convert(holder: BaseViewHolderEx<GroupMemberItem>, item: GroupMemberItem) {
        if (PatchProxy.proxy(arrayOf(holder, item), this, changeQuickRedirect, false, 16613, arrayOf(BaseViewHolderEx::class.java, GroupMemberItem::class.java), Void.TYPE).isSupported) {
            return
        }
        // holder.data is assigned inside the launched block, so the observer sees the new item
        // only once this block has run.
        context.doLaunch {
            holder.data = item
            // A cell with no nickname, image or age time is drawn as an empty invite slot: the
            // invite view is visible, the name is blank and the avatar is a plain oval.
            if (item.nickName == null && item.urlImg == null && item.ageTime == null) {
                holder.setVisible(R.id.avatorbg, false).setText(com.shengdao.R.id.name, "").setGone(com.shengdao.R.id.invite, false).setImageResource(R.id.avator, R.drawable.shape_oval_fill_444054)
                return@doLaunch // this lambda block
            }
            // default_all_user is passed for both extra drawable slots of ImageLoader2.display.
            ImageLoader2.display(item.urlImg, holder.getView<ImageView>(R.id.avator), R.drawable.default_all_user, R.drawable.default_all_user)
            // Only memberIdentity 100 shows the avatar background, and every other value hides it,
            // so recycled cells never keep a stale badge.
            if (item.memberInfo.memberIdentity == 100) {
                holder.setVisible(R.id.avatorbg, true)
            } else {
                holder.setVisible(R.id.avatorbg, false)
            }
            val remarkName = UserRemarkInfoController.getShouldUseName(item.memberInfo.memberUid, item.nickName, 1, null)
            // The invite view is hidden for real members, undoing the placeholder state a recycled
            // holder may carry.
            holder.setText(com.shengdao.R.id.name, remarkName).setGone(com.shengdao.R.id.invite, true)
        }
    }
}

/*
 * Binds group members into swipeable list rows showing a sex icon, a decade label from the age
 * time, the avatar, an active marker, an identity tag and a display name. The display name is
 * resolved in a coroutine through the remark controller, both when binding and again when a remark
 * change is observed for the member the holder currently shows. Both paths read the member from
 * holder.data, which convert sets first. Whether a row can be dragged depends on the viewer's role
 * in the group cache.
 */
package com.welvevia.im.group.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvevia.R
import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.widget.HorizontalDragLayout
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil

class ImGroupMemberAdapter(private val groupId: Int) : BaseQuickAdapter<GroupMemberItem, BaseViewHolderEx<GroupMemberItem>>(R.layout.layout_imgroupadmin) {

    /**
     * Runs once per created holder, so one remark observer per holder. The uid supplier reads
     * holder.data at call time, so after recycling it follows whatever member was last bound, not
     * the first one.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolderEx<GroupMemberItem>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        UserRemarkInfoController.observeStatusCommit(context, {
            viewHolder.data?.memberInfo?.memberUid
        }, {
            context.doLaunch {
                val name = UserRemarkInfoController.getShouldUseName(viewHolder.data?.memberInfo?.memberUid,
                        viewHolder.data?.nickName ?: "", 1, null)
                viewHolder.setText(R.id.name, name)
            }
        })
    }

    override fun convert(holder: BaseViewHolderEx<GroupMemberItem>, item: GroupMemberItem) {
        // Must come first: the remark observer and the name coroutine both read holder.data rather
        // than item.
        holder.data = item
        var sexRes = R.drawable.like_icon_lady
        if (item.sex == 1) {
            sexRes = R.drawable.like_icon_man
        }
        // Reset on every bind so a recycled holder doesn't keep the previous row's tag; only the
        // owner and self branches below show it again.
        holder.setGone(R.id.tvIdentify, true)
        val dragLayout = holder.getView<HorizontalDragLayout>(R.id.dragLayout)
        // Falls back to 0 when no user info is loaded.
        val me = UserController.getInstance().userInfo?.uid ?: 0
        // The owner can drag every row but their own. A plain member can't drag their own row or
        // rows with identity 50 or 100; e.g. a member viewing the owner's row (100) gets dragging
        // off. Anyone else can't drag at all.
        if (GroupMemberCache.isOwner(groupId, me)) {
            if (item.memberInfo.memberUid == me) {
                dragLayout.setIsDragEnable(false)
            } else dragLayout.setIsDragEnable(true)
        } else if (GroupMemberCache.isMember(groupId, me)) {
            if (item.memberInfo.memberUid == UserController.getInstance().userInfo?.uid ||
                    item.memberInfo.memberIdentity == 50 ||
                    item.memberInfo.memberIdentity == 100
            ) dragLayout.setIsDragEnable(false)
            else dragLayout.setIsDragEnable(true)
        } else dragLayout.setIsDragEnable(false)
        // Identity 100 is the group owner
        if (item.memberInfo.memberIdentity == 100) {
            holder.setText(R.id.tvIdentify, "群主")
                    .setBackgroundResource(R.id.tvIdentify, R.drawable.shape_ff6e7e_ff40ad_4dp)
                    .setGone(R.id.tvIdentify, false)
        } else if (item.memberInfo.memberUid == UserController.getInstance().userInfo?.uid) {
            holder.setText(R.id.tvIdentify, "我")
                    .setBackgroundResource(R.id.tvIdentify, R.drawable.shape_round_rect_r4_fill_19efecff)
                    .setGone(R.id.tvIdentify, false)
        }
        holder.setImageResource(R.id.sex, sexRes)
                .setText(R.id.constellation, DateZodiacUtil.getDecadeLabel(item.ageTime))
        // Runs asynchronously and reads holder.data when it executes, so a holder rebound
        // meanwhile gets the newer member's name.
        context.doLaunch {
            val name = UserRemarkInfoController.getShouldUseName(holder.data?.memberInfo?.memberUid,
                    holder.data?.nickName ?: "", 1, null)
            holder.setText(R.id.name, name)
                    .setText(R.id.delete, "踢除")
        }
        ImageLoader2.display(item.urlImg, holder.getView<ImageView>(R.id.headImg), R.drawable.default_all_user, R.drawable.default_all_user)
        // setVisible keeps the view's space when hidden, unlike setGone.
        holder.setVisible(R.id.tvActive, item.memberInfo.activeIdentity == 1)
    }
}

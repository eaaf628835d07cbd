package com.welvevia.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ChatFollowViewModel

/**
 * The member list of a circle (with load-more): avatar, name and a follow button per member. The
 * follow state of each uid comes from [likeStatus] (1 or 3 = followed); a tap on the button follows
 * the member and announces the outcome with OP.LikeResult, which the list's screen uses to update
 * the row and the map.
 */
class SlogCircleMemberAdapter(
    private val mContext: Context,
    data: MutableList<UuCommon.UU_UserLiteInfo>,
    var likeStatus: MutableMap<Int, Int>?
) : BaseQuickAdapter<UuCommon.UU_UserLiteInfo, SlogCircleMemberAdapter.UserHolder>(R.layout.item_slog_circle_member, data),
    LoadMoreModule {

    /** Row of one member; [setLiked] switches the follow button between its two looks. */
    class UserHolder(view: View) : BaseViewHolder(view) {
        private val followView: TextView? = view.findViewById(R.id.memberFollow)

        fun setLiked(liked: Boolean) {
            val button = followView ?: return
            button.text = if (liked) "已关注" else "关注"
            button.setTextColor(if (liked) Color.parseColor("#99FFFFFF") else Color.WHITE)
            button.background = GradientDrawable().apply {
                cornerRadius = 14.dpToPxInt().toFloat()
                if (liked) {
                    setStroke(1.dpToPxInt(), Color.parseColor("#66FFFFFF"))
                } else {
                    setColor(Color.parseColor("#7E7EFF"))
                }
            }
        }
    }

    /** The list position of [uid], or -1 when the member is not in the list. */
    fun findPosition(uid: Int): Int = data.indexOfFirst { it.uid == uid }

    override fun convert(holder: UserHolder, item: UuCommon.UU_UserLiteInfo) {
        holder.getViewOrNull<RoundedImageView>(R.id.memberHead)?.let {
            ImageLoader2.loadImage(mContext, it, item.urlImg.addHost(), 44.dpToPxInt(), 44.dpToPxInt(), R.drawable.default_all_user)
            it.setPreventClickListener {
                PersonalHomePageActivity.start(mContext, item.uid, analysis = 0)
            }
        }
        holder.setText(R.id.memberName, item.nickName)
        val followView = holder.getViewOrNull<TextView>(R.id.memberFollow) ?: return
        // No follow button on the user's own row.
        if (item.uid == UserController.getInstance().userInfo?.uid) {
            followView.visibility = View.GONE
            return
        }
        followView.visibility = View.VISIBLE
        val status = likeStatus?.get(item.uid) ?: 0
        val liked = status == 1 || status == 3
        holder.setLiked(liked)
        followView.setPreventClickListener {
            // Already followed members are not unfollowed from this list.
            val current = likeStatus?.get(item.uid) ?: 0
            if (current == 1 || current == 3) return@setPreventClickListener
            ChatFollowViewModel.getInstance().follow(item.uid, true) { errorCode, data ->
                EventBusHelper.post(OP.LikeResult(errorCode == 0, data, item.uid))
            }
        }
    }
}

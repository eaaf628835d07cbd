/*
 * Binds a chat row that shows a group invitation card with the group image, a line naming the
 * inviter and the group, fixed captions and a click handler. Group details are read from the
 * group-info cache in GroupChatMsgViewModel. If the group is not cached, a coroutine fetches it
 * through ImController, stores it in the cache and fills in the card. Because rows are recycled,
 * the asynchronous paths check that boundItem is still the same message before writing to views.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgGroupInvite
import com.welvevia.im.group.GroupInviteMeDialog
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.GroupChatMsgViewModel
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class ImGroupInviteViewHolder(view: View, isFrom: Boolean) : ImUserViewHolder(view),LayoutContainer {
    override val containerView: View? = itemView
    private val shareLayout = itemView.findViewById<View>(R.id.shareLayout)
    /**
     * Holds the message last passed to onBind. Callbacks compare it by identity so that a recycled
     * holder never shows text or images from an older message.
     */
    private var boundItem: ImMsg? = null

    /**
     * Scoped to the hosting activity, so every holder in that activity shares one group-info
     * cache. The cast throws if the row's context is not a BaseActivity.
     */
    private val viewModel: GroupChatMsgViewModel =
        ViewModelProviders.of(itemView.context as BaseActivity).get(GroupChatMsgViewModel::class.java)

    override fun onBind(item: ImMsg) {
        super.onBind(item)
        boundItem = item
        val shareBean = item.content as ImMsgGroupInvite

        val shareImage = itemView.findViewById<RoundedImageView>(R.id.shareImage)
        shareImage.setCornerRadius(DisplayUtils.dipToPx(23f).toFloat())

        // On a cache hit, the image and tip are set straight from the cached group. For a received
        // message, only the inviter's nickname is looked up asynchronously.
        if (viewModel.getGroupInfo(shareBean.group_id) != null) {
            ImageLoaderUtils.loadImageWithPlaceholder(
                shareImage,
                viewModel.getGroupInfo(shareBean.group_id)?.groupImg ?: "",
                R.drawable.default_all_user
            )
            if (item.isReceiveMsg()) {
                UserInfoStashController.getInstance().getUserInfobyUid(item.fromUid) { userinfo ->
                    onMainThread(this) {
                        if (boundItem === item) itemView.findViewById<TextView>(R.id.tip).text = "'${userinfo?.nickName}'邀请你进群\"${viewModel.getGroupInfo(shareBean.group_id)?.groupName}\""
                    }
                }
            } else {
                itemView.findViewById<TextView>(R.id.tip).text = "我邀请你进群\"${viewModel.getGroupInfo(shareBean.group_id)?.groupName}\""
            }
        } else {
            // Group not cached yet: fetch it, cache it and fill in the card
            doLaunch(itemView) {
                // Stays empty if the request returns null or an empty list. The tip then shows an
                // empty group name, and the cache stays unfilled, so a click shows the
                // dissolved-group toast.
                var groupName = ""
                val ids = arrayListOf<Int>()
                ids.add(shareBean.group_id)
                val groupInfoList = ImController.getInstance().batchGetGroupInfoReq(ids.toIntArray())?.groupInfoList
                groupInfoList?.let {
                    if (it.isNotEmpty()) {
                        groupName = it.first().groupName
                        viewModel.putGroupInfo(shareBean.group_id, groupInfoList.first())
                        if (boundItem === item) ImageLoaderUtils.loadImageWithPlaceholder(
                            shareImage, groupInfoList.first().groupImg, R.drawable.default_all_user
                        )
                    }
                }

                // Skips the tip when the holder has been rebound to another message while the
                // fetch was running.
                if (boundItem !== item) return@doLaunch
                if (item.isReceiveMsg()) {
                    UserInfoStashController.getInstance().getUserInfobyUid(item.fromUid) { userinfo ->
                        onMainThread(this) {
                            if (boundItem === item) itemView.findViewById<TextView>(R.id.tip).text = "\"${userinfo?.nickName}\"邀请你进群\"${groupName}\""
                        }
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tip).text = "我邀请你进群\"${groupName}\""
                }
            }
        }

        val text = itemView.findViewById<TextView>(R.id.shareContent)
        text.text = "邀请你加入群组"

        itemView.findViewById<TextView>(R.id.tv_share_enter).text = "点击查看详情"

        shareLayout.setPreventClickListener {
            // Checks the cache at click time rather than at bind time, so a group cached by a
            // fetch that finished after binding still opens the dialog.
            if (viewModel.getGroupInfo(shareBean.group_id) == null) {
                ToastUtils.showToast("群组已被解散")
                return@setPreventClickListener
            }
            GroupInviteMeDialog(itemView.context as BaseActivity, viewModel.getGroupInfo(shareBean.group_id)!!, item).show()
        }
    }

    /**
     * Returns the shared activity-scoped view model to callers.
     */
    fun initDataObserve(): GroupChatMsgViewModel {
        return viewModel
    }
}

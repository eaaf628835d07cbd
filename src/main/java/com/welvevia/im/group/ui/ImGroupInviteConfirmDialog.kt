/*
 * Shows a full-screen confirmation dialog for inviting the users in ImGroupInfoViewModel's shared
 * user list into the group given by groupId. The caller sets groupId and dialogContext before the
 * view is created. Without dialogContext, the image, count and invite text stay unset and sending
 * does nothing. Group details come from GroupMemberCache or, when the group is not cached, from
 * observing the view model while it loads. Sending collects the uids and requests the invite; on
 * success it clears the shared list, posts GroupMemberInvited and dismisses.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.viewmodel.ImGroupInfoViewModel
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer

import kotlinx.android.synthetic.main.imgroup_invite_confirm_dialog.*

/**
 * 群邀请 - 对话框
 * @property dialogContext Context?
 * @property groupId Int
 */
class ImGroupInviteConfirmDialog : BaseDialogFragment() {

    // Supplies strings, the loading indicator and the coroutine scope, so it must be non-null for
    // the dialog to fill its views or send.
    var dialogContext: Context? = null
    var groupId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the XML root's layout params are dropped; onStart sizes
        // the window instead.
        return inflater.inflate(R.layout.imgroup_invite_confirm_dialog, null)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has started. Making it match the parent with a
        // transparent background lets rootLayout cover the screen, so taps outside the content
        // reach it.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindGroupInfo()
        initClickListeners()
    }

    private fun bindGroupInfo() {
        val groupInfo = GroupMemberCache.groupInfos[groupId]
        if (groupInfo != null) {
            dialogContext?.run {
                val headUrl = addHost(groupInfo.groupImg)
                ImageLoader2.display(headUrl, channelImg, R.drawable.default_all_user, R.drawable.default_all_user)

                // The count appears only for more than one invitee: with 3 users it is formatted
                // with 3, while with 1 userNum keeps its layout text.
                if (ImGroupInfoViewModel.getUserLiteList().size > 1) {
                    userNum.text = String.format(getString(R.string.im_group_confirm_count), ImGroupInfoViewModel.getUserLiteList().size)
                }

                invitecontent.text = String.format(getString(R.string.im_group_invite_confirm), groupInfo.groupName)
            }

            // The first user's nickname names the invitee, whatever the count.
            if (ImGroupInfoViewModel.getUserLiteList().isNotEmpty()){
                val userInfo = ImGroupInfoViewModel.getUserLiteList()[0]
                userName.text = userInfo.nickName
            }

        } else {
            // group not cached yet: load it and fill the views when it arrives
            dialogContext?.run {
                val context = this
                val model = ViewModelProvider(this@ImGroupInviteConfirmDialog).get(ImGroupInfoViewModel::class.java)
                // Bound to the dialog's view lifecycle, so updates stop once its views are gone.
                model.groupInfos.observe(viewLifecycleOwner, Observer {
                    // An empty result leaves the views as laid out.
                    if (it.size == 0)return@Observer
                    val groupInfo = it[0]
                    val headUrl = addHost(groupInfo?.groupImg)
                    ImageLoader2.display(headUrl, channelImg, R.drawable.default_all_user, R.drawable.default_all_user)

                    if (ImGroupInfoViewModel.getUserLiteList().size > 1) {
                        userNum.text = String.format(getString(R.string.im_group_confirm_count), ImGroupInfoViewModel.getUserLiteList().size)
                    }

                    invitecontent.text = String.format(getString(R.string.im_group_invite_confirm), groupInfo?.groupName)
                })
                // The load starts after observing begins, so its result reaches the observer
                // above.
                model.loadGroupInfo(intArrayOf(groupId))
            }

            if (ImGroupInfoViewModel.getUserLiteList().isNotEmpty()){
                val userInfo = ImGroupInfoViewModel.getUserLiteList()[0]
                userName.text = userInfo.nickName
            }
        }
    }

    private fun initClickListeners() {
        cancelBtn.setPreventClickListener {
            dismiss()
        }

        // A tap on the backdrop dismisses the dialog, just like cancel.
        rootLayout.setPreventClickListener {
            dismiss()
        }

        sendBtn.setPreventClickListener {
            // Uids keep list order; an empty list still sends a request with an empty array.
            val members = arrayListOf<Int>()
            for (i in 0 until ImGroupInfoViewModel.getUserLiteList().size) {
                members.add(ImGroupInfoViewModel.getUserLiteList()[i].uid)
            }

            dialogContext?.run {
                val context = this
                showLoading(context)
                doLaunch(context) {
                    val res = UuGroupServer.inviteGroupMemberReq(members.toIntArray(), groupId, 0)
                    // Only ret 0 counts as success. Otherwise the dialog stays open and the list
                    // is kept, so sending can be retried.
                    if (res.baseRsp.ret == 0) {
                        ImGroupInfoViewModel.getUserLiteList().clear()
                        EventBusHelper.post(OP.GroupMemberInvited())

                        dismiss()
                    }
                    // Runs on both outcomes, so the loading indicator is always hidden after the
                    // reply.
                    hideLoading(context)
                }
            }
        }
    }
}

/*
 * Handles taps on the avatar and delete views inside a member row. An avatar tap opens the
 * member's personal page. A delete tap asks for confirmation and sends the request. Once the
 * server reports success, it updates the shared GroupMemberCache, posts events for other screens
 * and removes the member from the activity's adapter. A failed request leaves all state unchanged.
 */
package com.welvevia.im.group.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.shengdao.R
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.doLaunch
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.op.OP
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_imgroupmember.*

class ItemChildClickListener(private val activity: ImGroupMemberActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a GroupMemberItem. The item is the one captured at tap
        // time and is matched by uid after the request returns.
        val item = adapter.data[position] as GroupMemberItem
        when (view.getId()) {
            R.id.headImg -> {
                // Tags the page visit with the IM source for analytics.
                PersonalHomePageActivity.start(activity, item.memberInfo.memberUid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
            }
            R.id.delete -> {
                //踢人
                OneMsgOneTitleTwoBtnDialog(activity)
                    .setTitle("踢除用户")
                    .setMessage("确定把${item.nickName}踢出群？")
                    .setOnOptionSelected {
                        // Runs only after the user confirms in the dialog.
                        activity.doLaunch {
                            val excludeGroupMemberRsp =
                                UuGroupServer.excludeGroupMemberReq(activity.groupId, item.memberInfo.memberUid)
                            // Only a ret of 0 counts as success; any other result changes nothing
                            // here.
                            if (excludeGroupMemberRsp.baseRsp.ret == 0) {
                                // One fewer member frees a seat, so the invite button is made
                                // clickable again with its normal background. MemberListObserver
                                // disables this button when the group is full.
                                if (!activity.tvMoreBase.isClickable) {
                                    activity.tvMoreBase.isClickable = true
                                    activity.tvMoreBase.setBackgroundResource(com.welvevia.R.drawable.shape_white_14dp)
                                }
                                // The pending list is changed in place; if the group has no entry
                                // or the uid is absent, it is left alone.
                                val members = GroupMemberCache.pendingMembers[activity.groupId]
                                val find = members?.find { it.memberUid == item.memberInfo.memberUid }
                                if (members != null && find != null) {
                                    members.remove(find)
                                }
                                // Cached counters are decremented in place and are skipped when no
                                // info is cached for the group.
                                val info = GroupMemberCache.groupInfos[activity.groupId]
                                if (info != null) {
                                    info.memberNum--
                                }
                                // Members with identity 50 also lower adminNum and post
                                // AddAdminInfo with false for their uid.
                                if (item.memberInfo.memberIdentity == 50) {
                                     if (info != null) {
                                         info.adminNum--
                                     }
                                     EventBusHelper.post(OP.AddAdminInfo(false,item.memberInfo.memberUid))
                                }

                                EventBusHelper.post(OP.UidWrapper(item.memberInfo.memberUid))


                                // Removal goes by uid rather than position, so the right row goes
                                // even if the list shifted while the request ran;
                                // notifyDataSetChanged then redraws the whole list.
                                activity.memberAdapter?.data?.removeAll { (it as? GroupMemberItem)?.memberInfo?.memberUid == item.memberInfo.memberUid }
                                activity.memberAdapter?.notifyDataSetChanged()
                            }
                        }

                    }
                    .show()


            }
        }

    }
}

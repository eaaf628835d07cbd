/*
 * Runs as a no-argument callback that handles one group system-message push by branching on its
 * numeric type. Type 1 parses a group notice, shows the notice banner when someone else published
 * it, and records the notice id as read. Type 2 shows the message tip with a bell animation and
 * saves the latest apply id. Types 9, 8 and 11 hand work to other callbacks on the main thread,
 * and any other type does nothing.
 */
package com.welvevia.im.group

import com.welvevia.controller.UserController
import com.welvevia.data.GroupNotice
import com.welvevia.data.GroupOPTips
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.fadeInShowCompat
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.activity_group_chat.*

// 处理系统消息
class GroupChatActivityOnSystemMsg(val activity: GroupChatActivity, val sendImMsgPush: UuPush.UU_SendGroupSystemMsgPush) : () -> Unit {
    override fun invoke() {
        when (sendImMsgPush.type) {
            1 -> {//群主页公告
                try {
                    // A null msgContent is parsed as an empty JSON object; a parse failure is
                    // caught below and only logged, so nothing is shown or saved.
                    val groupNotice = GsonUtil.getInstance().fromJson2(sendImMsgPush.msgContent
                            ?: "{}", GroupNotice::class.java)
                    // The banner is skipped only when the notice's publisher uid equals the
                    // current user's uid.
                    if (groupNotice.pub_uid != UserController.getInstance().userInfo?.uid) {
                        activity.rl_group_notice.isHidden()
                        activity.rl_group_notice.fadeInShowCompat(300)
                        activity.rl_group_notice.setOnClickListener(GroupChatActivityOn21(activity, groupNotice))
                        // A second callback receives the same notice one second after the banner
                        // starts fading in.
                        activity.onMainThreadDelay(1000, GroupChatActivityOn22(activity, groupNotice))
                    }
                    // The read id is stored whether or not the banner was shown, but only when
                    // notice_id is positive.
                    if (groupNotice.notice_id > 0) {
                        SharedPreferencesUtils.sharedPreferencesUtils.setGroupNoticeHasReadedId(activity.groupUid, groupNotice.notice_id)
                    }
                } catch (e: Exception) {
                    SDLog.e(activity.tagName, "fromJsonException", e)
                }

            }
            2 -> {
                activity.tl_group_message_tip.visible()
                LottieUtils.playAnimation(activity.iv_bell_lottie, activity, "topbar_icon_bell/data.json", 3)
                val opTips = GsonUtil.getInstance().fromJson2(sendImMsgPush.msgContent
                        ?: "{}", GroupOPTips::class.java)
                // Only a positive apply_id is saved, and the safe call skips the write when no
                // member info is found for this group.
                if ((opTips.apply_id > 0)) {
                    //保存最后收到的申请id
                    ImIndexPageViewModel.getSelfGroupMemberInfo(activity.groupUid)?.readApplyId = opTips.apply_id
                }

            }
            // Types 9, 8 and 11 only post a callback to the main thread: type 9 passes the parsed
            // tips along, while 8 and 11 pass just the activity.
            9 -> {
                val opTips = GsonUtil.getInstance().fromJson2(sendImMsgPush.msgContent
                        ?: "{}", GroupOPTips::class.java)
                if (opTips != null) {
                    activity.onMainThread(GroupChatActivityOn24(activity, opTips))
                }
            }
            8 -> {
                activity.onMainThread(GroupChatActivityOn25(activity))
            }
            11 -> {
                activity.onMainThread(GroupChatActivityOn26(activity))

            }
        }

    }
}

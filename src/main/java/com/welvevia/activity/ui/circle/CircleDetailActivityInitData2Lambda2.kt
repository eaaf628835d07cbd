/*
 * Suspend lambda that fetches encrypted ids for the circle and the current user, plus an invite
 * code, and builds an H5 share URL from them. It then installs a click listener on the share icon.
 * When the circle has an owner uid, the owner's user info is looked up first, and the listener,
 * set inside onMainThread, stores the owner's nickname before sharing. Otherwise the listener is
 * set directly. Both listeners show a permission dialog when storage access is missing and then
 * call shareWithPermissionCheck with the URL.
 */
package com.welvevia.activity.ui.circle

import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuMcactivityServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope
import permissions.dispatcher.PermissionUtils

internal class CircleDetailActivityInitData2Lambda2(private val circleInfo: UuCommon.UU_CircleInfo, private val `this$0`: CircleDetailActivityInitData2, private val `$this_initData`: UuCommon.UU_CircleInfo): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The circle id is sent as a string with the same second argument, 1, that is used for the
        // user uid below.
        val circleUid  = UuAccountServer.getEncryptUserUidReq(circleInfo.circleId.toString(), 1)
        val userUid  = UuAccountServer.getEncryptUserUidReq(UserController.getInstance().userInfo?.uid.toString(), 1)
        // This requires userInfo to be set, because the non-null assertion throws otherwise.
        val activityId  = UuMcactivityServer.getMcActInviteCodeReq(circleInfo.circleId,UserController.getInstance().userInfo!!.uid)
        val inviteCode = activityId.code
        // H5 share link built from the encrypted circle and user ids plus the invite code
        val h5Url ="shengdao_static/sd_circle/index.html?circleId=${circleUid.encryptUid}&uid=${userUid.encryptUid}&inviteCode=${inviteCode}&page=circle_detail?circleId=${`this$0`.activity.circleIdValue}&wherefrom=101"
        // An ownerUid above zero takes the path that looks up the owner's nickname, and zero or a
        // negative value skips that lookup.
        if (circleInfo.ownerUid > 0){
            UserInfoStashController.getInstance().getUserInfobyUid(circleInfo.ownerUid) { user ->
                scope.onMainThread {
                    `this$0`.activity.findViewById<ImageView>(R.id.slogShare).setPreventClickListener {
                        // A null user gives an empty nickname.
                        val nickName = user?.nickName ?: ""
                        CircleDetailActivity.setShareNickName(`this$0`.activity, nickName)
                        // A missing storage permission only shows the explanatory dialog, and the
                        // share call below still runs either way.
                        if (!PermissionUtils.hasSelfPermissions(`this$0`.activity, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                            `this$0`.activity.showPermissionDialog("用于保存文件至相册。")
                        }
                        `this$0`.activity.shareWithPermissionCheck(`$this_initData`, h5Url)
                    }
                }
            }

        }else{
            // Without an owner, no share nickname is set before sharing.
            `this$0`.activity.findViewById<ImageView>(R.id.slogShare).setPreventClickListener {
                if (!PermissionUtils.hasSelfPermissions(`this$0`.activity, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                    `this$0`.activity.showPermissionDialog("用于保存文件至相册。")
                }
                `this$0`.activity.shareWithPermissionCheck(`$this_initData`, h5Url)
            }

        }
    }
    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

}

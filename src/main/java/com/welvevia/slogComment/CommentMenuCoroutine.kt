/*
 * Builds and shows a bottom options menu for one comment, offering only the actions the current
 * user may take on it. A permission check starts asynchronously at once, and its result is awaited
 * only when the kick options apply, so the report and delete entries are set up while it runs.
 * Each allowed label gets a click action in one map and a flag in another. A fixed label list then
 * sets the order, each flag picks the gray or normal option style, and a click looks up its action
 * by label.
 */
package com.welvevia.slogComment

import android.content.Context
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.view.BottomOptionsDialog
import com.welvevia.view.DialogHost
import com.rennonix.happy.hcservice.server.UuBbsServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.commentMenuCoroutine(
    context: Context,
    circleId: Int,
    itemData: SlogCommentView.SlogCommentData,
    pubUid: Int,
    deleteCall: (Boolean) -> Unit,
    isOprSub: Boolean
) {
    // These are passed to the permission check and read later by the kick action, which is only
    // registered after that check has been awaited.
    val myRole = Ref.IntRef()
    val targetRole = Ref.IntRef()
    val kickAssPermissionJob = async {
        kickAssPermissionCheck(context, circleId, itemData.userInfo.uid, myRole, targetRole)
    }
    val optActionMap = LinkedHashMap<String, () -> Unit>()
    val optRedPointRealMap = LinkedHashMap<String, Boolean>();

    // This list fixes the display order, and any label without an entry in optActionMap is left
    // out of the menu.
    val list = listOf(
        "举报",
        "删除该评论",
        "踢出圈子",
        "取消踢出"
    )

    // When the current user info is null, both comparisons are false, so no delete option is
    // added, while the later not-equal checks pass.
    if ((itemData.userInfo.uid == UserController.INSTANCE.userInfo?.uid || pubUid == UserController.INSTANCE.userInfo?.uid)) {
        optActionMap.put(
            "删除该评论"
        ) {
            deleteCall.invoke(
                isOprSub
            )
        }

        // The flag is true only for the comment's author, so a publisher deleting someone else's
        // comment sees the normal style.
        optRedPointRealMap.put(
            "删除该评论",
            itemData.userInfo.uid == UserController.INSTANCE.userInfo?.uid
        )
    }

    if (itemData.userInfo.uid != UserController.INSTANCE.userInfo?.uid) {
        optActionMap.put(
            "举报"
        ) {
            FlutterBoostHelper.sendBeChargingNotice(
                context,
                0,
                itemData.commentId,
                itemData.userInfo.uid
            )
        }

        optRedPointRealMap.put(
            "举报",
            false
        )
    }

    if (itemData.userInfo.uid != UserController.INSTANCE.userInfo?.uid && circleId > 0) {
        // Without permission, neither the kick option nor the unkick option is offered.
        if (kickAssPermissionJob.await()) {
            val hasUnbanRemind =
                UuBbsServer.isCircleBanUserReq(circleId, itemData.userInfo.uid).let { it.baseRsp.ret == 0 && it.isCircleBan }
            if (hasUnbanRemind) {
                //取消踢出
                optActionMap.put("取消踢出") {
                    circleUnbanAction(context, circleId, itemData.userInfo.uid)
                }

                optRedPointRealMap.put(
                    "取消踢出",
                    true
                )
            } else {
                //踢出
                optActionMap.put("踢出圈子") {
                    //当前角色为2且被操作人角色为2或1时提示权限不足
                    val canShow =
                        myRole.element == 2 && listOf(
                            2,
                            1
                        ).contains(
                            targetRole.element
                        )
                    if (canShow) {
                        ToastUtils.Instance.showToast("权限不足")
                    } else {
                        SlogCommentHelper.showToastMessage(context, circleId, itemData.userInfo.nickName, itemData.userInfo.uid)
                    }
                }

                //踢出红点
                optRedPointRealMap.put(
                    "踢出圈子",
                    true
                )
            }
        }
    }

    // The context must implement DialogHost, or this cast throws.
    val initView = BottomOptionsDialog(context as DialogHost)
    list.filter { optActionMap.containsKey(it) }
        .forEach {
            // A label without a flag defaults to true, which selects addGrayOption.
            val isShowRed = optRedPointRealMap.getOrElse(it) { true }
            if (isShowRed) {
                initView.addGrayOption(it)
            } else {
                initView.addOption(it)
            }
        }

    initView.setOnOptionClickListener {
        optActionMap[it]?.invoke()
    }

    initView.show()
}

/*
 * Decides whether a suspended caller gets the guide-room dialog. If the guide-room checkbox is
 * checked, it requests a friend count from UserController and, inside activity.onMainThread,
 * passes the continuation to showGuideRoomDialogForResume. Every other path resumes it with false.
 */
package com.welvevia.activity

import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GuideRoomCheckAction(
    private val suspendCoroutine: CancellableContinuation<Boolean>,
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.binding.guideRoomLayout.guideRoomCheck.isChecked) {
            UserController.instance.reqCountLikeFansListV2Req { friendCountV2 ->
                activity.onMainThread {
                    if (friendCountV2 != null) {
                        if (friendCountV2 < 5) {
                            // 好友少于5个人才显示弹窗
                            activity.showGuideRoomDialogForResume(suspendCoroutine)
                        } else {
                            // A count of 5 lands here, while 4 opens the dialog. The isActive
                            // check keeps the continuation from being resumed twice, which would
                            // throw.
                            if (suspendCoroutine.isActive) {
                                suspendCoroutine.resume(false)
                            }
                        }
                    } else {
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resume(false)
                        }
                    }
                }
            }
        } else {
            if (suspendCoroutine.isActive) {
                suspendCoroutine.resume(false)
            }
        }

    }
}

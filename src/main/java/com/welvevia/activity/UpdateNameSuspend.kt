/*
 * Sets the chat title to the name chosen by UserRemarkInfoController, or to the user's nickname
 * looked up by uid when that name is null or empty.
 */
package com.welvevia.activity

import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.UserRemarkInfoController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * 取应显示的名字，为空时改用用户昵称
 */
suspend fun CoroutineScope.updateNameSuspend(activity: NewChatActivity, name:String) {
    // The callback stores the remark on the activity, turning null into an empty string.
    val result = UserRemarkInfoController
        .getShouldUseName(activity.uid, name, 1) { remark -> activity.remarkName = remark ?: "" }

    if (result.isNullOrEmpty()) {
        UserInfoStashController.getInstance().getUserInfobyUid(activity.uid) {
            // The view is written inside onMainThread, and a null user gives an empty title.
            onMainThread {
                activity.findViewById<TextView>(R.id.titleName).text = it?.nickName ?: ""
            }
        }
    } else {
        activity.findViewById<TextView>(R.id.titleName).text = result
    }
}

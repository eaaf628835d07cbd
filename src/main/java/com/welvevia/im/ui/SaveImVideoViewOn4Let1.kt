/*
 * Posts CloseChatEvent, finishes every open NewChatActivity, then starts a new one for targetUid
 * and returns what start reports.
 */
package com.welvevia.im.ui

import android.content.Context
import com.welvevia.activity.NewChatActivity
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal fun finishToNewChat(context: Context, targetUid: Int): Boolean {
    EventBusHelper.post(OP.CloseChatEvent())

    ActivityLifecycleUtils.instance.finishActivities(NewChatActivity::class.java)

    return NewChatActivity.start(context, targetUid)
}

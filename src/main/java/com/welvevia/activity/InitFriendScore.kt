/*
 * Fetches the friend-score record for the activity's uid from the FriendScoreViewModel singleton,
 * then switches to the main thread to update the status views.
 */
package com.welvevia.activity

import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.viewmodel.FriendScoreViewModel
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.CoroutineScope

/**
 * 初始化好友积分
 */
suspend fun CoroutineScope.initFriendScore(activity: NewChatActivity) {
    val friendScoreViewModel = FriendScoreViewModel.getInstance()
    val datas = friendScoreViewModel.getFriendData(intArrayOf(activity.uid))
    onMainThread {
        // Null, empty or zero-status data leaves both views untouched; otherwise the first
        // record's score icon replaces the text status.
        if (datas == null || datas.isEmpty() || datas[0].status == 0) {
            LogUtil2.logInfo("tvStatus.gone()")
        } else {
            activity.findViewById<TextView>(R.id.tvStatus).gone()
            activity.findViewById<ImageView>(R.id.imgStatus).visible()
            // The icon resource id is resolved with the application context rather than the
            // activity.
            activity.findViewById<ImageView>(R.id.imgStatus).setImageResource(FriendScoreViewModel.getInstance().getScoreIcon(datas[0], activity.applicationContext))
        }
    }
}

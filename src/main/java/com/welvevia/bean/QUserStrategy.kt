/*
 * Voice-card strategy for the tag "QUser": its dialog hook opens the circle detail screen and its
 * main-screen hook posts a sticky MarkerSeventeen event, and each hook is skipped in minor mode.
 */
package com.welvevia.bean

import android.content.Context
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.MainActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils

class QUserStrategy : DefaultVoiceCardListener() {

    override fun getUserTag(): String {
        return "QUser"
    }

    override fun showDialog(context: Context, voiceType: Int) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        // The screen opens only while the stored preference does not yet mark this device as a
        // QUser; the voiceType argument is not used.
        if (!SharedPreferencesUtils.getInstance().isQUser())
            CircleDetailActivity.launch(context, 37, DorratroAnalyticsConstant.CircleFrom.CircleQF.ordinal, 103)
    }

    override fun handleMainActivity(activity: MainActivity) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        EventBusHelper.postSticky(OP.MarkerSeventeen())
    }


}

/*
 * Click handler that stores the circle's notice modification time, opens the Flutter circle info
 * page for the current circle id and hides the notice text view.
 */
package com.welvevia.activity.ui.circle

import android.view.View
import android.widget.TextView
import com.elroro.FlutterPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.hide
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.viewmodel.CircleViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class CircleDetailActivityInitData2Lambda1(private val circleInfo: UuCommon.UU_CircleInfo, private val `this$0`: CircleDetailActivityInitData2, private val `$this_initData`: UuCommon.UU_CircleInfo) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        // When PatchProxy reports the call as supported through changeQuickRedirect, the handler
        // returns without doing any of its own work.
        if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 5337, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // noticeMtime is widened to Long before it is saved under the activity's circle id.
        CircleViewModel.saveNoticeTime(`this$0`.activity.circleIdValue, circleInfo.noticeMtime.toLong())
        val data = mutableMapOf<String, Any>(Pair("circleId", `this$0`.activity.circleIdValue))
        FlutterBoostHelper.openPage(`this$0`.activity, FlutterPage.CircleInfoPage, data)
        // The notice view is hidden only after the page open has been requested.
        `this$0`.activity.findViewById<TextView>(R.id.txtNotice).hide()
    }

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

}

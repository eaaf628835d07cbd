/*
 * Shows which circle the group belongs to when circle info is published to this observer. Each
 * value is cast to UU_CircleInfo and drawn into the activity's circle section only while
 * MetaDataController enables circles.
 */
package com.welvevia.im.group.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.DorratroAnalyticsConstant

class ImGroupInfoActivityInitObserver1<T>(private val activity: ImGroupInfoActivity) : Observer<T> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onChanged(t: T) {
        // The observed source must emit UU_CircleInfo, because the unchecked cast throws on any
        // other type.
        showCircleInfo(t as UuCommon.UU_CircleInfo)
    }

    fun showCircleInfo(circleInfo: UuCommon.UU_CircleInfo) {
        if (PatchProxy.proxy(arrayOf(circleInfo), this, changeQuickRedirect, false, 16623, arrayOf(UuCommon.UU_CircleInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // With circles disabled, the section is never made visible here, and no click handler is
        // set.
        if (!MetaDataController.getInstance().isShowCircle) {
            return
        }
        activity.findViewById<ConstraintLayout>(R.id.circleInfoLayout).show()
        val circleName = activity.findViewById<TextView>(R.id.circleName)
        // The label reads "Circle: " followed by the circle name.
        circleName.text = "所属圈子：${circleInfo.circleName}"
        // The listener is set again on every emission, so a click always opens the most recently
        // received circle.
        activity.findViewById<ConstraintLayout>(R.id.circleInfoLayout).setPreventClickListener {
            CircleDetailActivity.launch(activity, circleInfo.circleId,
                    DorratroAnalyticsConstant.CircleFrom.CircleGroup.ordinal,
                    groupId = activity.groupId)
        }

    }
}

package com.welvevia.view.findfriend

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ImLikeMeReportActivityV2
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController

/**
 * Tells the user that their voice has been liked; a tap opens the like report with the count of
 * likes.
 */
class LikeReportDialog(private val activity: FragmentActivity) : Dialog(activity) {

    init {
        setContentView(TextView(activity).apply {
            setText(R.string.like_report_tip)
            setPadding(60, 60, 60, 60)
            setOnClickListener {
                // The count is fetched at the tap, as the IM page's report row does.
                activity.doLaunch {
                    val rsp = ImController.instance.getImTopCellInfo()
                    if (rsp.baseRsp.ret == 0) {
                        ImLikeMeReportActivityV2.start(activity, rsp.voiceLikePreview.totalCountNum, DorratroAnalyticsConstant.EnterBeLikedReason.LikeReportDialog.ordinal)
                    }
                }
                dismiss()
            }
        })
    }
}

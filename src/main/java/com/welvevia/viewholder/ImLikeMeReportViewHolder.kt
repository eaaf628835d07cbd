/*
 * Shows a row that opens the liked-me report. A tap fetches top-cell info from ImController and,
 * on success, starts ImLikeMeReportActivityV2 with the total like count and the ImLikeMsg entry
 * reason. There is no bind override here, so the row's own content is set only from the layout.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.RelativeLayout
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ImLikeMeReportActivityV2
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ImController
import com.welvevia.utils.setPreventClickListener
import kotlinx.android.extensions.LayoutContainer

class ImLikeMeReportViewHolder(view: View) :
    ImUserViewHolder(view), LayoutContainer {

    override val containerView: View
        get() = itemView

    init {
        containerView.findViewById<RelativeLayout>(R.id.rl_like_me_report)
            .setPreventClickListener {
                itemView.doLaunch {
                    val rsp = ImController.instance.getImTopCellInfo()
                    // A non-zero ret skips opening the report, and a null voiceLikePreview opens
                    // it with a count of 0.
                    if (rsp.baseRsp.ret == 0) {
                        var count = 0
                        rsp.voiceLikePreview?.let {
                            count = it.totalCountNum
                        }
                        ImLikeMeReportActivityV2.start(containerView.context, count, DorratroAnalyticsConstant.EnterBeLikedReason.ImLikeMsg.ordinal)
                    }
                }
            }

        // This runs in init, so the event is sent once each time a holder is constructed, not on
        // each tap.
        AnalyticsReporter.trackClickWithData(
            "EnterBeLikedReport",
            longArrayOf(DorratroAnalyticsConstant.EnterBeLikedReason.ImLikeMsg.ordinal.toLong()))

    }

}

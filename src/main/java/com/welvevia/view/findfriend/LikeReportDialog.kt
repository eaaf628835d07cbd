package com.welvevia.view.findfriend

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ImLikeMeReportActivityV2
import com.welvevia.viewmodel.ImTopViewModel

/**
 * Tells the user that their voice has been liked; a tap opens the like report with the count that
 * the IM page has loaded.
 */
class LikeReportDialog(private val activity: FragmentActivity) : Dialog(activity) {

    init {
        setContentView(TextView(activity).apply {
            setText(R.string.like_report_tip)
            setPadding(60, 60, 60, 60)
            setOnClickListener {
                val count = ViewModelProvider(activity).get(ImTopViewModel::class.java).voiceLikeTotalCount.value ?: 0
                ImLikeMeReportActivityV2.start(activity, count, DorratroAnalyticsConstant.EnterBeLikedReason.LikeReportDialog.ordinal)
                dismiss()
            }
        })
    }
}

/*
 * Builds a report dialog for a comment: when created, it fetches the report reasons from
 * VoiceCardController and, on the main thread, adds one tappable TextView per reason to the
 * container, each tagged with its reason record. Tapping an entry fires clickCallback, then sends
 * a comment report with commentId, the reason's illegalId, userId and contentType, and closes the
 * dialog once the request answers. userId is read when the layout is built, while the other ids
 * are read only when a reason is tapped.
 */
package com.welvevia.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.DensityUtils
import com.rennonix.youyou.model.proto.nano.UuCommon

class ReportBbsDialog (activity: BaseActivity) : CommonDialog(activity), View.OnClickListener {

    private var activity: BaseActivity = activity
    var clickCallback: (() -> Unit)? = null
    var userId: Long = 0
    var commentId: Long = 0
    var contentType: Int = 0

    /**
     * Returns the constructor's activity, which serves as the Context for dp conversion, inflation
     * and string lookup.
     */
    fun createDialog(): BaseActivity {
        return activity
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_report
    }

    override fun onDialogCreated() {
        val tvUseDes = findViewById<TextView>(R.id.textView29)
        // A positive userId switches the heading to the comment-report string; with zero, or with
        // no heading view, the layout's own text stays.
        if (userId > 0 && tvUseDes != null)
            tvUseDes.setText(R.string.string_report_comment)
        val llReportContainer = findViewById<LinearLayout>(R.id.llReportContainer)
        VoiceCardController.getInstance().getIllegalMetaData {
            onMainThread({
                // With a null response or an empty reason list, the container stays empty and the
                // dialog offers no choices.
                if (it != null && it!!.contentIllegalInfoList != null && !it.contentIllegalInfoList.isEmpty()) {
                    // All entries share this one params object: 200×40 dp, with a 15 dp top
                    // margin.
                    val inflateParams = LinearLayout.LayoutParams(DensityUtils.dpToPx(createDialog(), 200f), DensityUtils.dpToPx(createDialog(), 40f))
                    inflateParams.topMargin = DensityUtils.dpToPx(createDialog(), 15f)
                    // One clickable entry per report reason
                    for (illegalData in it.contentIllegalInfoList) {
                        var tipMsg = illegalData.tipsMsg
                        val report = LayoutInflater.from(createDialog()).inflate(R.layout.item_report, null, false) as TextView
                        report.setLayoutParams(inflateParams)
                        report.setText(tipMsg)
                        // The reason record is stored on the view's tag so that onClick can read
                        // it back.
                        report.tag = illegalData
                        report.setOnClickListener(this)
                        llReportContainer?.addView(report)
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        // The callback runs on every tap, before anything is sent, even when the tapped view
        // carries no reason.
        this.clickCallback?.invoke()
        val illegalData = v?.tag as UuCommon.UU_ContentIllegalInfo?
        if (illegalData != null) {
            val voiceCardController = VoiceCardController.getInstance()
            voiceCardController.reportBbsComment(this.commentId, illegalData.illegalId, userId, contentType) {
                onMainThread({
                    if(it != null && it == 0) {
                        ToastHelper.showToast(createDialog()?.getString(R.string.string_report_success))
                    }
                    // The dialog closes after the report call answers, whether or not it
                    // succeeded.
                    cancelDialog()
                })
            }
        } else {
            // A view without a reason tag sends nothing and only closes the dialog.
            cancelDialog()
        }
    }


}

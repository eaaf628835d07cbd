/*
 * Builds a report dialog for a voice card: when created, it requests the report reasons from
 * VoiceCardController and, on the main thread, fills the container with one tappable TextView per
 * reason, each carrying its reason record as its tag. Tapping an entry reports voiceId with that
 * reason's illegalId and reportType, shows a success toast on result 0, and then closes the
 * dialog. A non-empty tipText replaces the heading text after the reason request is started.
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

class ReportDialog (activity: BaseActivity) : CommonDialog(activity), View.OnClickListener {

    var reportType: Int = 0
    private var activity: BaseActivity = activity
    var voiceId: Long = 0
    private var tipText: String? = null

    /**
     * Supplies the stored activity as the Context used for sizing, inflation and strings.
     */
    fun createDialog(): BaseActivity {
        return this.activity
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_report
    }

    override fun onDialogCreated() {
        val llReportContainer = findViewById<LinearLayout>(R.id.llReportContainer)
        VoiceCardController.getInstance().getIllegalMetaData {
            onMainThread({
                // Nothing is added when the response is null or has no reasons.
                if (it != null && it!!.contentIllegalInfoList != null && !it.contentIllegalInfoList.isEmpty()) {
                    // A single shared params object, 200×40 dp with a 15 dp top margin, is applied
                    // to each entry.
                    val inflateParams = LinearLayout.LayoutParams(DensityUtils.dpToPx(createDialog(), 200f), DensityUtils.dpToPx(createDialog(), 40f))
                    inflateParams.topMargin = DensityUtils.dpToPx(createDialog(), 15f)
                    // One clickable entry per report reason
                    for (illegalData in it.contentIllegalInfoList) {
                        var tipMsg = illegalData.tipsMsg
                        val report = LayoutInflater.from(createDialog()).inflate(R.layout.item_report, null, false) as TextView
                        report.setLayoutParams(inflateParams)
                        report.setText(tipMsg)
                        report.tag = illegalData
                        report.setOnClickListener(this)
                        llReportContainer?.addView(report)
                    }
                }
            })
        }

        // This runs right after the request is issued, so the heading is set before the reasons
        // arrive.
        if (!this.tipText.isNullOrEmpty()) {
            val tvTitle = findViewById<TextView>(R.id.textView29);
            if (tvTitle != null) {
                tvTitle.text = this.tipText;
            }
        }
    }


    override fun onClick(v: View?) {
        // A null tag sends no report and only closes the dialog.
        val illegalData = v?.tag as UuCommon.UU_ContentIllegalInfo?
        if (illegalData != null) {
            val voiceCardController = VoiceCardController.getInstance()
            voiceCardController.reportVoiceCart(voiceId, illegalData.illegalId, reportType) {
                onMainThread({
                    // Only a result code of 0 shows the success toast; a null or other code closes
                    // the dialog silently.
                    if(it != null && it == 0) {
                        ToastHelper.showToast(createDialog()?.getString(R.string.string_report_success))
                    }
                    cancelDialog()
                })
            }
        } else {
            cancelDialog()
        }
    }
}

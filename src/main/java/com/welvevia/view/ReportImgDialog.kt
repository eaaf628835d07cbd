/*
 * Builds a report dialog. onDialogCreated fetches the violation categories through
 * VoiceCardController, inflates one clickable TextView per category and stores each category
 * object in that view's tag. onClick reads the tag back, maps reportScene to a report kind, picks
 * the target user and sends the report through UserController. A toast is shown only when the
 * return code is zero. Both callbacks switch to the main thread before touching views, and every
 * click ends by cancelling the dialog.
 */
package com.welvevia.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class ReportImgDialog (activity: BaseActivity) : CommonDialog(activity), View.OnClickListener {

    /** 返回宿主 activity */
    fun createDialog(): BaseActivity {
        return activity
    }

    /** 宿主 activity */
    private var activity: BaseActivity = activity
    /** 此次举报的来源 */
    private var sourceType = 0
    /** 被举报人 */
    private var defaultTargetId = 0
    /** 被举报的图片ID(若有Id,则此次举报类别为举报图片) */
    private var contentId = 0L
    /** 举报信息源 */
    private var reason: String? = null
    /** 举报的类型 */
    private var reportScene = 0
    /** 大于 0 时代替 defaultTargetId 作为举报目标 */
    private var overrideTargetId = 0

    override fun onClick(v: View?) {
        // A view without a category tag yields null here and falls through to a plain cancel.
        val reportInfo = v?.tag as UuCommon.UU_ContentIllegalInfo?
        if (reportInfo != null) {
            // reportScene 1 sends kind 2, 2 sends kind 3, and any other value, including the
            // default 0, sends kind 1.
            val kind: Int = when(reportScene) {
                1->2
                2->3
                else->1
            }
            // Only a positive override replaces the target: with overrideTargetId 0 and
            // defaultTargetId 7, user 7 is reported, while defaultTargetId is still passed
            // separately below.
            val targetId = if(overrideTargetId > 0){
                overrideTargetId
            }else{
                defaultTargetId
            }
            UserController.getInstance().reqUserChargeReq(
                2,
                targetId.toLong(),
                reportInfo.illegalId,
                "",
                reason ?: "",
                defaultTargetId,
                sourceType,
                kind,
                IntArray(0)
            ) {code->
                onMainThread {
                    // A null response or a non-zero ret skips the toast, but the dialog is still
                    // cancelled on the next line.
                    if(code?.baseRsp?.ret == 0){
                        ToastHelper.showToast(createDialog()?.getString(R.string.string_report_success))
                    }
                    cancelDialog()
                }
            }
        }else{
            cancelDialog()
        }
    }

    override fun onDialogCreated() {
        // The title changes to the image-report text only when contentId is positive and the view
        // exists.
        val tvTitle = findViewById(R.id.textView29) as TextView?
        if(contentId>0 && tvTitle != null){
            tvTitle.setText(R.string.string_report_img)
        }
        val container = findViewById(R.id.llReportContainer) as LinearLayout?
        VoiceCardController.getInstance().getIllegalMetaData {rsp->
            onMainThread {
                // A null response or an empty category list leaves the container with no items.
                if(rsp != null && !rsp.contentIllegalInfoList.isNullOrEmpty()){
                    // Each item is 200dp wide and 40dp tall with a 15dp top margin, and one
                    // LayoutParams instance is shared by every item.
                    val layoutParam = LinearLayout.LayoutParams(
                        DensityUtils.dpFloatToPx(createDialog(), 200f).toInt(),
                        DensityUtils.dpFloatToPx(createDialog(), 40f).toInt()
                    )
                    layoutParam.topMargin = DensityUtils.dpFloatToPx(createDialog(), 15f).toInt()
                    rsp.contentIllegalInfoList.forEach {info->
                        val tips = info.tipsMsg
                        val item = LayoutInflater.from(createDialog()).inflate(R.layout.item_report,
                            null,
                            false) as TextView
                        item.layoutParams = layoutParam
                        item.text = tips
                        // The tag carries the category so onClick can read its illegalId.
                        item.tag = info
                        item.setOnClickListener(this)
                        container?.addView(item)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_report
    }
}

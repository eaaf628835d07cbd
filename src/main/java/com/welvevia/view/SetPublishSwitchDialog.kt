/*
 * Lets the user choose the mic publish mode, phone (0) or PC (2), through MicController. On
 * creation the dialog marks the current mode's row as selected, including its container, icon and
 * text. Any mode other than 2 counts as phone. Tapping the row that is already selected just
 * closes the dialog. Tapping the other row sends reqSetPublishSwitchReq with that mode and
 * dismisses only in its callback, so the dialog stays open until the request answers, and the rows
 * are not reselected locally.
 */
package com.welvevia.view

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.welvevia.R
import com.welvevia.controller.MicController

/**
 * 选择连麦模式（手机 / 电脑）
 */
class SetPublishSwitchDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private val tag = javaClass.simpleName

    init {
        inflateWithMargin(this, R.layout.dialog_setpublishswitch, 40f)
        findViewById<ImageView>(R.id.btnOnlineClosed).setOnClickListener {
            dismiss()
        }
        //当前连麦模式，0 手机 2电脑
        if (MicController.getInstance().publishSwitch !=2){
            ViewUtils.setSelectedAll(true, findViewById(R.id.llphone),findViewById(R.id.ivphone),findViewById(R.id.tvphone))
            ViewUtils.setSelectedAll(false, findViewById(R.id.llpc),findViewById(R.id.ivpc),findViewById(R.id.tvpc))
        }else{
            ViewUtils.setSelectedAll(false, findViewById(R.id.llphone),findViewById(R.id.ivphone),findViewById(R.id.tvphone))
            ViewUtils.setSelectedAll(true, findViewById(R.id.llpc),findViewById(R.id.ivpc),findViewById(R.id.tvpc))
        }
        //手机连麦
        findViewById<LinearLayout>(R.id.llphone).setOnClickListener {
            // isSelected was set in init from the mode at open time, so this tells whether the
            // user picked the mode already in effect.
            if (it.isSelected){
                dismiss()
            }else{
                MicController.getInstance().reqSetPublishSwitchReq(0) {
                    dismiss()
                }
            }
        }
        //电脑连麦
        findViewById<LinearLayout>(R.id.llpc).setOnClickListener {
            if (it.isSelected){
                dismiss()
            }else{
                // 2 is the PC mode, matching the check in init.
                MicController.getInstance().reqSetPublishSwitchReq(2) {
                    dismiss()
                }
            }
        }
    }
}

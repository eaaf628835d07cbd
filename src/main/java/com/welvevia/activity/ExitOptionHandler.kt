/*
 * Handles the option picked in the exit dialog. Only "OPTION_NO" does anything: it deletes the
 * stored draft and reopens the draft object in the editor as a draft-type form, then closes this
 * screen.
 */
package com.welvevia.activity

import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.DraftsManager
import com.rennonix.happy.hclibrary.common.SDLog

class ExitOptionHandler(
    private val draft: RecordDraftsInfo,
    private val activity: NewSlogCreateActivity
) : (String) -> Unit {

    override fun invoke(option: String) {
        when (option) {
            "OPTION_NO" -> {
                activity.isEditMode = true
                activity.doIOLaunch {
                    SDLog.i(
                        activity.tagName,
                        "supDeleteElement completeDialog ${activity.draftsInfo?.id}"
                    )
                    // Deletes by the activity's draftsInfo, which may differ from the draft passed
                    // in, and throws if it is null.
                    DraftsManager.supDeleteElement(activity.draftsInfo!!)
                }
                // Drop the background music and recorded pages before reopening the draft in the editor
                draft.bgmName = ""
                draft.bgmPath = ""
                draft.bgmPcmPath = ""
                draft.recordPageInfo.clear()
                DynamicEditActivity.startFromDraft(
                    activity,
                    draft,
                    NewSlogCreateActivity.SLogFormType.DRAFT_TYPE.ordinal
                )
                // Finishing takes this screen off the back stack, so leaving the editor does not
                // return here.
                activity.finish()
            }
        }
    }
}

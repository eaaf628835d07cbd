/*
 * Handles the answer from an exit prompt inside a coroutine tied to the activity. For OPTION_YES,
 * it marks the view model's record as Edit and then saves a draft on the main thread. Any other
 * string deletes the drafts info instead. In both cases, a ReservedEventTwentyTwo event is then
 * posted through EventBusHelper.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.welvevia.bean.RecordStatus
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper

class DynamicEditActivityTryExit1(private val activity: DynamicEditActivity) : Function1<String, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun invoke(option: String) {
        // If PatchProxy reports the call as supported, the method returns here and launches
        // nothing.
        if (PatchProxy.proxy(arrayOf(option), this, changeQuickRedirect, false, 678, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
        doLaunch(activity) {
            if (option == "OPTION_YES") {
                DynamicEditActivity.getViewModel(activity).getSlogInfo().status = RecordStatus.Edit
                withMain { activity.trySaveDraft() }
            } else {
                SDLog.i(activity.tagName, "supDeleteElement completeDialog ${DynamicEditActivity.getViewModel(activity).getSlogInfo().id}")
                DynamicEditActivity.getViewModel(activity).deleteDraftsInfo()
            }
            // This runs after whichever branch was taken, still inside the same coroutine.
            EventBusHelper.post(OP.ReservedEventTwentyTwo())
        }
    }
}

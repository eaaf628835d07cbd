/*
 * Click handler for a cell's tip button. It hides btnTipsZang, calls setZangWebpicks on the
 * shared-preferences helper, sets the view model's loading flag and asks the view model to run
 * setCulledTopicVoiceOp for the cell's topic and voice. The outcome goes to
 * WebpicksCardCellUnLikeResult.
 */
package com.welvevia.view.webpicks

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hclibrary.base.view.isGone

class WebpicksCardCellUnLikeClick(val cell: WebpicksCardCell): (View) -> Unit{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun invoke(p1: View) {
        if (!PatchProxy.proxy(arrayOf<Any>(p1), this, changeQuickRedirect, false, 36803,
                arrayOf(View::class.java), Void.TYPE).isSupported) {
            cell.findViewById<View>(R.id.btnTipsZang).isGone()
            SharedPreferencesUtils.getInstance().setZangWebpicks()
            // postValue queues the change for the main thread, so the flag updates even if the
            // handler runs elsewhere.
            cell.webpicksViewModel?.loading?.postValue(true)
            // The result handler gets this object so it can reach the same cell through
            // outer.cell.
            cell.webpicksViewModel!!.setCulledTopicVoiceOp(cell.topicId, cell.topicInfo!!.voiceId,
                true, WebpicksCardCellUnLikeResult(this))
        }
    }

}

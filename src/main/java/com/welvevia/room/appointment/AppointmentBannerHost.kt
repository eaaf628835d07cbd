/*
 * Shows a banner for a sweet-date apply push: createBannerLoader wraps the push in a ViewTip whose
 * show coroutine fetches user info for every uid involved, replaces the container's children with
 * a filled AppointmentLottieBanner near the top, then calls load on the callback. A companion
 * mutex serializes these shows across all hosts and tips.
 */
package com.welvevia.room.appointment

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.widget.ViewTip
import com.welvevia.widget.ViewTipsManager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

class AppointmentBannerHost constructor(mContext: Context?, parentView: ViewGroup?, isRemoveViewOnCheck:Boolean) : ViewTipsManager(mContext, parentView, isRemoveViewOnCheck) {
    /**
     * Returns true unconditionally, so this manager adds no condition of its own before showing a
     * tip.
     */
    override fun canShow(): Boolean {
        return true
    }

    companion object{
        /**
         * Held for the whole show sequence, including the 200 ms wait and the load callback; a
         * show that starts while another holds it suspends at lock until then.
         */
        private val mutex = Mutex()
        fun getMutex() = mutex

        fun createBannerLoader(applyInf: UuPush.UU_StartSweetDateApplyInf): ViewTip<*> = object : ViewTip<Any>(applyInf) {
            override fun show(mContext: Context, viewGroup: ViewGroup, iCallback: ValueHolder<*>) {
                mContext.doLaunch {
                    getMutex().lock()
                    try {
                        // Sender first, then receivers: fromUid 5 with toUid [7, 9] gives [5, 7,
                        // 9].
                        val list = mutableListOf<Int>(applyInf.fromUid).also { it.addAll(applyInf.toUid.toList()) }
                        val ref = mutableMapOf<Int, UuCommon.UU_UserLiteInfoV2>()
                        // A null reply leaves the map empty, and a uid repeated in the list ends
                        // up as one map entry.
                        UserController.instance.batchGetUserInfoByUidV2Req(list.toIntArray())?.forEach {
                            ref[it.uid] = it
                        }
                        val banner = AppointmentLottieBanner(mContext, null)
                        DisplayUtils.removeAllViews(viewGroup)
                        banner.updateBanner(applyInf, ref)
                        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                            gravity = Gravity.TOP
                            topMargin = 63.dpToPxInt()
                        }
                        banner.layoutParams = params
                        viewGroup?.let {
                            it.addView(banner, params)
                            delay(200)
                        }
                        iCallback.load()
                    } finally {
                        // Released in finally so a failing request or view step does not leave
                        // later shows waiting on the lock.
                        getMutex().unlock()
                    }
                }
            }
        }
    }
}

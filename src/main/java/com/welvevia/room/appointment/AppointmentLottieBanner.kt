/*
 * Shows a timed banner for a sweet-date apply push. updateBanner makes the view visible, binds the
 * sender and up to four recipients looked up by uid in the supplied map, and picks a background
 * drawable that matches the recipient count. It then schedules delayHideTask to set the view GONE
 * at the push's end time, and onDetachedFromWindow cancels that task. Each overridable method
 * first asks PatchProxy, through the shared changeQuickRedirect, whether to skip its own body.
 */
package com.welvevia.room.appointment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.AppointmentLottieBannerBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class AppointmentLottieBanner : FrameLayout {

    var TAG = javaClass.simpleName

    /**
     * Inflates AppointmentLottieBannerBinding with this frame as parent and attaches it, so the
     * banner's child views live inside this FrameLayout.
     */
    private val viewBindingProperty = ViewBindingDelegate {
        AppointmentLottieBannerBinding.inflate(LayoutInflaterProvider.from(it), this, true)
    }
    private val viewBinding by viewBindingProperty

    var delayHideTask: Task = Task.create()

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        initView()
    }

    fun initView() {
    }

    /**
     * Expects map to hold user info keyed by uid for inf.fromUid and for the uids in inf.toUid; a
     * uid missing from the map leaves its slot untouched instead of failing.
     */
    fun updateBanner(inf: UuPush.UU_StartSweetDateApplyInf, map: MutableMap<Int, UuCommon.UU_UserLiteInfoV2>) {
        // When PatchProxy reports the call as supported, the banner stays as it was and nothing is
        // scheduled.
        if (PatchProxy.proxy(arrayOf(inf, map), this,
                        changeQuickRedirect, false, 20522, arrayOf(UuPush.UU_StartSweetDateApplyInf::class.java, MutableMap::class.java), Void.TYPE).isSupported) {
            return
        }
        visibility = View.VISIBLE
        // Time left until endTime in server seconds, times 1000 for the task delay; e.g. endTime
        // 1700 and server time 1690 give 10 * 1000 = 10000.
        val delay = (inf.endTime - MetaDataController.instance.serverTime().toInt()) * 1000
        val senderInfo = map[inf.fromUid]
        senderInfo?.let {
            viewBinding.UserBannerItem.let {
                it.bindUserInfo(senderInfo)
                it.show()
            }
        }

        // Recipients fill the slots in reverse: the last uid in toUid goes to acceptUser1 and
        // toUid[0] to the highest slot used, so with three uids toUid[2] shows in acceptUser1 and
        // toUid[0] in acceptUser3.
        when (inf.toUid.size) {
            1 -> {
                viewBinding.imgBg.setImageDrawable(AppHelper.getDrawable(R.drawable.appointment_banner_1v1))
                map[inf.toUid[0]]?.let { user ->
                    viewBinding.acceptUser1.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
            }
            2 -> {
                viewBinding.imgBg.setImageDrawable(AppHelper.getDrawable(R.drawable.appointment_banner_1v2))
                map[inf.toUid[1]]?.let { user ->
                    viewBinding.acceptUser1.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
                map[inf.toUid[0]]?.let { user ->
                    viewBinding.acceptUser2.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
            }
            3 -> {
                viewBinding.imgBg.setImageDrawable(AppHelper.getDrawable(R.drawable.appointment_banner_1v3))
                map[inf.toUid[2]]?.let { user ->
                    viewBinding.acceptUser1.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
                map[inf.toUid[1]]?.let { user ->
                    viewBinding.acceptUser2.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
                map[inf.toUid[0]]?.let { user ->
                    viewBinding.acceptUser3.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
            }
            4 -> {
                // With four recipients the background is re-anchored: its right constraint is
                // dropped and its left is tied to the parent (id 0) with a 5 dp margin. No other
                // branch restores the earlier constraints, so later banners on the same view keep
                // this anchoring.
                if (viewBinding.imgBg.layoutParams != null && viewBinding.imgBg.layoutParams is ConstraintLayout.LayoutParams) {
                    var params = viewBinding.imgBg.layoutParams as ConstraintLayout.LayoutParams

                    var set = ConstraintSet()
                    // Cloning the current constraints first means applyTo changes only imgBg's
                    // horizontal anchoring and leaves the rest of bannerLayout as it was.
                    set.clone(viewBinding.bannerLayout)
                    set.clear(viewBinding.imgBg.id, ConstraintSet.RIGHT)
                    set.connect(viewBinding.imgBg.id, ConstraintSet.LEFT, 0, ConstraintSet.LEFT)
                    set.applyTo(viewBinding.bannerLayout)

                    params.leftMargin = dpToPxInt(5)
                    viewBinding.imgBg.layoutParams = params
                }
                viewBinding.imgBg.setImageDrawable(AppHelper.getDrawable(R.drawable.appointment_banner_1v4))
                map[inf.toUid[3]]?.let { user ->
                    viewBinding.acceptUser1.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
                map[inf.toUid[2]]?.let { user ->
                    viewBinding.acceptUser2.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
                map[inf.toUid[1]]?.let { user ->
                    viewBinding.acceptUser3.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
                map[inf.toUid[0]]?.let { user ->
                    viewBinding.acceptUser4.let {
                        it.bindUserInfo(user)
                        it.show()
                    }
                }
            }
            else -> {
                // Zero or more than four recipients get the 1v1 background, and no recipient slot
                // is bound.
                viewBinding.imgBg.setImageDrawable(AppHelper.getDrawable(R.drawable.appointment_banner_1v1))
            }
        }
        // An end time that has already been reached (delay 0 or less) hides the banner at once,
        // even though its views were just bound.
        if (delay > 0) {
            delayHideTask.schedule(delay.toLong(), object : Task.Action {
                override fun exec(): Task.Result {
                    val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 20527, arrayOfNulls<Class<*>?>(0), Task.Result::class.java)
                    if (result.isSupported) {
                        return result.result as Task.Result
                    }
                    // Runs once the delay elapses and hides the whole banner, including every
                    // bound user slot.
                    visibility = View.GONE
                    return Task.Result.Stop
                }
            })
        } else {
            visibility = View.GONE
        }
    }


    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect,
                        false, 20523, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        // Cancelled after the superclass detach so a hide scheduled for a banner that is no longer
        // attached does not fire later.
        delayHideTask.cancel()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
